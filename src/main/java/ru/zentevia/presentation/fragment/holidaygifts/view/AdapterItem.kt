/*
 * Declares a contract whose implementers expose an integer item type code.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view

interface AdapterItem {
    val itemType: Int
}
