/*
 * Attaches the cart fragment's view to the shared UIHandler. After items are removed, it asks the
 * fragment for its help dialog only when hasMoreThenOneWork is true.
 */
package ru.zentevia.presentation.fragment.cart.first

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import ru.zentevia.presentation.fragment.cart.first.handler.UIHandler

/**
 * The view must be non-null, because view!! throws NullPointerException during construction.
 */
class CartUiHandler(
    private val fragment: CartFirstStepFragment,
    view: View?,
    scope: LifecycleCoroutineScope,
    savedInstanceState: Bundle,
    listener: UIHandler.Listener
) : UIHandler(scope, savedInstanceState, fragment, view!!, listener) {

    override fun onItemsRemoved(hasMoreThenOneWork: Boolean) {
        if (hasMoreThenOneWork)
            fragment.showHelpDialogIfNeed()
    }
}
