/*
 * Both parents define f, so C must override it and calls each parent explicitly via super.
 */
package com.zenrirel.camera.test

class C : A(), B {
    override fun f() {
        super<A>.f()
        super<B>.f()
        println("C f()")
    }

    override fun b() {
        super<B>.b()
    }
}
