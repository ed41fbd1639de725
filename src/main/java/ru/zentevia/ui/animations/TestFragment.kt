/*
 * Builds a full-size FrameLayout holding one wrap-content TextView, vertically centred and offset
 * from the start edge, and keeps that TextView as the anchor. onCreateView also creates a
 * BubbleWithContentView and stores it in a public property without adding it to the layout. Both
 * name callbacks return the same fixed label.
 */
package ru.zentevia.ui.animations

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.zentevia.fragment.main.NamedFragmentCallback

class TestFragment : Fragment(), NamedFragmentCallback {

    companion object {

        /**
         * Takes no arguments; every call returns a new fragment.
         */
        fun newInstance(): TestFragment {
            return TestFragment()
        }
    }

    /**
     * Holds the TextView built in onCreateView.
     */
    private var anchor: View? = null
    var bubbleWithContentView: BubbleWithContentView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val textView = TextView(context)
        textView.text = "Sample text"
        textView.setPadding(10, 10, 10, 10)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER_VERTICAL
        // This margin and the padding above are raw pixels, not dp, so the offset varies with
        // screen density.
        lp.marginStart = 150
        textView.layoutParams = lp

        // context!! throws if the fragment has no context at this point.
        bubbleWithContentView = BubbleWithContentView(context!!, null)
        anchor = textView
        val result = FrameLayout(context!!)
        result.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply { gravity = Gravity.CENTER }
        result.addView(textView)

        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns the same fixed name for analytics and for display, and ignores the context argument.
     */
    override fun getAnalyticFragmentName(context: Context?): String? {
        return "test"
    }

    override fun getFragmentName(context: Context?): String? {
        return "test"
    }
}
