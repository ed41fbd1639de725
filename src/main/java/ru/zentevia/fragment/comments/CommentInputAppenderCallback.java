/*
 * Operations a comments screen needs from the input box: permission checks, trimmed text,
 * keyboard, reply or edit prefill, and permission updates.
 */
package ru.zentevia.fragment.comments;

import ru.zentevia.server.entities.comment.EntityComment;

interface CommentInputAppenderCallback {

    boolean checkNeedDisableInputComment();

    String getInputText();

    void clearEditText();

    void openKeyboard();

    void answerUser(String login);

    void insertCommentForEdit(String editedComment);

    void updateCommentPermissions(EntityComment comment);
}
