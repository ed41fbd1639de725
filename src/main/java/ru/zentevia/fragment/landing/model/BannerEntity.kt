/*
 * Value holding a banner's text, link and image URL.
 */
package ru.zentevia.fragment.landing.model

data class BannerEntity(
    val text: String,
    val link: String,
    val imageUrl: String
)
