/*
 * Shows a BubbleWithContentView in a full-screen, transparent, undimmed dialog that closes when
 * its root layout is tapped. newInstance stores the BubbleProperties, onCreateView copies them
 * onto a new bubble view inside a wrapping FrameLayout, and onViewCreated starts the bubble
 * animation once that hierarchy exists.
 */
package ru.zentevia.ui.animations

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

class BubbleDialogFragment : DialogFragment() {

    companion object {
        /**
         * The properties are kept in a field, not in fragment arguments, so a fragment created any
         * other way has null properties and onCreateView fails on the !! checks.
         */
        fun newInstance(properties: BubbleProperties): BubbleDialogFragment {
            val bubbleDialogFragment = BubbleDialogFragment()
            bubbleDialogFragment.bubbleProperties = properties
            return bubbleDialogFragment
        }
    }

    private var bubbleProperties: BubbleProperties? = null
    private var bubbleView: BubbleWithContentView? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Retaining the instance across activity recreation keeps the bubbleProperties field,
        // which a newly constructed fragment would not have.
        retainInstance = true
        val bubbleView = BubbleWithContentView(context!!, null)
        bubbleView.apply {
            anchorView = bubbleProperties!!.anchor
            contentPadding = bubbleProperties!!.anchorPadding
            content = bubbleProperties!!.contentView
            anchoredView.contentPosition = bubbleProperties!!.contentPosition
            // Sizes above 100 are capped: 150 becomes 100, while the default 80 passes through
            // unchanged.
            bubbleSize = bubbleProperties!!.bubbleSize.coerceAtMost(100f)
            bubbleColor = bubbleProperties!!.bubbleColor
            animationDuration = bubbleProperties!!.animationTime
            debugMode = bubbleProperties!!.debug
        }
        this.bubbleView = bubbleView

        val frameLayout = FrameLayout(context!!)
        frameLayout.apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(bubbleView)
            // A tap that reaches the wrapper, rather than being consumed by a child, dismisses the
            // dialog.
            setOnClickListener {
                dismiss()
            }
        }
        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bubbleView!!.startAnimation()
    }
}
