/*
 * Keeps a reference to the filters fragment. The constructor fails through a Kotlin intrinsic
 * check if the fragment is null.
 */
package ru.zentevia.presentation.fragment.advertising.filters;

import kotlin.jvm.internal.Intrinsics;

public final class Router {
    public final FiltersFragment fragment;

    public Router(FiltersFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
