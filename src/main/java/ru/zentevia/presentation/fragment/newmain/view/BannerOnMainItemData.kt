package ru.zentevia.presentation.fragment.newmain.view

import ru.zentevia.common.model.AdvertisingProvider

/**
 * One banner of the home banner row or slider. eventName is the analytics event reported on a
 * click (empty: the generic banner event); provider is set only for advertising banners. Because
 * onClick is a lambda, equals compares it by reference.
 */
data class BannerOnMainItemData(
    @JvmField val imageUrl: String,
    @JvmField val eventName: String,
    @JvmField val provider: AdvertisingProvider?,
    @JvmField val onClick: () -> Unit,
)
