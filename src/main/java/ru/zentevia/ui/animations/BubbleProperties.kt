/*
 * Holds the settings that BubbleDialogFragment copies onto a BubbleWithContentView. Only anchor is
 * required, and bubbleColor defaults to a color resource id.
 */
package ru.zentevia.ui.animations

import android.view.View
import android.view.ViewGroup
import ru.zentevia.R

data class BubbleProperties(
    val contentView: ViewGroup? = null,
    val contentPosition: AnchoredContentView.ContentPosition = AnchoredContentView.ContentPosition.TOP,
    val anchorPadding: BubbleWithContentView.ContentPadding = BubbleWithContentView.ContentPadding(),
    val anchor: View,
    val bubbleSize: Float = 80f,
    val bubbleColor: Int = R.color.orange_primary,
    val animationTime: Long = 1000,
    var debug: Boolean = false
)
