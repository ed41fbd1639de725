/*
 * Holds the Presenter passed at construction; the reference is kept without a null check.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment;

public final class Presenter$viewIsReady$1$1 {
    public final Presenter presenter;

    public Presenter$viewIsReady$1$1(Presenter presenter) {
        this.presenter = presenter;
    }
}
