/*
 * Fixed view ids used by CatalogBannerView to address its children in constraints.
 */
@file:JvmName("CatalogBannerViewKt")

package ru.zentevia.fragment.newmain.view

import androidx.annotation.IdRes

@IdRes
internal const val ICON_VIEW_ID = 1

@IdRes
internal const val TITLE_VIEW_ID = 2

@IdRes
internal const val SUBTITLE_VIEW_ID = 3

@IdRes
internal const val ARROW_VIEW_ID = 4
