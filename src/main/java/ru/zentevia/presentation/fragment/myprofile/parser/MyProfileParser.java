/*
 * Holds the ActionProviderImpl passed to the constructor in a public final field and has no other
 * state or behavior.
 */
package ru.zentevia.presentation.fragment.myprofile.parser;

import androidx.annotation.NonNull;

import ru.zentevia.common.actions.ActionProviderImpl;

public final class MyProfileParser {

    @NonNull
    public final ActionProviderImpl actionProvider;

    public MyProfileParser(@NonNull ActionProviderImpl actionProvider) {
        this.actionProvider = actionProvider;
    }
}
