/*
 * Shows one trade, either a purchase or a sale, loaded from the server by id and drawn into a
 * single FragmentPurchaseBinding. onCreateView reads the arguments and any saved state, then wires
 * the item list, the decline bottom sheet with its screen-dimming shadows and the tracking text,
 * and calls loadPurchase. A successful response fills the shared purchase, isMerchant and
 * purchaseStatus fields and the item adapter. It then draws the status line and reviews and calls
 * onPurchaseUpdated so a subclass can add its actions. Most later helpers read purchase without a
 * null check, so they are only usable after a load or a state restore.
 */
package ru.zentevia.presentation.fragment.trades.trade;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

import ru.zentevia.MainActivity;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.CallUtils;
import ru.zentevia.core.networking.entities.purchase.get.EntityChangedItem;
import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchaseData;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.core.utils.span.LinksSpan;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.deals.DealsFragment;
import ru.zentevia.presentation.fragment.deals.page.DealPageWorkAdapter;
import ru.zentevia.presentation.fragment.trades.listeners.OpenProfileActionsListener;
import ru.zentevia.presentation.fragment.trades.listeners.WriteReviewListener;
import ru.zentevia.presentation.fragment.trades.purchases.page.ListWorkType;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.presentation.fragment.trades.purchases.page.objectmethods.InitBlueButton;
import ru.zentevia.presentation.fragment.trades.purchases.page.objectmethods.InitOrangeButton;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.AddReviews;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.OnReviewWasLeft;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.PerformFinishPurchaseRequest;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.ProceedCounterUpdating;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.ShowInitialized;
import ru.zentevia.presentation.view.NoConnectionHolder;
import ru.zentevia.presentation.view.emptyView.EmptyView;
import ru.zentevia.presentation.view.list.ListViewDecorator;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

import unnamed.ActionHandler2;
import kotlin.jvm.functions.Function0;
import unnamed.ToolbarHost;
import unnamed.TradeSheetClickListener;
import kotlin.Lazy;
import unnamed.ViewCallback;

public abstract class AbstractTradeFragment extends Fragment implements ToolbarHost {
    /**
     * Resolved by Koin on the first getValue call; each use site casts the result to
     * YandexAnalytics.
     */
    public final Lazy analytics = KoinJavaComponent.inject(YandexAnalytics.class);

    public FragmentPurchaseBinding binding;

    /**
     * Stays null until a load succeeds or onCreateView restores it from saved state;
     * setupPrimaryButton, acceptPurchase, onPurchaseCompleted and showHistory dereference it
     * directly.
     */
    public EntityPurchase purchase;

    /**
     * Kept so onDestroy can cancel the load; it is never assigned when purchaseId is 0, because
     * loadPurchase then sends nothing.
     */
    public PrepareCall purchaseRequest;

    public NoConnectionHolder noConnectionHolder;
    public MainActivity mainActivity;
    public CartHandler cartHandler;
    /**
     * Read from the arguments, then replaced by the saved value on restore; 0 means loadPurchase
     * skips the request.
     */
    public long purchaseId;
    public String purchaseTitle;
    public String userName;
    public long userId;
    public long contactId;
    public String userAvatar;
    /**
     * True when the logged-in user's id equals the purchase's merchant id. It is set on each load
     * and is false before the first one, yet it drives review setup, status titles and which
     * completion flag is set.
     */
    public boolean isMerchant;
    /**
     * Null until the first successful load; onPurchaseCompleted overwrites it with COMPLETED.
     */
    public PurchaseStatus purchaseStatus;
    public ShowInitialized showInitialized;
    public OnReviewWasLeft onReviewWasLeft;

    public BottomSheetBehavior bottomSheet;
    /**
     * Records which case opened the sheet; openDeclineSheet writes it just before showing the
     * sheet.
     */
    public BottomSheetContext bottomSheetContext;
    public TradeRequestController tradeRequestController;

    public DealPageWorkAdapter workAdapter;

    public EmptyView emptyView;

    /**
     * Created together with historyContainer on the first showHistory call; it tracks only the
     * views that method added, so a repeat call can remove exactly those.
     */
    public ArrayList<View> historyViews;
    public LinearLayout historyContainer;

    /**
     * Called from onCreateView to build the item adapter, so a subclass must answer it before any
     * purchase data exists.
     */
    public abstract FragmentType getFragmentType();

    public abstract void setupActions();

    @Override
    public final String resolveTitle(Context context) {
        return purchaseTitle;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    /**
     * These final overrides fix the toolbar and bottom-navigation behaviour for every trade
     * screen, so subclasses cannot change it.
     */
    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public final void resetToolbar() {
    }

    @Override
    public final LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public final boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final boolean isCollapsed() {
        return false;
    }

    @Override
    public final boolean isFilterVisible() {
        return false;
    }

    @Override
    public final boolean isSearchVisible() {
        return true;
    }

    @Override
    public final Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public final void hideKeyboard() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The host activity must be a MainActivity; any other host makes this cast throw.
        mainActivity = (MainActivity) getActivity();

        tradeRequestController = new TradeRequestController(this);
        // Created before loadPurchase so the response can pass it to ProceedCounterUpdating;
        // onDestroy disposes it.
        cartHandler = new CartHandler(getContext(), () -> {
            // A cart change redraws the listed items.
            if (workAdapter != null) workAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        // getArguments must not be null; a missing long key reads as 0 and a missing string as
        // null.
        purchaseId = getArguments().getLong("purchase_id");
        purchaseTitle = getArguments().getString("purchase_title");
        userId = getArguments().getLong("user_id");
        contactId = getArguments().getLong("c_id");

        // Saved state takes priority for purchase and purchaseId, and contactId is taken again
        // from the restored purchase, while userId still comes from the arguments.
        if (savedInstanceState != null) {
            purchase = (EntityPurchase) savedInstanceState.getSerializable("purchase_item");
            purchaseId = savedInstanceState.getLong("purchase_id");
            if (purchase != null) {
                contactId = purchase.getPurchase().getcId();
            }
        }
        binding = FragmentPurchaseBinding.inflate(inflater, container);
        noConnectionHolder = binding.layoutNoConnection.holder;

        // workAdapter and emptyView are created only inside this branch; the load response later
        // uses both.
        if (binding.rootView != null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mainActivity);
            // Auto-measure lets the list take the height of its content; with nested scrolling
            // off, the outer scroll view does the scrolling.
            layoutManager.setAutoMeasureEnabled(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(new ListViewDecorator(mainActivity, 2131231017, false));
            binding.recyclerView.setNestedScrollingEnabled(false);

            // getUserId reads the fragment's field at each call, so the adapter sees the current
            // userId rather than a copy.
            workAdapter = new DealPageWorkAdapter(mainActivity, getFragmentType()) {
                @Override
                public final long getUserId() {
                    return userId;
                }
            };
            binding.recyclerView.setAdapter(workAdapter);

            // The empty view shows message 0 until a successful response calls hide.
            emptyView = new EmptyView(getActivity(), 0);
            binding.layoutFooterSixth.addView(emptyView.getRootView());
            emptyView.showMessage(0);

            binding.descriptionText.setFragment(AbstractTradeFragment.this);
            binding.reviewBodyText.setFragment(AbstractTradeFragment.this);
            binding.secondDescriptionText.setFragment(AbstractTradeFragment.this);
        }

        // One listener class serves the sheet and trade controls, and the integer picks the
        // control: 0 divider, 1 confirm, 2 cancel, 3 description icon, 4 existing-review button in
        // setupPrimaryButton.
        binding.descriptionIcon.setOnClickListener(new TradeSheetClickListener(this, 3));
        // Both bundles are built at click time, so they carry whatever userName, userAvatar and
        // purchaseTitle hold by then.
        binding.secondReviewIcon.setOnClickListener(new OpenProfileActionsListener(mainActivity) {
            @Override
            public final Bundle getChatArgs() {
                return createChatBundle();
            }

            @Override
            public final Bundle getProfileArgs() {
                return createProfileBundle();
            }
        });

        loadPurchase();

        // A black drawable is added to the overlay of each of two activity views, starting fully
        // transparent; onSlide sizes it and darkens it, and onDestroyView clears the overlays. Its
        // bounds stay empty until the first slide.
        View leftOverlay = mainActivity.findViewById(2131364486);
        ColorDrawable leftShadow = new ColorDrawable(Color.BLACK);
        leftShadow.setAlpha(0);
        if (leftOverlay != null) {
            leftOverlay.getOverlay().add(leftShadow);
        }
        View rightOverlay = mainActivity.findViewById(2131364042);
        ColorDrawable rightShadow = new ColorDrawable(Color.BLACK);
        rightShadow.setAlpha(0);
        if (rightOverlay != null) {
            rightOverlay.getOverlay().add(rightShadow);
        }

        // The sheet starts hidden; openDeclineSheet and the tracking-text link are what change its
        // state.
        bottomSheet = BottomSheetBehavior.from(binding.layoutTracking);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onSlide(View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports slideOffset from -1 when hidden through 0 when
                // collapsed to 1 when expanded, which maps onto 0 to 0.68. For example, an offset
                // of 0 gives 0.34 and an alpha of (int) 86.7 = 86, and an offset of 1 gives 0.68
                // and an alpha of 173.
                float result = (1 + slideOffset) / 2 * 0.68f;
                int alpha = (int) (255 * result);

                binding.dividerView.setAlpha(result);

                if (leftOverlay != null) {
                    // The bounds are refreshed on every slide so the shadow follows the current
                    // size of each view.
                    leftShadow.setBounds(0, 0, leftOverlay.getWidth(), leftOverlay.getHeight());
                    leftShadow.setAlpha(alpha);
                }
                if (rightOverlay != null) {
                    rightShadow.setBounds(0, 0, rightOverlay.getWidth(), rightOverlay.getHeight());
                    rightShadow.setAlpha(alpha);
                }
            }

            @Override
            public final void onStateChanged(View bottomSheet, int newState) {
                // Going hidden also zeroes both shadows, so nothing stays dimmed after the sheet
                // is dismissed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.dividerView.setVisibility(View.GONE);

                    leftShadow.setAlpha(0);
                    rightShadow.setAlpha(0);
                } else {
                    binding.dividerView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.dividerView.setOnClickListener(new TradeSheetClickListener(this, 0));
        binding.buttonConfirm.setOnClickListener(new TradeSheetClickListener(this, 1));
        binding.buttonCancel.setOnClickListener(new TradeSheetClickListener(this, 2));

        // Only the first occurrence of the phrase becomes a link; if the phrase is absent,
        // trackingText keeps its layout text and gets no click handling.
        String fullText = getString(2131952264);
        String targetPhrase = getString(2131952193);
        int startIndex = fullText.indexOf(targetPhrase);

        if (startIndex != -1) {
            int endIndex = startIndex + targetPhrase.length();
            final int color = requireContext().getColor(2131100583);

            SpannableString spannable = new SpannableString(fullText);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            spannable.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public final void onClick(View widget) {
                    // A tap reports the analytics event, hides the sheet and opens the chat with
                    // the same bundle the profile action uses.
                    AppmetricaEventType eventType = AppmetricaEventType.DECLINE_DEAL_CONTACT_WITH_SELLER_CLICK;
                    ((YandexAnalytics) analytics.getValue()).reportTypedEvent(eventType);
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                    mainActivity.addFragment(ChatFragment.Companion.newInstance(createChatBundle()));
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    // Keeps the phrase in the span colour without an underline, instead of the
                    // default link styling.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            };
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.trackingText.setText(spannable);
            // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent
            // highlight removes the tint shown on press.
            binding.trackingText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.trackingText.setHighlightColor(Color.TRANSPARENT);
        }

        return binding.rootView;
    }

    /**
     * When purchaseId is 0, nothing is sent and no progress is shown. Otherwise the panel stays
     * visible until the response or error handler hides it.
     */
    public final void loadPurchase() {
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);

        if (purchaseId != 0) {
            showProgress();
            purchaseRequest = ServerApi.requestWithListener(bundle, new OnServerApiResponseListener<EntityPurchaseData>(this) {
                @Override
                public final void onResponse(EntityPurchaseData response, ResponseType responseType) {
                    AbstractTradeFragment fragment = AbstractTradeFragment.this;
                    // A response that arrives after the fragment is detached or its view is gone
                    // is dropped without touching the binding.
                    if (fragment.isAdded() && fragment.getView() != null) {
                        ProceedCounterUpdating proceedCounterUpdating = new ProceedCounterUpdating(fragment.mainActivity, fragment.cartHandler);
                        EntityNew entityNew = response.getEntityNew();
                        // The cart badge is refreshed from the counters carried in every purchase
                        // response.
                        proceedCounterUpdating.cartHandler.updateCartCount(entityNew, responseType);

                        fragment.purchase = response.getEntityPurchase();

                        // The server title replaces the one from the arguments, and
                        // resolveTitle returns it from then on.
                        fragment.purchaseTitle = fragment.purchase.getPurchase().getTitle();
                        // The title also goes to the toolbar subtitle, and the puid to two text
                        // views.
                        fragment.mainActivity.setToolbarSubtitle(fragment.purchase.getPurchase().getTitle());
                        fragment.binding.scrollSubtitleText.setText(fragment.purchase.getPurchase().getPuid());
                        fragment.binding.scrollFooterText.setText(fragment.purchase.getPurchase().getPuid());

                        DealPageWorkAdapter adapter = fragment.workAdapter;
                        int purchaseType = fragment.purchase.getPurchase().getPurchaseType();
                        List<EntityItemPurchase> items = fragment.purchase.getItems();
                        HashMap<Integer, EntityChangedItem> convertedItems = fragment.purchase.getChangedPurchase().getConvertedItems();
                        // All three adapter fields are assigned before the adapter is notified so
                        // it sees a consistent set. The adapter keys changed items by purchase id.
                        HashMap<Long, EntityChangedItem> changedById = new HashMap<>();
                        for (java.util.Map.Entry<Integer, EntityChangedItem> entry : convertedItems.entrySet()) {
                            // A null key stays null, and a key such as 42 becomes 42L. Integer 42
                            // and Long 42 are not equal as map keys, so without this conversion
                            // the adapter's lookups would never match.
                            changedById.put(entry.getKey() == null ? null : Long.valueOf(entry.getKey().longValue()), entry.getValue());
                        }
                        adapter.setDealType(purchaseType);
                        adapter.setPurchases(items);
                        adapter.setChangedItems(changedById);
                        adapter.notifyDataSetChanged();
                        fragment.hideProgress();
                        fragment.emptyView.hide();

                        // Compared again on every load, so a reload after a role change updates
                        // the flag.
                        fragment.isMerchant = UserPersisted.getUserId() == fragment.purchase.getPurchase().getMerchantId();
                        fragment.purchase.getPurchase().getPuid();
                        fragment.purchaseStatus = PurchaseStatus.fromCode(fragment.purchase.getPurchase().getPurchaseStatus());

                        // A new ShowInitialized is built for each response and kept in the field,
                        // so onPause can dismiss its popup.
                        fragment.showInitialized = new ShowInitialized(fragment.getContext(), fragment.binding);
                        fragment.showInitialized.bindPurchase(fragment.purchase, fragment.isMerchant);

                        // For these statuses the details block is hidden; showBlueButton and
                        // showOrangeButton make it visible again if a subclass later adds a
                        // button.
                        if (fragment.purchaseStatus == PurchaseStatus.BUYER_CANCELED ||
                                fragment.purchaseStatus == PurchaseStatus.MODERATOR_CANCELED ||
                                fragment.purchaseStatus == PurchaseStatus.MASTER_CANCELED ||
                                fragment.purchaseStatus == PurchaseStatus.TRANSACTION_CANCELED ||
                                fragment.purchaseStatus == PurchaseStatus.CHANGED_WAITING_BUYER_DECISION) {
                            fragment.binding.layoutDetails.setVisibility(View.GONE);
                        }

                        PurchaseStatus status = PurchaseStatus.fromCode(fragment.purchaseStatus.code);
                        int workTypeIndex = fragment.purchase.getPurchase().getPurchaseType();
                        // The purchase type is the ordinal of its ListWorkType
                        ListWorkType workType = null;
                        for (ListWorkType type : ListWorkType.values()) {
                            if (type.ordinal() == workTypeIndex) {
                                workType = type;
                                break;
                            }
                        }
                        boolean canceledForYandexReturn = ListWorkType.BLITZ.equals(workType);

                        int statusRes;

                        // The special status text is used only for a BLITZ trade with
                        // TRANSACTION_CANCELED. Every other case asks getTitleRes, passing whether
                        // the viewer is the buyer and whether the process type is 3 or 4.
                        if (canceledForYandexReturn && status == PurchaseStatus.TRANSACTION_CANCELED) {
                            statusRes = 2131953702;
                        } else {
                            statusRes = PurchaseStatus.getTitleRes(
                                    status,
                                    !fragment.isMerchant,
                                    fragment.purchase.getPurchase().getProcessType() == 3 ||
                                            fragment.purchase.getPurchase().getProcessType() == 4
                            );
                        }

                        // The icon comes from the status's iconRes, and padding is then set on the
                        // value setStatusRes returns.
                        InitStatus.setStatusRes(fragment.binding, statusRes, fragment.purchaseStatus.iconRes)
                                .setCompoundDrawablePadding(fragment.getActivity().getResources().getDimensionPixelOffset(2131166295));

                        // Reviews are drawn before the subclass hook, so onPurchaseUpdated runs
                        // with purchase, isMerchant and purchaseStatus all set.
                        fragment.setupReviews(fragment.purchase);
                        fragment.onPurchaseUpdated(fragment.purchase);

                        NoConnectionHolder.hideHolder(fragment.noConnectionHolder);

                        // The scroll view is hidden and a runnable is posted to the main thread's
                        // queue, so that runnable runs only after this bind has finished.
                        fragment.binding.nestedScrollView.setVisibility(View.INVISIBLE);
                        fragment.binding.nestedScrollView.post(new ScrollResetRunnable(fragment));

                        fragment.hideProgress();
                    }
                }

                @Override
                public final boolean handleCustomError(String errorMessage) {
                    return false;
                }

                @Override
                public final void onError(ServerApiException error, String errorMessage) {
                    AbstractTradeFragment fragment = AbstractTradeFragment.this;
                    if (fragment.isAdded() && fragment.getView() != null) {
                        fragment.emptyView.hideAll();
                        // Only an API response error closes the screen through a back press; other
                        // errors leave it open and let the no-connection holder decide its
                        // visibility.
                        if (error == ServerApiException.API_RESPONSE_EXCEPTION) {
                            fragment.mainActivity.onBackPressed();
                        }
                        NoConnectionHolder.updateVisibility(fragment.noConnectionHolder);
                        fragment.hideProgress();
                    }
                }
            }.setShowNoConnectionDialog(true), false);
        }
    }

    /**
     * Empty hook a subclass may override.
     */
    public void onBeforeLoad() {
    }

    public void onPrepareContent() {
    }

    public void onContentReady() {
    }

    public void onPurchaseDataReady() {
    }

    /**
     * Canceled purchases hide the status block. Any other purchase gets its reviews added with a
     * blacklist callback, then the block is shown. isMerchant must already be set, because it
     * chooses whose reviews AddReviews treats as the viewer's.
     */
    public final void setupReviews(EntityPurchase purchase) {
        if (!PurchaseStatus.isCanceled(PurchaseStatus.fromCode(purchase.getPurchase().getPurchaseStatus()))) {
            BlacklistStatusListener callback = new BlacklistStatusListener(this);
            AddReviews addReviews = new AddReviews(binding, AbstractTradeFragment.this, callback);

            addReviews.addReviews(purchase, isMerchant);

            showStatusBlock();
        } else {
            binding.layoutFooterFifth.setVisibility(View.GONE);
        }
    }

    /**
     * Called at the end of each successful load, after the status line and reviews are in place.
     */
    public void onPurchaseUpdated(EntityPurchase updatedPurchase) {
    }

    @Override
    public void onDestroy() {
        // Cancels the pending load, releases the cart handler and cancels any running
        // finish-purchase job. Passing a null cause to cancel is allowed for a coroutine Job.
        CallUtils.cancel(purchaseRequest, null);
        if (cartHandler != null) {
            cartHandler.dispose();
        }
        if (onReviewWasLeft != null) {
            PerformFinishPurchaseRequest finishPurchaseRequest = onReviewWasLeft.finishRequest;
            if (finishPurchaseRequest != null) {
                finishPurchaseRequest.job.cancel((java.util.concurrent.CancellationException) null);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // mainActivity outlives the view, so the overlays can still be found here. clear removes
        // every drawable on those overlays, not only the two shadows added in onCreateView, and
        // this keeps a recreated view from stacking new shadows on old ones.
        super.onDestroyView();
        View leftOverlay = mainActivity.findViewById(2131364486);
        View rightOverlay = mainActivity.findViewById(2131364042);
        if (leftOverlay != null) {
            leftOverlay.getOverlay().clear();
        }
        if (rightOverlay != null) {
            rightOverlay.getOverlay().clear();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // showInitialized is null before the first load, so both checks are needed.
        if (showInitialized != null && showInitialized.popupWindow != null) {
            showInitialized.popupWindow.dismiss();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The purchase is stored whole, so a restore can redraw without refetching; onCreateView
        // reads back both keys.
        outState.putSerializable("purchase_item", purchase);
        outState.putLong("purchase_id", purchaseId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int deprecatedValue = UserXTracker.DEFAULT_VALUE;
    }

    public void hideSecondaryBlock() {
        binding.layoutPrice.setVisibility(View.GONE);
    }

    public final void showStatusBlock() {
        binding.layoutFooterFifth.setVisibility(View.VISIBLE);
    }

    /**
     * The local binding shadows the field; it is the one InitBlueButton holds. The details block
     * is shown again, the button text is set from the resource, and the button is returned so the
     * caller can attach its listener.
     */
    public final Button showBlueButton(int res) {
        FragmentPurchaseBinding binding = new InitBlueButton(this.binding).binding;
        binding.layoutDetails.setVisibility(View.VISIBLE);
        Button button = binding.buttonSecondary;
        button.setText(res);
        button.setVisibility(View.VISIBLE);
        return button;
    }

    /**
     * Same steps as showBlueButton, but with InitOrangeButton and buttonRetry.
     */
    public final Button showOrangeButton(int res) {
        FragmentPurchaseBinding binding = new InitOrangeButton(this.binding).binding;
        binding.layoutDetails.setVisibility(View.VISIBLE);
        Button button = binding.buttonRetry;
        button.setText(res);

        button.setVisibility(View.VISIBLE);
        return button;
    }

    public void onActionsReady() {
    }

    /**
     * The context is stored before the sheet opens, so it is already set when the sheet's controls
     * are tapped. Collapsed is the sheet's first visible state.
     */
    public final void openDeclineSheet(BottomSheetContext context) {
        AppmetricaEventType eventType = AppmetricaEventType.DECLINE_DEAL_CLICK;
        ((YandexAnalytics) analytics.getValue()).reportTypedEvent(eventType);
        bottomSheetContext = context;
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Requires a loaded purchase. Without the viewer's own feedback, the listener opens review
     * writing, with the merchant flag computed afresh from the stored user id; otherwise it is the
     * sheet listener with code 4. The listener is built even when the status check then leaves the
     * orange button hidden.
     */
    public final void setupPrimaryButton() {
        binding.buttonSecondary.setVisibility(View.GONE);

        View.OnClickListener clickListener;
        if (purchase.getEntityFeedBack().getMyFeedback() == null) {
            clickListener = new WriteReviewListener(mainActivity, purchase, UserPersisted.getUserId() == purchase.getPurchase().getMerchantId());
        } else {
            clickListener = new TradeSheetClickListener(this, 4);
        }

        if (purchase.getPurchase().getPurchaseStatus() != PurchaseStatus.TRANSACTION_CANCELED.code &&
                purchase.getPurchase().getPurchaseStatus() != PurchaseStatus.SENT_TO_YANDEX.code
        ) {
            Button button = showOrangeButton(2131951936);
            button.setOnClickListener(clickListener);
        }

        binding.deliveryText.setVisibility(View.GONE);
        showStatusBlock();
    }

    /**
     * Shows progress, then hands the id, status and the purchase's c2c_pc value to the controller.
     * The failure path only hides progress, and ActionHandler2 receives shouldCompleteDeal and
     * this fragment for the success path.
     */
    public final void acceptPurchase(int status, boolean shouldCompleteDeal) {
        BaseBundle bundle = new Bundle();
        bundle.putLong("c2c_pr_id", purchaseId);
        bundle.putInt("status", status);
        bundle.putLong("c2c_pc", purchase.getPurchase().getC2cPc());

        showProgress();
        TradeRequestController controller = tradeRequestController;
        long currentId = purchaseId;
        long paymentType = purchase.getPurchase().getC2cPc();
        ActionHandler2 successCallback = new ActionHandler2(0, shouldCompleteDeal, AbstractTradeFragment.this);

        Function0<Unit> failureCallback = () -> {
            hideProgress();
            return Unit.INSTANCE;
        };

        controller.acceptPurchase(currentId, status, paymentType, (kotlin.jvm.functions.Function1) successCallback, failureCallback);
    }

    public final void showProgress() {
        binding.progressPanel.rootView.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        binding.progressPanel.rootView.setVisibility(View.GONE);
    }

    /**
     * Sets the completion flag for the viewer's role, refreshes the cart badge and forces
     * COMPLETED. setupReviews therefore shows the review block, because COMPLETED is not a
     * canceled status.
     */
    public final void onPurchaseCompleted(EntityDefaultData response, ResponseType responseType) {
        if (isMerchant) {
            purchase.getPurchase().setCompletedForMerchant(1);
        } else {
            purchase.getPurchase().setCompletedForBuyer(1);
        }

        ProceedCounterUpdating proceedCounterUpdating = new ProceedCounterUpdating(mainActivity, cartHandler);
        EntityNew entityNew = response.getEntityNew();
        proceedCounterUpdating.cartHandler.updateCartCount(entityNew, responseType);
        purchaseStatus = PurchaseStatus.COMPLETED;

        setupReviews(purchase);

        binding.layoutFooterFifth.setVisibility(View.VISIBLE);
        binding.buttonSecondary.setVisibility(View.GONE);
        binding.buttonRetry.setVisibility(View.GONE);
        binding.layoutDetails.setVisibility(View.GONE);
        binding.buttonBack.setVisibility(View.GONE);
        // getTrackNumber must not be null here; a blank or whitespace-only number leaves
        // boxberryLinkInfo as it was.
        if (!purchase.getPurchase().getTrackNumber().trim().isEmpty()) {
            binding.boxberryLinkInfo.setVisibility(View.GONE);
        }

        // Uses a fixed status text with the COMPLETED icon, instead of the getTitleRes lookup done
        // on load.
        InitStatus.setStatusRes(binding, 2131952655, purchaseStatus.iconRes);

        notifyDealsChanged();
    }

    /**
     * Matches either the id the screen was opened with or the loaded purchase's id. For example,
     * with purchaseId 0 and a loaded purchase of id 15, a query for 15 passes the second check.
     */
    public final boolean isCurrentPurchase(long purchaseId) {
        if (purchaseId == this.purchaseId) {
            return true;
        }
        return purchase != null && purchase.getPurchase() != null && purchase.getPurchase().getPurchaseId() == purchaseId;
    }

    /**
     * After a decline no action is left: the buttons and the changed-terms block are hidden and
     * the deal lists are told.
     */
    protected void declinePurchase() {
        binding.layoutDetails.setVisibility(View.GONE);
        binding.buttonSecondary.setVisibility(View.GONE);
        binding.buttonRetry.setVisibility(View.GONE);
        binding.layoutTermsChanged.setVisibility(View.GONE);
        notifyDealsChanged();
    }

    public void notifyDealsChanged() {
        // Other screens that listen on RxBus for this action string learn that a deal's status has
        // changed.
        RxBus.INSTANCE.postString(DealsFragment.DEAL_STATUS_CHANGED_ACTION);
    }

    /**
     * userName is never set in this class, so it stays null unless a subclass assigns it.
     */
    public final Bundle createChatBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("person_name", userName);
        bundle.putLong("purchase_id", purchaseId);
        bundle.putLong("contact_id", contactId);
        bundle.putLong("user_id", userId);
        return bundle;
    }

    public final Bundle createProfileBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);
        bundle.putLong("user_id", userId);
        bundle.putString("user_avatar", userAvatar);
        bundle.putString("user_name", userName);
        bundle.putString("title", purchaseTitle);
        return bundle;
    }

    /**
     * The first call creates the list and finds the container. Later calls first remove the views
     * added before, so calling it again does not duplicate the history lines.
     */
    public final void showHistory() {
        if (historyContainer == null) {
            historyViews = new ArrayList<>();
            historyContainer = binding.layoutActionHistory.root;
        } else {
            for (View view : historyViews) {
                historyContainer.removeView(view);
            }
        }
        if (purchase.getPurchase().getHistory() != null && !purchase.getPurchase().getHistory().isEmpty()) {
            for (String item : purchase.getPurchase().getHistory()) {
                TextView textView = new TextView(mainActivity);
                textView.setTextColor(getContext().getColor(2131099687));
                textView.setBackgroundColor(Color.WHITE);
                int padding = getResources().getDimensionPixelSize(2131166337);
                textView.setPadding(padding, 0, padding, padding);
                // Each entry is parsed as HTML, and its links are respanned so a tap opens the URL
                // through the text view's context.
                Spanned spannedText = Html.fromHtml(item);
                textView.setMovementMethod(CustomMovementMethod.getInstance());
                textView.setText(new LinksSpan().applyLinkSpans(spannedText, url -> ru.zentevia.common.ext.ContextExt.instance.openUrlFromContext(textView.getContext(), url)));
                historyViews.add(textView);
                historyContainer.addView(textView);
            }
        } else {
            // A null or empty history hides the whole container.
            historyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to the item adapter when it is created in onCreateView.
     */
    public enum FragmentType {
        PURCHASE,
        SALE
    }

    /**
     * Stored by openDeclineSheet to tell the sheet which case opened it.
     */
    public enum BottomSheetContext {
        RETURN_PAYMENT,
        RETURN_BOXBERRY_PAYMENT,
        RETURN_RUSSIAN_POST_PAYMENT,
        RETURN_PAYPAL_PAYMENT,
        DECLINE_DEAL_WITH_REASON
    }
}
