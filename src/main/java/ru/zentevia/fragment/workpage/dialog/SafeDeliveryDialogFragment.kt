/*
 * Shows the safe-deal layout as a dialog that closes itself when its close image is tapped.
 */
package ru.zentevia.fragment.workpage.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import ru.zentevia.R

class SafeDeliveryDialogFragment : DialogFragment() {

    companion object {

        /**
         * No arguments are set, so the dialog carries no state into its view.
         */
        fun newInstance() : SafeDeliveryDialogFragment {
            return SafeDeliveryDialogFragment()
        }

    }

    //region FRAGMENT LIFECYCLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_safedeal_dialog, container, false)
        // The listener is attached each time a view is created, because a recreated view has a new
        // image view.
        view.findViewById<ImageView>(R.id.safedeal_close_dialog).setOnClickListener { dismiss() }
        return view
    }

    //endregion

}
