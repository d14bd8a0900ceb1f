/*
 * Base class storing name; age is only printed during init, never kept.
 */
package com.zenrirel.camera.test

open class User(name: String, age: Int) {
    var name = name

    init {
        println("init name = ${this.name}")
        println("init age = $age")
    }
}
