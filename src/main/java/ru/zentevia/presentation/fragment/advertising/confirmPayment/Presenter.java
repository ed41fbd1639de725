/*
 * Pairs a Model with a ViewRef; both are required and a null for either throws
 * NullPointerException.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment;

import unnamed.ViewRef;

public final class Presenter {
    public final Model model;
    public final ViewRef view;

    public Presenter(Model model, ViewRef viewRef) {
        model.getClass();
        viewRef.getClass();
        this.model = model;
        this.view = viewRef;
    }
}
