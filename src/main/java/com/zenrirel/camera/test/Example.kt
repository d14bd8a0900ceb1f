/*
 * Routes reads and writes of p through a Delegate owned by each instance.
 */
package com.zenrirel.camera.test

class Example {
    var p : String by Delegate()
}
