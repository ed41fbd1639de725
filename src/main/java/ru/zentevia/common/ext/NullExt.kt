/*
 * Maps null Long or Int values to zero.
 */
package ru.zentevia.common.ext

fun Long?.orZero(): Long {
    return this ?: 0
}

fun Int?.orZero(): Int {
    return this ?: 0
}
