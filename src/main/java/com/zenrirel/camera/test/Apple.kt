/*
 * Holds a single mutable name set through the constructor.
 */
package com.zenrirel.camera.test

class Apple(var name: String)
