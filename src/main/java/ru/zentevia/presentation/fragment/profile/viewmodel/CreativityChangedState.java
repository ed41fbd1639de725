/*
 * Profile editing state that reports a new creativity name; the constructor rejects a null name
 * with NullPointerException.
 */
package ru.zentevia.presentation.fragment.profile.viewmodel;

public final class CreativityChangedState extends ProfileEditingState {
    public final String creativityName;

    public CreativityChangedState(String creativityName) {
        super();
        creativityName.getClass();
        this.creativityName = creativityName;
    }
}
