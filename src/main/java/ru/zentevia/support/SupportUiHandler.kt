/*
 * Drives a support-request form on an Android screen. It finds its views in a parent layout, wires
 * click, focus, touch and text listeners, and keeps the send button enabled only while the rubric,
 * message and email checks pass. Topics go either into a spinner via buildTopicSpinner or into a
 * fixed label via buildFixedTopicIfNeed, which for the complaint rubric also fetches a review
 * link. On send it validates, shows a progress dialog, fetches a device token and hands a request
 * Bundle to the Listener; the host then calls notifySendAbuseCompleted or notifySendAbuseError.
 * rubricId and title are shared state: spinner selection writes them, and validation and request
 * building read them.
 */
package ru.zentevia.support

import android.app.Activity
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

import org.koin.java.KoinJavaComponent.inject

import pro.userx.UserX

import ru.zentevia.R
import ru.zentevia.common.utils.EcosystemUtils
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.entities.support.EntitySupportTopic
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.LoadImageFromDisk
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.core.utils.nullSafety.NullSafety
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.support.SupportTopicsAdapter
import ru.zentevia.presentation.view.emptyView.EmptyImageView
import ru.zentevia.push.PushUtils

/**
 * owner supplies resources, dialogs, keyboard hiding and back navigation. Of bundle, only the
 * SupportFragment.REVIEW_TEXT string is read, and only when a complaint message is composed.
 */
class SupportUiHandler(
    private val owner: Activity,
    parent: View,
    private var bundle: Bundle?,
    private val listener: Listener
) {

    /**
     * Callbacks to the host. Photo picking and removal are delegated to it, and
     * onNeedAttachPhotoToMessage receives the finished request with keys message, r_id (ru
     * ecosystem only), email, payment_id and device_token.
     */
    interface Listener {
        fun onAttachPhotoClick()
        fun onDeleteAttachedPhotoClick()
        fun onNeedAttachPhotoToMessage(bundle: Bundle)
    }

    companion object {
        /**
         * Rubric id for content complaints. Selecting it shows the review-link panel, and
         * buildTopicSpinner leaves topics with this id out unless the rubricId field already
         * equals it.
         */
        private const val INAPPROPRIATE_CONTENT = 466

        /**
         * Width and height passed to LoadImageFromDisk for the attached-photo preview.
         */
        private const val PRE_VIEW_SIZE = 160
    }

    private val pushUtils: PushUtils by inject(PushUtils::class.java)

    private var reviewPanel: View? = null
    private var accountPanel: View? = null
    private var progressPanel: View? = null

    private var email: EditText? = null
    private var message: EditText? = null
    private var reviewLink: EditText? = null
    private var payment: EditText? = null
    private var spinner: Spinner? = null
    private var spinnerAdapter: SupportTopicsAdapter<EntitySupportTopic>? = null
    private var fixedTheme: TextView? = null

    private var supportMessageError: TextView? = null
    private var supportRubricsError: TextView? = null
    private var supportEmailError: TextView? = null
    private var send: Button? = null
    /**
     * 0 means no rubric chosen. In the ru ecosystem that value blocks sending.
     */
    private var rubricId: Int = 0
    /**
     * Subject of the chosen topic. When it is still null at send time, proceedSendMessageClick
     * falls back to the fixed theme label's text.
     */
    private var title: String? = null
    private var emptyImageView: EmptyImageView? = null
    private var deleteAttachedPhoto: ImageView? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * Set by the host before a complaint is sent. getSupportMessageLabel reads the comment and
     * blog flags, with comment taking precedence.
     */
    var fromBlogFragment: Boolean = false
    var fromCommentFragment: Boolean = false
    var fromProfileFragment: Boolean = false

    private fun init(parent: View) {
        spinner = parent.findViewById(R.id.rubrics_support_service)
        fixedTheme = parent.findViewById(R.id.fixed_theme_layout)
        accountPanel = parent.findViewById(R.id.account_panel_support_service)
        reviewPanel = parent.findViewById(R.id.review_link_container)
        progressPanel = parent.findViewById(R.id.progress_panel)
        email = parent.findViewById(R.id.email_support_service)

        UserX.addSensitiveView(email)

        // The field is hidden once a user id and a non-empty stored email exist, because
        // proceedSendMessageClick then sends the stored email instead of the field text.
        email?.visibility = if (UserPersisted.hasUserId() && UserPersisted.getEmail() != "") View.GONE else View.VISIBLE
        message = parent.findViewById(R.id.message_support_service)
        reviewLink = parent.findViewById(R.id.review_link_text)
        payment = parent.findViewById(R.id.payment_id_support_service)
        supportMessageError = parent.findViewById(R.id.message_support_error)
        supportRubricsError = parent.findViewById(R.id.rubrics_support_error)
        supportEmailError = parent.findViewById(R.id.email_support_error)
        send = parent.findViewById(R.id.send_message_support_service)
        deleteAttachedPhoto = parent.findViewById(R.id.delete_photo_support_service)
        // The photo slot starts as an add-photo image. Tapping it calls
        // listener.onAttachPhotoClick through the shared clickListener.
        emptyImageView = EmptyImageView(parent.findViewById(R.id.photo_support_service))
        emptyImageView?.apply {
            imageView.setImageResource(R.drawable.button_add_photo_support_pressing)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            stopProgress()
        }
        parent.findViewById<View>(R.id.photo_support_service).setOnClickListener(clickListener)
    }

    /**
     * Stores the chosen topic's rId and title, then updates the panels. The account panel is shown
     * only for the membership-card-payment and sale-of-works rubrics, and the review panel only
     * for the complaint rubric. The send button is then re-checked. The !! on getItem requires
     * every adapter position to hold a topic.
     */
    private val itemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            val topic = spinnerAdapter!!.getItem(position)!!
            rubricId = topic.rId
            title = topic.title

            with(owner) {
                val isItemTradeIn = (rubricId == resources.getInteger(R.integer.payment_of_membership_cards))
                val isItemSaleOfWorks = (rubricId == resources.getInteger(R.integer.sale_of_works))

                accountPanel!!.visibility = if (isItemTradeIn || isItemSaleOfWorks) View.VISIBLE else View.GONE
            }
            reviewPanel!!.visibility = if (rubricId == INAPPROPRIATE_CONTENT) View.VISIBLE else View.GONE
            tryChangeSendButtonState()
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
            // do nothing
        }
    }

    /**
     * One listener serves the photo slot, the delete icon and the send button, dispatching by view
     * id.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { buttonView ->
        when (buttonView.id) {
            R.id.photo_support_service -> listener.onAttachPhotoClick()
            R.id.delete_photo_support_service -> proceedDeletePhoto()
            R.id.send_message_support_service -> proceedSendMessageClick()
        }
    }

    /**
     * This watcher and messageWatcher both re-run the send-button check after every edit, so the
     * button tracks the field contents as the user types.
     */
    private val emailWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            tryChangeSendButtonState()
        }
    }

    private val messageWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            tryChangeSendButtonState()
        }
    }

    /**
     * Hides the keyboard when a finger goes down on the spinner. Returning false leaves the touch
     * unconsumed, so the spinner still handles it.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            owner.hideKeyBoard(v)
        }
        false
    }

    // Runs after the listeners above are created, since views get them bound here
    init {
        init(parent)
        appointListeners()
    }

    /**
     * Each view dereferenced with !! here must exist in the parent layout, or construction throws.
     * Email, message and payment hide the keyboard when they lose focus.
     */
    private fun appointListeners() {
        deleteAttachedPhoto!!.setOnClickListener(clickListener)
        send!!.setOnClickListener(clickListener)
        email!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (!hasFocus) owner.hideKeyBoard(v) }
        message!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (!hasFocus) owner.hideKeyBoard(v) }
        payment!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (!hasFocus) owner.hideKeyBoard(v) }
        email!!.addTextChangedListener(emailWatcher)
        message!!.addTextChangedListener(messageWatcher)
    }



    /**
     * In fixed mode, meaning the complaint rubric, the spinner is replaced by a label showing the
     * matching topic's title, or an empty string when none matches. The rubricId parameter shadows
     * the field, so the field is not written here.
     */
    fun buildFixedTopicIfNeed(
        entitySupportTopics: List<EntitySupportTopic>,
        rubricId: Int,
        reviewId: String,
        fromProfile: Boolean,
        contentType: Int
    ) {
        val fixedMode = rubricId == INAPPROPRIATE_CONTENT

        spinner?.visibility = if (fixedMode) View.GONE else View.VISIBLE
        fixedTheme?.visibility = if (fixedMode) View.VISIBLE else View.GONE

        val topic = getSelectedSupportRubric(entitySupportTopics, rubricId)

        fixedTheme?.text = topic?.title ?: ""
        reviewPanel?.visibility = if (rubricId == INAPPROPRIATE_CONTENT) View.VISIBLE else View.GONE

        if (rubricId == INAPPROPRIATE_CONTENT) {
            initDataForComplaintOnBadContent(reviewId, fromProfile, contentType)
        }
    }

    /**
     * The message is pre-filled and a review link is requested only when the request is not from a
     * profile and reviewId is non-empty. A blank or missing link, or a failed request, hides the
     * review panel; otherwise the trimmed link fills the field.
     */
    private fun initDataForComplaintOnBadContent(reviewId: String, fromProfile: Boolean, contentType: Int) {
        if (!fromProfile && reviewId.isNotEmpty()) {
            message?.setText(R.string.this_material_contain_bad_content)
            LmServiceApi().getReviewLink(reviewId, contentType)
                .consume(
                    { item, _ ->
                        val link = item.data?.link
                        with(reviewLink) {
                            if (link.orEmpty().isEmpty()) {
                                reviewPanel?.visibility = View.GONE
                            } else {
                                this?.setText(link!!.trim())
                            }
                        }
                    },
                    { _, _ -> reviewPanel?.visibility = View.GONE }
                )
        } else {
            reviewPanel?.visibility = View.GONE
        }
    }

    /**
     * Linear scan returning the first topic with a matching rId. It returns null for an empty list
     * or when nothing matches.
     */
    private fun getSelectedSupportRubric(list: List<EntitySupportTopic>, rId: Int): EntitySupportTopic? {
        list.forEach {
            if (it.rId == rId) {
                return it
            }
        }
        return null
    }

    /**
     * Filtering uses the rubricId field, not selectedRubricId. An empty EntitySupportTopic is
     * appended after the real topics. For a non-negative selectedRubricId, the field is set even
     * when no topic matches, and the last matching index wins. Example: rIds [3, 5, 466] with the
     * field at 0 give tempTopics [3, 5]; selectedRubricId 5 then yields selection 1 and topic 5's
     * title.
     */
    fun buildTopicSpinner(topics: List<EntitySupportTopic>, selectedRubricId: Int) {
        progressPanel!!.visibility = View.GONE

        NullSafety.notNull(spinner) {
            it.onItemSelectedListener = itemSelectedListener
            it.setOnTouchListener(touchListener)
            spinnerAdapter = SupportTopicsAdapter<EntitySupportTopic>(owner, R.layout.item_spinner)
            spinnerAdapter?.setDropDownViewResource(R.layout.item_spinner_dropdown)

            val tempTopics: MutableList<EntitySupportTopic> = ArrayList()
            if (rubricId != INAPPROPRIATE_CONTENT) {
                tempTopics.addAll(topics.filter { topic -> topic.rId != INAPPROPRIATE_CONTENT })
            } else {
                tempTopics.addAll(topics)
            }

            spinnerAdapter?.addAll(tempTopics)
            spinnerAdapter?.add(EntitySupportTopic())
            it.adapter = spinnerAdapter

            spinnerAdapter?.let { spAdapter ->
                it.setSelection(spAdapter.count)
            }

            if (selectedRubricId >= 0) {
                rubricId = selectedRubricId

                var selection = -1
                tempTopics.forEachIndexed { index, topic ->
                    if (topic.rId == selectedRubricId) {
                        title = topic.title
                        selection = index
                    }
                }
                if (selection >= 0) {
                    it.setSelection(selection)
                }
            }
        }
    }

    /**
     * Runs three checks in order and disables the button at the first failure. In the ru ecosystem
     * a rubric must be chosen. The message must keep text after trimming characters up to a space.
     * A guest without a user id needs a correctly formed email.
     */
    private fun tryChangeSendButtonState() {
        if (EcosystemUtils.isRu() && rubricId == 0) {
            disableSendButton()
            return
        }

        if (message!!.text.toString().trim { it <= ' ' }.isEmpty()) {
            disableSendButton()
            return
        }

        if (!UserPersisted.hasUserId() && !StringUtils.isEmailCorrect(email!!.text.toString())) {
            disableSendButton()
            return
        }

        enableSendButton()
    }

    /**
     * Hides only the inner empty-screen progress view, not progressPanel itself.
     */
    fun hideProgressOnError() {
        progressPanel!!.findViewById<View>(R.id.progress_empty_screen).visibility = View.GONE
    }

    /**
     * Restores the add-photo image with FIT_CENTER, hides the delete icon, then tells the host to
     * drop the attached photo.
     */
    private fun proceedDeletePhoto() {
        emptyImageView?.apply {
            imageView.setImageResource(R.drawable.button_add_photo_support_pressing)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        deleteAttachedPhoto!!.visibility = View.GONE
        listener.onDeleteAttachedPhotoClick()
    }

    /**
     * Repeats the checks of tryChangeSendButtonState, but also shows or hides the matching error
     * labels. The email sent is the stored one when it is non-empty, otherwise the field text.
     */
    private fun proceedSendMessageClick() {
        val rubricMissed = EcosystemUtils.isRu() && rubricId == 0
        val messageMissed = message!!.text.toString().trim { it <= ' ' }.isEmpty()
        val email = if (UserPersisted.getEmail() != "") UserPersisted.getEmail() else email?.text.toString()

        if (title == null) {
            title = fixedTheme?.text.toString()
        }

        // Sending requires either a stored user id or a well-formed email. A guest must supply a
        // well-formed email.
        val isUserValid = UserPersisted.hasUserId() || StringUtils.isEmailCorrect(email)

        // The rubric error label is touched only in the ru ecosystem, matching the rubricMissed
        // condition.
        if (EcosystemUtils.isRu()) {
            setVisibilityErrorMessage(supportRubricsError!!, rubricMissed)
        }

        setVisibilityErrorMessage(supportMessageError!!, messageMissed)
        setVisibilityErrorMessage(supportEmailError!!, !isUserValid)

        // The button is disabled before the asynchronous token fetch, so a second tap cannot start
        // a second request. notifySendAbuseError re-enables it.
        if (!rubricMissed && !messageMissed && isUserValid) {
            disableSendButton()
            showProgress()

            // A complaint is sent as a composed text of subject, message, reviewed text and link.
            // Any other rubric sends just the trimmed message.
            val supportText: String = if (rubricId == INAPPROPRIATE_CONTENT) {

                val subject = title
                val complainText = message?.text.toString().trim { it <= ' ' }
                val reviewText = bundle?.getString(SupportFragment.REVIEW_TEXT) ?: ""
                val linkOfReview = reviewLink?.text.toString().trim { it <= ' ' }

                getComplainToReviewText(subject, complainText, reviewText, linkOfReview)
            } else {
                message?.text.toString().trim { it <= ' ' }
            }
            // The request bundle reaches the host only once the device token callback fires.
            pushUtils.getDeviceToken { result ->
                listener.onNeedAttachPhotoToMessage(
                    buildRequestBundle(
                        supportText,
                        email,
                        result
                    )
                )
            }
        }
    }


    /**
     * r_id is added only in the ru ecosystem. payment_id is always included, even when the field
     * is empty.
     */
    private fun buildRequestBundle(supportText: String, email: String, token: String) =
        Bundle().apply {
            putString("message", supportText)
            if (EcosystemUtils.isRu()) {
                putInt("r_id", rubricId)
            }
            putString("email", email)
            putString("payment_id", payment?.text.toString())
            putString("device_token", token)
        }


    /**
     * A null uri leaves the photo slot unchanged.
     */
    fun showPhoto(uri: Uri?) {
        uri ?: return
        loadPhotoFromDisk(uri)
    }

    /**
     * Shows the delete icon and switches the preview to CENTER_CROP once loading of the given uri
     * has been started.
     */
    private fun loadPhotoFromDisk(uri: Uri) {
        emptyImageView?.startProgress()
        val loadImageFromDisk = LoadImageFromDisk(owner, emptyImageView, PRE_VIEW_SIZE, PRE_VIEW_SIZE)
        loadImageFromDisk.execute(uri.toString())
        deleteAttachedPhoto!!.visibility = View.VISIBLE
        emptyImageView?.apply {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            stopProgress()
        }
    }

    fun enableSendButton() {
        send!!.isEnabled = true
    }

    private fun disableSendButton() {
        send!!.isEnabled = false
    }

    private fun setVisibilityErrorMessage(message: TextView, errorState: Boolean) {
        if (errorState) {
            message.visibility = View.VISIBLE
        } else {
            message.visibility = View.GONE
        }
    }

    private fun showProgress() {
        progressDialog = DialogUtils.showProgressMessage(owner)
    }

    /**
     * Dismisses the dialog, shows the check-support-response message, then leaves the screen
     * through onBackPressed.
     */
    fun notifySendAbuseCompleted() {
        hideProgress()
        showSuccessMessage()
    }

    /**
     * Re-enables the send button so the user can retry after a failure.
     */
    fun notifySendAbuseError() {
        hideProgress()
        enableSendButton()
    }

    fun hideProgress() {
        // Does nothing when no dialog was created or it is no longer showing.
        progressDialog?.apply { if (isShowing) dismiss() }
    }

    private fun showSuccessMessage() {
        val message = owner.getString(R.string.check_support_response)
        DialogUtils.showMessage(message, owner)
        owner.onBackPressed()
    }

    /**
     * Parts are joined by the two-character sequence backslash-n, not a newline, and empty parts
     * still keep their separator. Example: subject "Spam", empty message, review "x", empty link
     * gives "Spam\n\n Label: x\n\n", where Label comes from getSupportMessageLabel.
     */
    private fun getComplainToReviewText(subject: String?, message: String, reviewLabel: String?, link: String?): String {
        val hasMessage = message.trim { it <= ' ' }.isNotEmpty()
        var complain = ""
        val review: String
        val l: String

        if (hasMessage) {
            complain = owner.getString(R.string.user_message_of, message)
        }

        val userMessageLabel = getSupportMessageLabel()

        review = if (reviewLabel.isNullOrEmpty()) {
            ""
        } else " ${userMessageLabel}: $reviewLabel"

        l = if (link.isNullOrEmpty()) {
            ""
        } else "${owner.getString(R.string.link_of, link)}"

        return "$subject\\n$complain\\n$review\\n$l\\n"
    }

    /**
     * Comment text wins over article title, and the testimonial label is the default when neither
     * flag is set.
     */
    private fun getSupportMessageLabel(): String {
        val label: String

        if (fromCommentFragment) {
            label = owner.getString(R.string.comment_text)
        } else {
            label = if (fromBlogFragment) {
                owner.getString(R.string.title_of_the_article)
            } else {
                owner.getString(R.string.testimonial_text)
            }
        }

        return label
    }
}
