/*
 * Builds a floating action button from app dimensions and colours and wraps it in its container.
 * It then adds the container as the last child of the given layout. All work happens once in init.
 */
package ru.zentevia.presentation.fragment.shop

import android.view.View
import android.widget.RelativeLayout
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.presentation.view.FloatingActionButtonConstructor

class FloatingActionButtonHandler(activity: MainActivity, layout: RelativeLayout, private val clickListener: () -> Unit) {

    init {
        val builder = FloatingActionButtonConstructor.Builder(activity).apply {
            sizeDp = activity.resources.getDimensionPixelSize(R.dimen.chat_fab_size)
            backgroundColor = activity.getColor(R.color.dark_green)
            backgroundColorPressed = activity.getColor(R.color.green)
            shadowSizeDp = activity.resources.getDimensionPixelOffset(R.dimen.chat_fab_shadow_size)
            shadowColor = activity.getColor(R.color.transparent_black_3)
            // Each click is forwarded to the clickListener given to the constructor.
            onClickListener = View.OnClickListener { clickListener() }
        }
        val constructor = FloatingActionButtonConstructor(builder)

        val fabButton = constructor.fabButton
        val fabContainer = constructor.fabContainer
        // The button goes into its container before the container is attached to the layout.
        fabContainer.addView(fabButton)
        // The container must hold this view once the button is attached
        val fabView: View = fabContainer.findViewById(2131362813)
        // Index childCount appends the container, so it is drawn above the layout's earlier
        // children.
        layout.addView(fabContainer, layout.childCount)
    }

    companion object {}
}
