/*
 * Controls whether the comment input field may be used, based on login, mail confirmation, a
 * read-only flag and stored permission flags. On construction, an unconfirmed-mail user's own
 * profile is fetched to store the reg-date alert and community flags. A text watcher sends
 * logged-out users to sign-in and lets logged-in users send only non-blank text. applyComment
 * stores the flags a loaded comment carries and, if any check fails, makes focusing the field run
 * checkAccess. checkAccess shows the first failing reason and disables the field.
 */
package ru.zentevia.presentation.fragment.comments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.comment.EntityComment
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import unnamed.CommentInputCallback
import unnamed.ResponseObservables

class CommentInputAppender(
    private val isGallery: Boolean,
    internal val activity: MainActivity,
    view: View,
    private val listener: CommentInputCallback,
) {
    val editText: EditText = view.findViewById(R.id.comment_input_edit_text)

    /**
     * Taken from the last comment passed to applyComment; stays false until then.
     */
    private var readOnly = false

    init {
        // The profile is fetched only while mail is unconfirmed, and its stored flags are read
        // later by checkAccess and applyComment, so they may be stale until the response arrives.
        if (!UserPersisted.isMailConfirmed()) {
            ResponseObservables.subscribeResponse(getLmService().getOwnProfile(),
                { data, _ ->
                    // The profile carries no gallery flag: allow_gallery comes from the comments (applyComment).
                    val profile = (data as EntityOwnProfileData).entityProfile
                    UserPersisted.putBoolean("alert_reg_date", profile.isUserRegLess3Days)
                    UserPersisted.putBoolean("allow_community", profile.isAllowCommunity)
                }, { null })
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The text is cleared here, where changing it is allowed; the empty change that
                // the clear fires opens sign-in no second time.
                if (s.isNotEmpty() && !UserPersisted.isUserLoggedIn()) {
                    activity.addFragment(SelectAuthVariantFragment.newInstance())
                    editText.clearFocus()
                    s.clear()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A logged-out user's text is cleared in afterTextChanged.
                if (UserPersisted.isUserLoggedIn()) {
                    // The trim drops every char up to space, including newlines and tabs, so "
                    // \n" counts as empty and leaves the send button disabled.
                    if (s.toString().trim { it <= ' ' }.isEmpty()) {
                        (listener as `CommentsFragment$2`).fragment.inputButton.sendButton.isEnabled = false
                    } else {
                        (listener as `CommentsFragment$2`).fragment.inputButton.sendButton.isEnabled = true
                    }
                }
            }
        })
    }

    /**
     * Returns true when input is blocked, checking in a fixed order: login, mail, read-only,
     * community or gallery permission, then the reg-date alert. Only the first failing check shows
     * a message. In the logged-out case the field is not disabled, only unfocused, so it stays
     * usable after sign-in.
     */
    fun checkAccess(): Boolean {
        if (!UserPersisted.isUserLoggedIn()) {
            activity.addFragment(SelectAuthVariantFragment.newInstance())
            editText.clearFocus()
            return true
        }

        if (!UserPersisted.isMailConfirmed()) {
            DialogUtils.showMessage(activity.getString(R.string.errorEmailNotConfirmed), activity)
            editText.isEnabled = false
            return true
        }

        if (readOnly) {
            DialogUtils.showMessage(activity.getString(R.string.forbiddenCommentText), activity)
            editText.isEnabled = false
            return true
        }

        // Each screen kind checks only its own flag. On a gallery screen commAllow is always true,
        // so only allow_gallery decides; elsewhere only allow_community does. A flag never stored
        // reads as false and blocks input.
        val commAllow = UserPersisted.getBoolean("allow_community", false) || isGallery
        val gallAllow = UserPersisted.getBoolean("allow_gallery", false) || !isGallery
        if (!commAllow || !gallAllow) {
            DialogUtils.showHtmlDialog(activity, activity.getString(R.string.forbiddenCommentCommunityText),
                "", R.string.btn_OK) { dialog, _ -> dialog?.dismiss() }
            editText.isEnabled = false
            return true
        }

        if (UserPersisted.getBoolean("alert_reg_date", false)) {
            DialogUtils.showMessage(activity.getString(R.string.label_forbidden_add_comment), activity)
            editText.isEnabled = false
            return true
        }

        return false
    }

    /**
     * Posts checkAccess to the field's message queue only when every check above currently passes.
     */
    fun postPendingAlert() {
        val commAllow = UserPersisted.getBoolean("allow_community", false) || isGallery
        val gallAllow = UserPersisted.getBoolean("allow_gallery", false) || !isGallery
        if (UserPersisted.isMailConfirmed() && UserPersisted.isUserLoggedIn()
                && !readOnly && commAllow && gallAllow && !UserPersisted.getBoolean("alert_reg_date", false)) {
            editText.post(::checkAccess)
        }
    }
    
    /**
     * Only the flag matching this screen kind is written; the other stored flag keeps its previous
     * value, which the `|| isGallery` terms make irrelevant here.
     */
    fun applyComment(comment: EntityComment) {
        UserPersisted.putBoolean("alert_reg_date", comment.isAlertRegDateActive)
        if (isGallery) {
            UserPersisted.putBoolean("allow_gallery", comment.isAllowGalleryCommunity)
        } else {
            UserPersisted.putBoolean("allow_community", comment.isAllowCommunity)
        }

        // Must be set before the checks below so that a read-only comment installs the focus
        // listener.
        readOnly = comment.isReadOnly
        val commAllow = UserPersisted.getBoolean("allow_community", false) || isGallery
        val gallAllow = UserPersisted.getBoolean("allow_gallery", false) || !isGallery
        // The focus listener is installed only when some check fails, so focusing the field then
        // shows the blocking reason through checkAccess.
        if (!UserPersisted.isMailConfirmed() || !UserPersisted.isUserLoggedIn()
            || readOnly || !commAllow || !gallAllow || UserPersisted.getBoolean("alert_reg_date", false)) {
            editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) checkAccess()
            }
        }
    }
}
