/*
 * Looks up name and url in map by property name on each read.
 */
package com.zenrirel.camera.test

class Site(val map: Map<String, Any>) {
    val name: String by map
    val url: String by map
}
