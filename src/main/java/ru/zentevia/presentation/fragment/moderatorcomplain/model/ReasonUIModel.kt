/*
 * Carries one complaint reason to the UI. Every field may be null, so the view must cope with a
 * missing title, type, placeholder or minimum length.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain.model

data class ReasonUIModel(
    val title: String?,
    val type: Int?,
    val placeholder: String?,
    val charMinLimit: Int?
)
