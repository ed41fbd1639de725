/*
 * Handles clicks on the new-user onboarding screen, with the action index given at construction
 * choosing one of twelve behaviours against the owning fragment. Several actions open URLs taken
 * from string resources. Others copy a delivery info block from the view model's uiState into its
 * infoBlockState and set the fragment's bottom sheet to state 4 (collapsed), or hide the sheet
 * with state 5. One navigates to a LinkFragment, and one starts an item-for-edit request through
 * the fragment's WorkCreatingHandler. Everything is read from the fragment at click time, so the
 * current view model state and views are used.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.networking.ZenteviaServiceKt;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.links.LinkFragment;
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment;
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoBlockDeliveryUI;
import ru.zentevia.presentation.fragment.newUserOnboarding.model.InfoBlocksDeliveryUI;
import ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel.OnboardingNewUserViewModel;
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler;

public final class OnboardingClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 each have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int action;
    /**
     * The fragment whose context, view model, bottom sheet and handler each action works on.
     */
    public final OnBoardingNewUserFragment fragment;

    public OnboardingClickListener2(OnBoardingNewUserFragment onBoardingNewUserFragment, int i) {
        this.action = i;
        this.fragment = onBoardingNewUserFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        OnBoardingNewUserFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                OnBoardingNewUserFragment.Companion companion = OnBoardingNewUserFragment.Companion;
                ContextExt contextExt = ContextExt.INSTANCE;
                Context context = this$0.getContext();
                // Case 0 resolves the delivery-client URL from resources and opens it with the
                // fragment's current context.
                String string = this$0.getString(R.string.common_variable_url_delivery_client);
                ContextExt.openUrl(contextExt, context, string);
                return;
            case 1:
                OnBoardingNewUserFragment.Companion companion2 = OnBoardingNewUserFragment.Companion;
                OnboardingNewUserViewModel viewModel = this$0.getViewModel();
                // Cases 1 to 3 store one delivery info block from uiState into infoBlockState;
                // they differ only in which InfoBlocksDeliveryUI field they read.
                AtomicValueFlow changeVariant = viewModel.infoBlockState;
                Object previous;
                InfoBlockDeliveryUI variant;
                // Compare-and-set retry loop: the write succeeds only against the value just read,
                // so if another writer changes infoBlockState in between, the loop rereads uiState
                // and tries again.
                do {
                    previous = changeVariant.getValue();
                    variant = ((InfoBlocksDeliveryUI) viewModel.uiState.getValue()).russianPostInfo;
                    // A missing russianPostInfo is replaced by
                    // InfoBlockDeliveryUI.Companion.createDefault(), so this branch never stores
                    // null.
                    if (variant == null) {
                        InfoBlockDeliveryUI.INSTANCE.getClass();
                        variant = InfoBlockDeliveryUI.Companion.createDefault();
                    }
                } while (!changeVariant.compareAndSet(previous, variant));
                ((BottomSheetBehavior) this$0.bottomSheetBehaviorLazy.getValue()).setState(4);
                return;
            case 2:
                OnBoardingNewUserFragment.Companion companion3 = OnBoardingNewUserFragment.Companion;
                OnboardingNewUserViewModel viewModel2 = this$0.getViewModel();
                AtomicValueFlow changeVariant2 = viewModel2.infoBlockState;
                Object previous2;
                InfoBlockDeliveryUI variant2;
                do {
                    previous2 = changeVariant2.getValue();
                    // Same as case 1, but reads sdekInfo, with the same default when it is null.
                    variant2 = ((InfoBlocksDeliveryUI) viewModel2.uiState.getValue()).sdekInfo;
                    if (variant2 == null) {
                        InfoBlockDeliveryUI.INSTANCE.getClass();
                        variant2 = InfoBlockDeliveryUI.Companion.createDefault();
                    }
                } while (!changeVariant2.compareAndSet(previous2, variant2));
                ((BottomSheetBehavior) this$0.bottomSheetBehaviorLazy.getValue()).setState(4);
                return;
            case 3:
                OnBoardingNewUserFragment.Companion companion4 = OnBoardingNewUserFragment.Companion;
                OnboardingNewUserViewModel viewModel3 = this$0.getViewModel();
                AtomicValueFlow changeVariant3 = viewModel3.infoBlockState;
                Object previous3;
                InfoBlockDeliveryUI variant3;
                do {
                    previous3 = changeVariant3.getValue();
                    // Same pattern again, reading yandexInfo.
                    variant3 = ((InfoBlocksDeliveryUI) viewModel3.uiState.getValue()).yandexInfo;
                    if (variant3 == null) {
                        InfoBlockDeliveryUI.INSTANCE.getClass();
                        variant3 = InfoBlockDeliveryUI.Companion.createDefault();
                    }
                } while (!changeVariant3.compareAndSet(previous3, variant3));
                ((BottomSheetBehavior) this$0.bottomSheetBehaviorLazy.getValue()).setState(4);
                return;
            case 4:
                OnBoardingNewUserFragment.Companion companion5 = OnBoardingNewUserFragment.Companion;
                // Case 4: when the persisted flag is_has_bank_card is true (false if absent), the
                // sheet is simply hidden; otherwise the app navigates to the service info button's
                // URL.
                if (UserPersisted.persisted.getBoolean("is_has_bank_card", false)) {
                    ((BottomSheetBehavior) this$0.bottomSheetBehaviorLazy.getValue()).setState(5);
                    return;
                }
                OnboardingNewUserViewModel viewModel4 = this$0.getViewModel();
                NavigationEvent instance = NavigationEvent.INSTANCE;
                // The link comes from serviceInfo.buttonDeliveryUI in the current uiState and is
                // passed to LinkFragment along with not_back_on_history set to true.
                String str = ((InfoBlocksDeliveryUI) viewModel4.uiState.getValue()).serviceInfo.buttonDeliveryUI.url;
                Bundle bundle = new Bundle();
                bundle.putString("link", str);
                bundle.putBoolean("not_back_on_history", true);
                LinkFragment newInstance = LinkFragment.newInstance(bundle);
                instance.getClass();
                NavigationEvent.navigate(newInstance);
                return;
            // Case 5 only hides the bottom sheet (state 5).
            case 5:
                OnBoardingNewUserFragment.Companion companion6 = OnBoardingNewUserFragment.Companion;
                ((BottomSheetBehavior) this$0.bottomSheetBehaviorLazy.getValue()).setState(5);
                return;
            case 6:
                OnBoardingNewUserFragment.Companion companion7 = OnBoardingNewUserFragment.Companion;
                UserXEvent userXEvent = UserXEvent.ADD_ITEM;
                String tag = userXEvent.getTag();
                int defaultValue = UserXTracker.DEFAULT_VALUE;
                WorkCreatingHandler workCreatingHandler = this$0.workCreatingHandler;
                // When the fragment has no WorkCreatingHandler, the click does nothing.
                if (workCreatingHandler != null) {
                    // isOnboarding is set and progress is shown before execute is called, so both
                    // flags are already in place by the time either callback passed to execute
                    // runs.
                    workCreatingHandler.isOnboarding = true;
                    workCreatingHandler.showProgress();
                    // The handle returned by execute is kept in itemForEditRequest; FlagCallback
                    // and HandlerCallback both receive the same handler to act on the result.
                    workCreatingHandler.itemForEditRequest = RequestExecutor.execute(
                            ZenteviaServiceKt.getLmService().getItemForEdit(),
                            new FlagCallback(3, true, workCreatingHandler),
                            new HandlerCallback(workCreatingHandler, 12));
                    return;
                }
                return;
            case 7:
                // Cases 7, 8 and 9 each open a different help URL from string resources, in the
                // same way as case 0.
                OnBoardingNewUserFragment.Companion companion8 = OnBoardingNewUserFragment.Companion;
                ContextExt contextExt2 = ContextExt.INSTANCE;
                Context context2 = this$0.getContext();
                String string2 = this$0.getString(R.string.common_url_help_edit_ava_easy);
                ContextExt.openUrl(contextExt2, context2, string2);
                return;
            case 8:
                OnBoardingNewUserFragment.Companion companion9 = OnBoardingNewUserFragment.Companion;
                ContextExt contextExt3 = ContextExt.INSTANCE;
                Context context3 = this$0.getContext();
                String string3 = this$0.getString(R.string.common_url_first_photo);
                ContextExt.openUrl(contextExt3, context3, string3);
                return;
            case 9:
                OnBoardingNewUserFragment.Companion companion10 = OnBoardingNewUserFragment.Companion;
                ContextExt contextExt4 = ContextExt.INSTANCE;
                Context context4 = this$0.getContext();
                String string4 = this$0.getString(R.string.common_url_quick_start_for_user);
                ContextExt.openUrl(contextExt4, context4, string4);
                return;
            case 10:
                OnBoardingNewUserFragment.Companion companion11 = OnBoardingNewUserFragment.Companion;
                // Case 10 hands off to the fragment's own bind-card flow.
                this$0.openBindCardScreen();
                return;
            default:
                OnBoardingNewUserFragment.Companion companion12 = OnBoardingNewUserFragment.Companion;
                // The default branch stores serviceInfo itself into infoBlockState and collapses
                // the sheet like cases 1 to 3; unlike them, it does not substitute a default
                // block.
                OnboardingNewUserViewModel viewModel5 = this$0.getViewModel();
                AtomicValueFlow changeVariant4 = viewModel5.infoBlockState;
                Object previous4;
                do {
                    previous4 = changeVariant4.getValue();
                } while (!changeVariant4.compareAndSet(previous4,
                        ((InfoBlocksDeliveryUI) viewModel5.uiState.getValue()).serviceInfo));
                ((BottomSheetBehavior) this$0.bottomSheetBehaviorLazy.getValue()).setState(4);
                return;
        }
    }
}
