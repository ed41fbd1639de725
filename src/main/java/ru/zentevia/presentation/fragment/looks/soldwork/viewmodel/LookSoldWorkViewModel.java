/*
 * Keeps the sold-work view and interactor for the screen. The constructor throws
 * NullPointerException if the view, interactor or navigation is null, and it stores only the view
 * and the interactor.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.viewmodel;

import java.util.Objects;

import unnamed.LookSoldWorkInteractor;
import unnamed.LookSoldWorkNavigation;
import unnamed.LookSoldWorkViewContract;

public final class LookSoldWorkViewModel {
    public final LookSoldWorkViewContract view;
    public final LookSoldWorkInteractor interactor;

    public LookSoldWorkViewModel(
            LookSoldWorkViewContract view,
            LookSoldWorkInteractor interactor,
            LookSoldWorkNavigation navigation
    ) {

        super();
        Objects.requireNonNull(navigation);
        this.view = Objects.requireNonNull(view);
        this.interactor = Objects.requireNonNull(interactor);
    }

}
