/*
 * Hooks for resume and destroy events, plus enabling and disabling a button.
 */
package ru.zentevia.social;

public interface SocialAuthorization {

    void onResume();

    void onDestroy();

    void enableButton();

    void disableButton();

}
