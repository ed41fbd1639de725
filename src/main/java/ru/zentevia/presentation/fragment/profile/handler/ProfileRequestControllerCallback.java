/*
 * Callback that changes the circle state for the given author id.
 */
package ru.zentevia.presentation.fragment.profile.handler;

public interface ProfileRequestControllerCallback {

	void changeCircleState(long authorId);

}
