/*
 * Contract to toggle a login button and react when the screen resumes.
 */
package ru.zentevia.social.vk;

public interface VKAuthorizationCallback {

    void disableButton();

    void enableButton();

    void onResume();
}
