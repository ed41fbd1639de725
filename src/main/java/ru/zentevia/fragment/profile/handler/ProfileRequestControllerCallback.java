/*
 * Contract for toggling the circle state of the user with this id.
 */
package ru.zentevia.fragment.profile.handler;

public interface ProfileRequestControllerCallback {

    void changeCircleState(long userId);
}
