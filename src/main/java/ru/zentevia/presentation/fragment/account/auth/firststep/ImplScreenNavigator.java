/*
 * Stores the activity and the auth-variant fragment given at construction in public final fields,
 * and implements ScreenRouter without declaring any methods.
 */
package ru.zentevia.presentation.fragment.account.auth.firststep;

import ru.zentevia.MainActivity;

import unnamed.ScreenRouter;

public final class ImplScreenNavigator implements ScreenRouter {

    public final MainActivity activity;
    public final SelectAuthVariantFragment fragment;

    public ImplScreenNavigator(MainActivity activity, SelectAuthVariantFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
