/*
 * MenuCallback handed to CommentsMenuHandler, keeping the Comments instance it was created for.
 */
package ru.zentevia.presentation.fragment.comments;

import unnamed.MenuCallback;

class Comments$2 implements MenuCallback {
    public final Comments comments;

    public Comments$2(Comments Comments2) {
        comments = Comments2;
    }
}
