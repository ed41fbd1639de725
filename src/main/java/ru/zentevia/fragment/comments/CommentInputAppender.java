/*
 * Drives the comment text box. It watches edits, tells the listener whether the trimmed text is
 * empty, and gates input behind the user's comment permissions. updateCommentPermissions stores
 * the flags from a loaded comment into User and readOnly, then installs a focus listener that
 * rechecks them; readOnly stays false until that call. The check methods run in a fixed order and
 * stop at the first failure, which shows a message or opens authorization and disables the field.
 */
package ru.zentevia.fragment.comments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import ru.zentevia.R;
import ru.zentevia.fragment.authorization.AuthRegFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.comment.EntityComment;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

class CommentInputAppender implements CommentInputAppenderCallback {
    private final CommentInputAppenderListener listener;
    private final MainActivity owner;
    /**
     * Chooses the permission that applies: the gallery-community flag for collections, the plain
     * community flag otherwise.
     */
    private final boolean isCollection;

    private EditText editText;
    /**
     * Set only by updateCommentPermissions; false until then.
     */
    private boolean readOnly;

    protected CommentInputAppender(boolean isCollection, MainActivity owner, View view, CommentInputAppenderListener listener) {
        this.listener = listener;
        this.owner = owner;
        this.isCollection = isCollection;
        init(view);
    }

    private void init(View view) {
        editText = view.findViewById(R.id.comments_send_panel_edit_text);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A guest who types anything is sent to authorization and the text is wiped.
                // Clearing re-enters this watcher with an empty Editable, which passes the length
                // test and reaches proceedTextChanged, so the listener still hears that the box is
                // empty.
                if (s.length() > 0 && checkUnauthorizedUser()){
                    s.clear();
                    return;
                }
                proceedTextChanged(s);
            }
        });
    }

    private void proceedTextChanged(CharSequence text) {
        // Whitespace-only input counts as empty; for example "   " triggers onTextBoxIsEmpty.
        boolean textIsEmpty = text.toString().trim().length() == 0;
        if (textIsEmpty) {
            listener.onTextBoxIsEmpty();
        } else {
            listener.onTextBoxIsNotEmpty();
        }
    }

    /**
     * Silent form of checkNeedDisableInputComment: it only answers whether any block applies,
     * without dialogs and without disabling the field.
     */
    private boolean isErrorPermissionPresent() {
        boolean permissionAllowCommunity = !isCollection && !User.isAllowCommunity();
        boolean permissionAllowGalleryCommunity = isCollection && !User.isAllowGalleryCommunity();
        return !User.isEmailConfirmed() || !User.hasUserId() || readOnly
                || permissionAllowCommunity || permissionAllowGalleryCommunity || User.isUserRegLess3Days();

    }

    private void blockInputByCommentPermissionIfNeed() {
        // Once set, the focus listener stays on the field; nothing in this class removes it.
        if (isErrorPermissionPresent()) {
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        checkNeedDisableInputComment();
                    }
                }
            });
        }
    }

    /**
     * Проверяет, есть ли ошибки для разрешения комментировать
     */
    @Override
    public boolean checkNeedDisableInputComment() {
        // Order matters because of short-circuiting. A guest goes to authorization before any
        // dialog appears, and only the first failing check shows its message. Returns true when
        // input must be blocked.
        return checkUnauthorizedUser() || checkEmailNotConfirmedPermission() || checkReadOnlyPermission()
                || checkNotAllowPermission() || checkCommentTwoDayDisable();
    }

    private boolean checkCommentTwoDayDisable() {
        // Each check below that fails disables the edit text before returning true; nothing in
        // this class enables it again.
        if (User.isUserRegLess3Days()) {
            DialogUtils.INSTANCE.showMessage(owner.getString(R.string.comment_disable_error_alert), owner);
            editText.setEnabled(false);
            return true;
        }
        return false;
    }

    private boolean checkNotAllowPermission() {
        // At most one of these can be true: topics test the community flag, collections test the
        // gallery flag.
        boolean permissionAllowCommunity = !isCollection && !User.isAllowCommunity();
        boolean permissionAllowGalleryCommunity = isCollection && !User.isAllowGalleryCommunity();

        if (permissionAllowCommunity || permissionAllowGalleryCommunity) {
            DialogUtils.INSTANCE.showMessage(owner,
                    owner.getString(R.string.comment_not_allowed_community_error_alert),
                    R.string.alert_dialog_close_button_caption);
            editText.setEnabled(false);
            return true;
        }
        return false;
    }

    private boolean checkReadOnlyPermission() {
        if (readOnly) {
            DialogUtils.INSTANCE.showMessage(owner.getString(R.string.comment_read_only_error_alert), owner);
            editText.setEnabled(false);
            return true;
        }
        return false;
    }

    private boolean checkEmailNotConfirmedPermission() {
        if (!User.isEmailConfirmed()) {
            DialogUtils.INSTANCE.showMessage(owner.getString(R.string.comments_notification_confirm_email), owner);
            editText.setEnabled(false);
            return true;
        }
        return false;
    }

    private boolean checkUnauthorizedUser() {
        // Unlike the other checks, this one leaves the field enabled; it opens the authorization
        // screen and drops focus instead.
        if (!User.hasUserId()) {
            moveOnAuthorize();
            editText.clearFocus();
            return true;
        }
        return false;
    }

    @Override
    public String getInputText() {
        return editText.getText().toString().trim();
    }

    @Override
    public void clearEditText() {
        editText.getText().clear();
    }

    /**
     * The exact logical negation of isErrorPermissionPresent, so the keyboard opens only when no
     * block applies.
     */
    private boolean isCanOpenKeyboard() {
        boolean allowedPermission = User.isAllowCommunity() || isCollection;
        boolean allowedPermissionGallery = User.isAllowGalleryCommunity() || !isCollection;
        return User.isEmailConfirmed() && User.hasUserId() &&
                !readOnly && allowedPermission && allowedPermissionGallery && !User.isUserRegLess3Days();
    }

    @Override
    public void openKeyboard() {
        if (isCanOpenKeyboard()) {
            ContextExtKt.openKeyboard(owner, editText);
        }
    }

    @Override
    public void answerUser(String login) {
        // For the login "reader" the box becomes "reader, ", replacing any text already typed.
        String addText = login + ", ";
        editText.setText(addText);
        openKeyboard();
        // The cursor goes to the end of the new text, and the text is set even when openKeyboard
        // declines to open the keyboard.
        editText.setSelection(editText.getText().length());
    }

    private void moveOnAuthorize() {
        AuthRegFragment fragment = AuthRegFragment.Companion.newInstance();
        owner.openFragmentForce(fragment);
    }

    @Override
    public void insertCommentForEdit(String commentText) {
        editText.setText(commentText);
        openKeyboard();
        editText.setSelection(editText.getText().length());
    }

    @Override
    public void updateCommentPermissions(EntityComment comment) {
        // Only the flag matching isCollection is saved, so the other community status in User
        // keeps its earlier value.
        User.saveUserRegLess3DaysStatus(comment.isAlertRegDateActive());
        if (isCollection) {
            User.saveAllowGalleryCommunityStatus(comment.isAllowGalleryCommunity());
        } else {
            User.saveAllowCommunityStatus(comment.isAllowCommunity());
        }
        this.readOnly = comment.isReadOnly();
        // Runs after readOnly and the User flags are updated, because its decision reads them.
        blockInputByCommentPermissionIfNeed();
    }

    interface CommentInputAppenderListener {

        void onTextBoxIsEmpty();

        void onTextBoxIsNotEmpty();
    }
}
