/*
 * Keeps the fragment and a forceVisible flag as the navigation for the templates list screen; both
 * are fixed at construction, and it declares no methods of its own.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.router;

import androidx.fragment.app.Fragment;

import unnamed.TemplateListNavigation;

public final class TemplatesListRouter implements TemplateListNavigation {
    public final boolean forceVisible;
    public final Fragment fragment;

    public TemplatesListRouter(Fragment fragment, boolean forceVisible) {
        this.fragment = fragment;
        this.forceVisible = forceVisible;
    }
}
