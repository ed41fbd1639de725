/*
 * Shows a full-screen dialog over a black60 background with window dimming off. It dismisses when
 * either the close button or anywhere on the full layout is tapped.
 */
package ru.zentevia.presentation.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zentevia.R

class LottieAnimationDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.dialog_lottie_animation,
            container,
            false,
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The background colour stands in for the window dim, which setDimAmount(0F) turns
            // off, so black60 alone sets how dark the overlay is.
            setBackgroundDrawable(ColorDrawable(requireContext().getColor(R.color.black60)))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setDimAmount(0F)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.close_button).apply {
            setOnClickListener {
                dismiss()
            }
        }
        // A tap anywhere on the layout dismisses too, so the close button is not the only way out.
        view.findViewById<View>(R.id.full_layout).apply {
            setOnClickListener {
                dismiss()
            }
        }

    }

    companion object {
        const val defaultCode = 0
    }
}
