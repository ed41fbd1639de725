/*
 * UI state holding a content status and a list of ContainerUI blocks. copy$default builds a new
 * state from passed values plus fields kept from a source, and equality and hashing cover both
 * fields.
 */
package ru.zentevia.features.settings.logic.model;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;

import kotlinx.collections.immutable.ImmutableList;
import ru.zentevia.common.sdUI.uiMoodel.ContainerUI;
import ru.zentevia.core.compose_design_system.mvi.models.UiState;

public final class EmailNotificationUIState implements UiState {

    public final ScreenContentStatus state;
    public final ImmutableList<ContainerUI> uiContainer;

    public EmailNotificationUIState(
            ScreenContentStatus state,
            ImmutableList<ContainerUI> uiContainer
    ) {
        this.state = state;
        this.uiContainer = uiContainer;
    }

    // Each set bit of mask keeps the corresponding field of the source state
    public static EmailNotificationUIState copy$default(EmailNotificationUIState source, ScreenContentStatus state, ImmutableList<ContainerUI> uiContainer, int mask) {
        // With mask 2 the copy keeps uiContainer from source and takes the passed state; mask 3
        // returns a state equal to source.
        if ((mask & 1) != 0) {
            state = source.state;
        }

        if ((mask & 2) != 0) {
            uiContainer = source.uiContainer;
        }

        return new EmailNotificationUIState(state, uiContainer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmailNotificationUIState)) {
            return false;
        } else {
            EmailNotificationUIState that = (EmailNotificationUIState)other;
            // A null state makes equals and hashCode throw NullPointerException, while toString
            // prints it as "null" through string concatenation.
            if (!this.state.equals(that.state)) {
                return false;
            } else {
                return this.uiContainer.equals(that.uiContainer);
            }
        }
    }

    @Override
    public final int hashCode() {
        // For a state hash of 7 and a list hash of 100, the result is 7*31+100 = 317.
        int result = this.state.hashCode();
        return (result * 31
                 + this.uiContainer.hashCode());
    }

    @Override
    public final String toString() {
        return "EmailNotificationUIState(state=" + this.state + ", uiContainer=" + this.uiContainer + ")";
    }
}
