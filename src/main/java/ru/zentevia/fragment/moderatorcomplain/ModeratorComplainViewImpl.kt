/*
 * Drives a complaint form with a reason spinner, a message field and a send button, and turns each
 * ModeratorComplainState passed to render into UI changes. The fields rubricId, rubricTheme,
 * reasons and needShowLimitLabel are shared by the spinner listener, the text watcher and the
 * click handler, and all three decide the button state through tryChangeSendButtonState. Reasons
 * must arrive through render before a selection can match one. After the click handler passes the
 * trimmed message to onButtonClick, a later state either shows the thanks toast and navigates
 * back, or hides the progress dialog and re-enables sending.
 */
package ru.zentevia.fragment.moderatorcomplain

import android.app.ProgressDialog
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

import ru.zentevia.R
import ru.zentevia.databinding.FragmentModeratorComplainBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.support.SupportTopicsAdapter
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.support.EntitySupportTopic
import ru.zentevia.utils.EcosystemUtils
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.hideKeyBoard
import ru.zentevia.utils.ext.toastShort

import server.ResponseType

class ModeratorComplainViewImpl(private val owner: MainActivity, private val binding: FragmentModeratorComplainBinding) :
    ModeratorComplainView {

    private var progressDialog: ProgressDialog? = null

    private var rubricId = 0
    private var rubricTheme = ""
    /**
     * Filled only by render when complainReasons is non-empty; lookups by rubricId match against
     * each reason's type.
     */
    private var reasons: List<Reason> = emptyList()
    private var spinnerAdapter: SupportTopicsAdapter<EntitySupportTopic>? = null
    /**
     * Becomes true only when a send attempt fails the minimum length check, and is reset by a
     * successful attempt or a rubric change.
     */
    private var needShowLimitLabel = false

    override var onButtonClick: (theme: String, message: String, reason: Int) -> Unit = { _, _, _ -> }

    private val cartHandler = CartHandler({ binding.root.context }, { owner.invalidateOptionsMenu() })

    private val messageWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        // Re-checks the button on every edit with the selected reason's minimum length, or 0 when
        // no reason matches rubricId.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val reason = reasons.find { it.type!! == rubricId }
            if (reason == null) {
                tryChangeSendButtonState(0)
            } else {
                tryChangeSendButtonState(reason.charMinLimit ?: 0)
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    init {
        binding.rubricsSupportService.let {
            val topicHintText = it.context.getString(R.string.complain_reason_message_hint)
            binding.messageSupportService.hint = topicHintText
        }

        binding.messageSupportService.setOnFocusChangeListener { v, hasFocus: Boolean ->
            if (!hasFocus) {
                owner.hideKeyBoard(v)
            }
        }

        binding.messageSupportService.addTextChangedListener(messageWatcher)

        binding.sendMessageSupportService.setOnClickListener {
            val text = binding.messageSupportService.text.toString()
            // Trims spaces and control characters from both ends, so "  hi\n" is sent as "hi" and
            // measured as length 2.
            val message = text.trim { it <= ' ' }

            val reason = reasons.find { it.type!! == rubricId }

            if (reason != null) {
                // With a charMinLimit of 10, "short" has length 5, so the flag is set and nothing
                // is sent.
                if (message.length < (reason.charMinLimit ?: 0)) {
                    needShowLimitLabel = true
                } else {
                    disableSendButton()
                    showProgress()
                    needShowLimitLabel = false
                }
            } else {
                disableSendButton()
                showProgress()
                needShowLimitLabel = false
            }

            // This call may re-enable the button when the flag is false, or show the limit text
            // when it is true.
            tryChangeSendButtonState(reason?.charMinLimit ?: 0)

            if (!needShowLimitLabel) {
                // Disables the button again because the previous call enables it when the check
                // passes.
                disableSendButton()
                onButtonClick(rubricTheme, message, rubricId)
            }
        }
    }

    override fun dispose() {
        cartHandler.onDestroy()
    }

    private fun showSuccessMessage() {
        owner.toastShort(R.string.complain_thanks)
        owner.onBackPressed()
    }

    protected fun notifySendAbuseCompleted() {
        hideProgress()
        showSuccessMessage()
    }

    protected fun notifySendAbuseError() {
        hideProgress()
        enableSendButton()
    }

    private fun showProgress() {
        progressDialog = DialogUtils.showProgressMessage(owner)
    }

    private fun hideProgress() {
        // Dismisses only a dialog that is still showing; the reference is kept afterwards.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Only the first true branch runs, in this order: error, loading, sent, reasons. The reasons
     * list is cached only in the last branch.
     */
    override fun render(state: ModeratorComplainState) {
        when {
            state.error -> renderError(state)

            state.isLoading -> renderIsLoading()

            state.messageSent -> renderMessageSent(state)

            state.complainReasons.isNotEmpty() -> {
                reasons = state.complainReasons
                renderComplainReasons(state)
            }
        }
    }

    private fun renderIsLoading() {}

    private fun renderError(state: ModeratorComplainState) {
        // A failed send re-enables the button; any other error hides the loading panel and shows
        // the no-connection holder.
        if (state.messageSentError) {
            notifySendAbuseError()
        } else {
            binding.progressPanelContainer.progressPanel?.visibility = View.GONE

            binding.layoutNoConnectionContainer.noConnectionOverlay?.showHolderIfConnectionLost()
        }
    }

    private fun renderMessageSent(state: ModeratorComplainState) {
        // Counters are updated from the response before the toast and the navigation back.
        proceedCountersUpdating(state.entityNew, state.responseType)
        notifySendAbuseCompleted()
    }

    private fun renderComplainReasons(state: ModeratorComplainState) {
        proceedCountersUpdating(state.entityNew, state.responseType)
        buildTopicSpinner(state.complainReasons.convertToSupport())
    }

    private fun proceedCountersUpdating(entityNew: EntityNew, type: ResponseType) {
        cartHandler.changeCountersIfNeeded(entityNew, type)
    }

    protected fun buildTopicSpinner(topics: List<EntitySupportTopic>) {
        binding.progressPanelContainer.progressPanel?.visibility = View.GONE
        binding.rubricsSupportService.onItemSelectedListener = itemSelectedListener

        binding.rubricsSupportService.setOnTouchListener(touchListener)

        spinnerAdapter = SupportTopicsAdapter(
            owner, R.layout.item_spinner, R.string.complain_reason_not_selected
        ).apply {
            setDropDownViewResource(R.layout.item_spinner_dropdown)
            addAll(topics)
            // Adds an empty topic after the real ones.
            add(EntitySupportTopic())
        }

        binding.rubricsSupportService.adapter = spinnerAdapter
        binding.rubricsSupportService.setSelection(spinnerAdapter!!.count)
    }

    /**
     * Returns false so the spinner still handles the touch after the keyboard is hidden.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            owner.hideKeyBoard(v)
        }

        false
    }

    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            val topic = spinnerAdapter?.getItem(position)

            // Switching to a different rubric hides a limit warning left from an earlier attempt.
            if (rubricId != (topic?.rId ?: 0)) needShowLimitLabel = false

            // A missing topic gives rubricId 0 and an empty theme.
            rubricId = topic?.rId ?: 0
            rubricTheme = topic?.title ?: ""

            val reason = reasons.find { it.type!! == rubricId }

            if (reason == null) {
                tryChangeSendButtonState(0)

                binding.messageSupportService.hint = binding.rubricsSupportService.context
                    .getString(R.string.complain_reason_message_hint)
            } else {
                tryChangeSendButtonState(reason.charMinLimit ?: 0)

                var hint = reason.placeholder

                // A reason without a usable placeholder falls back to the default hint.
                if (hint.isNullOrBlank()) {
                    hint = binding.rubricsSupportService.context
                        .getString(R.string.complain_reason_message_hint)
                }

                binding.messageSupportService.hint = hint
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    private fun tryChangeSendButtonState(charMinLimit: Int) {
        // In the ru ecosystem nothing can be sent until a rubric is chosen, and the limit label is
        // left as it is.
        if (EcosystemUtils.isRu() && rubricId == 0) {
            disableSendButton()
            return
        }

        // The label shows charMinLimit but does not enable the button, so after a too-short
        // attempt sending stays off until the flag is cleared.
        if (needShowLimitLabel) {
            val message = binding.messageSupportService.context
                .getString(R.string.moderator_message_limit, charMinLimit)
            binding.messageLengthMinLimit.text = SpannableString.valueOf(message)
            binding.messageLengthMinLimit.visibility = View.VISIBLE
        } else {
            binding.messageLengthMinLimit.visibility = View.GONE
            enableSendButton()
        }
    }

    private fun enableSendButton() {
        binding.sendMessageSupportService.isEnabled = true
    }

    private fun disableSendButton() {
        binding.sendMessageSupportService.isEnabled = false
    }
}
