/*
 * Base screen for one trade (a purchase or a sale). It loads the trade from the server, fills a
 * data-bound page with it and drives the action buttons. onCreateView reads the arguments and any
 * saved state, then initializeComponent builds the list, the empty view and the listeners and
 * starts performRequest. A successful response updates the counters and then flows through
 * proceedUpdate into showInitialized, which sets ms, isMaster and purchaseStatusEnum and finally
 * calls the fillPurchase hook for subclasses. acceptTerms and finishPurchase read that shared
 * state, so they assume a load has already succeeded; status changes are broadcast over RxBus, and
 * onDestroy cancels any pending calls.
 */
package ru.zentevia.fragment.trades.trade;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.fragment.chat.ChatFragment;
import ru.zentevia.fragment.deals.DealsFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.trades.purchases.page.ListWorkType;
import ru.zentevia.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.fragment.trades.purchases.page.objectmethods.InitBlueButton;
import ru.zentevia.fragment.trades.purchases.page.objectmethods.InitOrangeButton;
import ru.zentevia.fragment.trades.trade.objectmethods.AddReviews;
import ru.zentevia.fragment.trades.trade.objectmethods.InitStatus;
import ru.zentevia.fragment.trades.trade.objectmethods.OnReviewWasLeft;
import ru.zentevia.fragment.trades.trade.objectmethods.ProceedCounterUpdating;
import ru.zentevia.fragment.trades.trade.objectmethods.ShowInitialized;
import ru.zentevia.listeners.dealings.CompleteDealListener;
import ru.zentevia.listeners.dealings.OpenProfileActionsListener;
import ru.zentevia.listeners.dealings.WriteReviewListener;
import ru.zentevia.persisted.User;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.entities.profile.MasterType;
import ru.zentevia.server.entities.purchase.accept.EntityAcceptPurchaseData;
import ru.zentevia.server.entities.purchase.finish.EntityFinishPurchaseData;
import ru.zentevia.server.entities.purchase.get.EntityFeedBack;
import ru.zentevia.server.entities.purchase.get.EntityPurchase;
import ru.zentevia.server.entities.purchase.get.EntityPurchaseData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.deal.page.DealPageWorkAdapter;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.ui.view.emptyview.EmptyView;
import ru.zentevia.ui.view.list.ListViewDecorator;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.cart.CartHandler;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.TextViewExtKt;
import ru.zentevia.utils.nullsafety.NullSafety;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public abstract class AbstractTradeFragment extends Fragment implements NamedFragmentCallback {

    public static final String UPDATE_TRADES_LIST = "UPDATE_TRADES_LIST";

    protected LinearLayout mActionHistory;
    /**
     * Last purchase received from the server or restored from saved state; it is null before
     * either happens, and several methods dereference it directly.
     */
    protected EntityPurchase ms;
    /**
     * Set in showInitialized and read lazily by the adapter through getPuidText.
     */
    protected String puidText;
    protected MainActivity owner;
    /**
     * Comes from the arguments, then from saved state if there is any; a value of 0 makes
     * performRequest send nothing.
     */
    protected long purchaseId;
    protected String title;
    /**
     * Id of the other party, taken from the arguments and passed to the adapter and to the profile
     * and chat bundles.
     */
    protected long userId;
    protected EmptyView empty;
    /**
     * Set from the server status in showInitialized and replaced by COMPLETED in finishPurchase;
     * CompleteDealListener reads it at click time through onStatusRequest.
     */
    protected PurchaseStatus purchaseStatusEnum;
    /**
     * True when the current user's id equals the purchase's merchant id.
     */
    protected boolean isMaster;
    /**
     * Only read into the profile and chat bundles; nothing in this class assigns it or userName.
     */
    protected String userAvatar;
    protected String userName;
    protected DealPageWorkAdapter adapter;
    protected NoConnectionHolder mNoConnectionHolder;
    protected OnReviewWasLeft mReviewWasLeft;
    /**
     * Both calls are kept so onDestroy can cancel them if they are still running when the fragment
     * dies.
     */
    protected PrepareCall mRequestCall;
    protected PrepareCall mAcceptTermsCall;
    protected CartHandler cartHandler;

    private FragmentPurchaseBinding mDataBinding;
    /**
     * Message views added to the history container, kept so initHistory can remove exactly those
     * on a refresh.
     */
    private List<View> mHistoryViews;
    /**
     * Taken from the arguments, then replaced by the saved purchase's value when state is
     * restored.
     */
    private long cId;
    /**
     * Subscriptions collected here are disposed in onDestroy.
     */
    private final RxBusSession rxBusSession = new RxBusSession();

    protected RxBusSession getRxBusSession() {
        return rxBusSession;
    }

    /**
     * Resolves a dimension resource to whole pixels through the activity's resources, so the
     * activity must be attached.
     */
    private int getDimenInPx(int resource) {
        return getActivity().getResources().getDimensionPixelOffset(resource);
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to CartHandler.
     */
    private kotlin.Unit invalidateOptionsMenu(){
        owner.invalidateOptionsMenu();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opts into options-menu callbacks; the cart handler refreshes that menu through
        // invalidateOptionsMenu.
        setHasOptionsMenu(true);
        // Assumes the host activity is a MainActivity; any other host throws ClassCastException
        // here.
        owner = (MainActivity) getActivity();
        this.cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);

        // Arguments are read before saved state so that a restored purchase id overrides the
        // argument value.
        getBundle();

        // A restored purchase is only interim data, because initializeComponent still calls
        // performRequest and the response replaces it.
        if (savedInstanceState != null) {
            ms = (EntityPurchase) savedInstanceState.getSerializable("purchase_item");
            purchaseId = savedInstanceState.getLong("purchase_id");

            if(ms != null) {
                cId = ms.getPurchase().getcId();
            }
        }
        return initializeComponent(inflater,container);
    }

    /**
     * Lets a helper configure the binding's orange button with the text resource and returns it so
     * the caller can attach a listener.
     */
    protected Button initOrangeButton(int text) {
        return new InitOrangeButton(getDataBinding()).init(text);
    }

    protected Button initBlueButton(int text) {
        return new InitBlueButton(getDataBinding()).init(text);
    }

    /**
     * COMPLEX_UNIT_PX is used because getDimension already returns pixels; a unit such as sp would
     * scale the value a second time.
     */
    protected TextView setTextSize(TextView view, int dimenId) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(dimenId));
        return view;
    }

    protected void showComments() {
        getDataBinding().reviewsInfo.setVisibility(View.VISIBLE);
    }

    protected void hideComments() {
        getDataBinding().reviewsInfo.setVisibility(View.GONE);
    }


    /**
     * Counts as canceled the canceled statuses plus CHANGED_WAITING_BUYER_DECISION, and a null
     * status as not canceled; showInitialized uses this to hide the buttons line.
     */
    protected boolean isCanceled(PurchaseStatus purchaseStatus) {
        if (purchaseStatus == null) return false;

        switch (purchaseStatus) {
            case BUYER_CANCELED:
            case MODERATOR_CANCELED:
            case MASTER_CANCELED:
            case TRANSACTION_CANCELED:
            case CHANGED_WAITING_BUYER_DECISION:
                return true;
        }
        return false;
    }

    /**
     * Maps the numeric purchase type to ListWorkType and compares it with equals, so an unmapped
     * type simply yields false.
     */
    protected boolean isBlitz(EntityPurchase entityPurchase) {
        return ListWorkType.BLITZ
                .equals(ListWorkType.getByInt(entityPurchase.getPurchase().getPurchaseType()));
    }

    protected void hideButtonsLine() {
        getDataBinding().buttonsLine.setVisibility(View.GONE);
    }

    /**
     * Requires arguments to be set; a missing long key yields 0 and a missing title yields null.
     */
    private void getBundle() {
        purchaseId = getArguments().getLong("purchase_id");
        title = getArguments().getString("purchase_title");
        userId = getArguments().getLong("user_id");
        cId = getArguments().getLong("c_id");
    }

    public FragmentPurchaseBinding getDataBinding() {
        return mDataBinding;
    }

    /**
     * Sets up the waiting-for-review state: the blue button completes the deal without a review
     * and then reports through finishPurchase, while the orange button opens the review flow and
     * is told whether the current user is the merchant.
     */
    protected void initWaitingYourReview() {
        setTextSize(initBlueButton(R.string.button_purchase_complete_without_review),
                R.dimen.purchase_button_text_size)
                .setOnClickListener(new CompleteDealListener(this, purchaseId) {
                    @Override
                    public void onFinishPurchase(EntityFinishPurchaseData response,
                                                 ResponseType responseType) {
                        AbstractTradeFragment.this.finishPurchase(response, responseType);
                    }

                    @Override
                    public PurchaseStatus onStatusRequest() {
                        return AbstractTradeFragment.this.purchaseStatusEnum;
                    }
                });
        initOrangeButton(R.string.button_purchase_write_review).setOnClickListener(
                new WriteReviewListener(owner, purchaseId,
                        User.getUserId() == ms.getPurchase().getMerchantId()));
        getDataBinding().deadline.setVisibility(View.GONE);
        showComments();
    }

    /**
     * NullSafety.notNull skips the call when the fragment has no view yet or no longer has one,
     * for example when a response arrives late.
     */
    protected void showProgressBar() {
        NullSafety.notNull(getView(), view -> view.findViewById(R.id.progress_bar)
                .setVisibility(View.VISIBLE));
    }

    protected void hideProgressBar() {
        NullSafety.notNull(getView(), view -> view.findViewById(R.id.progress_bar)
                .setVisibility(View.GONE));
    }

    /**
     * Inflates the binding, prepares the list, adapter and empty view, runs the subclass hook,
     * then attaches listeners and starts loading, so the subclass hook runs before any data
     * exists.
     */
    protected View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase, container,
                false);
        mNoConnectionHolder = getDataBinding().noConnection.noConnectionOverlay;

        if(getDataBinding().getRoot() != null) {
            RecyclerView recyclerView = getDataBinding().purchaseItems;
            // Auto-measuring with nested scrolling turned off lets the list take its full height
            // inside the page's scroll view, which does the scrolling.
            LinearLayoutManager layoutManager = new LinearLayoutManager(owner);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new ListViewDecorator(owner, R.drawable.divider, false));
            recyclerView.setNestedScrollingEnabled(false);
            // The overrides read the fragment's fields at call time, so values such as puidText
            // that are set after the load are still seen.
            adapter = new DealPageWorkAdapter(owner, getTradeFragmentType()) {
                @Override
                public long getUserId() {
                    return AbstractTradeFragment.this.userId;
                }

                @Override
                public long getPuid() {
                    return AbstractTradeFragment.this.purchaseId;
                }

                @Override
                public String getPuidText() {
                    return AbstractTradeFragment.this.puidText;
                }
            };
            recyclerView.setAdapter(adapter);

            // The empty view is added over the page content; it shows progress until proceedUpdate
            // hides it, or until onError stops it.
            empty = new EmptyView(getActivity(), 0);
            FragmentPurchaseBinding binding = getDataBinding();
            binding.root.addView(empty.getView());

            setFragmentForComponents(binding);
            initializeComponent();
        }
        setListeners();
        performRequest();

        return getDataBinding().getRoot();
    }

    /**
     * Gives each of these expandable page sections a reference to this fragment.
     */
    private void setFragmentForComponents(FragmentPurchaseBinding binding) {
        binding.paymentTypeExpandable.setFragment(this);
        binding.purchaseDeliveryType.setFragment(this);
        binding.purchaseReturnCondition.setFragment(this);
        binding.purchaseDescription.setFragment(this);
    }

    /**
     * Hook for subclasses, which runs after the list and empty view exist but before the listeners
     * and the first request.
     */
    protected void initializeComponent() {}

    /**
     * Bundles are built at click time, so they carry the title taken from the server once loading
     * has finished.
     */
    protected void setListeners() {
        getDataBinding().picture.setOnClickListener(v -> owner.openFragmentForce(ProfileFragment
                .newInstance((this.createProfileBundle()))));

        getDataBinding().purchaseProfileActions.setOnClickListener(new OpenProfileActionsListener(owner) {
            @Override
            public Bundle onProfileBundleRequest() {
                return AbstractTradeFragment.this.createProfileBundle();
            }

            @Override
            public Bundle onCorrespondenceBundleRequest() {
                return AbstractTradeFragment.this.createCorrespondenceBundle();
            }
        });
    }

    /**
     * Keys expected by ProfileFragment; userAvatar and userName may still be null here.
     */
    private Bundle createProfileBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);

        bundle.putLong("user_id", userId);
        bundle.putString("user_avatar", userAvatar);
        bundle.putString("user_name", userName);
        bundle.putString("title", title);
        return bundle;
    }

    /**
     * Uses the chat screen's own key constants for the name and purchase id, and a literal key for
     * the user id.
     */
    protected Bundle createCorrespondenceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(ChatFragment.Companion.getPERSON_NAME(), userName);
        bundle.putLong(ChatFragment.Companion.getPURCHASE_ID(), purchaseId);
        bundle.putLong("user_id", userId);
        return bundle;
    }

    /**
     * Loads the purchase by id. On success the counters are updated first, then the content is
     * filled; on error the progress stops, the screen closes for API_RESPONSE_EXCEPTION, and the
     * no-connection overlay appears if the connection dropped.
     */
    protected void performRequest() {

        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);

        // With purchaseId 0 no request is made, so the empty view keeps its progress and ms stays
        // as restored or null.
        if(purchaseId != 0) {
            showProgressBar();
            mRequestCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityPurchaseData>(this) {
                @Override
                public void onResponse(EntityPurchaseData response, ResponseType responseType) {
                    proceedCountersUpdating(response, responseType);
                    proceedUpdate(response);

                    NoConnectionHolder.hideHolder(mNoConnectionHolder);

                    // The scroll view is hidden while the new content lays out, then on the next
                    // frame it is reset to the top and shown again, so the old scroll offset never
                    // flashes.
                    mDataBinding.saleScrollview.setVisibility(View.INVISIBLE);
                    mDataBinding.saleScrollview.post(() -> {
                        mDataBinding.saleScrollview.setScrollY(0);
                        mDataBinding.saleScrollview.setVisibility(View.VISIBLE);
                    });
                    hideProgressBar();
                }
                @Override
                public void onError(ServerApiException exception, String message) {
                    empty.stopProgressOnError();
                    if (exception == ServerApiException.API_RESPONSE_EXCEPTION) {
                        owner.onBackPressed();
                    }
                    NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
                    hideProgressBar();
                }

                @Override
                public boolean handleCustomError(String statusCode) { return false; }
            }.setShowNoConnectionDialog(true));
        }
    }

    /**
     * The order matters: ms is replaced first because every later step, including the adapter fill
     * and showInitialized, reads from it.
     */
    private void proceedUpdate(EntityPurchaseData response) {
        ms = response.getEntityPurchase();
        title = ms.getPurchase().getTitle();
        owner.setScreenTitleForce(ms.getPurchase().getTitle());
        getDataBinding().saleTitle.setText(ms.getPurchase().getPuid());
        addAllToPurchases();
        empty.stopProgress();
        empty.hide();
        showInitialized(getDataBinding());
    }

    /**
     * Returns an empty string when there are no arguments or no "puid" key.
     */
    private String getPuid() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString("puid", "");
    }


    /**
     * Delegates updating of the shared counters and the cart state to ProceedCounterUpdating.
     */
    private void proceedCountersUpdating(EntityDefaultData response, ResponseType yes) {
        new ProceedCounterUpdating(owner, cartHandler).proceedCounterUpdating(response, yes);
    }

    /**
     * Gives the adapter both the original items and the converted items of the changed purchase,
     * so the changed purchase must be present.
     */
    private void addAllToPurchases() {
        adapter.init(ms.getPurchase().getPurchaseType(), ms.getItems(), ms.getChangedPurchase().getConvertedItems());
    }

    /**
     * Hook that runs last in showInitialized, after the status and review views are set.
     */
    protected void fillPurchase(EntityPurchase purchase) {
    }

    /**
     * On the first call the ViewStub is inflated (a stub can be inflated only once) and the
     * container is kept; later calls first remove the messages added before, so a refresh does not
     * duplicate them. A null or empty history hides the container.
     */
    protected void initHistory() {
        if (mActionHistory == null) {
            mHistoryViews = new ArrayList<>();
            mActionHistory = (LinearLayout) getDataBinding().stubActionHistory.getViewStub().inflate();
        } else {
            for (View view : mHistoryViews) {
                mActionHistory.removeView(view);
            }
        }


        if (ms.getPurchase().getHistory() != null && !ms.getPurchase().getHistory().isEmpty()) {
            for (String message : ms.getPurchase().getHistory()) {
                TextView messageView = createHistoryMessage(message);
                mHistoryViews.add(messageView);
                mActionHistory.addView(messageView);
            }
        }else {
            mActionHistory.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Renders one history entry as HTML with clickable links, in black on white, padded on the
     * sides and bottom only.
     */
    private TextView createHistoryMessage(String message) {
        TextView textView = new TextView(owner);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        textView.setBackgroundColor(Color.WHITE);
        int padding = getResources().getDimensionPixelSize(R.dimen.size_2);
        textView.setPadding(padding, 0, padding, padding);
        TextViewExtKt.initAsTextViewWithLinks(textView, Html.fromHtml(message));
        return textView;
    }

    /**
     * Derives the role and status from the freshly loaded purchase; PurchaseStatus.getByInt must
     * return a value here or getType throws.
     */
    private void showInitialized(FragmentPurchaseBinding binding) {
        isMaster = User.getUserId() == ms.getPurchase().getMerchantId();
        puidText = ms.getPurchase().getPuid();

        purchaseStatusEnum = PurchaseStatus.getByInt(ms.getPurchase().getPurchaseStatus());

        new ShowInitialized(getContext(),getDataBinding())
                .showInitialized(ms);

        if(isCanceled(purchaseStatusEnum)) {
            hideButtonsLine();
        }

        // The status is mapped through getType() back to an enum, so the label is picked for that
        // mapped status rather than for the raw one.
        PurchaseStatus statusType = PurchaseStatus.getByInt(purchaseStatusEnum.getType());

        // For a blitz purchase whose mapped status is TRANSACTION_CANCELED a fixed label is used;
        // otherwise the label depends on the status, on whether the viewer is the buyer
        // (!isMaster) and on whether the goods are digital.
        int text = (isBlitz(ms) && statusType == PurchaseStatus.TRANSACTION_CANCELED)
                ? R.string.transaction_canceled
                : PurchaseStatus.getStringIdForStatus(statusType, !isMaster, isDigitalGoods(ms));

        InitStatus.init(getDataBinding(), text, purchaseStatusEnum.getImage())
                .setCompoundDrawablePadding(getDimenInPx(R.dimen.purchase_image_padding));


        findOutReviewsInfo(ms);

        fillPurchase(ms);
    }

    /**
     * Process types 3 and 4 count as digital goods; any other value, for example 1, does not.
     */
    protected boolean isDigitalGoods(EntityPurchase entityPurchase){
        return   entityPurchase.getPurchase().getProcessType() == 3 ||
                 entityPurchase.getPurchase().getProcessType() == 4;

    }

    protected void hideTermChangedConditions() {
        getDataBinding().changedCommentLine.setVisibility(View.GONE);
    }


    /**
     * Reads the status straight from the purchase, not from purchaseStatusEnum, so a status forced
     * locally in finishPurchase does not affect this check.
     */
    protected void findOutReviewsInfo(EntityPurchase entityPurchase) {
        EntityFeedBack feedBack = entityPurchase.getEntityFeedBack();

        if (!PurchaseStatus.isCanceled(PurchaseStatus.getByInt(entityPurchase.getPurchase().getPurchaseStatus()))) {
            addReviews(feedBack);
            mDataBinding.reviewsInfo.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.reviewsInfo.setVisibility(View.GONE);
        }

    }

    protected void addReviews(EntityFeedBack feedBack){
        new AddReviews(getDataBinding(), this).addReviews(feedBack, isMaster);
    }


    /**
     * Hides every action control and the changed-terms line, then tells the deals list that the
     * status changed.
     */
    protected void declinePurchase() {
        FragmentPurchaseBinding binding = getDataBinding();
        binding.buttonsLine.setVisibility(View.GONE);
        binding.blueButton.setVisibility(View.GONE);
        binding.orangeButton.setVisibility(View.GONE);
        hideTermChangedConditions();
        notifyPurchaseStatusChanged();
    }

    /**
     * Accepts the purchase terms on the server. On success the changed-terms markers are cleared
     * when needed, the subclass hook runs, and the status label is redrawn; the whole purchase is
     * then fetched again through performRequest. On error only the progress bar is hidden.
     */
    public void acceptTerms(boolean fromBuyer) {
        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);
        showProgressBar();

        mAcceptTermsCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityAcceptPurchaseData>(this) {
            @Override
            public void onResponse(EntityAcceptPurchaseData response, ResponseType responseType) {
                proceedCountersUpdating(response, responseType);
                notifyPurchaseStatusChanged();

                FragmentPurchaseBinding binding = getDataBinding();

                // Only when the terms had been changed are the old prices hidden and the adapter
                // told, so that it drops the changed-item display.
                if (ms.getIsTermsChanged()) {
                    binding.purchaseItemsPriceTotalOld.setVisibility(View.GONE);
                    binding.purchaseDeliveryPriceOld.setVisibility(View.GONE);
                    binding.purchasePriceTotalOld.setVisibility(View.GONE);
                    adapter.notifyTermsAccepted();
                    binding.changedCommentLine.setVisibility(View.GONE);
                }

                onAcceptTermsResponse();

                findOutReviewsInfo(ms);

                // This label treats purchase type 2 as the digital case, where showInitialized
                // uses process types 3 and 4.
                InitStatus.init(binding, PurchaseStatus.getStringIdForStatus(purchaseStatusEnum.getType(), fromBuyer, ms.getPurchase().getPurchaseType() == 2), purchaseStatusEnum.getImage());

                hideProgressBar();
                performRequest();

                notifyPurchaseStatusChanged();

                // Only a legal-type master who accepts from the seller side gets the extra
                // confirmation dialog.
                if (!fromBuyer && MasterType.isLegal(User.getMasterType())) {
                    DialogUtils.INSTANCE.showInfoMessage(getContext(),
                                    getString(R.string.accept_deal_message), getContext().getResources().getString(R.string.good),
                                    (dialog, id) -> dialog.dismiss());
                }
            }

            @Override
            public void onError(ServerApiException exception, String message) {
                hideProgressBar();
            }
        });
    }

    /**
     * Called inside the accept response, after the terms display is updated and before the reviews
     * and status are redrawn.
     */
    protected abstract void onAcceptTermsResponse();

    /**
     * Runs the listener at once on the calling thread; subclasses can override this to refresh
     * state first.
     */
    protected void updateStatusAfterReview(UpdateStatusListener listener) {
        listener.onUpdate();
    }

    /**
     * Marks completion locally for the user's own side and forces the status to COMPLETED without
     * asking the server again, then hides every action control and shows the completed label.
     */
    protected void finishPurchase(EntityFinishPurchaseData response, ResponseType responseType) {
        if (isMaster) {
            ms.getPurchase().setCompletedForMerchant(1);
        } else {
            ms.getPurchase().setCompletedForBuyer(1);
        }


        proceedCountersUpdating(response, responseType);

        purchaseStatusEnum = PurchaseStatus.COMPLETED;

        findOutReviewsInfo(ms);
        FragmentPurchaseBinding binding = getDataBinding();
        binding.reviewsInfo.setVisibility(View.VISIBLE);
        binding.blueButton.setVisibility(View.GONE);
        binding.orangeButton.setVisibility(View.GONE);
        binding.buttonsLine.setVisibility(View.GONE);
        binding.addTrackNumber.setVisibility(View.GONE);

        // The track number must be non-null; a blank one, for example "  ", keeps the link view
        // visible.
        if(!ms.getPurchase().getTrackNumber().trim().isEmpty()) {
            binding.boxberryInfoLinkView.setVisibility(View.GONE);
        }

        InitStatus.init(getDataBinding(), R.string.its_completed,
                PurchaseStatus.COMPLETED.getImage());
        notifyPurchaseStatusChanged();
    }

    /**
     * Saves the purchase (which must be Serializable) and its id, which onCreateView restores.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable("purchase_item", ms);
        savedInstanceState.putLong("purchase_id", purchaseId);
        super.onSaveInstanceState(savedInstanceState);
    }


    public abstract FragmentType getTradeFragmentType();

    /**
     * Broadcasts the deals status-changed event so that deal lists elsewhere can refresh.
     */
    public void notifyPurchaseStatusChanged() {
        RxBus.INSTANCE.publish(DealsFragment.Companion.getDEAL_STATUS_CHANGED());
    }

    /**
     * Disposes bus subscriptions, cancels any pending review task and both server calls, and
     * releases the cart handler before the normal teardown.
     */
    @Override
    public void onDestroy() {
        rxBusSession.dispose();

        if (mReviewWasLeft != null) {
            mReviewWasLeft.cancel();
        }
        CallUtils.cancel(mRequestCall, mAcceptTermsCall);

        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public String getFragmentName(Context context) {
        return title;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public void onResumeFragment() {

    }

    /**
     * Callback that updateStatusAfterReview runs.
     */
    public interface UpdateStatusListener {
        void onUpdate();
    }

    /**
     * Passed to the adapter through getTradeFragmentType so the list can render for the buyer or
     * the seller side.
     */
    public enum FragmentType {
        PURCHASE, SALE
    }
}
