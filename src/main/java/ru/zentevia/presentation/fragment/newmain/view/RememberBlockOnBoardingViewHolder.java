/*
 * Binds RememberBlockOnboardingViewData onto a RememberBlockOnboardingView by copying its title,
 * text, button text and click handler. Any other ViewData is rejected as a cast failure.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class RememberBlockOnBoardingViewHolder extends MainScreenViewHolder {

    public final RememberBlockOnboardingView contentView;

    public RememberBlockOnBoardingViewHolder(RememberBlockOnboardingView rememberBlockOnboardingView) {
        super(rememberBlockOnboardingView);
        this.contentView = rememberBlockOnboardingView;
    }

    @Override
    public final void bind(ViewData item) {
        if (item instanceof MainScreenContract.View.RememberBlockOnboardingViewData) {
            MainScreenContract.View.RememberBlockOnboardingViewData rememberBlockOnboardingViewData = (MainScreenContract.View.RememberBlockOnboardingViewData) item;
            String title = rememberBlockOnboardingViewData.getTitle();
            RememberBlockOnboardingView rememberBlockOnboardingView = this.contentView;
            rememberBlockOnboardingView.setTitleText(title);
            rememberBlockOnboardingView.setTextText(rememberBlockOnboardingViewData.getText());
            rememberBlockOnboardingView.setButtonText(rememberBlockOnboardingViewData.getButtonText());
            // The handler is set on every bind together with the three texts, so all four values
            // come from the current item.
            rememberBlockOnboardingView.setOnClick(rememberBlockOnboardingViewData.getOnClick());
            return;
        }
        // The throw null after throwCastFailure keeps the method from falling through, and it
        // raises NullPointerException only if that call returns.
        AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.RememberBlockOnboardingViewData.class);
        throw null;
    }
}
