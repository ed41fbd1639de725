/*
 * Shows a full-screen promo dialog with three buttons. Each button gets a TariffPromoClickListener
 * bound to this fragment, and the listeners differ only by the index 0, 1 or 2.
 */
package ru.zentevia.presentation.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import unnamed.TariffPromoClickListener

class TariffPromoDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(2131558687, container, false)

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), once the dialog and its window exist. It stretches both
        // dimensions to fill the screen. When there is no dialog, nothing is resized.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close_versions_button)
            .setOnClickListener(TariffPromoClickListener(this, 0))

        view.findViewById<View>(R.id.upgrade_button)
            .setOnClickListener(TariffPromoClickListener(this, 1))

        view.findViewById<View>(R.id.bNo)
            .setOnClickListener(TariffPromoClickListener(this, 2))
    }

    companion object {
        const val defaultValue = 0
    }
}
