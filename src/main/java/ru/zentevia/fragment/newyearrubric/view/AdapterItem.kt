/*
 * Common interface for list entries, each exposing an integer item type.
 */
package ru.zentevia.fragment.newyearrubric.view

interface AdapterItem {
    val itemType: Int
}
