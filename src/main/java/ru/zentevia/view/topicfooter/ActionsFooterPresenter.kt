/*
 * Opens follow-up screens from a topic footer: a dialog about an unconfirmed email when liking,
 * the authorization screen, or the comments screen. The activity is fetched through the lambda on
 * every call, so each action does nothing when it returns null.
 */
package ru.zentevia.view.topicfooter

import android.os.Bundle

import ru.zentevia.R
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.comments.CommentsFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.utils.dialog.DialogUtils

open class ActionsFooterPresenter(val activity: () -> MainActivity?) {

    fun showNotConfirmationEmailAppendLike() {
        activity()?.also {
            val message = it.getString(R.string.blog_append_like_not_confirmation_email_alert_text)
            DialogUtils.showMessage(message, it)
        }
    }

    fun showAuthorizeWindow() {
        activity()?.openFragmentForce(AuthRegFragment.newInstance())
    }

    /**
     * Open because CollectionFooterPresenter overrides it to add a collection flag.
     */
    open fun moveOnCommentsPage(objectId: Long) {
        activity()?.also {
            val bundle = Bundle().apply {
                putLong("topic_id", objectId)
            }

            val fragment = CommentsFragment.newInstance(bundle)
            it.openFragmentForce(fragment)
        }
    }
}
