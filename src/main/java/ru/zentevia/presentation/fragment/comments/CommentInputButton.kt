/*
 * Send button that starts disabled. A click disables it, passes the trimmed input text and the
 * reply state to the repository's appendComment, then clears the field and resets the reply state.
 */
package ru.zentevia.presentation.fragment.comments

import android.view.View
import android.widget.ImageButton
import ru.zentevia.R
import unnamed.CommentInputHost
import unnamed.CommentsFragmentHolder

class CommentInputButton(view: View, private val callback: CommentInputHost) {
    val sendButton: ImageButton = view.findViewById(R.id.comment_send_button)

    var isReplying = false
    /**
     * -1 marks no reply target and is restored after every send.
     */
    var replyId = -1

    init {
        sendButton.isEnabled = false
        sendButton.setOnClickListener {
            sendButton.isEnabled = false
            val fragment = (callback as CommentsFragmentHolder).fragment
            val model = fragment.model
            val text = fragment.inputAppender.editText.text.toString().trim { it <= ' ' }
            model.repository.appendComment(model.lastCommentId, model.objectId, text, isReplying,
                CommentAppendCallback(model, isReplying, replyId)::invoke)
            // Clearing the text also fires the appender's watcher, which keeps the button disabled
            // for logged-in users.
            fragment.inputAppender.editText.text.clear()
            fragment.inputButton.isReplying = false
            fragment.inputButton.replyId = -1
        }
    }
}
