// Stands in for the bundle, text-length, not-null-check and toString helpers the app calls
// through BundleFactory and BundleUtils (written from their callers).
package unnamed

import android.os.Bundle

object BundleFactory {
    /** A bundle holding the one value under key (androidx bundleOf picks the put for its type). */
    @JvmStatic
    fun bundleOf(key: String, value: Any?): Bundle = androidx.core.os.bundleOf(key to value)

    @JvmStatic fun withString(key: String, value: String?): Bundle = bundleOf(key, value)
    @JvmStatic fun of(key: String, value: Any?): Bundle = bundleOf(key, value)
    @JvmStatic fun createBundle(key: String, value: Any?): Bundle = bundleOf(key, value)
    @JvmStatic fun booleanBundle(key: String, value: Boolean): Bundle = bundleOf(key, value)
    @JvmStatic fun create(key: String, value: Any?): Bundle = bundleOf(key, value)
    @JvmStatic fun createWithBoolean(key: String, value: Boolean): Bundle = bundleOf(key, value)

    /** The text's length, 0 for null. */
    @JvmStatic fun length(text: CharSequence?): Int = text?.length ?: 0
    @JvmStatic fun safeLength(text: CharSequence?): Int = length(text)
    @JvmStatic fun checkImageUrl(url: CharSequence?): Int = length(url)
    @JvmStatic fun textLength(text: CharSequence?): Int = length(text)

    /** Throws NullPointerException when any of the constructor's non-null arguments is null. */
    @JvmStatic
    fun checkNotNulls(vararg values: Any?) {
        values.forEachIndexed { i, v -> if (v == null) throw NullPointerException("Parameter $i specified as non-null is null") }
    }

    @JvmStatic fun validateStrings(vararg values: Any?) = checkNotNulls(*values)
    @JvmStatic fun checkAllNotNull(vararg values: Any?) = checkNotNulls(*values)
    @JvmStatic fun z(vararg values: Any?) = checkNotNulls(*values)
    @JvmStatic fun y(vararg values: Any?) = checkNotNulls(*values)

    /** StringBuilder(first).append(value1).append(second).append(value2), for data class toString. */
    @JvmStatic
    fun startBuilder(first: String, value1: Any?, second: String, value2: Any?): StringBuilder =
        StringBuilder(first).append(value1).append(second).append(value2)

    @JvmStatic
    fun startToString(first: String, value1: Any?, second: String, value2: Any?): StringBuilder =
        startBuilder(first, value1, second, value2)

    @JvmStatic
    fun startWithLongThenString(first: String, value1: Any?, second: String, value2: Any?): StringBuilder =
        startBuilder(first, value1, second, value2)

    @JvmStatic
    fun startWithStringThenLong(first: String, value1: Any?, second: String, value2: Any?): StringBuilder =
        startBuilder(first, value1, second, value2)

    @JvmStatic
    fun concatToBuilder(first: String, value1: Any?, second: String, value2: Any?): StringBuilder =
        startBuilder(first, value1, second, value2)

    /** Appends value1, label1, value2, label2: the next label is left for the caller's value. */
    @JvmStatic
    fun appendIntPair(value1: Any?, value2: Any?, label1: String, label2: String, builder: StringBuilder) {
        builder.append(value1).append(label1).append(value2).append(label2)
    }

    @JvmStatic
    fun appendLongAndStrings(value: Any?, label: String, text: String?, builder: StringBuilder) {
        builder.append(value).append(label).append(text)
    }

    /** Appends label1, value1, label2, value2. */
    @JvmStatic
    fun appendBooleans(label1: String, label2: String, builder: StringBuilder, value1: Any?, value2: Any?) {
        builder.append(label1).append(value1).append(label2).append(value2)
    }

    /** (hash of text + seed) * multiplier: one step of a data class hashCode. */
    @JvmStatic
    fun hashWithString(seed: Int, multiplier: Int, text: String?): Int = ((text?.hashCode() ?: 0) + seed) * multiplier
}

object BundleUtils {
    @JvmStatic fun stringBundle(key: String, value: String?): Bundle = BundleFactory.bundleOf(key, value)
    @JvmStatic fun bundleOf(key: String, value: Any?): Bundle = BundleFactory.bundleOf(key, value)
}
