/*
 * Renders and drives the buyer's view of a single deal. Each onPurchaseUpdated call fills the
 * merchant block, the insurance and safe-deal rows, the status-specific buttons and a tracking
 * widget. It then shows either a download panel for digital items or the address and buyer blocks
 * for physical ones. Button handlers reach the server through listeners and PurchaseFragmentModel,
 * then reload with loadPurchase and broadcast list changes on RxBus. The init helpers read the
 * inherited purchase, purchaseStatus and purchaseId fields instead of taking arguments, so those
 * must be set before they run.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.digital_goods.model.CheckoutDigitalPurchaseModel;
import ru.zentevia.presentation.fragment.digital_goods.router.CheckoutDigitalPurchaseRouter;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;
import ru.zentevia.presentation.fragment.shop.shop.ItemType;
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.model.PurchaseFragmentModel;
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.OnReviewWasLeft;
import ru.zentevia.presentation.fragment.trades.listeners.CompleteDealListener;
import ru.zentevia.presentation.fragment.trades.listeners.DeclineDealListener;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.data.cart.models.PurchaseDealStatus;
import ru.zentevia.presentation.fragment.trades.listeners.WriteReviewListener;
import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback;
import ru.zentevia.presentation.fragment.trades.ReviewLeftEvent;
import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.core.utils.ext.NumberExtKt;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

import server.ResponseType;

/**
 * Buyer-side deal page: the counterparty shown is the merchant, and the view setup depends on
 * purchaseStatus and on which track number is present.
 */
public class PurchaseFragment extends AbstractTradeFragment {

    /**
     * Holds the listener from the latest initWaitingCompletion call and is replaced each time that
     * method runs.
     */
    private CompleteDealListener mBlueButtonListener;
    /**
     * Layout weight for the secondary button, applied through setBlueButtonWeight.
     */
    private static final float BLUE_BUTTON_WEIGHT = 1.5f;
    /**
     * Set only when the loaded purchase holds a digital item; downloadFiles does nothing while it
     * is null.
     */
    CheckoutDigitalPurchaseModel digitalPurchaseModel;
    private final RxBusSession rxBusSession = new RxBusSession();
    /**
     * Guards against subscribing twice if onActivityCreated runs again on this instance; the
     * session lives until onDestroy.
     */
    private boolean rxBusSubscribed;

    public static PurchaseFragment newInstance(Bundle args) {
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (rxBusSubscribed) return;
        rxBusSubscribed = true;
        // For a left review, shows progress, writes the feedback into the cached purchase and
        // reloads. The cast assumes the event payload is a ReviewLeftEvent.
        rxBusSession.subscribeEvent("rating_was_left_autobus_key", (Object obj) -> {
                    showProgress();
                    updateStatusAfterReview(() -> {
                        hideProgress();
                        onReviewWasLeft(((ReviewLeftEvent) obj).feedback);
                    });
                    return Unit.INSTANCE;
                });
        rxBusSession.subscribeMessage("reason_for_decline_purchase_autobus_key", () -> {
                    onReasonForDeclinePurchase();
                    return Unit.INSTANCE;
                });
        // A list-refresh message from elsewhere is answered by re-broadcasting
        // PURCHASE_STATUS_CHANGED.
        rxBusSession.subscribeMessage("UPDATE_TRADES_LIST", () -> {
                    updatePurchaseList();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onDestroy() {
        // Ends all three subscriptions before the fragment is torn down.
        rxBusSession.dispose();
        super.onDestroy();
    }

    /**
     * Runs the listener at once: the status is refreshed by the reload that follows the review.
     */
    private void updateStatusAfterReview(Runnable listener) {
        listener.run();
    }

    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.purchase_page_analytics_name);
    }

    @Override
    public void onPurchaseUpdated(EntityPurchase ms) {
        // The counterparty fields are filled from the merchant side, since the buyer is the
        // viewer.
        userId = ms.getPurchase().getMerchantId();
        userAvatar = ms.getPurchase().getMerchantAvatar();
        userName = ms.getPurchase().getMerchantName();
        // An empty insurance cost hides both the insurance row and the safe-deal link; otherwise
        // the link opens a fixed FAQ page titled with the safe-deal contract string.
        if (!ms.getPurchase().getInsuranceCost().isEmpty()) {
            binding.layoutInsurance.setVisibility(View.VISIBLE);
            binding.layoutSafeDeal.setVisibility(View.VISIBLE);
            binding.insuranceCostText.setText(ms.getPurchase().getInsuranceCost());
            binding.layoutSafeDeal.setOnClickListener((v) -> {
                Bundle args = new Bundle();
                args.putString(FaqPageFragment.Companion.getIdKey(), "1424");
                args.putString(FaqPageFragment.Companion.getTitleKey(), mainActivity.getString(R.string.safe_deal_contract));
                FaqPageFragment faqPage = new FaqPageFragment();
                faqPage.setArguments(args);
                mainActivity.openFragmentForce(faqPage);
            });
        } else {
            binding.layoutInsurance.setVisibility(View.GONE);
            binding.layoutSafeDeal.setVisibility(View.GONE);
        }

        // Changed terms take over the action area, and the status switch is skipped in that case.
        if (ms.getIsTermsChanged()) {
            applyTermChangedCondition(ms);
        } else {
            // Switches on the purchaseStatus field, which must already match ms.
            switch (purchaseStatus) {
                case WAITING_TO_BE_SENT:
                    initWaitingToBeSent();
                    // Purchases outside the delivery module stop here with only the waiting state
                    // shown.
                    if (!ms.getPurchase().isFromDeliveryModule()) break;
                    // A non-blank Boxberry track wins. A service track is used only when
                    // isRussianPost, isSdek or isDpd holds and the track is non-blank. A Boxberry
                    // track of spaces therefore falls to that second branch.
                    if (ms.getPurchase().getBoxberryTrackNumber() != null &&
                            !ms.getPurchase().getBoxberryTrackNumber().trim().isEmpty()) {
                        binding.boxberryLinkInfo.initView(ms.getPurchase().getBoxberryTrackNumber(), null, false);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                binding.boxberryLinkInfo.getLayoutParams();
                        // Adds a 16dp bottom margin, converted to pixels by getDp.
                        layoutParams.bottomMargin = NumberExtKt.getDp(16);
                        binding.boxberryLinkInfo.setLayoutParams(layoutParams);
                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
                        binding.deliveryText.setVisibility(View.GONE);
                    } else if ((ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek()
                            || ms.getPurchase().isDpd()) &&
                            !ms.getPurchase().getServiceTrackNumber().trim().isEmpty()) {

                        binding.boxberryLinkInfo.initView(
                                ms.getPurchase().getServiceTrackNumber(), null, true);
                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
                        binding.boxberryLinkInfo.setHintVisible(false);
                    }
                    break;
                case WAITING_MASTER_ACCEPT:
                    initWaitingMasterAccept(ms);
                    break;
                case SENDING_OVERDUE:
                    initSendingOverdue();
                    break;
                case WAITING_COMPLETION:
                    initWaitingCompletion();
                    initTrackNumber();
                    break;
                case DELIVERED_TO_USER:
                    // Both tracks are trimmed, and a null Boxberry track becomes empty. With
                    // Boxberry "  " and service "AB1", the trimmed Boxberry is empty, so "AB1" is
                    // shown; the third initView argument comes from the carrier checks, not from
                    // which track was chosen.
                    final String serviceTrackNumber = ms.getPurchase().getServiceTrackNumber().trim();
                    final String boxberryTrackNumber = ms.getPurchase().getBoxberryTrackNumber() != null ?
                            ms.getPurchase().getBoxberryTrackNumber().trim() : "";
                    if (!boxberryTrackNumber.isEmpty() || !serviceTrackNumber.isEmpty()) {
                        final String trackNum = !boxberryTrackNumber.isEmpty() ?
                                boxberryTrackNumber : serviceTrackNumber;
                        binding.boxberryLinkInfo.initView(trackNum, null,
                                ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd());
                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
                        if (ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd()) {
                            binding.boxberryLinkInfo.setHintVisible(false);
                        }
                    }
                    // The review buttons and status block are shown whether or not a track exists.
                    initWaitingYourReview();
                    showComments();
                    break;
                // Three statuses share one layout, and only the final fallback tells them apart.
                case SENT_AWAITING_REVIEW:
                case SENT_TO_YANDEX:
                case ACCEPTED_MASTER_WAITING_YOUR_REVIEW:
                    if (ms.getPurchase().getBoxberryTrackNumber() != null &&
                            !ms.getPurchase().getBoxberryTrackNumber().trim().isEmpty()) {
                        binding.boxberryLinkInfo.initView(ms.getPurchase().getBoxberryTrackNumber(), null, false);
                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
                        binding.layoutDetails.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                binding.boxberryLinkInfo.getLayoutParams();
                        layoutParams.bottomMargin = NumberExtKt.getDp(16);
                        binding.boxberryLinkInfo.setLayoutParams(layoutParams);
                        binding.deliveryText.setVisibility(View.GONE);
                        // Receipt can be confirmed from the Boxberry widget only for purchases
                        // outside the delivery module.
                        if (!ms.getPurchase().isFromDeliveryModule()) {
                            binding.boxberryLinkInfo.initConfirmButton(() -> {
                                showConfirmReceiptDialog();
                                return Unit.INSTANCE;
                            });
                        }
                        showComments();
                        break;
                    } else if ((ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() ||
                            ms.getPurchase().isDpd())) {
                        // A carrier purchase with a blank service track falls back to the review
                        // buttons without initTrackNumber.
                        if (!ms.getPurchase().getServiceTrackNumber().trim().isEmpty()) {
                            binding.boxberryLinkInfo.initView(
                                    ms.getPurchase().getServiceTrackNumber(), null, true);
                            binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
                            binding.boxberryLinkInfo.setHintVisible(false);
                            binding.boxberryLinkInfo.initConfirmButton(() -> {
                                showConfirmReceiptDialog();
                                return Unit.INSTANCE;
                            });
                            break;
                        }
                        initWaitingYourReview();
                        break;
                    }
                    // With no Boxberry track and no listed carrier, the review buttons appear. Two
                    // of the three statuses also get the plain track number, while SENT_TO_YANDEX
                    // gets none.
                    initWaitingYourReview();
                    if (purchaseStatus == PurchaseStatus.ACCEPTED_MASTER_WAITING_YOUR_REVIEW ||
                            purchaseStatus == PurchaseStatus.SENT_AWAITING_REVIEW) {
                        initTrackNumber();
                    }
                    break;
                case COMPLETED:
                    initCompleted();
                    final String boxberryTrack =
                            ms.getPurchase().getBoxberryTrackNumber() != null ?
                                    ms.getPurchase().getBoxberryTrackNumber().trim() : "";
                    final String serviceTrack =
                            ms.getPurchase().getServiceTrackNumber().trim();
                    // initCompleted has already hidden the buttons; with neither track present,
                    // the widget is left untouched.
                    if (boxberryTrack.isEmpty() && serviceTrack.isEmpty()) break;
                    binding.layoutDetails.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            binding.boxberryLinkInfo.getLayoutParams();
                    layoutParams.bottomMargin = NumberExtKt.getDp(16);
                    binding.boxberryLinkInfo.setLayoutParams(layoutParams);
                    // Boxberry takes priority over the service track, as in DELIVERED_TO_USER.
                    final String trackNumber = !boxberryTrack.isEmpty() ?
                            boxberryTrack : serviceTrack;
                    binding.boxberryLinkInfo.initView(trackNumber, null,
                            ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd());
                    binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
                    if (ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd()) {
                        binding.boxberryLinkInfo.setHintVisible(false);
                    }
                    break;
            }
        }
        // Titles are reapplied after every branch, including the terms-changed path.
        binding.secondReviewView.setReviewTitle(R.string.your_review);
        binding.reviewView.setReviewTitle(R.string.master_review);

        PhotoUtils.loadCircleImage(binding.buyerAvatarImage,
                R.dimen.deal_page_master_avatar_size, R.drawable.gray_circle_background,
                R.drawable.no_avatar, ms.getPurchase().getMerchantAvatar());
        binding.buyerNameText.setText(ms.getPurchase().getMerchantName());
        binding.buyerAddressText.setText(ms.getPurchase().getMerchantAddress());
        showHistory();
        // Any one digital item makes the whole deal digital: the address and buyer blocks are
        // hidden and the download panel is shown.
        boolean isDigital = false;
        for (final EntityItemPurchase item : ms.getItems()) {
            if (ItemType.fromCode(item.getType()) == ItemType.DIGITAL) {
                isDigital = true;
                break;
            }
        }
        if (isDigital) {
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutBuyer.setVisibility(View.GONE);
            binding.phoneLine.setVisibility(View.GONE);
            binding.downloadFileContainer.setVisibility(View.VISIBLE);
            binding.downloadFormatLabel.setText(ms.getFileType());
            // Uses only the first item's id. The loop above guarantees getItems() is non-empty here.
            digitalPurchaseModel =
                    new CheckoutDigitalPurchaseModel(binding.getRoot().getContext(),
                            ms.getItems().get(0).getId());
            binding.downloadFileContainer.setOnClickListener((v) -> {
                CheckoutDigitalPurchaseRouter router =
                        new CheckoutDigitalPurchaseRouter(new WeakReference<>(mainActivity), this);
                // A true result starts the download now. Otherwise nothing starts here, and
                // onRequestPermissionsResult downloads once request code 1101 is granted.
                if (router.showPermissionsDialogIfNeeded()) {
                    downloadFiles();
                }
            });
        } else {
            // Only the address, buyer and download panel are reset here; phoneLine keeps its
            // current visibility.
            binding.layoutAddress.setVisibility(View.VISIBLE);
            binding.layoutBuyer.setVisibility(View.VISIBLE);
            binding.downloadFileContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The buyer may finish the deal without a review (blue) or write one (orange).
     */
    private void initWaitingYourReview() {
        Button button = showBlueButton(R.string.button_purchase_complete_without_review);
        // The text size is set in pixels from a dimension resource, so no further density scaling
        // is applied.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.purchase_button_text_size));
        button.setOnClickListener(new CompleteDealListener(this, purchaseId) {
            @Override
            public void onDealResult(EntityDefaultData response, ResponseType responseType) {
                PurchaseFragment.this.onPurchaseCompleted(response, responseType);
            }
        });
        showOrangeButton(R.string.button_purchase_write_review).setOnClickListener(
                new WriteReviewListener(mainActivity, purchase,
                        UserPersisted.getUserId() == purchase.getPurchase().getMerchantId()));
        binding.deliveryText.setVisibility(View.GONE);
        showComments();
    }

    /**
     * Shows the status block through the base class, while hideComments instead hides the fifth
     * footer layout.
     */
    private void showComments() {
        showStatusBlock();
    }

    private void hideComments() {
        binding.layoutFooterFifth.setVisibility(View.GONE);
    }

    private void hideButtonsLine() {
        binding.layoutDetails.setVisibility(View.GONE);
    }

    private boolean isBlitz(EntityPurchase entityPurchase) {
        // Compares the numeric purchase type with BLITZ's declaration index, which is 4.
        return entityPurchase.getPurchase().getPurchaseType() == ListWorkType.BLITZ.ordinal();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.PURCHASE;
    }

    /**
     * onStatusRequest reads purchaseStatus at click time, not when the listener is created.
     */
    public void initWaitingCompletion() {
        showBlueButton(R.string.button_purchase_complete)
                .setOnClickListener(mBlueButtonListener = new CompleteDealListener(this, purchaseId) {
                    @Override
                    public void onDealResult(EntityDefaultData ms, ResponseType responseType) {
                        PurchaseFragment.this.onPurchaseCompleted(ms, responseType);
                    }

                    public PurchaseStatus onStatusRequest() {
                        return PurchaseFragment.this.purchaseStatus;
                    }
                });
        showComments();
    }

    public void initCompleted() {
        showComments();
        hideButtonsLine();
    }

    public void initSendingOverdue() {
        // Offers only a chat with the master and hides the footer.
        showBlueButton(R.string.write_to_master)
                .setOnClickListener((v) -> mainActivity
                        .openFragmentForce(ChatFragment.Companion.newInstance(createChatBundle())));
        hideComments();
    }

    private void onReviewWasLeft(C2CFeedback feedBack) {
        // The feedback goes into the cached purchase first, so setupReviews shows it before the
        // reload.
        purchase.getEntityFeedBack().setMyFeedback(feedBack);
        setupReviews(purchase);

        // The status is moved locally to WAITING_COMPLETION, and loadPurchase then fetches the
        // server's value.
        purchaseStatus = PurchaseStatus.WAITING_COMPLETION;
        // The last argument tells the handler whether the purchase has no track number.
        onReviewWasLeft = new OnReviewWasLeft(mainActivity, cartHandler, binding,
                purchase.getPurchase().getTrackNumber().trim().isEmpty());
        onReviewWasLeft.handleReviewResult(purchaseId, true);
        loadPurchase();
    }

    private void onReasonForDeclinePurchase() {
        declinePurchase();
    }


    private void updatePurchaseList() {
        RxBus.INSTANCE.publish(PurchasesFragment.Companion.getPURCHASE_STATUS_CHANGED());
    }

    private void initWaitingToBeSent() {
        // Only blitz purchases from non-legal merchants get the deadline line, and a null
        // conversion leaves the status text as it was.
        if (!MasterType.isLegal(purchase.getPurchase().getMerchantAccountType()) &&
                isBlitz(purchase)) {
            // The server date pattern "yyyy-MM-dd HH:mm:ss" is reformatted to "dd.MM.yyyy HH:mm"
            // for display.
            final String deadLine = TimeUtils.convertDateFromTo(purchase.getPurchase()
                            .getDtDeadline(),
                    "yyyy-MM-dd HH:mm:ss",
                    "dd.MM.yyyy HH:mm");
            if (deadLine != null) {
                InitStatus.setStatusHtml(binding,
                        getString(R.string.buyer_sending_date, deadLine), purchaseStatus.iconRes);
            }
        }
        // The footer and action buttons are hidden while the item waits to be sent.
        hideComments();
        binding.layoutDetails.setVisibility(View.GONE);
    }

    private void showConfirmReceiptDialog() {
        DialogUtils.showTwoButtonDialog(
                requireContext(),
                null,
                getString(R.string.confirm_receipt_dialog_message),
                getString(R.string.confirm_receipt_dialog_yes),
                getString(R.string.confirm_receipt_dialog_cancel),
                (dialog, id) -> {
                    showProgress();
                    PurchaseFragmentModel model =
                            new PurchaseFragmentModel();
                    // Confirms by the original purchase uid, and the callback runs whether or not
                    // confirmation succeeded.
                    model.confirmReceipt(purchase.getPurchase().getPuidOrig(),
                            (confirmed) -> {
                                // binding can be null by the time the callback runs, so the view
                                // updates are skipped then; the reload and list notice still
                                // happen.
                                if (binding != null) {
                                    binding
                                            .deliveryText.setVisibility(View.GONE);
                                    binding
                                            .boxberryLinkInfo.hideConfirmButton();
                                }
                                hideProgress();
                                loadPurchase();
                                notifyDealsChanged();
                                // A failed confirmation also hides the button and reloads, then
                                // asks the user to try again.
                                if (!confirmed) {
                                    DialogUtils.showSimpleDialog(
                                            getString(R.string.error_try_again), getContext(), R.string.ok_label,
                                            (dialog1, which) -> {
                                            });
                                }
                                return Unit.INSTANCE;
                            });
                },
                null);
    }

    private boolean isRegular(EntityPurchase ms) {
        // Null counts as absent for both tracks, but only the Boxberry track is trimmed. A service
        // track of spaces counts as present, while a Boxberry track of spaces does not.
        return ((ms.getPurchase().getServiceTrackNumber() == null || ms.getPurchase().getServiceTrackNumber()
                .isEmpty()) && (ms.getPurchase().getBoxberryTrackNumber() == null || ms.getPurchase()
                .getBoxberryTrackNumber().trim()
                .isEmpty()));
    }

    private void initTrackNumber() {
        // The plain track number is shown only when there are no delivery-service tracks, the
        // purchase allows it and the track is non-blank.
        if (isRegular(purchase) && purchase.getPurchase().isShowTrackNumber() && !purchase.getPurchase().getTrackNumber().trim()
                .isEmpty()) {
            binding.boxberryLinkInfo.initView(purchase.getPurchase().getTrackNumber(), null, true);
            binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1101 is handled, and only its first grant result is checked; an empty
        // result array means no download.
        switch (requestCode) {
            case 1101: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downloadFiles();
                }
            }
        }
    }

    void downloadFiles() {
        // Progress stays up until either callback hides it, and the success path starts the
        // downloads before hiding it.
        if (digitalPurchaseModel != null) {
            binding.progressPanel.getRoot().setVisibility(View.VISIBLE);
            digitalPurchaseModel.getDownloadLinks(this, (links) -> {
                digitalPurchaseModel.downloadFiles(links);
                binding.progressPanel.getRoot().setVisibility(View.GONE);
                return Unit.INSTANCE;
            }, () -> {
                binding.progressPanel.getRoot().setVisibility(View.GONE);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void declinePurchase() {
        // The cancelled-by-you status is shown before the base class continues the decline.
        InitStatus.setStatusRes(binding, R.string.canceled_by_you, R.drawable.ic_declined_status);
        super.declinePurchase();
    }

    private void applyTermChangedCondition(EntityPurchase ms) {
        // Accepting asks for confirmation first: only "yes" calls acceptPurchase with the
        // changes-accept action id, and "no" just closes the dialog.
        showOrangeButton(R.string.button_purchase_buyer_accept)
                .setOnClickListener(v -> DialogUtils.showTwoButtonDialog(
                        requireContext(), null, getString(R.string.purchase_buyer_accept_content),
                        getString(R.string.yes), getString(R.string.no),
                        (dialog, which) -> acceptPurchase(PurchaseDealStatus.ACTION_TYPE_CHANGES_ACCEPT.getId(), true),
                        (dialog, which) -> {
                        }));

        showBlueButton(R.string.button_purchase_buyer_decline)
                .setOnClickListener(new DeclineDealListener(mainActivity, false, purchaseId));

        // The status line shows the new terms, and the master's comment appears below it in the
        // terms-changed block.
        InitStatus.setStatusHtml(binding, getString(R.string.changed_terms_buyer,
                ms.getChangedPurchase().getPurchaseTerms()),
                R.drawable.ic_info);
        binding.termsChangedTitleText.setText(R.string.master_comment);
        binding.termsChangedCommentText.setText(ms.getChangedPurchase().getComment());
        binding.layoutTermsChanged.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when the accepted terms came back from the server.
     */
    @Override
    public void setupActions() {
        binding.buttonRetry.setVisibility(View.GONE);
        // The status is re-read from the server code so later checks see the state after
        // acceptance.
        purchaseStatus = PurchaseStatus.fromCode(purchase.getPurchase().getPurchaseStatus());
        initWaitingMasterAccept(purchase);
    }

    private void initWaitingMasterAccept(EntityPurchase ms) {
        // Only process type 1 gets a decline button; other types add no action here.
        if (ms.getPurchase().getProcessType() == 1) {
            showBlueButton(R.string.button_purchase_buyer_decline)
                    .setOnClickListener(new DeclineDealListener(mainActivity, false, purchaseId));
        }
    }

    private void setBlueButtonWeight(float weight) {
        // Adjusts the share of buttonSecondary within its row, and the cast requires a
        // LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) binding.buttonSecondary.getLayoutParams());
        layoutParams.weight = weight;
        binding.buttonSecondary.setLayoutParams(layoutParams);
    }

    @Override
    public void notifyDealsChanged() {
        // Also broadcasts the status change so the purchases list refreshes.
        super.notifyDealsChanged();
        updatePurchaseList();
    }
}
