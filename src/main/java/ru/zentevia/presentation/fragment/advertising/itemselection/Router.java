/*
 * Holds the item-selection fragment it was built for. A null fragment fails the constructor's
 * intrinsic check.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import kotlin.jvm.internal.Intrinsics;

public final class Router {

    public final ItemSelectionFragment fragment;

    public Router(ItemSelectionFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
