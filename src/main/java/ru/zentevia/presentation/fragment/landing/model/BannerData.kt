package ru.zentevia.presentation.fragment.landing.model

import unnamed.DataModel

/**
 * A null link or buttonParams makes the matching click open nothing.
 */
data class BannerData(
   val text: String,
   val substring: String?,
   val link: String?,
   val imageLink: String,
   val buttonParams: ButtonParams?
) : DataModel
