/*
 * Shows a full-screen, transparent dialog with an icon and a message taken from its arguments, and
 * its done button closes it. newInstance attaches the bundle, in which the MESSAGE string is
 * required and the ICON_TYPE entry picks the icon.
 */
package ru.zentevia.fragment.shopsettings.bankcard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity

class InformDialogFragment : DialogFragment() {

    private var owner: MainActivity? = null

    override fun onStart() {
        super.onStart()

        // As in the phone dialog, the window is full-size, transparent and undimmed, so the layout
        // draws everything.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        retainInstance = true
        val view = inflater.inflate(R.layout.fragment_inform_dialog_window, container, false)

        // A missing ICON_TYPE, or a value that is not an IconTypes, falls back to SUCCESS.
        val iconType = arguments?.get(ICON_TYPE) as? IconTypes ?: IconTypes.SUCCESS
        view.findViewById<ImageView>(R.id.icon).setImageResource(getIconIdByType(iconType))
        view.findViewById<TextView>(R.id.text)
            .apply {
                // MESSAGE has no fallback, so a bundle without it makes view creation throw.
                text = arguments?.getString(MESSAGE) ?: throw NullPointerException()
            }
            

        view.findViewById<Button>(R.id.done)
            .setOnClickListener {
                this.dismiss()
            }

        return view
    }

    private fun getIconIdByType(iconType: IconTypes): Int {
        return when(iconType) {
            IconTypes.SUCCESS -> R.drawable.ic_selected_mark
            IconTypes.ERROR -> R.drawable.ic_safe_deals_off
            else -> 0
        }

    }

    companion object {

        const val MESSAGE = "message"
        const val ICON_TYPE = "icon_type"

        fun newInstance(activity: MainActivity?, bundle: Bundle = Bundle()): InformDialogFragment {
            val fragment = InformDialogFragment()
            fragment.arguments = bundle
            fragment.owner = activity

            return fragment
        }

        /**
         * Enum values are Serializable, so one can be put into the bundle under ICON_TYPE.
         */
        enum class IconTypes {
            SUCCESS, ERROR
        }
    }
}
