/*
 * Both arguments are evaluated before the call, e.g. true.ifelse(1, 2) is 1.
 */
package ru.zentevia.utils.ext

inline fun <T> Boolean.ifelse(ifTrue: T, ifFalse: T): T = if (!this) ifFalse else ifTrue
