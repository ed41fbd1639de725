package ru.zentevia.common.ext

/** Выполняет [block] , если текущее значение true. */
fun Boolean.ifTrue(block: () -> Unit) {
    if (this) block()
}

/** Выполняет [block] , если текущее значение false. */
fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) block()
}

/** Возвращает значение логического выражени, если оно не null, либо false */
fun Boolean?.orFalse(): Boolean {
    // Null maps to false, so a missing flag reads as off.
    return this ?: false
}

/** Возвращает значение логического выражени, если оно не null, либо true */
fun Boolean?.orTrue(): Boolean {
    // Null maps to true, so a missing flag reads as on.
    return this ?: true
}

/** Возвращает [ifTrue], если значение равно true, иначе [ifFalse]. */
fun <T> Boolean.ifElse(ifTrue: T, ifFalse: T) = if (this) ifTrue else ifFalse
