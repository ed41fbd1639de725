/*
 * Navigation helper bound to one fragment. Editing an item goes from navigateToEditItem into
 * navigateToEditItemChain, which picks a SelectServiceFragment chain type and lets that fragment
 * move to its edit page with a combined callback. Item selection builds an ItemSelectionFragment
 * with a listener and opens it through NavigationEvent. getMainActivity returns the host activity
 * only when it is a MainActivity, and null otherwise.
 */
package ru.zentevia.presentation.fragment.advertising.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

import unnamed.ItemSelectionFragmentListener;
import unnamed.MultiActionFunction;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public class Router {

    public final Fragment fragment;

    public Router(Fragment fragment) {
        // Null is rejected at construction, so every navigation method can use the fragment
        // without checking it.
        this.fragment = Objects.requireNonNull(fragment);
    }

    //region Navigation

    public void navigateToEditItem(
            int itemId,
            boolean hasPayment,
            @NonNull ValueFunction onEditSuccess,
            @NonNull ValueFunction onEditFailure
    ) {
        // This entry point always passes hasSpotlightView as true, so the chain chosen below is
        // always EDIT_ITEM_CHAIN.
        navigateToEditItemChain(
                itemId,
                hasPayment,
                true,
                onEditSuccess,
                onEditFailure
        );
    }

    public void navigateToEditItemChain(
            int itemId,
            boolean hasPayment,
            boolean hasSpotlightView,
            @NonNull ValueFunction onEditSuccess,
            @NonNull ValueFunction onEditFailure
    ) {
        // Only hasPayment true with hasSpotlightView false gives the chain without payment. For
        // example, true/true, false/false and false/true all give EDIT_ITEM_CHAIN.
        final SelectServiceFragment.ChainFragmentsType chain = hasPayment && !hasSpotlightView
                ? SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN_WITHOUT_PAYMENT
                : SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN;

        // The success and failure callbacks and this router are wrapped together in one
        // MultiActionFunction, which is passed as the edit page's callback.
        new SelectServiceFragment().moveToEditPage(
                fragment,
                chain,
                itemId,
                new MultiActionFunction(onEditSuccess, onEditFailure, this, 18)
        );
    }

    //endregion Navigation

    public final MainActivity getMainActivity() {
        // getActivity returns null before attach or after detach, which falls into the null branch
        // just like a host that is not a MainActivity.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            return (MainActivity) activity;
        } else {
            return null;
        }
    }

    public final void navigateToItemSelection(
            int campaignId,
            boolean isSelectTarget,
            @NonNull Function0 onComplete,
            @NonNull ValueFunction onSuccess,
            @NonNull Function0 onReturn
    ) {
        // isSelectTarget true gives a SAVE apply button, and false gives NEXT.
        final ItemSelectionFragment.APPLY_BUTTON applyButton = isSelectTarget
                ? ItemSelectionFragment.APPLY_BUTTON.SAVE
                : ItemSelectionFragment.APPLY_BUTTON.NEXT;

        final MainActivity activity = getMainActivity();
        final ItemSelectionFragmentListener listener = new ItemSelectionFragmentListener(
                isSelectTarget,
                onComplete,
                this,
                campaignId,
                onSuccess,
                onReturn
        );
        // The activity may be null when the fragment is not attached to a MainActivity.
        final ItemSelectionFragment itemSelectionFragment =
                ItemSelectionFragment.Companion.newInstance(activity, campaignId, applyButton, listener);
        // The campaign id also goes into the arguments under "campaign_id", which the framework
        // restores after re-creation. The fields newInstance sets are not restored.
        final Bundle bundle = new Bundle();
        bundle.putInt("campaign_id", campaignId);
        itemSelectionFragment.setArguments(bundle);

        NavigationEvent.open(itemSelectionFragment);
    }

}
