/*
 * Drives the secure-delivery screen. The constructor registers reload and show-progress handlers,
 * both built on this view model, with the interactor, then shows the progress panel. showModal
 * starts a one-time load of the screen data, passing the interactor a function built from the
 * modal type and an action provider, plus a second task. The loadStarted flag keeps later
 * showModal calls from starting another load. Progress visibility is set directly on the binding
 * of the fragment view.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.parser.TemplateParserFactory;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryFragmentView;

import unnamed.DispatchTask;
import unnamed.MultiActionFunction;
import unnamed.SecureDeliveryActionHandler;
import unnamed.ActionRouter;
import unnamed.SecureDeliveryScreen;
import unnamed.SecureDeliveryView;
import unnamed.SecureDeliveryViewContract;

public final class SecureDeliveryFragmentViewModel {

    /**
     * Set before the load call and never reset in this class, so only the first showModal call
     * loads; every later call returns without effect.
     */
    public boolean loadStarted;

    public final SecureDeliveryScreen view;
    public final TemplateParserFactory parserFactory;
    public final SecureDeliveryViewContract fragmentView;
    public final SecureDeliveryView interactor;
    public final ActionRouter navigator;

    public SecureDeliveryFragmentViewModel(SecureDeliveryScreen view, TemplateParserFactory parserFactory, SecureDeliveryViewContract fragmentView, SecureDeliveryView interactor, ActionRouter navigator) {
        this.view = view;
        this.parserFactory = parserFactory;
        this.fragmentView = fragmentView;
        this.interactor = interactor;
        this.navigator = navigator;
        interactor.setReload(new SecureDeliveryActionHandler(this, 0));
        interactor.setShowProgress(new SecureDeliveryActionHandler(this, 1));
        // The panel starts visible, and this class never calls setProgressVisible(false) itself.
        setProgressVisible(true);
    }

    public final void showModal(ShowModalType modalType) {
        if (!loadStarted) {
            // The fragment is the one the screen view was built with.
            Fragment fragment = ((SecureDeliveryFragmentView) fragmentView).fragment;
            Context context = fragment.getContext();
            // The action provider gets the fragment's lifecycle coroutine scope, so work launched
            // there is bound to that fragment's lifecycle.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            SecureDeliveryFragmentActionProvider provider = new SecureDeliveryFragmentActionProvider(context, navigator, interactor, scope);
            // The flag is raised before loadSecureDeliveryFragment runs, so a showModal call made
            // while the load is under way is already blocked.
            loadStarted = true;
            interactor.loadSecureDeliveryFragment(new MultiActionFunction(this, modalType, provider, 20), new DispatchTask(this, 5));
        }
    }

    /**
     * Casts fragmentView to SecureDeliveryFragmentView, so any other implementation throws
     * ClassCastException. true maps to VISIBLE, and false maps to GONE, so the hidden panel takes
     * no layout space.
     */
    public final void setProgressVisible(boolean visible) {
        ((SecureDeliveryFragmentView) fragmentView).binding.progressPanel.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
