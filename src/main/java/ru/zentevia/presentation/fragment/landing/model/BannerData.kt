package ru.zentevia.presentation.fragment.landing.model


/**
 * A null link or buttonParams makes the matching click open nothing.
 */
data class BannerData(
   val text: String,
   val substring: String?,
   val link: String?,
   val imageLink: String,
   val buttonParams: ButtonParams?
) : ViewData
