/*
 * One recommendation tile: an image URL and an action callback.
 */
package ru.zentevia.fragment.newmain.view

data class PersonalRecommendationsItemViewData(val imageUrl: String, val action: () -> Unit)
