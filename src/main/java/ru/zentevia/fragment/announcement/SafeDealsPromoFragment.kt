/*
 * Full-screen promo dialog for safe deals. Its close button dismisses it, and its buy button
 * dismisses it, logs an analytics event and opens WorksFragment with safe-deal arguments on
 * MainActivity.
 */
package ru.zentevia.fragment.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.presentation.fragment.collage.CollageHandler
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.seo.analytics.AnalyticsActions

class SafeDealsPromoFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_safe_deals_promo, container, false)

        // These lookups are not null-checked, so the layout must contain both close and buy_button
        // or this call throws.
        rootView.findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }
        rootView.findViewById<View>(R.id.buy_button).setOnClickListener {
            dismiss()
            // The dialog is dismissed first. If the fragment has no context at this point, the
            // analytics event and navigation are both skipped.
            context?.let { context ->
                AnalyticsActions.sendSafeDealsPromoButton(context)
                (activity as? MainActivity)?.openFragmentForce(
                    WorksFragment().apply {
                        // The works list gets its argument bundle from CollageHandler, built with
                        // the same context.
                        arguments = CollageHandler.createBundleForSafeDeals(context)
                    }
                )
            }
        }

        return rootView
    }
}
