/*
 * Binds the support form's views from the given root view and keeps the form state (selected
 * topic, spam and other flags, progress dialog) that SupportClickListener reads on send.
 * Construction finds the views, gives one shared click listener to the image frame, remove and
 * send buttons, and adds watchers that hide error labels as the user types. Topic choices arrive
 * through itemSelectedListener, which updates the selected id and title and the hint and details
 * containers. setPhoto and initDataForComplaintOnBadContent are called later to fill the photo
 * preview and the details text. Push utilities and the report-link use case come from Koin lazily,
 * on first .value access.
 */
package ru.zentevia.presentation.fragment.support

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.LoadImageFromDisk
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.domain.usecase.support.GetLinkForReportUseCase
import ru.zentevia.presentation.view.emptyView.EmptyImageView
import ru.zentevia.push.PushUtils

import unnamed.SupportFocusChangeListener
import unnamed.FragmentHolder

class SupportUiHandler(
    val fragment: Fragment,
    view: View,
    val arguments: Bundle?,
    val callbacks: FragmentHolder,
) {
    val commentEditText: EditText
    val contactEditText: EditText
    val contactError: TextView
    @JvmField
    val detailsContainer: View?
    @JvmField
    val extraEditText: EditText
    val hintContainer: View?
    @JvmField
    val messageEditText: EditText
    val messageError: TextView
    val optionalContainer: View?
    @JvmField
    val photoPlaceholder: TextView
    @JvmField
    val photoView: EmptyImageView?
    val removeImageButton: ImageView
    /**
     * Starts at 0, equal to DEFAULT_SELECTION, so a send before any topic is chosen shows the
     * topic error.
     */
    var selectedTopicId = 0
    /**
     * Set by the spinner listener; if still null when sending, the click listener fills it from
     * topicTitleView.
     */
    var selectedTopicTitle: String? = null
    val sendButton: Button
    val topicError: TextView
    val topicTitleView: TextView?
    @JvmField
    val topicSpinner: Spinner
    var topicsAdapter: SupportTopicsAdapter<SupportTopicDataUIModel>? = null
    var isInitialSelection = true
    /**
     * Read on send for topic 466 to pick the reason text; isOtherReason takes priority over
     * isSpamReason.
     */
    var isSpamReason = false
    var isOtherReason = false
    /**
     * Assigned by SupportClickListener on a valid send and closed through dismissProgressDialog.
     */
    var progressDialog: ProgressDialog? = null
    val pushUtils: Lazy<PushUtils> = KoinJavaComponent.inject(PushUtils::class.java)
    val getLinkUseCase: Lazy<GetLinkForReportUseCase> = KoinJavaComponent.inject(GetLinkForReportUseCase::class.java)
    val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val item = topicsAdapter?.getTopic(position)
            // A missing adapter or a position without a topic resets the id to DEFAULT_SELECTION
            // and the title to null.
            selectedTopicId = item?.topicId ?: DEFAULT_SELECTION
            selectedTopicTitle = item?.title
            val resources = fragment.resources
            // Spam and other topic ids come from integer resources; matching either one shows the
            // hint container.
            val isSpam = selectedTopicId == resources.getInteger(R.integer.spam_topic_id)
            val isOther = selectedTopicId == resources.getInteger(R.integer.other_topic_id)

            hintContainer?.visibility = if (isSpam || isOther) View.VISIBLE else View.GONE
            // only topic 466 shows the extra details field
            detailsContainer?.visibility = if (selectedTopicId == 466) View.VISIBLE else View.GONE

            // The first selection leaves the topic error label untouched; every later selection
            // hides it.
            if (!isInitialSelection) {
                topicError?.setErrorVisibility(false)
            }
            isInitialSelection = false
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // A touch-down on the topic spinner hides the keyboard; the touch is not consumed.
    val onSpinnerTouchListener = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) fragment.requireActivity().hideKeyBoard(v)
        false
    }

    init {
        // The listener gets this before the fields are assigned, which works because it reads them
        // only when a click arrives, after init has finished.
        val clickListener = SupportClickListener(this)
        topicSpinner = view.findViewById(R.id.topic_spinner)
        topicTitleView = view.findViewById(R.id.selected_topic_text_view)
        hintContainer = view.findViewById(R.id.complaint_hint_container)
        detailsContainer = view.findViewById(R.id.details_container)
        optionalContainer = view.findViewById(R.id.optional_container)
        contactEditText = view.findViewById(R.id.contact_edit_text)
        // Hidden for a logged-in user with a non-empty stored email, the same case in which
        // sending uses the stored email instead of this field.
        contactEditText.visibility = if (UserPersisted.isUserLoggedIn() && UserPersisted.getEmail2() != "") View.GONE else View.VISIBLE
        messageEditText = view.findViewById(R.id.message_edit_text)
        extraEditText = view.findViewById(R.id.answers_edit_text)
        commentEditText = view.findViewById(R.id.additional_edit_text)
        messageError = view.findViewById(R.id.message_error_text_view)
        topicError = view.findViewById(R.id.topic_spinner_error_view)
        contactError = view.findViewById(R.id.contact_address_error_view)
        sendButton = view.findViewById(R.id.send_button)
        removeImageButton = view.findViewById(R.id.remove_image_button)
        photoPlaceholder = view.findViewById(R.id.photo_placeholder)
        val imageFrame = view.findViewById<View>(R.id.image_frame)
        imageFrame.setOnClickListener(clickListener)
        // The wrapper is built around the clickable image frame, so taps on the preview reach the
        // shared click listener.
        photoView = EmptyImageView(imageFrame)
        photoView?.imageView?.setImageResource(R.drawable.ic_messenger_photo)
        photoView?.imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        photoView?.showContent()

        removeImageButton.setOnClickListener(clickListener)
        sendButton.setOnClickListener(clickListener)
        contactEditText.onFocusChangeListener = SupportFocusChangeListener(this, 0)
        messageEditText.onFocusChangeListener = SupportFocusChangeListener(this, 1)
        commentEditText.onFocusChangeListener = SupportFocusChangeListener(this, 2)
        // Typing hides the matching error label at once; the topic label is cleared by a later
        // spinner selection instead.
        contactEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                contactError.setErrorVisibility(false)
            }
            override fun afterTextChanged(s: Editable) {}
        })
        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                messageError.setErrorVisibility(false)
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    companion object {
        const val DEFAULT_SELECTION = 0

        @JvmStatic
        fun TextView?.setErrorVisibility(isVisible: Boolean) {
            if (this != null) {
                val visibility = if (isVisible) View.VISIBLE else View.GONE
                this.visibility = visibility
            }
        }
    }

    fun dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun setPhoto(uri: Uri) {
        if (photoView != null) {
            // The progress bar shows and the image hides before loading starts.
            photoView.progressBar.visibility = View.VISIBLE
            photoView.imageView.visibility = View.GONE
        }
        LoadImageFromDisk(fragment.requireContext(), photoView, 160, 160)
            .execute(uri.toString())
        // The reverse of the remove_image_button click: the remove button appears, the placeholder
        // hides and the image switches to CENTER_CROP.
        removeImageButton?.visibility = View.VISIBLE
        photoPlaceholder?.visibility = View.GONE
        photoView?.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        photoView?.showContent()
    }

    suspend fun initDataForComplaintOnBadContent(contentType: Int, contentId: String) {
        // A non-empty link is trimmed into extraEditText, which feeds the answers part of the
        // topic 466 body; an empty result or a failure hides the details container. A link of only
        // spaces is non-empty, so it is set and trims to "".
        getLinkUseCase.value(contentType, contentId)
            .onSuccess {
                if (it.isNotEmpty()) {
                    extraEditText.setText(it.trim())
                } else {
                    detailsContainer?.visibility = View.GONE
                }
            }.onFailure {
                detailsContainer?.visibility = View.GONE
            }
    }
}
