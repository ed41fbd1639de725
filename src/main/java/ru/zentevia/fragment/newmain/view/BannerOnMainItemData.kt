package ru.zentevia.fragment.newmain.view

/**
 * Because action is a lambda, equals compares it by reference. Two items with the same URL but
 * different lambdas are not equal.
 */
data class BannerOnMainItemData(
    val imageUrl: String,
    val action: () -> Unit,
)
