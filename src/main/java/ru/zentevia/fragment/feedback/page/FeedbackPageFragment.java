/*
 * Shows a single feedback built from its arguments Bundle, whose keys are the constants below.
 * Each time the view is created, it makes a new cart handler and hands the Bundle to two classes.
 * FeedbackPageUiHandler draws the page, and FeedbackPositiveActionHandler runs its check.
 * Navigation requests come back through a Listener, which opens the purchase, sale or profile
 * screen through the host activity. The host must be a MainActivity, because the activity is cast
 * to it.
 */
package ru.zentevia.fragment.feedback.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.fragment.trades.sales.page.SaleFragment;
import ru.zentevia.utils.cart.CartHandler;

public class FeedbackPageFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Argument keys; several differ from the constant name, for example DEAL_ID is stored under
     * purchase_id and USER_ID under from_user_id.
     */
    public static final String FEEDBACK        = "feedback";
    public static final String MOOD            = "mood";
    public static final String DEAL_ID         = "purchase_id";
    public static final String TRANSITION_TYPE = "transition_type";
    public static final String TITLE           = "title";
    public static final String USER_ID         = "from_user_id";
    public static final String TO_USER_ID         = "to_user_id";
    public static final String USER_NAME       = "user_name";
    public static final String USER_AVATAR     = "user_avatar";
    public static final String DATE            = "date";
    public static final String DATE_DT            = "date_dt";
    public static final String IMAGES          = "images";


    private MainActivity owner;
    private CartHandler  cartHandler;

    public static FeedbackPageFragment newInstance(Bundle args) {
        FeedbackPageFragment fragment = new FeedbackPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  root = inflater.inflate(R.layout.fragment_feedback_page, container, false);
        // Lets the fragment take part in the options menu, which the cart handler asks to rebuild.
        setHasOptionsMenu(true);

        owner = (MainActivity) getActivity();
        Bundle bundle = getArguments();

        // The Kotlin callback must return Unit, so invalidateOptionsMenu below returns
        // Unit.INSTANCE. A handler left from an earlier view is released first.
        if (cartHandler != null) cartHandler.onDestroy();
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);

        // The handler is not kept in a field; afterwards it is reachable only through the click
        // callbacks it installs, when it installs any.
        new FeedbackPageUiHandler(owner, root, bundle, new FeedbackPageUiHandler.Listener() {
            @Override
            public void moveOnPurchasePage(long dealId, String title){
                moveOnPurchaseFragment(dealId, title);
            }

            @Override
            public void moveOnSalePage(long dealId, String title) {
                moveOnSaleFragment(dealId, title);
            }

            @Override
            public void moveOnProfilePage(long userId) {
                openProfileScreen(userId);
            }
        });

        // Does its whole check in the constructor, so creating it is enough; the check repeats
        // each time the view is recreated.
        new FeedbackPositiveActionHandler(bundle);

        return root;
    }

    /**
     * Back presses need no handling on this screen.
     */
    @Override
    public void notifyBackPressed() {
    }

    @Override
    public void onResumeFragment() {
        // Ничего не делаем
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.feedback_page_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.feedback_page_analytics_name);
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();

        return Unit.INSTANCE;
    }

    /**
     * The profile screen receives the id under user_id, not under this page's USER_ID key.
     */
    private void openProfileScreen(long userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);

        ProfileFragment profileFragment = ProfileFragment.newInstance(bundle);

        owner.openFragmentForce(profileFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the handler made in onCreateView; it is null if no view was ever created.
        if(cartHandler != null) cartHandler.onDestroy();

        super.onDestroy();
    }

    /**
     * Both deal screens receive the deal id under purchase_id and the title under purchase_title;
     * only the fragment class differs.
     */
    private void moveOnPurchaseFragment(long dealId, String title) {
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", dealId);
        bundle.putString("purchase_title", title);

        PurchaseFragment purchaseFragment = PurchaseFragment.newInstance(bundle);

        owner.openFragmentForce(purchaseFragment);
    }

    /**
     * Same arguments as moveOnPurchaseFragment, but opens SaleFragment.
     */
    private void moveOnSaleFragment(long dealId, String title) {
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", dealId);
        bundle.putString("purchase_title", title);

        SaleFragment saleFragment = SaleFragment.newInstance(bundle);

        owner.openFragmentForce(saleFragment);
    }

}
