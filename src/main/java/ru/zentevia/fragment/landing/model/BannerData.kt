/*
 * Carries one banner's texts, links, image link and button settings as view data.
 */
package ru.zentevia.fragment.landing.model

data class BannerData(
    val text: String,
    val substring: String,
    val link: String,
    val imageLink: String,
    val buttonParams: ButtonParams
) : ViewData
