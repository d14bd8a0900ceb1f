/*
 * Extension functions and properties on User, Manager and Manager's companion, plus a main.
 */
package com.zenrirel.camera.test

//扩展函数
fun User.foo() {
    println("User foo")
}

fun Manager.foo() {
    println("Manager foo")
}

//伴生对象扩展函数
fun Manager.Companion.foo() {
    println("Manager.Companion.foo()")
}

//扩展属性
val Manager.Companion.no :Int get() = 10

/**
 * Extensions resolve by static type, so passing a Manager here still prints "User foo".
 */
fun printFoo(user: User) {
    user.foo()
}

val <T> List<T>.lastIndex: Int
    get() = this.size - 1

/**
 * A 4-character name is returned whole; a 15-character one is cut to its first 10.
 */
val User.firstName: String
    get() = name.substring(0, if (name.length < 10) name.length else 10)


fun main(args: Array<String>) {
    // A String is never an Int, so as? yields null and null is printed.
    val num = "10" as? Int
    println(num)
    listOf(1,2,null,3).filterNotNull()
}
