/*
 * Shows a full-screen, undimmed dialog with an icon and a message taken from its arguments, closed
 * by its done button. Callers build it through newInstance, putting the text under MESSAGE and
 * optionally an IconTypes value under ICON_TYPE. onStart styles the window and onCreateView fills
 * the layout.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.zentevia.MainActivity
import ru.zentevia.R

class InformDialogFragment : DialogFragment() {
    companion object {
        const val MESSAGE: String = "message"
        const val ICON_TYPE: String = "icon_type"

        fun newInstance(activity: MainActivity?, bundle: Bundle = Bundle()) =
                InformDialogFragment().apply {
                    arguments = bundle
                    owner = activity
                }
        enum class IconTypes {
            SUCCESS, ERROR
        }
    }

    private var owner: MainActivity? = null

    override fun onStart() {
        super.onStart()
        // A transparent, full-size window with no dim leaves all visible styling to the inflated
        // layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0F)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        val rootView = inflater.inflate(R.layout.fragment_inform_dialog_window, container, false)
        // The safe cast yields null when the key is missing or holds another type, and the next
        // line then falls back to SUCCESS.
        val iconType: IconTypes? = arguments?.get(ICON_TYPE) as? IconTypes
        rootView.findViewById<ImageView>(R.id.icon).setImageResource(getIconIdByType(iconType ?: IconTypes.SUCCESS))
        // The message is required: missing arguments or a missing MESSAGE string throws here.
        rootView.findViewById<TextView>(R.id.text).text = requireArguments().getString(MESSAGE)!!
        rootView.findViewById<Button>(R.id.done).setOnClickListener { dismiss() }
        return rootView
    }
    /**
     * Maps SUCCESS to the selected-mark drawable and ERROR to the safe-deals-off drawable.
     */
    private fun getIconIdByType(iconType: IconTypes): Int {
        return when (iconType) {
            IconTypes.SUCCESS -> {
                R.drawable.ic_selected_mark
            }
            IconTypes.ERROR -> {
                R.drawable.ic_safe_deals_off
            }
            else -> {
                0
            }
        }
    }
}
