/*
 * Contract for showing and later hiding a progress indicator.
 */
package ru.zentevia.ui.dialogs;

public interface ProgressHandlerCallback {

    void showProgress();

    void hideProgress();
}
