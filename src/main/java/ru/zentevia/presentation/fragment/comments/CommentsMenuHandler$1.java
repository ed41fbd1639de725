/*
 * CommentMenuItemHandler given to CommentsMenuItemBuilder, keeping the CommentsMenuHandler that
 * created the builder.
 */
package ru.zentevia.presentation.fragment.comments;

import unnamed.CommentMenuItemHandler;

class CommentsMenuHandler$1 implements CommentMenuItemHandler {
    public final CommentsMenuHandler handler;

    public CommentsMenuHandler$1(CommentsMenuHandler CommentsMenuHandler2) {
        handler = CommentsMenuHandler2;
    }
}
