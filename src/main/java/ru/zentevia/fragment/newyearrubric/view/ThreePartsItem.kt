/*
 * Groups three OnePartItems into one adapter entry, reported as itemType 3.
 */
package ru.zentevia.fragment.newyearrubric.view

data class ThreePartsItem(
        val firstPart: OnePartItem,
        val secondPart: OnePartItem,
        val thirdPart: OnePartItem,
) : AdapterItem {
    override val itemType: Int = 3
}
