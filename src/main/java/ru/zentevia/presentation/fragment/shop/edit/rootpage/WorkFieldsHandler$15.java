/*
 * Receives the end of a save from SavingHandler: showSaveResult hides progress, tells the owning
 * fragment's dialog helper how the save went, then leaves the screen by one of three routes.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;
import ru.zentevia.navigation.navigators.router.CustomRouter;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;

import unnamed.SavingHost;
import unnamed.ToggleListener2;

class WorkFieldsHandler$15 implements SavingHost {
    public final WorkFieldsHandler handler;

    public WorkFieldsHandler$15(WorkFieldsHandler handler) {
        this.handler = handler;
    }

    public void showSaveResult(boolean isNative, boolean backPressed) {
        handler.savingHandler.dismissProgress();

        // The handler's callback must be a WorkEditFragment$2, or this cast throws
        // ClassCastException.
        WorkEditFragment owner = ((WorkEditFragment$2) handler.callback).fragment;

        ToggleListener2 dialogHelper = owner.dialogHelper;
        if (dialogHelper != null) {
            // The first flag is true only when the fragment's arguments hold is_work_adding set to
            // true; missing arguments or a missing key give false. The helper is skipped when
            // null.
            dialogHelper.onToggle(
                    owner.getArguments() != null && owner.getArguments().containsKey("is_work_adding")
                            && owner.getArguments().getBoolean("is_work_adding"),
                    isNative
            );
        }
        // Onboarding wins: the router goes back to the onboarding screen regardless of
        // backPressed. Otherwise nothing moves when backPressed is true, and a save started from
        // the own shop opens OwnShopFragment instead of going back.
        if (handler.arguments.getBoolean("is_onboarding", false)) {
            CustomRouter router = ((CommonCoordinatorImpl) WorkFieldsHandler.coordinatorLazy.getValue()).router;
            FragmentScreen screen = FragmentScreen.Companion.invoke(
                    "on_boarding_new_user_fragment_key",
                    true,
                    fragmentFactory -> new OnBoardingNewUserFragment()
            );
            router.backTo(screen);
        } else {
            if (!backPressed) {
                if (handler.fromOwnShop) {
                    handler.activity.showFragmentDelayed(new OwnShopFragment());
                }
                else {
                    handler.activity.onBackPressed();
                }
            }
        }
    }
}
