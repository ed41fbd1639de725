/*
 * Reads the user id from a received Bundle into a serializable object, using -1 when the key is
 * absent.
 */
package ru.zentevia.presentation.fragment.main;

import android.os.Bundle;

import java.io.Serializable;

public class MasterBlogFragmentRedirectBundle implements Serializable {

    public final long userId;

    public MasterBlogFragmentRedirectBundle(Bundle receivedBundle) {
        userId = receivedBundle.getLong("user_id", -1);
    }
}
