/*
 * Contract for forwarding activity results and reading Facebook login state and token.
 */
package ru.zentevia.fragment.main;

import android.content.Intent;

import com.facebook.AccessToken;

public interface SocialsHandlerCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    boolean hasLoggedIn();
    AccessToken getAccessToken();
}
