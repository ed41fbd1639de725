/*
 * Handles clicks on the support form's image frame, remove-image button and send button, reading
 * and changing the state kept in the shared SupportUiHandler. The image frame either opens the
 * photo source dialog or shows the current photo, and the remove button resets the preview and
 * clears the SupportFragment photo handler. On send, the topic, message and email are checked and
 * each error label is shown or hidden. Only when all three pass does it lock the form, build the
 * body and pass it, with the fetched push token, to SupportRequestBuilder.
 */
package ru.zentevia.presentation.fragment.support

import android.content.Intent
import android.view.View
import android.widget.ImageView

import ru.zentevia.R
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.activities.PhotoViewerActivity
import ru.zentevia.presentation.fragment.support.SupportUiHandler.Companion.setErrorVisibility

class SupportClickListener(private val handler: SupportUiHandler) : android.view.View.OnClickListener {
  override fun onClick(v: View) {
    val callbacks = handler.callbacks
    // The topic counts as unselected while selectedTopicId still equals this value (0), which is
    // also what the spinner listener stores when the adapter has no topic at the chosen position.
    var i = SupportUiHandler.DEFAULT_SELECTION
    when (v.id) {
      R.id.image_frame -> {
        // Photo actions need handler.fragment to be a SupportFragment, and with a null
        // photoHandler the click does nothing.
        val supportFragment = handler.fragment as SupportFragment
        val photoHandler = supportFragment.photoHandler
        if (photoHandler != null) {
          val uri = photoHandler.photoUri
          // With no photo yet, the photo source dialog opens. Otherwise the photo opens in the
          // viewer as a one-item list at position 0.
          if (uri == null) {
            supportFragment.addPhotoManager.showSourceDialog()
          } else {
            val pictures = ArrayList(listOf(uri.toString()))
            val intent = Intent(supportFragment.context, PhotoViewerActivity::class.java)
            intent.putStringArrayListExtra("pictures", pictures)
            intent.putExtra("position", 0)
            supportFragment.context?.startActivity(intent)
          }
        }
      }

      R.id.remove_image_button -> {
        // Undoes what setPhoto sets up: the placeholder icon and FIT_CENTER come back, the remove
        // button is hidden and the placeholder text shows again.
        handler.photoView?.imageView?.setImageResource(R.drawable.ic_messenger_photo)
        handler.photoView?.imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
        handler.removeImageButton?.visibility = View.GONE
        handler.photoPlaceholder?.visibility = View.VISIBLE
        val photoHandler = (handler.fragment as SupportFragment).photoHandler
        if (photoHandler != null) {
          // With photoUri cleared, the next image frame click opens the source dialog instead of
          // the viewer.
          photoHandler.photoUri = null
          photoHandler.fromCamera = false
        }
      }

      R.id.send_button -> {
        var body: String
        val fragment = handler.fragment
        val isNotSelected = handler.selectedTopicId == i
        val message = handler.messageEditText.text.toString()
        // Trimming every char up to the space removes spaces, tabs and newlines too, so a message
        // such as "  \n" trims to "" and counts as blank.
        val isBlank = message.trim { it <= ' ' }.length == 0
        // A non-empty stored email wins over the contact field, which init hides in exactly that
        // case for logged-in users.
        val email = if (UserPersisted.getEmail2() != "") UserPersisted.getEmail2()
        else handler.contactEditText.text.toString()

        if (handler.selectedTopicTitle == null) handler.selectedTopicTitle = handler.topicTitleView?.text.toString()

        val isWrongEmail = !StringUtils.isEmailCorrect(email)

        // All three labels are set on every press, so an error from an earlier attempt disappears
        // once that field is valid.
        handler.topicError?.setErrorVisibility(isNotSelected)
        handler.messageError.setErrorVisibility(isBlank)
        handler.contactError.setErrorVisibility(isWrongEmail)

        if (!isNotSelected && !isBlank && !isWrongEmail) {
          // The button is disabled and a progress dialog shown before the asynchronous token
          // fetch, so further taps don't reach this listener while the request is prepared;
          // dismissProgressDialog closes the dialog.
          handler.sendButton.isEnabled = false
          handler
            .progressDialog = DialogUtils
            .showProgressDialog(fragment.requireContext())
          if (handler
              .selectedTopicId == 466
          ) {
            val topic = handler.selectedTopicTitle
            val message2 = handler.messageEditText.text.toString().trim { it <= ' ' }
            val answers = handler.extraEditText.text.toString().trim { it <= ' ' }
            val presetMessage = handler.arguments?.getString(SupportFragment.Companion.PRESET_MESSAGE_ARG) ?: ""

            val messageText = if (message2.isNotEmpty()) {
              fragment.getString(R.string.complaint_link_message, message2)
            } else ""

            // isOtherReason is checked first and wins when both flags are set; with neither set
            // the hard-spam string is used.
            val spamReason = if (handler.isOtherReason) {
              fragment.getString(R.string.send_to_support_spam_other)
            } else if (handler.isSpamReason) {
              fragment.getString(R.string.send_to_support_soft_spam)
            } else fragment.getString(R.string.send_to_support_hard_spam)

            // A reason line is added only when a preset message was passed; spamReason "X" and
            // preset "Y" give " X: Y".
            val reason = if (presetMessage.isEmpty()) "" else " %s: %s".format(spamReason, presetMessage)

            val answersText = if (answers.isEmpty()) "" else fragment.getString(R.string.complaint_response_message, answers)

            // Empty parts still keep their newline, so a topic "T" with nothing else yields
            // "T\n\n\n\n".
            body = "$topic\n$messageText\n$reason\n$answersText\n"
          } else {
            body = handler.messageEditText.text.toString().trim { it <= ' ' }
          }
          // The request is built inside the fetchToken callback with the body and email captured
          // at click time.
          handler.pushUtils.value.fetchToken { token -> SupportRequestBuilder(handler, body, email).invoke(token) }
        }
      }
    }
  }
}
