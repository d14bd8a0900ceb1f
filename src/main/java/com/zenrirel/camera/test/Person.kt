/*
 * Open base class; the init block runs before the property initializers below it.
 */
package com.zenrirel.camera.test

open class Person(name: String, age: Int) {
    init {
        println("基类初始化")
    }

    open var name = name
    var age = age
    open var sex = "unknow"
}
