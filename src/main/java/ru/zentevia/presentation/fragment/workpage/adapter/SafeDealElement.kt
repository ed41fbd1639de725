/*
 * Describes one safe deal row; a null or empty imageUrl, the default, shows placeholderRes.
 */
package ru.zentevia.presentation.fragment.workpage.adapter

import androidx.annotation.DrawableRes

class SafeDealElement(
    val title: String,
    val subtitle: String?,
    @DrawableRes val placeholderRes: Int,
    val imageUrl: String? = "",
    val caption: String?,
    val listener: () -> Unit
)
