package ru.zentevia.presentation.fragment.cart.delivery.map

import android.content.Context
import android.util.AttributeSet

/** The Russian Post pickup-point page ([PointPickerMap]). */
class RussianPostMap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PointPickerMap<RussianPostDeliveryData>(context, attrs, RussianPostDeliveryData::class.java)
