/*
 * Implementers must supply name and bar; foo has a default body.
 */
package com.zenrirel.camera.test

interface MyInterface {

    abstract var name: String

    abstract fun bar()

    fun foo() {
        println("foo")
    }
}
