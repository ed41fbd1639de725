/*
 * Pairs an item with a mutable checked flag that starts false.
 */
package ru.zentevia.utils.dialog

internal class SelectableWrapper<T>(val item: T) {

    var checked = false
}
