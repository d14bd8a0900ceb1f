/*
 * Interface giving default bodies for f and b, each printing one line.
 */
package com.zenrirel.camera.test

interface B {
    fun f() {
        println("B f()")
    }

    fun b() {
        println("B b()")
    }
}
