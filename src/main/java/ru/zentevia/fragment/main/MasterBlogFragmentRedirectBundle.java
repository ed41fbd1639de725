/*
 * Reads a user id from a bundle under "user_id", and gives -1 when the key is absent.
 */
package ru.zentevia.fragment.main;

import android.os.Bundle;

public class MasterBlogFragmentRedirectBundle implements RedirectBundle {

    private long userId;

    public MasterBlogFragmentRedirectBundle(Bundle args) {
        userId = args.getLong("user_id", -1);
    }

    public long getUserId() {
        return userId;
    }
}
