package ru.zentevia.presentation.fragment.help

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * One-time help: the "help_image_id" drawable and the "help_text" string of its arguments, closed
 * by its button.
 */
class HelpDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setIcon(args.getInt("help_image_id"))
            .setMessage(args.getInt("help_text"))
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        fun newInstance(args: Bundle): HelpDialog = HelpDialog().apply { arguments = args }
    }
}
