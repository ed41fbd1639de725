/*
 * Contract to enable or disable a login button.
 */
package ru.zentevia.social.ok;

public interface OkAuthorizationCallback {

    void disableButton();

    void enableButton();
}
