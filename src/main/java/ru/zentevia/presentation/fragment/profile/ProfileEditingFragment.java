/*
 * Hosts the personal data editing screen. onCreateView builds the router, model, view model and
 * view by hand, passing the view model's actions into the view. It then registers the submit and
 * state callbacks, and only after that starts loading the profile. The ToolbarHost methods return
 * fixed answers describing the toolbar for this screen. On destroy the view's bus session is
 * disposed, and when needsRefresh is set a reload action is published for the profile screen.
 */
package ru.zentevia.presentation.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.presentation.fragment.profile.model.ProfileEditingModel;
import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter;
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView;
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel;

import unnamed.DispatchFunction2;
import unnamed.ProfileEditingCallback2;
import unnamed.SwitchingLambda;
import unnamed.ToolbarHost;

public final class ProfileEditingFragment extends Fragment implements ToolbarHost {
    /**
     * Assigned in onCreateView and read in onDestroy; it is still null if the fragment is
     * destroyed before its view was created, hence the check there.
     */
    public ProfileEditingView editingView;
    /**
     * When true at destroy time, ProfileFragment.RELOAD_PROFILE_ACTION is published on RxBus.
     */
    public boolean needsRefresh;

    @Override // unnamed.ToolbarHost
    public final boolean isFilterVisible() {
        return false;
    }

    @Override // unnamed.ToolbarHost
    public final boolean isScrollable() {
        return true;
    }

    @Override // unnamed.ToolbarHost
    public final boolean isSearchVisible() {
        return true;
    }

    /**
     * Does nothing for this screen, and neither does resetToolbar below.
     */
    @Override // unnamed.ToolbarHost
    public final void hideKeyboard() {
    }

    @Override // unnamed.ToolbarHost
    public final void resetToolbar() {
    }

    @Override // unnamed.ToolbarHost
    public final boolean isBackEnabled() {
        return false;
    }

    @Override // unnamed.ToolbarHost
    public final boolean isBottomNavVisible() {
        return true;
    }

    @Override // unnamed.ToolbarHost
    public final boolean isCollapsed() {
        return false;
    }

    @Override // unnamed.ToolbarHost
    public final Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override // unnamed.ToolbarHost
    public final BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override // unnamed.ToolbarHost
    public final LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override // unnamed.ToolbarHost
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override // unnamed.ToolbarHost
    public final String getSubtitle() {
        return "";
    }

    @Override // unnamed.ToolbarHost
    public final String resolveTitle(Context context) {
        String string;
        // Falls back to an empty title when no context is given.
        return (context == null || (string = context.getString(R.string.personal_data)) == null) ? "" : string;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The host activity must be MainActivity; any other host makes this cast throw
        // ClassCastException.
        ProfileEditingRouter profileEditingRouter = new ProfileEditingRouter((MainActivity) activity);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The model gets the fragment's lifecycle scope, so work launched in that scope is
        // cancelled when the fragment is destroyed.
        ProfileEditingModel profileEditingModel = new ProfileEditingModel(lifecycleScope);
        ProfileEditingViewModel profileEditingViewModel = new ProfileEditingViewModel(profileEditingRouter, profileEditingModel);
        Context context = requireContext();
        SwitchingLambda switchingLambda = new SwitchingLambda(28, this, profileEditingViewModel);
        // Each lambda here adapts a one-argument callback object to the Kotlin function shape the
        // view expects. It forwards the value and returns Unit.
        ProfileEditingView profileEditingView = new ProfileEditingView(context, profileEditingViewModel.changeStatusAction, profileEditingViewModel.getCityClicked(), profileEditingViewModel.getCountryClicked(), profileEditingViewModel.getRegionClicked(), profileEditingViewModel.getSubwayClicked(), profileEditingViewModel.changeAboutAction, profileEditingViewModel.changeFullNameAction, value -> {
            switchingLambda.invoke(value);
            return Unit.INSTANCE;
        }, profileEditingViewModel.successLoadProfileAction, profileEditingViewModel.errorLoadProfileAction, profileEditingViewModel.finishLoadProfileAction, profileEditingViewModel.changeAddressAction, profileEditingViewModel.changeEmailAction);
        this.editingView = profileEditingView;
        // The save button hands the typed password to the save handler.
        ProfileEditingCallback2 save = new ProfileEditingCallback2(profileEditingViewModel, 13);
        profileEditingView.setOnSubmit(password -> {
            save.invoke(password);
            return Unit.INSTANCE;
        });
        // The content area starts hidden before any profile data has been loaded.
        profileEditingView.getContentView().setVisibility(View.GONE);
        DispatchFunction2 renderState = new DispatchFunction2(this, 9);
        profileEditingViewModel.setStateCallback(state -> {
            renderState.invoke(state);
            return Unit.INSTANCE;
        });
        // Loading starts only after both the submit and the state callbacks are registered, so a
        // state produced by the load already has a receiver.
        profileEditingViewModel.loadProfile();
        ProfileEditingView profileEditingView2 = this.editingView;
        if (profileEditingView2 != null) {
            // editingView was assigned just above, so in practice the view's root container is
            // what gets returned.
            return profileEditingView2.getRootContainer();
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        ProfileEditingView profileEditingView = this.editingView;
        if (profileEditingView != null) {
            // Disposes the view's rxBusSession; the null check covers a fragment destroyed before
            // onCreateView ran.
            profileEditingView.rxBusSession.dispose();
        }
        if (this.needsRefresh) {
            String action = ProfileFragment.RELOAD_PROFILE_ACTION;
            RxBus.subject.onNext(action);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int defaultValue = UserXTracker.DEFAULT_VALUE;
    }
}
