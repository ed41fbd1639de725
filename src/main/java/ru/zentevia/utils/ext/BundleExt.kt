/*
 * Extension helpers for android.os.Bundle: walk its entries as text, render it through
 * StringUtils, and build bundles fluently, since every put overload returns the same bundle it
 * wrote to.
 */
package ru.zentevia.utils.ext

import android.os.Bundle
import server.StringUtils
import java.io.Serializable

fun Bundle?.forKeyValueString(action: (Bundle, String, String) -> Unit) {
    val bundle = this ?: return
    // A null receiver runs nothing; each value is passed through toString, and a null value
    // reaches action as the text "null".
    bundle.keySet()?.forEach { action(bundle, it, bundle.get(it)?.toString() ?: "null") }
}

val Bundle.asString: String
    get() = StringUtils.getString(this)

/**
 * Returns whatever block returns, not the new Bundle, unless block ends with the bundle itself.
 */
inline fun <T> withBundle(block: Bundle.() -> T) = Bundle().block()

fun Bundle.put(key: String, value: Long) = apply { putLong(key, value) }
fun Bundle.put(key: String, value: Int) = apply { putInt(key, value) }
fun Bundle.put(key: String, value: String?) = apply { putString(key, value) }
fun Bundle.put(key: String, value: Boolean) = apply { putBoolean(key, value) }
fun Bundle.put(key: String, value: Float) = apply { putFloat(key, value) }
fun Bundle.put(key: String, value: Double) = apply { putDouble(key, value) }
fun Bundle.put(key: String, value: LongArray) = apply { putLongArray(key, value) }
/**
 * Boxed arrays and lists are unboxed into a LongArray, so the value is read back with
 * getLongArray.
 */
fun Bundle.put(key: String, value: Array<Long>) = apply { putLongArray(key, value.toLongArray()) }
fun Bundle.put(key: String, value: List<Long>) = apply { putLongArray(key, value.toLongArray()) }
fun Bundle.put(key: String, value: Array<String>) = apply { putStringArray(key, value) }
fun Bundle.put(key: String, value: ArrayList<String>) = apply { putStringArrayList(key, value) }
fun Bundle.put(key: String, value: Serializable?) = apply { putSerializable(key, value) }

/**
 * The original bundle is the receiver of block and the new empty bundle its argument; the new
 * bundle is returned.
 */
inline fun Bundle.map(block: Bundle.(Bundle) -> Unit) = Bundle().apply {
    block(this@map, this)
}
