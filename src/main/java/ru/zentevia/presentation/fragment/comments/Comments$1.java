package ru.zentevia.presentation.fragment.comments;

import unnamed.CommentsAdapterListener;

/**
 * Connects adapter events to the owning Comments instance.
 */
class Comments$1 implements CommentsAdapterListener {
    public final Comments comments;

    public Comments$1(Comments Comments2) {
        comments = Comments2;
    }
}
