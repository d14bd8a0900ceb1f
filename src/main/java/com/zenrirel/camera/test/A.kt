/*
 * Base class whose open f can be overridden while a stays final.
 */
package com.zenrirel.camera.test

open class A {
    open fun f() {
        println("A f()")
    }

    fun a() {
        println("A a()")
    }
}
