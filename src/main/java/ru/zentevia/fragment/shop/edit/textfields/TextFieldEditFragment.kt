/*
 * Hosts a text editor screen that is configured entirely through its argument Bundle: maximum
 * length, optional minimum length, hint, initial text, field type and a creation-flow flag.
 * onCreateView inflates the layout and runs init, which applies the length filter and seeds the
 * text. It also wires a TextWatcher so every edit reruns proceedControlInput, refreshing the
 * remaining-symbol counter, the save button's enabled state and the unsaved-changes flag. Pressing
 * save hands the trimmed text to buttonPressedAction, which subclasses may override, and
 * sendResult publishes it on RxBus under a key chosen by the creation flag. The host can query
 * hasNotEndedActions and call notifyBackPressed to offer saving before leaving.
 */
package ru.zentevia.fragment.shop.edit.textfields

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shop.edit.autobus.EntityAutobusTextSaved
import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.hideKeyBoard
import ru.zentevia.utils.ext.openKeyboard

open class TextFieldEditFragment : Fragment(), NamedFragmentCallback {

    companion object {
        val TEXT_KEY_FIELD = "text_field_key"
        val TITLE_KEY = "title_key"
        val FIELD_LENGTH = "field_length"
        val EDIT_TEXT_HINT = "edit_text_hint"
        val IS_WORK_CREATING = "is_work_creating"
        val MINIMUM_LENGTH = "min_length"
        val FIELD_TYPE = "field_type"


        /**
         * The listener is kept only in a field, not in the Bundle, so a fragment re-created by the
         * framework through its no-arg constructor gets its arguments back but not the listener.
         */
        fun newInstance(fragmentArguments: Bundle, onSubmitListener: ((input: String) -> Boolean)?): TextFieldEditFragment {
            val textFieldEditFragment = TextFieldEditFragment()
            textFieldEditFragment.arguments = fragmentArguments
            textFieldEditFragment.onSubmitListener = onSubmitListener
            return textFieldEditFragment
        }
    }

    /**
     * A missing key counts as false, so arguments without the flag take the editing path.
     */
    private val isWorkCreating: Boolean
        get() = arguments!!.containsKey(IS_WORK_CREATING) && arguments!!.getBoolean(IS_WORK_CREATING)

    var shouldShowSaveDialog = false

    private var root: View? = null
    private var editText: EditText? = null
    private var symbolCounter: TextView? = null
    private var saveButton: Button? = null
    private var onSubmitListener: ((input: String) -> Boolean)? = null

    /**
     * Strips every character whose code is at or below a space, so tabs and control characters are
     * trimmed too; for example, " ab\t" becomes "ab".
     */
    private val inputText: String
        get() = notTrimmedText.trim { it <= ' ' }

    private val notTrimmedText: String
        get() = editText!!.text.toString()

    /**
     * Uses the untrimmed length, so spaces still use up the quota; with FIELD_LENGTH 30 and "ab "
     * the counter shows 27.
     */
    private val availableInputLength: Int
        get() = arguments!!.getInt(FIELD_LENGTH) - notTrimmedText.length

    val bottomWarningText: TextView?
        get() = root?.findViewById(R.id.bottom_warning_text)

    val progressBar: View?
        get() = root?.findViewById(R.id.progress_bar)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_text_field_edit, container, false)
        init()

        return root
    }

    private fun init() {
        editText = root!!.findViewById(R.id.work_name_edit_text)
        if (editText != null) {
            editText!!.hint = arguments!!.getString(EDIT_TEXT_HINT)
        }
        symbolCounter = root!!.findViewById(R.id.work_name_counter_text)
        saveButton = root!!.findViewById(R.id.work_name_confirm_button)

        // The filter is set before the initial text so the seeded string is also cut to the limit,
        // and proceedControlInput runs explicitly because the watcher is not attached yet when
        // setText fires.
        setInputLimit()
        setArgumentStringToEditText()
        proceedControlInput()
        setListeners()
        initSaveButtonTextByWorkStatus()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers focus and the keyboard to a later message, after the view has been
        // attached; a delay of 0 still runs after the current one.
        Handler().postDelayed({
            editText?.requestFocus()
            activity?.let{ openKeyboard(it, editText) }
        }, 0)
    }


    /**
     * Clears the unsaved flag before sending, so hasNotEndedActions reports false during the back
     * navigation that sendResult may trigger.
     */
    open fun buttonPressedAction(input: String) {
        shouldShowSaveDialog = false
        sendResult(input)
    }

    private fun setInputLimit() {
        editText!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(arguments!!.getInt(FIELD_LENGTH)))
    }

    private fun setArgumentStringToEditText() {
        editText!!.setText(arguments!!.getString(TEXT_KEY_FIELD))
    }

    private fun setListeners() {
        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                proceedControlInput()
            }
        })
        saveButton!!.setOnClickListener { buttonPressedAction(inputText) }
    }

    /**
     * The Serializable under FIELD_TYPE is cast unchecked, so a missing or different value throws.
     * When editing, the screen is popped and then the entity is published; when creating, the
     * screen stays and only the keyboard is hidden.
     */
    fun sendResult(input: String) {
        val type = arguments!!.getSerializable(FIELD_TYPE) as FieldOpeningHandler.TextFields
        val entity = EntityAutobusTextSaved(input, type)
        if (!isWorkCreating) {
            activity!!.onBackPressed()
            RxBus.publish("work_edit_on_text_saved_autobus_key", entity)
        } else {
            hideKeyboard()
            RxBus.publish("own_shop_on_text_saved_autobus_key", entity)
        }
    }

    private fun initSaveButtonTextByWorkStatus() {
        if (isWorkCreating) {
            saveButton?.text = activity!!.getString(R.string.work_creating_next_text)
        }
    }

    /**
     * The minimum defaults to 0, so without MINIMUM_LENGTH even empty text enables the button. The
     * submit listener, if present, only judges non-empty input that already meets the minimum:
     * with a minimum of 3, "ab" disables the button without asking it, while for "abc" its return
     * value decides.
     */
    private fun proceedControlInput() {
        val counter: CharSequence = availableInputLength.toString()
        val reachMinLimit = inputText.length >= arguments!!.getInt(MINIMUM_LENGTH, 0)
        saveButton?.isEnabled = reachMinLimit
        onSubmitListener?.let {
            if (inputText.isNotEmpty() && reachMinLimit) {
                saveButton?.isEnabled = it.invoke(inputText)
            }
        }
        symbolCounter?.text = counter

        changeExitConfirmState()
    }

    /**
     * A prompt is needed only when editing, and only when the trimmed text differs from the
     * initial argument, is non-empty and meets the minimum; clearing the field or going below the
     * minimum lets the user leave without one.
     */
    private fun changeExitConfirmState() {
        shouldShowSaveDialog = (inputText != arguments!!.getString(TEXT_KEY_FIELD)
                && !isWorkCreating
                && inputText.isNotEmpty()
                && inputText.length >= arguments!!.getInt(MINIMUM_LENGTH))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        context?.let { hideKeyBoard(it, editText) }
    }

    override fun getFragmentName(context: Context): String {
        return arguments!!.getString(TITLE_KEY, "")
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.work_edit_title_screen_name)
    }

    /**
     * Returns the flag that changeExitConfirmState sets and that the save and "no" paths clear.
     */
    override fun hasNotEndedActions(): Boolean {
        return shouldShowSaveDialog
    }

    override fun onResumeFragment() {
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    /**
     * "Yes" saves through buttonPressedAction, so a subclass's override, such as server
     * validation, applies here too. "No" clears the flag before navigating back, and the neutral
     * button only dismisses the dialog.
     */
    override fun notifyBackPressed() {
        val alertDialog = AlertDialog.Builder(context!!)
        alertDialog.setTitle(getString(R.string.want_to_save))
        alertDialog.setPositiveButton(getString(R.string.yes)) { _, _ -> buttonPressedAction(inputText) }
        alertDialog.setNegativeButton(getString(R.string.no)) { _, _ ->
            shouldShowSaveDialog = false
            activity!!.onBackPressed()
        }

        alertDialog.setNeutralButton(getString(R.string.cancel_label), null)

        val dialogBuilder = alertDialog.create()
        dialogBuilder.show()

        // Colours are applied after show() because AlertDialog creates its buttons only then.
        DialogUtils.changeButtonsColor(dialogBuilder, context!!.resources.getColor(R.color.orange_primary))
    }
}
