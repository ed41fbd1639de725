/*
 * Shows a single screen of text whose content and title come from the arguments bundle passed to
 * newInstance. The content is placed in a TextView of the inflated layout. The title is returned
 * as both the display name and the analytics name.
 */
package ru.zentevia.fragment.shopsettings.customtextscreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.main.NamedFragmentCallback

class CustomTextScreenFragment : Fragment(), NamedFragmentCallback {

    private var text = ""
    private var header = ""

    private var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys must be present and hold Strings; otherwise the non-null assertion or the cast
        // throws when the fragment is created.
        text = arguments!!.get("content") as String
        header = arguments!!.get("title") as String
        // A retained instance survives configuration changes, so the two fields keep their values
        // without the bundle being read again.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_agreement_delivery_for_novice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content text goes into the view with id header from the inflated layout.
        textView = view.findViewById(R.id.header)
        textView!!.text = text
    }

    override fun getFragmentName(context: Context?): String {
        return header
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return header
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    companion object {
        fun newInstance(bundle: Bundle) =
            CustomTextScreenFragment().apply {
                arguments = bundle
            }
    }
}
