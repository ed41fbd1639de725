/*
 * Kinds of work, each tied to a fixed numeric id; no entry uses 4.
 */
package ru.zentevia.core.utils

enum class ExclusiveKeys(val id: Int ) {
    ORDER(0), READY(1), EXAMPLE(2), DIGITAL_GOODS(3), WITHOUT_EXAMPLE(5)
}
