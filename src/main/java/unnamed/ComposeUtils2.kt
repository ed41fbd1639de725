// Stands in for the string-building helpers the app calls through ComposeUtils2 and the colour
// constructor it calls through ColorFactory (written from their callers), and the helper of Koin's
// inlined `factory {}` and `single {}` DSL (registerFactory, registerSingle).
package unnamed

import androidx.compose.ui.graphics.Color
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object ComposeUtils2 {
    /** All parts as text, joined; null gives "null" as in string templates. */
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun concatThreeStrings(first: Any?, second: Any?, third: Any?): String = concat(first, second, third)
    @JvmStatic fun concatFiveStrings(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): String = concat(a, b, c, d, e)
    @JvmStatic fun concatIntStrings(value: Int, prefix: String, suffix: String): String = concat(prefix, value, suffix)
    @JvmStatic fun formatWithInt(value: Int, prefix: String, suffix: String): String = concat(prefix, value, suffix)

    /** Appends value and end to builder and returns the text. */
    @JvmStatic
    fun appendAndToString(value: Any?, end: String, builder: StringBuilder): String = builder.append(value).append(end).toString()

    @JvmStatic fun appendLongAndBuild(value: Any?, end: String, builder: StringBuilder): String = appendAndToString(value, end, builder)
    @JvmStatic fun appendLongAndString(value: Any?, end: String, builder: StringBuilder): String = appendAndToString(value, end, builder)

    /** StringBuilder(first).append(value1).append(second).append(value2).append(third). */
    @JvmStatic
    fun startToString(value1: Any?, value2: Any?, first: String, second: String, third: String): StringBuilder =
        StringBuilder(first).append(value1).append(second).append(value2).append(third)

    @JvmStatic
    fun startBuilderWithInts(value1: Any?, value2: Any?, first: String, second: String, third: String): StringBuilder =
        startToString(value1, value2, first, second, third)

    /** Appends label1, value1, label2, value2. */
    @JvmStatic
    fun appendLabeledIntPair(value1: Any?, value2: Any?, label1: String, label2: String, builder: StringBuilder) {
        builder.append(label1).append(value1).append(label2).append(value2)
    }

    /** Appends label1, value, label2: the next value is left for the caller. */
    @JvmStatic
    fun appendLongPair(value: Any?, label1: String, label2: String, builder: StringBuilder) {
        builder.append(label1).append(value).append(label2)
    }

    /** Koin's `factory {}`: a factory of the definition, indexed by its primary type in the module. */
    @JvmStatic
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    /**
     * Koin's `single {}`: a single of the definition, indexed by its primary type. Making it at start
     * (Module._createdAtStart is internal to Koin) is the caller's step, as in the inlined DSL.
     */
    @JvmStatic
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
}

object ColorFactory {
    /** The packed Compose colour for an 0xAARRGGBB value. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
