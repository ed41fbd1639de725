/*
 * A MaterialCardView with the standard three view constructors and no behaviour of its own.
 */
package ru.zentevia.presentation.fragment.bonuses.recyclerData.contentViews

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.card.MaterialCardView

/**
 * JvmOverloads creates the one-, two- and three-argument constructors that layout inflation and
 * code need.
 */
class TextWithLeftImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr)
