/*
 * Helpers for filling and reading Bundles. Typed put overloads return the receiver so calls can
 * chain, and a block-style builder works on a new Bundle. A walker reports every entry as text,
 * and a converter maps a String-keyed map into a Bundle by each value's runtime type.
 */
package ru.zentevia.core.utils.ext

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

import server.StringUtils

/**
 * Does nothing on a null Bundle. A null value reaches action as the text "null". Because it is
 * inline, action may return from the caller.
 */
inline fun Bundle?.forKeyValueString(action: Bundle.(String, String) -> Unit) {
    this?.apply {
        keySet()?.forEach { key ->
            val value = (get(key)?.toString() ?: "null")
            action(this, key, value)
        }
    }
}

fun Bundle.getAsString(): String = StringUtils.getString(this)

/**
 * Returns whatever block yields, which is the Bundle only if the block returns it.
 */
fun <T : Any> withBundle(block: Bundle.() -> T): T = Bundle().let(block)

fun Bundle.put(key: String, value: Long) = apply { putLong(key, value) }
fun Bundle.put(key: String, value: Int) = apply { putInt(key, value) }
fun Bundle.put(key: String, value: String?) = apply { putString(key, value) }
fun Bundle.put(key: String, value: Boolean) = apply { putBoolean(key, value) }
fun Bundle.put(key: String, value: Float) = apply { putFloat(key, value) }
fun Bundle.put(key: String, value: Double) = apply { putDouble(key, value) }
fun Bundle.put(key: String, value: LongArray) = apply { putLongArray(key, value) }
/**
 * Boxed Long arrays and lists are unboxed and stored as a LongArray, so they read back with
 * getLongArray.
 */
fun Bundle.put(key: String, value: Array<Long>) =
    apply { putLongArray(key, value.toLongArray()) }

fun Bundle.put(key: String, value: List<Long>) =
    apply { putLongArray(key, value.toLongArray()) }

fun Bundle.put(key: String, value: Array<String>) =
    apply { putStringArray(key, value) }

/**
 * Needs the ArrayList type because putStringArrayList takes one.
 */
fun Bundle.put(key: String, value: ArrayList<String>) =
    apply { putStringArrayList(key, value) }

fun Bundle.put(key: String, value: Serializable?) = apply { putSerializable(key, value) }

/**
 * block gets the original as this and a new empty Bundle as its argument. Only that new Bundle is
 * returned; this function itself leaves the original unchanged.
 */
inline fun Bundle.map(block: Bundle.(Bundle) -> Unit): Bundle {
    return Bundle().also { block(this, it) }
}

/**
 * Branch order matters. Boxed primitives and String are also Serializable, so they are checked
 * before the Serializable branch and keep their typed puts. A value that is both Serializable and
 * Parcelable goes through putSerializable. Null values and any other type throw
 * IllegalArgumentException.
 */
fun Map<String, *>.convertToBundle() = Bundle().also { bundle ->
    forEach { (key, value) ->
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Short -> bundle.putShort(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Bundle -> bundle.putBundle(key, value)
            else -> throw IllegalArgumentException("Unsupported type: $value")
        }
    }
}
