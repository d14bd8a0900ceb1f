package com.zenrirel.camera.message

/**
 * An EventBus event: the key says what happened, the message carries its value.
 */
data class EventBusMessage(var key: String, var message: Any?)
