/*
 * Provides null-check helpers in two styles. notNull and guard act at once. Each ifNotNull…
 * function only wraps the value and its action in a holder, and nothing runs until otherwise is
 * called on that holder. Without otherwise, neither branch executes. For example,
 * 0L.ifNotNullOrZero { a }.otherwise { b } runs b, and 5L runs a with 5.
 */
package ru.zentevia.utils.ext

fun <T : Any> notNull(obj: T?, block: (T) -> Unit) {
  if (obj == null) return
  block(obj)
}

/**
 * ifNull returns Nothing and guard is not inline, so the lambda must throw. After the check, the
 * compiler therefore treats this as non-null.
 */
fun <T: Any> T?.guard(ifNull: () -> Nothing): T {
  if (this == null) {
    ifNull()
  }
  return this
}

fun <T : Any> T?.ifNotNull(execute: (T) -> Unit) =
    NotNullOtherwise(this, execute)

fun <T : Any> List<T>?.ifNotNullOrEmpty(execute: (List<T>) -> Unit) =
    NotNullOrEmptyOtherwise(this, execute)

fun <T : Any> NotNullOrEmptyOtherwise<T>.otherwise(execute: () -> Unit) {
  if (any == null || any.isEmpty()) execute() else ifNotNull(any)
}

fun <T : Any> NotNullOtherwise<T>.otherwise(execute: () -> Unit) {
  if (any == null) execute() else ifNotNull(any)
}

fun <T : Any> Array<out T>?.ifNotNullOrEmpty(execute: (Array<out T>) -> Unit) =
    NotNullOrEmptyArrayOtherwise(this, execute)

fun <T : Any> NotNullOrEmptyArrayOtherwise<T>.otherwise(execute: () -> Unit) {
  if (any == null || any.isEmpty()) execute() else ifNotNull(any)
}

fun Boolean?.ifNotNullAndTrue(execute: () -> Unit) =
    NotNullAndTrueOtherwise(this, execute)

fun NotNullAndTrueOtherwise.otherwise(execute: () -> Unit) {
  // Both null and false take the otherwise branch.
  if (any == null || any == false) execute() else ifNotNull()
}

fun Long?.ifNotNullOrZero(execute: (Long) -> Unit) =
    NotNullOrZeroOtherwise(this, execute)

fun NotNullOrZeroOtherwise.otherwise(execute: () -> Unit) {
  if (any == null || any == 0L) execute() else ifNotNull(any)
}

fun Int?.ifNotNullOrZero(execute: (Int) -> Unit) =
    NotNullOrZeroIntOtherwise(this, execute)

fun NotNullOrZeroIntOtherwise.otherwise(execute: () -> Unit) {
  if (any == null || any == 0) execute() else ifNotNull(any)
}
