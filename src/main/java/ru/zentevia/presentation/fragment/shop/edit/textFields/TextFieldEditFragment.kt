/*
 * Edits one text field whose settings all come from the fragment arguments: field type, maximum
 * and minimum length, initial text, hint, title and a creating flag. onCreateView adds input
 * filters, loads the initial text and runs updateState before it attaches a watcher. After that,
 * each edit clamps production time and reruns updateState. updateState drives the confirm button,
 * the counter and canSave, and isBackEnabled reports canSave to the toolbar host. saveText posts
 * the text with its field type on one of two RxBus keys, chosen by the creating flag.
 */
package ru.zentevia.presentation.fragment.shop.edit.textFields

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusTextSaved
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler
import unnamed.AppUiUtils
import unnamed.BackgroundTaskRunner
import unnamed.ClickRouter
import unnamed.DigitsOnlyInputFilter
import unnamed.ToolbarHost
import unnamed.moveCursorToEnd

open class TextFieldEditFragment : Fragment(), ToolbarHost {

    var rootView: View? = null
    var editText: EditText? = null
    var confirmButton: Button? = null
    var counterView: TextView? = null
    /**
     * True only while the trimmed text is non-empty, differs from the initial text and meets
     * min_length outside creation mode; set by updateState and cleared before a save.
     */
    var canSave: Boolean = false

    /**
     * Subclasses may override this to validate first; the default clears canSave, so isBackEnabled
     * returns false, then saves.
     */
    open fun onTextSubmitted(text: String) {
        canSave = false
        saveText(text)
    }

    fun getFieldType(): FieldOpeningHandler.TextFields {
        // A missing field_type gives null, and the cast to a non-null type then throws.
        return requireArguments().getSerializable("field_type") as FieldOpeningHandler.TextFields
    }

    fun trimmedText(): String {
        // Strips leading and trailing characters up to the space code, which covers spaces, tabs
        // and newlines.
        return editText!!.text.toString().trim { it <= ' ' }
    }

    /**
     * An absent key means editing, not creating.
     */
    fun isWorkCreating(): Boolean {
        return requireArguments().containsKey("is_work_creating") &&
                requireArguments().getBoolean("is_work_creating")
    }

    fun updateState() {
        val maxLength = requireArguments().getInt("field_length")
        val currentLength = this.editText!!.text.toString().length
        val maxLen = requireArguments().getInt("field_length")
        val trimmedLen = trimmedText().length
        val minRequired = requireArguments().getInt("min_length", 0)
        // min_length defaults to 0, so without it an empty field still enables the confirm button.
        val isValid = trimmedLen >= minRequired

        this.confirmButton?.isEnabled = isValid

        this.counterView?.let { counter ->
            val remaining = requireArguments().getInt("field_length")
            // The counter uses the raw length, spaces included: with field_length 50 and text "
            // ab ", it shows 45 while the trimmed text is "ab".
            counter.text = (remaining - this.editText!!.text.toString().length).toString()
        }

        // Comparing against text_field_key means that typing the initial text back clears canSave;
        // in creation mode canSave is always false.
        this.canSave = trimmedText() != requireArguments().getString("text_field_key") &&
                !isWorkCreating() &&
                trimmedText().isNotEmpty() &&
                trimmedText().length >= requireArguments().getInt("min_length")
    }

    fun saveText(text: String) {
        val event = EntityAutobusTextSaved(text, getFieldType())
        // When editing, the screen is popped before the event is posted; when creating, the screen
        // stays and only the keyboard is hidden.
        if (!isWorkCreating()) {
            requireActivity().onBackPressed()
            RxBus.postEvent(event, "work_edit_on_text_saved_autobus_key")
        } else {
            this.editText?.isFocusableInTouchMode = true
            this.editText?.requestFocus()
            context?.let { ctx ->
                AppUiUtils.hideKeyboard(ctx, this.editText)
            }
            RxBus.postEvent(event, "own_shop_on_text_saved_autobus_key")
        }
    }

    override fun isBackEnabled(): Boolean = canSave

    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun resolveTitle(ctx: Context): String {
        return requireArguments().getString("title_key", "") ?: ""
    }

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    /**
     * Asks whether to leave: the positive button saves the trimmed text through saveText, the
     * negative one goes back without saving and the neutral one only closes the dialog.
     */
    override fun resetToolbar() {
        val dialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(getString(R.string.leave_screen_dialog_message))
            setPositiveButton(getString(R.string.leave_screen_dialog_positive),
                { _, _ -> saveText(trimmedText()) })
            setNegativeButton(getString(R.string.leave_screen_dialog_negative),
                { _, _ -> requireActivity().onBackPressed() })
            setNeutralButton(getString(R.string.cancel), null)
        }.create()

        dialog.show()

        DialogUtils.setButtonsTextColor(dialog, requireContext().getResources().getColor(R.color.brandPrimary))
    }

    override fun isBottomNavVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun hideKeyboard() {
    }

    override fun isScrollable(): Boolean = true

    override fun isCollapsed(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun clearSelection() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_text_field_edit, container, false).also {
            rootView = it
        }

        editText = view.findViewById<EditText>(R.id.field)?.apply {
            hint = requireArguments().getString("edit_text_hint")
        }

        counterView = view.findViewById(R.id.counter)
        confirmButton = view.findViewById(R.id.confirm_button)

        val filters = mutableListOf<InputFilter>(
            InputFilter.LengthFilter(requireArguments().getInt("field_length"))
        )

        if (getFieldType() == FieldOpeningHandler.TextFields.PRODUCTION_TIME) {
            filters.add(DigitsOnlyInputFilter())
        }

        editText?.filters = filters.toTypedArray()

        // The initial text is set before the watcher is attached, so the production-time clamp is
        // not applied to it; updateState is called directly to set the button, counter and canSave
        // for that text.
        editText!!.setText(requireArguments().getString("text_field_key"))
        updateState()

        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Production time drops a leading zero and is kept within 1..20
                if (getFieldType() == FieldOpeningHandler.TextFields.PRODUCTION_TIME) {
                    if (s.isNotEmpty()) {
                        // Text that does not parse as an Int is left as typed.
                        val value = s.toString().toIntOrNull() ?: return
                        // Examples: "05" becomes "5", "0" becomes "1" and "25" becomes "20"; each
                        // setText re-enters this watcher, and the corrected text then passes
                        // unchanged.
                        if (s.toString().length == 2 && s[0].toString() == "0") {
                            editText?.setText(s[1].toString())
                            editText?.moveCursorToEnd()
                        } else if (value < 1) {
                            editText?.setText("1")
                            editText?.moveCursorToEnd()
                        } else if (value > 20) {
                            editText?.setText("20")
                            editText?.moveCursorToEnd()
                        }
                    }
                }
            }

            // Runs after every change, including the corrections above, so the button, counter and
            // canSave follow the final text.
            override fun afterTextChanged(s: Editable) {
                updateState()
            }
        })

        confirmButton!!.setOnClickListener(ClickRouter(this, 8))

        if (isWorkCreating()) {
            confirmButton?.text = requireActivity().getString(R.string.save)
        }

        if (getFieldType() == FieldOpeningHandler.TextFields.PRODUCTION_TIME) {
            editText?.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Same steps as the creating branch of saveText: focus the field, then hide the keyboard
        // for it.
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        context?.let { ctx ->
            AppUiUtils.hideKeyboard(ctx, editText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText?.post(
            BackgroundTaskRunner(this, 4)
        )
    }

    companion object {}
}
