/*
 * Two search tabs, each with an integer id: WORKS 0, MASTERS 1.
 */
package ru.zentevia.common.fragmentCallback

enum class LastSelectedSearchTab(val id: Int) {
    WORKS(0),
    MASTERS(1),
}
