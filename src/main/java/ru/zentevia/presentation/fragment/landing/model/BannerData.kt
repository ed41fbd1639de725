/*
 * Holds one landing banner: its text, image, optional link and optional button parameters.
 */
package ru.zentevia.presentation.fragment.landing.model


data class BannerData(
   @JvmField val text: String,
   @JvmField val substring: String?,
   val link: String?,
   @JvmField val imageLink: String,
   @JvmField val buttonParams: ButtonParams?
) : ViewData
