/*
 * Adapts a four-argument callback of name, email, reason id and message into the view model's
 * addMessageToAdmin call. It adds work and user ids read from the fragment's arguments and returns
 * Unit.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain;

import kotlin.Unit;

import unnamed.QuadFunction;
import unnamed.BundleFactory;

public final class AddMessageToAdminCallback implements QuadFunction {
    public final ModeratorComplainFragment fragment;

    public AddMessageToAdminCallback(ModeratorComplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        String name = (String) first;
        String email = (String) second;
        // Unboxing throws NullPointerException if the reason id is null.
        int reasonId = (Integer) third;
        String message = (String) fourth;
        BundleFactory.checkAllNotNull(name, email, message);
        ModeratorComplainFragment fragment = this.fragment;
        ModeratorComplainViewModel value = fragment.getViewModel();
        // Absent ids default to 0. requireArguments throws if the fragment has no arguments.
        long works = fragment.requireArguments().getLong(ModeratorComplainFragment.Companion.getWorkIdArg(), 0L);
        long user = fragment.requireArguments().getLong(ModeratorComplainFragment.Companion.getUserIdArg(), 0L);
        value.getClass();
        value.addMessageToAdmin(name, email, reasonId, works, user, message);
        return Unit.INSTANCE;
    }
}
