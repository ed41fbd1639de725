/*
 * Runs the last cart step, where the order is confirmed. onViewCreated builds ConfirmationData
 * from the arguments, picks a confirmation type from the delivery id and the blitz flag, and
 * creates the UI handler and a confirmation strategy. It then asks the strategy for a
 * confirmation. The shared listener gives each response to the UI handler and then merges it into
 * ConfirmationData. A confirm click sends an analytics event and asks the strategy to confirm; an
 * authorized success opens the collage screen and, after a delay, the purchase page. uiHandler and
 * confirmationData exist only after onViewCreated, so no callback or click may come earlier.
 */
package ru.zentevia.fragment.cart.third;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

import ru.zentevia.R;
import ru.zentevia.fragment.cart.first.CartFirstStepFragment;
import ru.zentevia.fragment.collage.CollageFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.fragment.workpage.WorkPageFragment;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.server.RequestUtilsKt;
import ru.zentevia.server.entities.AppMetricaEvent;
import ru.zentevia.server.entities.AppmetricaEventType;
import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.entities.cart.thirdstep.EntityConfirmations;
import ru.zentevia.server.entities.purchase.append.EntityAppendPurchaseData;
import ru.zentevia.utils.ext.ContextExtKt;

public class CartThirdStepFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Delay in milliseconds between opening the collage screen and opening the purchase page after
     * a completed purchase.
     */
    public static final int DELAY_MILLIS = 1000;

    /**
     * Screen and analytics titles passed to ThirdStepFactory; onViewCreated chooses them by
     * delivery id before it builds the strategy.
     */
    String webViewTitle;
    String webViewAnalyticsTitle;

    /**
     * Prefixed with the canonical class name so it cannot clash with the plain keys that
     * ConfirmationData reads from the same Bundle.
     */
    public static final String FROM_REGULAR_CART = CartThirdStepFragment.class.getCanonicalName() + ".FROM_REGULAR_CART";
    public static final String ADDRESS_ID = CartThirdStepFragment.class.getCanonicalName() + ".ADDRESS_ID";

    /**
     * Set by a cast in onCreate, so a host that is not a MainActivity throws ClassCastException.
     * All navigation, toasts and drawer locking go through it.
     */
    private MainActivity owner;

    /**
     * Bound to the looper of the thread that constructs the fragment; used only for the delayed
     * jump to the purchase page.
     */
    private Handler handler = new Handler();
    private ConfirmationData confirmationData;
    private ConfirmationStrategy confirmationStrategy;
    private CartConfirmationUiHandler uiHandler;

    /**
     * One instance serves both the initial fetch and the confirm call, so results from either path
     * arrive here.
     */
    private final ConfirmationListener listener = new ConfirmationListener() {
        @Override
        public void onConfirmationReceived(EntityConfirmations confirmations) {
            // The page is built before appendFromResponse, so the UI handler receives
            // confirmationData without this response's prices, avatar or master fields merged in.
            uiHandler.buildConfirmationPage(isBlitz(), confirmations, confirmationData);
            confirmationData.appendFromResponse(confirmations);
        }

        @Override
        public void onError() {
            uiHandler.proceedConfirmationError();
        }

        // For an authorized result, data is cast to EntityAppendPurchaseData, and any other
        // subtype would throw ClassCastException. A non-auth result does nothing in this fragment.
        @Override
        public void onConfirmed(EntityDefaultData data, boolean isNonAuth) {
            if (!isNonAuth) {
                final EntityAppendPurchaseData appendPurchaseData = (EntityAppendPurchaseData) data;
                cartPurchaseCompleted(appendPurchaseData);
            }
        }
    };

    /**
     * args may be null, and then fromRegularCart and isBlitz return false. onViewCreated gives the
     * arguments to ConfirmationData, which reads them with no null check, so a fragment that will
     * be shown needs non-null args.
     */
    @NonNull
    public static CartThirdStepFragment newInstance(@Nullable Bundle args) {
        final CartThirdStepFragment fragment = new CartThirdStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * False when there are no arguments or the flag is absent.
     */
    private boolean fromRegularCart() {
        return getArguments() != null && getArguments().getBoolean(FROM_REGULAR_CART, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        owner = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cart_third_step, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first in this method: the type choice, the UI handler, the titles and the
        // request bundle all read from it.
        confirmationData = new ConfirmationData(getArguments(), fromRegularCart());

        final CartConfirmationType cartConfirmationType;
        // Delivery id 9 or 11 always gives BOXBERRY. Ids 5 and 7 give it only for blitz with
        // non-empty point data. Example: blitz, id 5, empty pointData gives PAY_PAL; not blitz, id
        // 5 gives REGULAR.
        if ((isBlitz() && !confirmationData.getPointData().isEmpty()
                && (confirmationData.getDeliveryId() == 5 || confirmationData.getDeliveryId() == 7))
                || confirmationData.getDeliveryId() == 9 || confirmationData.getDeliveryId() == 11) {
            cartConfirmationType = CartConfirmationType.BOXBERRY;
        } else {
            cartConfirmationType = isBlitz() ? CartConfirmationType.PAY_PAL : CartConfirmationType.REGULAR;
        }

        uiHandler = new CartConfirmationUiHandler(this, cartConfirmationType, confirmationData, view, isBlitz(), new CartConfirmationUiHandler.Listener() {
            @Override
            public void onConfirmClick() {
                proceedConfirmClick();
            }

            @Override
            public void onWorkTap(int position, @NonNull ArrayList<IndexingInfo> metaData) {
                openWorkPage(position, metaData);
            }

            @Override
            public void onProfileClicked() {
                openProfile(confirmationData.getMasterId());
            }

            @Override
            public void onAvatarClick() {
                // avatarBig stays null until the first response is merged, so an earlier tap
                // reaches openPhotoViewer with null and is ignored.
                openPhotoViewer(confirmationData.getAvatarBig());
            }
        });

        // The same four delivery ids as above select the paypal_webview strings, whatever the
        // blitz flag; all other ids use the walletone ones.
        if (confirmationData.getDeliveryId() == 5 || confirmationData.getDeliveryId() == 7
                || confirmationData.getDeliveryId() == 9 || confirmationData.getDeliveryId() == 11) {
            webViewTitle = getString(R.string.paypal_webview_page_screen_name);
            webViewAnalyticsTitle = getString(R.string.paypal_webview_page_analytics_name);
        } else {
            webViewTitle = getString(R.string.walletone_webview_page_screen_name);
            webViewAnalyticsTitle = getString(R.string.walletone_webview_page_analytics_name);
        }

        // The discount row is shown only for a non-null, non-empty value. Otherwise the container
        // keeps the visibility set in the layout.
        if (confirmationData.getDiscount() != null && confirmationData.getDiscount().length() > 0) {
            final TextView discountTextView = view.findViewById(R.id.purchase_label_discount);
            discountTextView.setText(String.format(getString(R.string.discount_template), confirmationData.getDiscount()));
            view.findViewById(R.id.purchase_discount_container).setVisibility(View.VISIBLE);
        }

        // Created after the titles because the factory receives them.
        confirmationStrategy = ThirdStepFactory.createFactory(webViewTitle, webViewAnalyticsTitle, this).getConfirmationStrategy();

        final Bundle bundle = ConfirmationUtils.createBlitzBundle(confirmationData);
        // The response comes back through listener.onConfirmationReceived or onError.
        confirmationStrategy.getConfirmation(bundle, listener);
    }

    private void proceedConfirmClick() {
        // The button is disabled before the request, so another tap cannot start a second
        // confirmation while this one is in flight.
        uiHandler.disableButton();
        // The comment is stored before the bundle is built from confirmationData, so the bundle
        // built next can include it.
        confirmationData.setComment(uiHandler.getComment());

        final Bundle bundle = ConfirmationUtils.createConfirmBundle(confirmationData, isBlitz());

        final AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(isBlitz() ? AppmetricaEventType.BLITZ_MOVE_TO_PAYMENT_CLICK.getId() : AppmetricaEventType.BUY_MOVE_TO_PAYMENT_CLICK.getId());
        // Hand-built JSON; both values are ints, so no escaping is needed. Example: delivery 5 and
        // payment 2 give {"delivery_method_id":"5","payment_method_id":"2"}.
        event.setParams("{\"delivery_method_id\":\"" + confirmationData.getDeliveryId() + "\",\"payment_method_id\":\"" + confirmationData.getPayMethodId() + "\"}");
        RequestUtilsKt.sendAppMetricaEvent(event);

        confirmationStrategy.confirm(bundle, confirmationData, listener);
    }

    /**
     * The id and title are read before navigation, so the delayed lambda captures plain values and
     * not the response. A null data would throw here, although the parameter is marked nullable.
     */
    private void cartPurchaseCompleted(@Nullable EntityAppendPurchaseData data) {
        final int purchaseId = data.getEntityAppendPurchase().getPurchaseId();
        final String purchaseTitle = data.getEntityAppendPurchase().getPurchaseTitle();

        ContextExtKt.toastShort(owner, R.string.notification_deal_completed);
        final AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(isBlitz() ? AppmetricaEventType.BLITZ_PAYMENT_COMPLETED.getId() : AppmetricaEventType.BUY_PAYMENT_COMPLETED.getId());
        RequestUtilsKt.sendAppMetricaEvent(event);

        // The collage screen opens at once, and the purchase page is forced on top of it
        // DELAY_MILLIS later.
        owner.openFragment(CollageFragment.Companion.newInstance());
        handler.postDelayed(() -> openPurchasePage(purchaseId, purchaseTitle), DELAY_MILLIS);
    }

    private void openPurchasePage(int purchaseId, @Nullable String fragmentTitle) {
        final Bundle bundle = new Bundle();
        // The int id is stored with putLong, so the receiver must read it with getLong.
        bundle.putLong("purchase_id", purchaseId);
        bundle.putString("purchase_title", fragmentTitle);
        owner.openFragmentForce(PurchaseFragment.newInstance(bundle));
    }

    private void openWorkPage(int position, @NonNull ArrayList<IndexingInfo> metaData) {
        final Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        owner.openFragmentForce(WorkPageFragment.Companion.getInstance(metaData, bundle));
    }

    private void openProfile(long masterId) {
        final Bundle args = new Bundle();
        args.putLong("master_id", masterId);
        final Fragment fragment = ProfileFragment.newInstance(args);
        owner.openFragmentForce(fragment);
    }

    /**
     * Null or empty avatars are ignored; otherwise the viewer gets a one-item list that starts at
     * position 0.
     */
    private void openPhotoViewer(@Nullable String avatarBig) {
        if (!TextUtils.isEmpty(avatarBig)) {
            final Intent intent = new Intent(owner, PhotoViewerActivity.class);
            final ArrayList<String> pictures = new ArrayList<>(Collections.singletonList(avatarBig));
            intent.putStringArrayListExtra("pictures", pictures);
            intent.putExtra("position", 0);
            owner.openActivity(intent);
        }
    }

    /**
     * Reads the flag under the key defined by CartFirstStepFragment; false when there are no
     * arguments or the key is absent.
     */
    private boolean isBlitz() {
        return getArguments() != null && getArguments().getBoolean(CartFirstStepFragment.Companion.getIS_BLITZ(), false);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.CART;
    }

    @NonNull
    @Override
    public String getFragmentName(@NonNull Context context) {
        return context.getString(R.string.cart_third_step_screen_name);
    }

    @Nullable
    @Override
    public String getAnalyticFragmentName(@NonNull Context context) {
        return context.getString(R.string.cart_third_step_analytics_name);
    }

    @Override
    public void onResumeFragment() {
        // owner is set only in onCreate, so the guard covers calls made before it.
        if(owner != null) {
            owner.lockDrawerUntilScreenChanged();
        }
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    /**
     * Back presses are not handled by this screen.
     */
    @Override
    public void notifyBackPressed() {
        // do nothing
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    /**
     * Both fields are set in onViewCreated, which may never run, so each one is checked before it
     * is cancelled or unsubscribed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(confirmationStrategy != null) {
            confirmationStrategy.cancel();
        }

        if(uiHandler != null) {
            uiHandler.unsubscribe();
        }
    }
}
