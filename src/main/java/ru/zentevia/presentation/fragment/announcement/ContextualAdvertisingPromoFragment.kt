// Written from its callers (no source in the tree): PresentationTask builds it, sets closeCallback and shows it as a
// STYLE_NO_TITLE dialog; ContextualPromoClickListener is its click listener (0: close, 1: open the contextual
// advertising page). The legacy PresentationHandler shows its twin the same way.
package ru.zentevia.presentation.fragment.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import unnamed.ContextualPromoClickListener

/**
 * Full-screen promo of contextual advertising, shown to masters at start.
 */
class ContextualAdvertisingPromoFragment : DialogFragment() {

    /** Runs when the promo is closed with its close button. */
    @JvmField
    var closeCallback: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_contextual_advertising_promo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close).setOnClickListener(ContextualPromoClickListener(this, 0))
        view.findViewById<View>(R.id.more_button).setOnClickListener(ContextualPromoClickListener(this, 1))
    }
}
