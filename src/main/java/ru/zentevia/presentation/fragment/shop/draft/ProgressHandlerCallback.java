/*
 * Pair of callbacks for showing and hiding a progress indicator.
 */
package ru.zentevia.presentation.fragment.shop.draft;

public interface ProgressHandlerCallback {
    void showProgress();
    void hideProgress();
}
