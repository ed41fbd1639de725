/*
 * Holds one work entry: image URL, price text, integer discount and click action.
 */
package ru.zentevia.fragment.newmain.view

data class WorkCollectionData(
    val imageUrl: String,
    val price: String,
    val discount: Int,
    val action: () -> Unit
)
