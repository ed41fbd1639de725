/*
 * Null-handling helpers. notNull runs a block only when the receiver is non-null, and guard
 * returns the receiver or calls a fallback that never returns. The ifNotNull… builders store the
 * receiver and the action in a holder, and they run nothing by themselves. Only the matching
 * otherwise call picks a branch: null, empty, false or zero goes to its fallback, and any other
 * value goes to the stored action.
 */
package ru.zentevia.core.utils.ext

inline fun <reified T : Any> T?.notNull(block: T.() -> Unit) {
    if (this == null) return
    this.block()
}

inline fun <reified T : Any> T?.guard(ifNull: () -> Nothing): T {
    if (this == null) {
        ifNull()
    }
    // The receiver smart-casts to T here, since ifNull returns Nothing and can never fall through
    // to this line.
    return this
}

inline fun <T : Any> T?.ifNotNull(noinline execute: ((t: T) -> Unit)): NotNullOtherwise<T> {
    // The lambda casts back to T, which holds because otherwise hands it only non-null values.
    return NotNullOtherwise(this) { execute(it as T) }
}


inline fun <reified T> List<T>?.ifNotNullOrEmpty(noinline execute: ((t: List<T>) -> Unit)): NotNullOrEmptyOtherwise<T> {
    return NotNullOrEmptyOtherwise(this) { execute(it as List<T>) }
}


inline fun <T> NotNullOrEmptyOtherwise<T>.otherwise(execute: () -> Unit) {
    val list = this.value
    if (list == null || list.isEmpty()) execute()
    else this.otherwise.invoke(list)
}

inline fun <T : Any?> NotNullOtherwise<T>.otherwise(execute: () -> Unit) {
    val value = this.value
    if (value == null) {
        execute()
    } else {
        this.otherwise.invoke(value)
    }
}

inline fun <T> Array<T>?.ifNotNullOrEmpty(noinline execute: ((t: Array<T>) -> Unit)): NotNullOrEmptyArrayOtherwise<T> {
    return NotNullOrEmptyArrayOtherwise(this) { execute(it as Array<T>) }
}

inline fun <T : Any> NotNullOrEmptyArrayOtherwise<T>.otherwise(execute: () -> Unit) {
    val array = this.array
    // !array.isNotEmpty() is the same test as isEmpty(), so an empty array takes the fallback just
    // as null does.
    if (array == null || !array.isNotEmpty()) execute()
    else this.otherwise.invoke(array)
}


inline fun Boolean?.ifNotNullAndTrue(noinline execute: () -> Unit): NotNullAndTrueOtherwise {
    return NotNullAndTrueOtherwise(
        this,
        execute
    )
}

inline fun NotNullAndTrueOtherwise.otherwise(execute: () -> Unit) {
    // Only true runs the stored action; null and false both run the fallback.
    if (this.value == null || this.value == false) execute() else this.otherwise.invoke()
}


inline fun Long?.ifNotNullOrZero(noinline execute: ((t: Long) -> Unit)): NotNullOrZeroOtherwise {
    return NotNullOrZeroOtherwise(this) { execute(it as Long) }
}

inline fun Long?.orZero() = this ?: 0

inline fun Int?.orZero() = this ?: 0

inline fun Boolean?.orFalse() = this ?: false

inline fun NotNullOrZeroOtherwise.otherwise(execute: () -> Unit) {
    val value = this.value
    // 0L counts like null: 5L runs the action with 5, while 0L runs the fallback.
    if (value == null || value == 0L) execute() else this.otherwise.invoke(value)
}

inline fun Int?.ifNotNullOrZero(noinline execute: ((t: Int) -> Unit)): NotNullOrZeroIntOtherwise {
    return NotNullOrZeroIntOtherwise(this) { execute(it as Int) }
}


inline fun NotNullOrZeroIntOtherwise.otherwise(execute: () -> Unit) {
    val value = this.value
    if (value == null || value == 0) execute() else this.otherwise.invoke(value)
}
