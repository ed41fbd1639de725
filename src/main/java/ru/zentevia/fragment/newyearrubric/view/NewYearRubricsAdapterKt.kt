/*
 * Converts the contract's flat item list into adapter row models by walking a pattern of group
 * sizes, where each entry wraps the next 1, 2 or 3 source items into one row.
 */
@file:JvmName("NewYearRubricsAdapterKt")

package ru.zentevia.fragment.newyearrubric.view

import ru.zentevia.fragment.newyearrubric.NewYearRubricsContract

private const val ONE_PART_ITEM = 1
private const val THREE_PART_ITEM = 3
private const val TWO_PART_ITEM = 2
private const val HEADER_ITEM = 4

// Groups consecutive items according to the pattern: each pattern entry consumes 1, 2 or 3 items
fun List<NewYearRubricsContract.View.Item>.convertToAdapterItems(patternItems: List<Int>): List<AdapterItem> {
    // startIndex is the cursor into the source list. Pattern [3, 2, 1] takes indices 0–2, then
    // 3–4, then 5, giving three rows from six items. A pattern whose sum exceeds the list size
    // throws IndexOutOfBoundsException, and items past the sum are left out.
    var startIndex = 0
    val newItems = mutableListOf<AdapterItem>()
    patternItems.forEach { patternItem ->
        val item = when (patternItem) {
            TWO_PART_ITEM -> {
                TwoPartsItem(
                    this[startIndex].convertToOnePart(), this[startIndex + 1].convertToOnePart()
                ).also {
                    startIndex += 2
                }
            }
            THREE_PART_ITEM -> {
                ThreePartsItem(
                    this[startIndex].convertToOnePart(),
                    this[startIndex + 1].convertToOnePart(),
                    this[startIndex + 2].convertToOnePart()
                ).also {
                    startIndex += 3
                }
            }
            else -> {
                // Any pattern value other than 2 or 3 takes exactly one item.
                this[startIndex].convertToOnePart().also {
                    startIndex += 1
                }
            }
        }
        newItems.add(item)
    }
    return newItems
}

fun NewYearRubricsContract.View.Item.convertToOnePart(): OnePartItem {
    // Copies title, imageUrl and pressed into a single-part row model.
    return OnePartItem(title, imageUrl, pressed)
}
