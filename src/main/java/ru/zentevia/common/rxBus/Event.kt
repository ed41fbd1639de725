/*
 * Pairs a string tag with an arbitrary payload; both are fixed when the event is built.
 */
package ru.zentevia.common.rxBus

class Event(val tag: String,
            val data: Any)
