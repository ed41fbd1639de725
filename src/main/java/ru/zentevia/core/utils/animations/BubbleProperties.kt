/*
 * Settings for one bubble: only anchor is required. bubbleColor holds a color resource id, and
 * anchorPadding uses left, right, top, bottom order.
 */
package ru.zentevia.core.utils.animations

import android.view.View
import android.view.ViewGroup
import ru.zentevia.R

data class BubbleProperties(
    val contentView: ViewGroup? = null,
    val contentPosition: AnchoredContentView.ContentPosition = AnchoredContentView.ContentPosition.TOP,
    val anchorPadding: BubbleWithContentView.ContentPadding = BubbleWithContentView.ContentPadding(0, 0, 0, 0),
    val anchor: View,
    val bubbleSize: Float = 80f,
    val bubbleColor: Int = R.color.views_color,
    val animationTime: Long = 1000,
    val debug: Boolean = false
)
