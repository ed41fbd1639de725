// Stands in for the progress dialog that ViewHolderPhoneBinding and PhoneBindingClickListener show while a
// request runs (the class is defined nowhere in the tree): a spinner the caller dismisses.
package ru.zentevia.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { addView(ProgressBar(context)) }

    companion object {
        @JvmStatic
        fun newInstance(cancelable: Boolean): ProgressDialogFragment =
            ProgressDialogFragment().apply { isCancelable = cancelable }
    }
}
