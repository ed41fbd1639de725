/*
 * Profile editing state that tells the screen whether the loader should be visible.
 */
package ru.zentevia.presentation.fragment.profile.viewmodel;

public final class LoaderVisibilityChangedState extends ProfileEditingState {
    public final boolean visible;

    public LoaderVisibilityChangedState(boolean visible) {
        super();
        this.visible = visible;
    }
}
