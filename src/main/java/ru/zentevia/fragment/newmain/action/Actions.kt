/*
 * Extension functions that turn loosely typed values, such as entries of an action params map,
 * into Long, Int, Float or String, giving zero or an empty string instead of throwing.
 */
package ru.zentevia.fragment.newmain.action

// Doubles are truncated; null, blank or unparsable values give 0.
fun Any?.convertToLong() : Long {
    if (this == null) return 0L
    return when(this) {
        is Double -> this.toLong()
        else -> this.toString().trim().let {
            if (it.isNotEmpty()) it.toLongOrNull() ?: 0
            else 0
        }
    }
}

fun Any?.convertToInt() : Int {
    if (this == null) return 0
    return when(this) {
        is Double -> this.toInt()
        else -> this.toString().trim().let {
            if (it.isNotEmpty()) it.toIntOrNull() ?: 0
            else 0
        }
    }
}

fun Any?.convertToFloat() : Float {
    if (this == null) return 0f

    return this.toString().trim().let {
        try {
            it.toFloat()
        } catch (e: Exception) {
            0f
        }
    }
}

fun Any?.convertToString() : String {
    if (this == null) return ""
    return this.toString()
}
