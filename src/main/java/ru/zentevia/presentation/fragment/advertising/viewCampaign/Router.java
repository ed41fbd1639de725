/*
 * Opens the edit chain of the select-service screen from the campaign view and lets that view go
 * back. Both navigate methods pick a SelectServiceFragment.ChainFragmentsType, create a new
 * SelectServiceFragment, and call its moveToEditPage with the host fragment, the type and the
 * caller's two callbacks wrapped into one function. notifyBack calls the host's onBack, so the
 * host must be a ViewCampaignInfoFragment.
 */
package ru.zentevia.presentation.fragment.advertising.viewCampaign;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

import unnamed.CallbackDispatcher;
import unnamed.MultiActionFunction;
import unnamed.ValueFunction;

public final class Router extends ru.zentevia.presentation.fragment.advertising.list.Router {
    public final Fragment fragment2;

    public Router(@NonNull Fragment fragment) {
        super(fragment);

        fragment2 = fragment;
    }

    @Override
    public void navigateToEditItemChain(int type,
                                        boolean showDelete,
                                        boolean variant,
                                        @NonNull ValueFunction linkCallback,
                                        @NonNull ValueFunction callback) {
        // When showDelete is true, the chain without payment is used; when it is false, the full
        // EDIT_ITEM_CHAIN is used.
        SelectServiceFragment.ChainFragmentsType target = showDelete ?
                SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN_WITHOUT_PAYMENT
                : SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN;

        SelectServiceFragment fragment = new SelectServiceFragment();
        fragment.moveToEditPage(fragment2, target, type,
                (kotlin.jvm.functions.Function1) new MultiActionFunction(linkCallback, this, callback, 19));
    }

    @Override
    public void navigateToEditItem(int type,
                                   boolean variant,
                                   @NonNull ValueFunction linkCallback,
                                   @NonNull ValueFunction callback) {
        SelectServiceFragment.ChainFragmentsType target = variant ?
                SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN
                : SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN;

        SelectServiceFragment fragment = new SelectServiceFragment();
        // Here linkCallback and callback are combined by a CallbackDispatcher. This differs from
        // the chain method, which uses a MultiActionFunction that also receives this router.
        fragment.moveToEditPage(fragment2, target, type,
                (kotlin.jvm.functions.Function1) new CallbackDispatcher(linkCallback, callback, 3));
    }

    public final void notifyBack() {
        Fragment fragment = fragment2;
        // getClass throws NullPointerException if fragment2 is null, and the cast below throws
        // ClassCastException for any other fragment type.
        fragment.getClass();

        ((ViewCampaignInfoFragment) fragment).onBack.invoke();
    }
}
