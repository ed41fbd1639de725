/*
 * Connects the ok_button to OkHandler login and forwards OkHandler's callbacks to the
 * OkAuthorizationListener passed to the constructor. A click on the button starts OkHandler's
 * login. The handler's start, user-data and error callbacks are passed straight through to the
 * listener. enableButton and disableButton toggle the button, onDestroy disposes the handler, and
 * onResume does nothing.
 */
package ru.zentevia.social.ok;

import android.app.Activity;
import android.view.View;

import ru.zentevia.R;
import ru.zentevia.fragment.social.OkHandler;
import ru.zentevia.social.SocialAuthorization;

public class OkAuthorization implements SocialAuthorization {

    public interface OkAuthorizationListener {

        void onLoginStarted();

        void onUserDataReceived(EntityOkCurrentUserData user);

        void onErrorLogin();
    }

    private OkHandler okHandler;

    private View button;

    public OkAuthorization(Activity owner, View root, OkAuthorizationListener listener) {
        // The handler is built before init, so the click listener already has a handler to call on
        // its first tap.
        okHandler = new OkHandler(owner, new OkHandler.Listener() {
            @Override
            public void onLoginStarted() {
                listener.onLoginStarted();
            }

            @Override
            public void onUserDataReceived(String userId, EntityOkCurrentUserData user) {
                listener.onUserDataReceived(user);
            }

            @Override
            public void onErrorLogin() {
                listener.onErrorLogin();
            }
        });

        init(root);
    }

    private void init(View root) {
        button = root.findViewById(R.id.ok_button);
        button.setOnClickListener(view -> okHandler.startLogin());
    }

    @Override
    public void disableButton() {
        button.setEnabled(false);
    }

    @Override
    public void enableButton() {
        button.setEnabled(true);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        // Skips dispose when no handler is set.
        if(okHandler != null)
            okHandler.dispose();
    }

}
