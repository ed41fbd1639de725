/*
 * Builds a floating action button from resource sizes, colours and shadow through
 * FloatingActionButtonConstructor's builder and adds it to the given RelativeLayout as its last
 * child during construction. Clicks pass through the builder's listener interface to the
 * actionButtonClick lambda. Callers show or hide it through setVisibility. A position helper
 * measures from the container's bottom edge and caches that edge once it is nonzero.
 */
package ru.zentevia.fragment.shop

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.ui.view.FloatingActionButtonConstructor

class FloatingActionButtonHandler(
    private val owner: MainActivity,
    parent: RelativeLayout,
    private val actionButtonClick: () -> Unit
) {

    /**
     * Property initializers run in declaration order, so this must come before fab, which is
     * looked up inside it.
     */
    private var fabContainer: View = createFloatingActionButton()

    private var fab: View = fabContainer.findViewById(R.id.fab_id)

    /**
     * Zero means the bottom edge has not been read yet.
     */
    private var fabContainerBottomCoordinate: Int = 0

    init {
        // Passing childCount as the index appends the button after the existing children, so it
        // draws above them.
        parent.addView(fabContainer, parent.childCount)
    }

    private fun createFloatingActionButton(): View = FloatingActionButtonConstructor.Builder(owner)
        .buttonSize(owner.resources.getDimensionPixelSize(R.dimen.floating_action_button_size))
        .normalColor(ContextCompat.getColor(owner, R.color.orange_primary))
        .pressedColor(ContextCompat.getColor(owner, R.color.orange_secondary))
        .shadowRadius(owner.resources.getDimensionPixelOffset(R.dimen.floating_action_button_shadow_radius))
        .shadowColor(ContextCompat.getColor(owner, R.color.floating_action_button_shadow_color))
        .clickListener(object : FloatingActionButtonConstructor.FloatingActionButtonClickListener {
            override fun onFloatingActionButtonClick() {
                actionButtonClick()
            }
        })
        .build()

    private fun calculateFloatingActionButtonStartPosition(): Float {
        // Before layout the bottom is still 0, so a later call reads it again.
        if (fabContainerBottomCoordinate == 0) {
            fabContainerBottomCoordinate = fabContainer.bottom
        }
        // With bottom 1000, size 56, margin 16 and shadow 4, the start position is 1000 − 56 − 16
        // − 4 = 924.
        return (fabContainerBottomCoordinate -
                owner.resources.getDimensionPixelSize(R.dimen.floating_action_button_size) -
                owner.resources.getDimensionPixelSize(R.dimen.floating_action_button_margin) -
                owner.resources.getDimensionPixelOffset(R.dimen.floating_action_button_shadow_radius)).toFloat()
    }

    fun setVisibility(visibility: Int) {
        // Set on the container, so the button and its shadow hide together.
        fabContainer.visibility = visibility
    }

    companion object {
        private const val ANIM_DURATION = 350
    }
}
