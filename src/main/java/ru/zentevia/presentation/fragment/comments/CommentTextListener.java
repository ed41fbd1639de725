/*
 * Forwards each string it receives to the builder's dialogs, which show the comment menu for that
 * string.
 */
package ru.zentevia.presentation.fragment.comments;

import unnamed.StringConsumer;

public final class CommentTextListener implements StringConsumer {

    public final CommentItemBuilder builder;

    public CommentTextListener(CommentItemBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept2(String s) {
        builder.dialogs.showCommentMenu(s);
    }
}
