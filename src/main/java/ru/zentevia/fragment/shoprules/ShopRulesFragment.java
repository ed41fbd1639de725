/*
 * Shows the rules of one seller's shop: it reads a user id from its arguments, requests the rules
 * from the server and then fills welcome, refund, additional terms, minimum price, payment and
 * shipping blocks from the reply. Each block is only ever made visible, never hidden, so a block
 * with no data keeps the visibility set by its layout. onCreateView must run first, as it sets the
 * host, the links helper, the cart handler and the view fields that the response callback relies
 * on. onDestroy releases the cart handler and cancels the pending request.
 */
package ru.zentevia.fragment.shoprules;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.item.EntityPayMethod;
import ru.zentevia.server.entities.item.EntityShippingMethods;
import ru.zentevia.server.entities.shop.rules.EntityShippingNew;
import ru.zentevia.server.entities.shop.rules.EntityShippingOld;
import ru.zentevia.server.entities.shop.rules.EntityShopRule;
import ru.zentevia.server.entities.shop.rules.EntityShopRulesData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.cart.CartHandler;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.core.utils.span.LinksSpan;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class ShopRulesFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Handle of the rules request, kept so onDestroy can cancel it.
     */
    private PrepareCall mRequestCall;
    @NonNull
    public static final String TAG = "SHOP_RULES_FRAGMENT";
    /**
     * Argument key for the user id, used both to read the fragment arguments and to build the
     * request bundle.
     */
    @NonNull
    public static final String SHOP_RULES_USER_ID = "user_id";
    private long userId;
    private MainActivity owner;
    /**
     * Loading panel, hidden once the reply is turned into the page; it holds the
     * progress_shop_rules spinner.
     */
    private RelativeLayout loadingProgress;
    private TextView welcomeText;
    private TextView welcomeTitle;
    private TextView refundText;
    private TextView refundTitle;
    private TextView additionText;
    private TextView additionTitle;
    private TextView minPriceText;
    private TextView minPriceTitle;
    private TextView paymentTitle;
    private TextView shippingOldTitle;
    private LinearLayout paymentContainer;
    private LinearLayout shippingOldContainer;
    private LinearLayout shippingContainer;
    private TextView noShipping;
    private TextView noShippingTitle;
    /**
     * Turns rule text into a Spannable with clickable links; created in onCreateView.
     */
    private LinksSpan linksSpan;
    /**
     * Handles the cart counters carried in each server response; it gets a context supplier and a
     * callback that rebuilds the options menu.
     */
    private CartHandler cartHandler;

    @NonNull
    public static ShopRulesFragment newInstance(final Bundle args) {
        ShopRulesFragment shopRulesFragment = new ShopRulesFragment();
        shopRulesFragment.setArguments(args);
        return shopRulesFragment;
    }

    /**
     * Returns Unit because it is passed as a function reference to CartHandler; it makes the host
     * rebuild its options menu.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Enables options menu callbacks for this fragment.
        setHasOptionsMenu(true);
        // The host must be a MainActivity; this field is later used to rebuild the menu and to
        // open links.
        owner = (MainActivity) getActivity();
        linksSpan = new LinksSpan();
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);
        View view = initializeComponent(inflater, container);
        Bundle b = getArguments();
        // The user id must be read before performRequest, which copies it into the request; a
        // missing key gives 0, the Bundle.getLong default.
        userId = b.getLong(SHOP_RULES_USER_ID);
        performRequest();
        return view;
    }

    /**
     * Passes the response's EntityNew part and response type to the cart handler, which decides
     * whether counters change.
     */
    private void proceedCountersUpdating(final EntityNew entityNew, final ResponseType responseType) {
        cartHandler.changeCountersIfNeeded(entityNew, responseType);
    }

    private View initializeComponent(final LayoutInflater inflater, final ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_shop_rules, container, false);
        if (v != null) {
            welcomeText = v.findViewById(R.id.welcome_text);
            welcomeTitle = v.findViewById(R.id.welcome_title);
            refundText = v.findViewById(R.id.refund_text);
            refundTitle = v.findViewById(R.id.refund_title);
            minPriceTitle = v.findViewById(R.id.min_payment_title);
            minPriceText = v.findViewById(R.id.min_payment_text);
            additionText = v.findViewById(R.id.addition_text);
            additionTitle = v.findViewById(R.id.addition_title);
            paymentTitle = v.findViewById(R.id.payment_title);
            shippingOldTitle = v.findViewById(R.id.shipping_old_title);
            paymentContainer = v.findViewById(R.id.payment_container);
            shippingContainer = v.findViewById(R.id.shipping_container);
            shippingOldContainer = v.findViewById(R.id.shipping_old_container);
            noShipping = v.findViewById(R.id.no_shipping);
            noShippingTitle = v.findViewById(R.id.shipping_title);
            loadingProgress = v.findViewById(R.id.loading_panel);
        }
        return v;
    }

    private void performRequest() {
        Bundle b = new Bundle();
        b.putLong(SHOP_RULES_USER_ID, userId);
        // The listener is built with this fragment; onResponse first hands the response's
        // EntityNew part to the cart handler and then builds the page.
        mRequestCall = ServerApi.request(b, new OnServerApiResponseListener<EntityShopRulesData>(this) {
            @Override
            public void onResponse(final EntityShopRulesData object, final ResponseType responseType) {
                proceedCountersUpdating(object.getEntityNew(), responseType);
                createShopRulesPage(object);
            }

            @Override
            public void onError(final ServerApiException exception, final String message) {
                // On error only the spinner view inside the loading panel is hidden and no rule
                // blocks are built.
                View v = loadingProgress.findViewById(R.id.progress_shop_rules);
                v.setVisibility(View.GONE);
            }
        });
    }

    private void createShopRulesPage(final EntityShopRulesData object) {
        // Hides the whole loading panel before the blocks are filled from the single
        // EntityShopRule inside the reply.
        loadingProgress.setVisibility(View.GONE);
        EntityShopRule shopRule = object.getEntityShopRules().getEntityShopRule();
        createWelcomeBlock(shopRule);
        createRefundBlock(shopRule);
        createAdditionBlock(shopRule);
        createMinPriceBlock(shopRule);
        createPayment(shopRule);
        // createShipping and createNoShippingBlock both show the same title view, bound to
        // shipping_title; the notice below it appears only when both the new and old shipping
        // lists are empty.
        createShipping(shopRule);
        createShippingOld(shopRule);
        createNoShippingBlock(shopRule);
    }

    private void createMinPriceBlock(final EntityShopRule shopRule) {
        EntityShopRule.MasterMinPrice masterMinPrice = shopRule.getMastesMinPrice();
        // A null minimum price leaves both its views untouched.
        if (masterMinPrice != null) {
            minPriceText.setVisibility(View.VISIBLE);
            minPriceTitle.setVisibility(View.VISIBLE);
            minPriceTitle.setText(masterMinPrice.getName());
            // The Html.fromHtml overload with flags exists from API 24 (Android N); older versions
            // use the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                minPriceText.setText(Html.fromHtml(setMinPriceText(masterMinPrice), Html.FROM_HTML_MODE_COMPACT));
            } else {
                minPriceText.setText(Html.fromHtml(setMinPriceText(masterMinPrice)));
            }
        }
    }

    /**
     * Joins caption and description into HTML with the description in gray; for example caption
     * "Minimum" and description "500" give "Minimum <font color='#AAAAAA'>500</font>".
     */
    private String setMinPriceText(final EntityShopRule.MasterMinPrice minPrice) {
        return String.format("%s <font color='#AAAAAA'>%s</font>", minPrice.getCaption(), minPrice.getDescription());
    }

    private void createAdditionBlock(final EntityShopRule shopRule) {
        // Only a non-empty term shows the block; the term text gets clickable links and the text
        // view gets CustomMovementMethod, the same steps used for the refund and welcome blocks.
        if (!shopRule.getAddition().getTerm().isEmpty()) {
            additionTitle.setVisibility(View.VISIBLE);
            additionText.setVisibility(View.VISIBLE);
            Spannable sequence = buildSpannableText(shopRule.getAddition().getTerm());
            additionText.setText(sequence);
            additionText.setMovementMethod(CustomMovementMethod.getInstance());
        }
    }

    private void createNoShippingBlock(final EntityShopRule shopRule) {
        if (shopRule.getShipping().isEmpty() && shopRule.getShippingOld().isEmpty()) {
            noShippingTitle.setVisibility(View.VISIBLE);
            noShipping.setVisibility(View.VISIBLE);
        }
    }

    private void createRefundBlock(final EntityShopRule shopRule) {
        if (!shopRule.getRefund().getTerm().isEmpty()) {
            refundTitle.setVisibility(View.VISIBLE);
            refundText.setVisibility(View.VISIBLE);
            Spannable sequence = buildSpannableText(shopRule.getRefund().getTerm());
            refundText.setText(sequence);
            refundText.setMovementMethod(CustomMovementMethod.getInstance());
        }
    }

    private void createWelcomeBlock(final EntityShopRule shopRule) {
        if (!shopRule.getWelcome().getTerm().isEmpty()) {
            welcomeTitle.setVisibility(View.VISIBLE);
            welcomeText.setVisibility(View.VISIBLE);
            Spannable sequence = buildSpannableText(shopRule.getWelcome().getTerm());
            welcomeText.setText(sequence);
            welcomeText.setMovementMethod(CustomMovementMethod.getInstance());
        }
    }

    private void createPayment(final EntityShopRule shopRule) {
        if (!shopRule.getPayment().isEmpty()) {
            paymentTitle.setVisibility(View.VISIBLE);
            paymentContainer.setVisibility(View.VISIBLE);
            // Each method becomes one item_payment row, inflated without a parent and then added
            // to the container; its caption line is hidden when the caption is empty.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (EntityPayMethod payMethod : shopRule.getPayment()) {
                RelativeLayout d = (RelativeLayout) inflater.inflate(R.layout.item_payment, null);
                TextView t = d.findViewById(R.id.payment_name);
                t.setText(payMethod.getName());
                t = d.findViewById(R.id.payment_caption);
                if (!payMethod.getCaption().isEmpty()) {
                    t.setText(payMethod.getCaption());
                } else {
                    t.setVisibility(View.GONE);
                }
                paymentContainer.addView(d);
            }
        }
    }

    private void createShippingOld(final EntityShopRule shopRule) {
        // Old-style shipping entries reuse the payment row layout, with name and caption shown the
        // same way as payment methods.
        if (!shopRule.getShippingOld().isEmpty()) {
            shippingOldTitle.setVisibility(View.VISIBLE);
            shippingOldContainer.setVisibility(View.VISIBLE);
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (EntityShippingOld shippingOld : shopRule.getShippingOld()) {
                RelativeLayout d = (RelativeLayout) inflater.inflate(R.layout.item_payment, null);
                TextView t = d.findViewById(R.id.payment_name);
                t.setText(shippingOld.getName());
                t = d.findViewById(R.id.payment_caption);
                if (!shippingOld.getCaption().isEmpty()) {
                    t.setText(shippingOld.getCaption());
                } else {
                    t.setVisibility(View.GONE);
                }
                shippingOldContainer.addView(d);
            }
        }
    }

    private void createShipping(final EntityShopRule shopRule) {
        if (!shopRule.getShipping().isEmpty()) {
            // Unlike the other lists, each entry here is a nested block: an item_shipping view
            // with its name, holding one payment-style row per method in its own
            // methods_container.
            noShippingTitle.setVisibility(View.VISIBLE);
            shippingContainer.setVisibility(View.VISIBLE);
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (EntityShippingNew shippingNew : shopRule.getShipping()) {

                LinearLayout s = (LinearLayout) inflater.inflate(R.layout.item_shipping, null);
                TextView t = s.findViewById(R.id.shipping_name);
                t.setText(shippingNew.getName());

                LinearLayout methodContainer = s.findViewById(R.id.methods_container);
                for (EntityShippingMethods shippingMethods : shippingNew.getMethods()) {
                    RelativeLayout d = (RelativeLayout) inflater.inflate(R.layout.item_payment, null);
                    t = d.findViewById(R.id.payment_name);
                    t.setText(shippingMethods.getName());
                    t = d.findViewById(R.id.payment_caption);
                    // The price field of the row is always hidden here, and the method's
                    // description, not a caption, fills the caption line.
                    TextView p = d.findViewById(R.id.price_shipping);
                    p.setVisibility(View.GONE);
                    if (!shippingMethods.getDescription().isEmpty()) {
                        t.setText(shippingMethods.getDescription());
                    } else {
                        t.setVisibility(View.GONE);
                    }
                    methodContainer.addView(d);
                }
                shippingContainer.addView(s);
            }
        }
    }

    private Spannable buildSpannableText(final String text) {
        // Links found in the text open in a browser through the host activity.
        return linksSpan.getTextWithLinks(text, link -> ContextExtKt.openLinkInBrowser(owner, link));
    }

    /**
     * Screen and analytics names come from string resources; the screen is not a root screen,
     * allows a toolbar shadow and reports no unfinished actions.
     */
    @Override
    public String getFragmentName(final Context context) {
        return context.getString(R.string.shop_rules_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(final Context context) {
        return context.getString(R.string.shop_rules_analytics_name);
    }

    @Override
    public void notifyBackPressed() {
        // not used in current screen
    }

    @Override
    public void onResumeFragment() {
        // not used in current screen
    }

    @Override
    public void onDestroy() {
        // cartHandler is null if onCreateView never ran, so it is checked before release; the
        // request is then cancelled, and super.onDestroy runs last.
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        CallUtils.cancel(mRequestCall);
        super.onDestroy();
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }
}
