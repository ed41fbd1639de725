/*
 * Builds a fragment whose view is a full-size FrameLayout holding a single TextView, and reports
 * the name "test" for both display and analytics. onCreateView creates the text view, records it
 * as the anchor and constructs a BubbleWithContentView. The whole view tree is built in code, with
 * no XML layout.
 */
package ru.zentevia.core.utils.animations

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback

class TestFragment : Fragment(),NamedFragmentCallback {

    companion object {
        fun newInstance() = TestFragment()
    }

    override fun getFragmentName(context: Context?): String = "test"
    override fun getAnalyticFragmentName(context: Context): String = "test"

    /**
     * anchor and the bubble are assigned in onCreateView, so they stay null until it runs.
     */
    private var anchor: View? = null
    var bubbleWithContentView: BubbleWithContentView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val textView = TextView(context).apply {
            text = "Sample text"
            setPadding(10, 10, 10, 10)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                // marginStart takes raw pixels, not dp, so the visible offset changes with screen
                // density.
                marginStart = 150
            }
        }

        // requireContext throws when the fragment is detached, and during onCreateView the
        // fragment is attached.
        bubbleWithContentView = BubbleWithContentView(requireContext(), null)
        anchor = textView

        val frame = FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }

            addView(
                textView
            )
        }
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
