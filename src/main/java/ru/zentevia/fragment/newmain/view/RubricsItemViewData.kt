/*
 * Holds what RubricsItemViewHolder copies onto one rubric tile; bgColor must be a string that
 * Color.parseColor accepts.
 */
package ru.zentevia.fragment.newmain.view

data class RubricsItemViewData(
    val imageUrl: String,
    val bgColor: String,
    val title: String,
    val action: () -> Unit
)
