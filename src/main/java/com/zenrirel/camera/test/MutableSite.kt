/*
 * Keeps name and url in map under keys "name" and "url"; reading a missing key throws.
 */
package com.zenrirel.camera.test

class MutableSite(var map: MutableMap<String, Any>) {
    var name: String by map
    var url: String by map
}
