/*
 * Person subclass whose overriding name gets its own backing field, separate from Person's.
 */
package com.zenrirel.camera.test

class Student(name: String, age: Int, cls: String) : Person(name, age) {
    override var name = name
    var cls = cls
}
