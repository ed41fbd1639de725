/*
 * One adapter row of item type 2, made of two OnePartItem entries.
 */
package ru.zentevia.fragment.newyearrubric.view

data class TwoPartsItem(
    val firstPart: OnePartItem,
    val secondPart: OnePartItem,
) : AdapterItem {
    override val itemType: Int = 2
}
