/*
 * Holds the fields of one notification and turns a whole instance into Java serialization bytes
 * and back. to and toBytes each write one object into an in-memory buffer, and from reverses to by
 * rebuilding the bytes with the same charset before reading one object.
 */
package com.zenrirel.camera.utils

import android.app.Activity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.charset.Charset

class NotifyObject: Serializable {
  companion object {
    // ISO-8859-1 maps every byte to one char, so the serialized bytes survive the String round trip
    fun to(obj: NotifyObject): String {
      ByteArrayOutputStream().let {
        ObjectOutputStream(it).apply {
          writeObject(obj)
          // Closing flushes the object stream's buffered data into the byte buffer, so toByteArray
          // below sees the complete stream.
          close()
        }
        return it.toByteArray().let { output -> String(output, Charsets.ISO_8859_1)
        }.also { _ -> it.close() }
      }
    }
    /**
     * A null content throws at the !! operator, and a stream holding another type throws
     * ClassCastException.
     */
    fun from(content: String?): NotifyObject {
      ByteArrayInputStream(content!!.toByteArray(Charset.forName("ISO-8859-1"))).let {
        ObjectInputStream(it).apply {
          return (readObject() as NotifyObject).also { _ ->
            close()
            it.close()
          }
        }
      }
    }

    fun toBytes(obj: NotifyObject): ByteArray {
      ByteArrayOutputStream().let {
        ObjectOutputStream(it).apply {
          writeObject(obj)
          close()
        }
        return it.toByteArray().also { _ ->
          it.close()
        }
      }
    }
  }
  var type: Int? = null
  var title: String? = null
  var subText: String? = null
  var content: String? = null
  var param: String? = null
  var activityClass: Class<out Activity>? = null
  var icon: Int = 0
  var times: MutableList<Long> = mutableListOf()
  var firstTime: Long? = null
}
