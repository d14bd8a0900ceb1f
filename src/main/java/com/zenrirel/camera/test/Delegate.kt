/*
 * Property delegate keeping a string in realValue and printing a message on every read and write.
 */
package com.zenrirel.camera.test

import kotlin.reflect.KProperty

class Delegate {
    /**
     * A read before any write returns "default".
     */
    var realValue: String = "default"
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        println("$thisRef 的 ${property.name} 赋值了值 $value")
        realValue = value
    }

    operator fun getValue(thisRef: Any, property: KProperty<*>): String {
        println("$thisRef , 这里委托了 ${property.name} 属性")
        return realValue
    }
}
