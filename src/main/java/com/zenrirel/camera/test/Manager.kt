/*
 * Subclass of User; the empty companion is what lets Test.kt declare extensions on
 * Manager.Companion.
 */
package com.zenrirel.camera.test

class Manager(name: String, age: Int) : User(name, age) {
    companion object {

    }
}
