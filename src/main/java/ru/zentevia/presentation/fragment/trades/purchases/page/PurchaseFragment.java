package ru.zentevia.presentation.fragment.trades.purchases.page;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.digital_goods.model.CheckoutDigitalPurchaseModel;
import ru.zentevia.presentation.fragment.digital_goods.router.CheckoutDigitalPurchaseRouter;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;
import ru.zentevia.presentation.fragment.shop.shop.ItemType;
import ru.zentevia.fragment.trades.purchases.list.PurchasesFragment;
import ru.zentevia.fragment.trades.purchases.page.model.PurchaseFragmentModel;
import ru.zentevia.fragment.trades.trade.AbstractTradeFragment;
import ru.zentevia.fragment.trades.trade.objectmethods.InitStatus;
import ru.zentevia.fragment.trades.trade.objectmethods.OnReviewWasLeft;
import ru.zentevia.presentation.fragment.trades.listeners.CompleteDealListener;
import ru.zentevia.presentation.fragment.trades.listeners.DeclineDealListener;
import ru.zentevia.presentation.fragment.trades.listeners.OpenProfileActionsListener;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.server.entities.purchase.finish.EntityFinishPurchaseData;
import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback;
import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.utils.TimeUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.NumberExtKt;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

import server.ResponseType;

/**
 * Buyer-side deal page: the counterparty shown is the merchant, and the view setup depends on
 * purchaseStatusEnum and on which track number is present.
 */
public class PurchaseFragment extends AbstractTradeFragment {

    private CompleteDealListener mBlueButtonListener;
    private static final float BLUE_BUTTON_WEIGHT = 1.5f;
    CheckoutDigitalPurchaseModel digitalPurchaseModel;

    public static PurchaseFragment newInstance(Bundle args) {
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When a rating is left, the progress bar stays up until the status update completes, and
        // only then is the review applied.
        getRxBusSession()
                .listen("rating_was_left_autobus_key", (C2CFeedback obj) -> {
                    showProgressBar();
                    updateStatusAfterReview(() -> {
                        hideProgressBar();
                        onReviewWasLeft(obj);
                    });
                    return Unit.INSTANCE;
                })
                .listen("reason_for_decline_purchase_autobus_key", () -> {
                    onReasonForDeclinePurchase();
                    return Unit.INSTANCE;
                })
                .listen("UPDATE_TRADES_LIST", () -> {
                    updatePurchaseList();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.purchase_page_analytics_name);
    }

    @Override
    protected void fillPurchase(EntityPurchase ms) {
        // The generic user fields hold the merchant, since the merchant is the counterparty here.
        userId = ms.getPurchase().getMerchantId();
        userAvatar = ms.getPurchase().getMerchantAvatar();
        userName = ms.getPurchase().getMerchantName();
        // The insurance row and the safe-deal link appear only when an insurance cost is present;
        // otherwise both are hidden.
        if (!ms.getPurchase().getInsuranceCost().isEmpty()) {
            getDataBinding().insurancePriceItem.setVisibility(View.VISIBLE);
            getDataBinding().safeDealInfo.setVisibility(View.VISIBLE);
            getDataBinding().insurancePrice.setText(ms.getPurchase().getInsuranceCost());
            getDataBinding().safeDealInfo.setOnClickListener((v) -> {
                Bundle args = new Bundle();
                args.putString(FaqPageFragment.Companion.getID(), "1424");
                args.putString(FaqPageFragment.Companion.getTITLE(), owner.getString(R.string.safe_deal_contract));
                owner.openFragmentForce(FaqPageFragment.Companion.newInstance(args));
            });
        } else {
            getDataBinding().insurancePriceItem.setVisibility(View.GONE);
            getDataBinding().safeDealInfo.setVisibility(View.GONE);
        }

        // Changed terms replace all status-specific setup; the shared setup after the switch still
        // runs.
        if (ms.getIsTermsChanged()) {
            applyTermChangedCondition(ms);
        } else {
            switch (purchaseStatusEnum) {
                case WAITING_TO_BE_SENT:
                    initWaitingToBeSent();
                    // Track links are shown only for purchases from the delivery module; for
                    // others, only initWaitingToBeSent runs.
                    if (!ms.getPurchase().isFromDeliveryModule()) break;
                    // A Boxberry track takes precedence over a carrier track. The carrier track is
                    // trimmed without a null check, so it must not be null here.
                    if (ms.getPurchase().getBoxberryTrackNumber() != null &&
                            !ms.getPurchase().getBoxberryTrackNumber().trim().isEmpty()) {
                        getDataBinding().boxberryInfoLinkView.initView(ms.getPurchase().getBoxberryTrackNumber(), "");
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                getDataBinding().boxberryInfoLinkView.getLayoutParams();
                        // The link view takes the deadline's place and gets a 16 dp bottom margin.
                        layoutParams.bottomMargin = NumberExtKt.getDp(16);
                        getDataBinding().boxberryInfoLinkView.setLayoutParams(layoutParams);
                        getDataBinding().boxberryInfoLinkView.setVisibility(View.VISIBLE);
                        getDataBinding().deadline.setVisibility(View.GONE);
                    } else if ((ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek()
                            || ms.getPurchase().isDpd()) &&
                            !ms.getPurchase().getServiceTrackNumber().trim().isEmpty()) {

                        getDataBinding().boxberryInfoLinkView.initView(
                                ms.getPurchase().getServiceTrackNumber(), "", true);
                        getDataBinding().boxberryInfoLinkView.setVisibility(View.VISIBLE);
                        // For Russian Post, SDEK and DPD the link part is hidden and only the
                        // track number is shown.
                        getDataBinding().boxberryInfoLinkView.changeLinkVisibility(false);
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
                    // When both tracks are present the Boxberry one wins: Boxberry "" and carrier
                    // "X" give "X", while Boxberry "B" and carrier "X" give "B".
                    final String serviceTrackNumber = ms.getPurchase().getServiceTrackNumber().trim();
                    final String boxberryTrackNumber = ms.getPurchase().getBoxberryTrackNumber() != null ?
                            ms.getPurchase().getBoxberryTrackNumber().trim() : "";
                    if (!boxberryTrackNumber.isEmpty() || !serviceTrackNumber.isEmpty()) {
                        final String trackNum = !boxberryTrackNumber.isEmpty() ?
                                boxberryTrackNumber : serviceTrackNumber;
                        getDataBinding().boxberryInfoLinkView.initView(trackNum, "",
                                ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd());
                        getDataBinding().boxberryInfoLinkView.setVisibility(View.VISIBLE);
                        if (ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd()) {
                            getDataBinding().boxberryInfoLinkView.changeLinkVisibility(false);
                        }
                    }
                    initWaitingYourReview();
                    showComments();
                    break;
                // These three statuses share handling. Each branch breaks on its own, so only one
                // of the three paths below ever runs.
                case SENT_AWAITING_REVIEW:
                case SENT_TO_BOXBERRY:
                case ACCEPTED_MASTER_WAITING_YOUR_REVIEW:
                    if (ms.getPurchase().getBoxberryTrackNumber() != null &&
                            !ms.getPurchase().getBoxberryTrackNumber().trim().isEmpty()) {
                        getDataBinding().boxberryInfoLinkView.initView(ms.getPurchase().getBoxberryTrackNumber(), "");
                        getDataBinding().boxberryInfoLinkView.setVisibility(View.VISIBLE);
                        getDataBinding().buttonsLine.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                getDataBinding().boxberryInfoLinkView.getLayoutParams();
                        layoutParams.bottomMargin = NumberExtKt.getDp(16);
                        getDataBinding().boxberryInfoLinkView.setLayoutParams(layoutParams);
                        getDataBinding().deadline.setVisibility(View.GONE);
                        // Delivery-module purchases get no confirm button here.
                        if (!ms.getPurchase().isFromDeliveryModule()) {
                            getDataBinding().boxberryInfoLinkView.initConfirmButton(() -> {
                                showConfirmReceiptDialog();
                                return Unit.INSTANCE;
                            });
                        }
                        showComments();
                        break;
                    } else if ((ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() ||
                            ms.getPurchase().isDpd())) {
                        if (!ms.getPurchase().getServiceTrackNumber().trim().isEmpty()) {
                            getDataBinding().boxberryInfoLinkView.initView(
                                    ms.getPurchase().getServiceTrackNumber(), "", true);
                            getDataBinding().boxberryInfoLinkView.setVisibility(View.VISIBLE);
                            getDataBinding().boxberryInfoLinkView.changeLinkVisibility(false);
                            getDataBinding().boxberryInfoLinkView.initConfirmButton(() -> {
                                showConfirmReceiptDialog();
                                return Unit.INSTANCE;
                            });
                            break;
                        }
                        initWaitingYourReview();
                        break;
                    }
                    // Reached only when there is no Boxberry track and the carrier is not Russian
                    // Post, SDEK or DPD. SENT_TO_BOXBERRY skips the generic track number.
                    initWaitingYourReview();
                    if (purchaseStatusEnum == PurchaseStatus.ACCEPTED_MASTER_WAITING_YOUR_REVIEW ||
                            purchaseStatusEnum == PurchaseStatus.SENT_AWAITING_REVIEW) {
                        initTrackNumber();
                    }
                    break;
                case COMPLETED:
                    // The completed state is set first; the link view is added only if some track
                    // number exists.
                    initCompleted();
                    final String boxberryTrack =
                            ms.getPurchase().getBoxberryTrackNumber() != null ?
                                    ms.getPurchase().getBoxberryTrackNumber().trim() : "";
                    final String serviceTrack =
                            ms.getPurchase().getServiceTrackNumber().trim();
                    if (boxberryTrack.isEmpty() && serviceTrack.isEmpty()) break;
                    getDataBinding().buttonsLine.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            getDataBinding().boxberryInfoLinkView.getLayoutParams();
                    layoutParams.bottomMargin = NumberExtKt.getDp(16);
                    getDataBinding().boxberryInfoLinkView.setLayoutParams(layoutParams);
                    final String trackNumber = !boxberryTrack.isEmpty() ?
                            boxberryTrack : serviceTrack;
                    getDataBinding().boxberryInfoLinkView.initView(trackNumber, "",
                            ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd());
                    getDataBinding().boxberryInfoLinkView.setVisibility(View.VISIBLE);
                    if (ms.getPurchase().isRussianPost() || ms.getPurchase().isSdek() || ms.getPurchase().isDpd()) {
                        getDataBinding().boxberryInfoLinkView.changeLinkVisibility(false);
                    }
                    break;
            }
        }
        // Runs for every status, including changed terms.
        getDataBinding().purchaseBuyerCommentBlock.setReviewTitle(R.string.your_review);
        getDataBinding().purchaseMasterCommentBlock.setReviewTitle(R.string.master_review);

        PhotoUtils.displayCircleImage(getDataBinding().picture,
                R.dimen.deal_page_master_avatar_size, R.drawable.gray_circle_background,
                R.drawable.no_avatar, ms.getPurchase().getMerchantAvatar());
        getDataBinding().userNameSale.setText(ms.getPurchase().getMerchantName());
        getDataBinding().userAddressPurchase.setText(ms.getPurchase().getMerchantAddress());
        initHistory();
        boolean isDigital = false;
        // The purchase counts as digital if any item is digital; the loop stops at the first one.
        for (final EntityItemPurchase item : ms.getItems()) {
            if (ItemType.getItemLabelByIndex(item.getType()) == ItemType.DIGITAL) {
                isDigital = true;
                break;
            }
        }
        if (isDigital) {
            getDataBinding().addressContainer.setVisibility(View.GONE);
            getDataBinding().recipientContainer.setVisibility(View.GONE);
            getDataBinding().phoneLine.setVisibility(View.GONE);
            getDataBinding().downloadFileContainer.setVisibility(View.VISIBLE);
            getDataBinding().downloadFormatLabel.setText(ms.getFileType());
            // Uses only the first item's id; the other arguments stay zero or empty. The loop
            // above guarantees getItems() is non-empty here.
            digitalPurchaseModel =
                    new CheckoutDigitalPurchaseModel(getDataBinding().getRoot().getContext(),
                            0,
                            0,
                            ms.getItems().get(0).getId(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            0f);
            getDataBinding().downloadFileContainer.setOnClickListener((v) -> {
                CheckoutDigitalPurchaseRouter router =
                        new CheckoutDigitalPurchaseRouter(new WeakReference<>(owner), this);
                // Downloads at once only when this returns true; otherwise the download starts
                // from onRequestPermissionsResult once the permission is granted.
                if (router.showPermissionsDialogIfNeeded()) {
                    downloadFiles();
                }
            });
        } else {
            getDataBinding().addressContainer.setVisibility(View.VISIBLE);
            getDataBinding().recipientContainer.setVisibility(View.VISIBLE);
            getDataBinding().downloadFileContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentType getTradeFragmentType() {
        return FragmentType.PURCHASE;
    }

    /**
     * onStatusRequest reads purchaseStatusEnum at click time, not when the listener is created.
     */
    public void initWaitingCompletion() {
        initBlueButton(R.string.button_purchase_complete)
                .setOnClickListener(mBlueButtonListener = new CompleteDealListener(this, purchaseId) {
                    @Override
                    public void onFinishPurchase(EntityFinishPurchaseData ms, ResponseType responseType) {
                        PurchaseFragment.this.finishPurchase(ms, responseType);
                    }

                    @Override
                    public PurchaseStatus onStatusRequest() {
                        return PurchaseFragment.this.purchaseStatusEnum;
                    }
                });
        showComments();
    }

    public void initCompleted() {
        showComments();
        hideButtonsLine();
    }

    /**
     * When sending is overdue, the only action is writing to the merchant, and comments are
     * hidden.
     */
    public void initSendingOverdue() {
        initBlueButton(R.string.write_to_master)
                .setOnClickListener((v) -> OpenProfileActionsListener
                        .moveOnCorrespondence(owner, createCorrespondenceBundle()));
        hideComments();
    }

    /**
     * The status is forced to WAITING_COMPLETION before OnReviewWasLeft runs; performRequest then
     * reloads the purchase.
     */
    private void onReviewWasLeft(C2CFeedback feedBack) {
        ms.getEntityFeedBack().setMyFeedback(feedBack);
        findOutReviewsInfo(ms);

        purchaseStatusEnum = PurchaseStatus.WAITING_COMPLETION;
        mReviewWasLeft = new OnReviewWasLeft(owner, cartHandler, getDataBinding(),
                ms.getPurchase().getTrackNumber().trim().isEmpty())
                .onReviewWasLeft(purchaseId);
        performRequest();
    }

    private void onReasonForDeclinePurchase() {
        declinePurchase();
    }


    /**
     * Tells the purchases list that a status changed, so it can reload.
     */
    private void updatePurchaseList() {
        RxBus.INSTANCE.publish(PurchasesFragment.Companion.getPURCHASE_STATUS_CHANGED());
    }

    /**
     * The sending deadline appears only for a non-legal merchant on a blitz purchase. If the date
     * cannot be converted, the status line is left unchanged.
     */
    private void initWaitingToBeSent() {
        if (!MasterType.isLegal(ms.getPurchase().getMerchantAccountType()) &&
                isBlitz(ms)) {
            final String deadLine = TimeUtils.convertDateFromTo(ms.getPurchase()
                            .getDtDeadline(),
                    "yyyy-MM-dd HH:mm:ss",
                    "dd.MM.yyyy HH:mm");
            if (deadLine != null) {
                InitStatus.init(getDataBinding(),
                        getString(R.string.buyer_sending_date, deadLine), purchaseStatusEnum.getImage());
            }
        }
        hideComments();
        getDataBinding().buttonsLine.setVisibility(View.GONE);
    }

    /**
     * Network callback: the binding is null-checked because the view may be gone by then. Reload
     * and list notification happen whether or not the receipt was confirmed; the error message
     * appears only on failure.
     */
    private void showConfirmReceiptDialog() {
        DialogUtils.INSTANCE.showConfirmationMessage(
                getContext(),
                -1,
                R.string.confirm_receipt_dialog_message,
                R.string.confirm_receipt_dialog_yes,
                (dialog, id) -> {
                    showProgressBar();
                    PurchaseFragmentModel model =
                            new PurchaseFragmentModel();
                    model.confirmReceipt(ms.getPurchase().getPuidOrig(),
                            (confirmed) -> {
                                if (getDataBinding() != null) {
                                    getDataBinding()
                                            .deadline.setVisibility(View.GONE);
                                    getDataBinding()
                                            .boxberryInfoLinkView.hideConfirmButton();
                                }
                                hideProgressBar();
                                performRequest();
                                notifyPurchaseStatusChanged();
                                if (!confirmed) {
                                    DialogUtils.INSTANCE.showInfoMessage(getContext(),
                                            getString(R.string.error_try_again),
                                            (dialog1, which) -> {
                                            });
                                }
                                return Unit.INSTANCE;
                            });
                },
                R.string.confirm_receipt_dialog_cancel,
                null);
    }

    /**
     * True when neither a carrier track nor a Boxberry track exists. Only the Boxberry track is
     * trimmed, so a whitespace-only carrier track still counts as present.
     */
    private boolean isRegular(EntityPurchase ms) {
        return ((ms.getPurchase().getServiceTrackNumber() == null || ms.getPurchase().getServiceTrackNumber()
                .isEmpty()) && (ms.getPurchase().getBoxberryTrackNumber() == null || ms.getPurchase()
                .getBoxberryTrackNumber().trim()
                .isEmpty()));
    }

    /**
     * The generic track number is shown only for regular deliveries, when the purchase allows it
     * and the number is not blank.
     */
    private void initTrackNumber() {
        if (isRegular(ms) && ms.getPurchase().isShowTrackNumber() && !ms.getPurchase().getTrackNumber().trim()
                .isEmpty()) {
            getDataBinding().boxberryInfoLinkView.initView(ms.getPurchase().getTrackNumber(), "", true);
            getDataBinding().boxberryInfoLinkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1101 is handled. An empty grantResults, as Android gives for an
        // interrupted request, starts no download.
        switch (requestCode) {
            case 1101: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downloadFiles();
                }
            }
        }
    }

    /**
     * Does nothing for non-digital purchases, where the model stays null. The progress bar is
     * hidden in both the success and the failure callback.
     */
    private void downloadFiles() {
        if (digitalPurchaseModel != null) {
            getDataBinding().progressBar.getRoot().setVisibility(View.VISIBLE);
            digitalPurchaseModel.getDownloadLinks((links) -> {
                digitalPurchaseModel.downloadFiles(links);
                getDataBinding().progressBar.getRoot().setVisibility(View.GONE);
                return Unit.INSTANCE;
            }, () -> {
                getDataBinding().progressBar.getRoot().setVisibility(View.GONE);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void declinePurchase() {
        // The cancelled status is shown before the base class handles the decline.
        InitStatus.init(getDataBinding(), R.string.canceled_by_you, R.drawable.ic_declined_status);
        super.declinePurchase();
    }

    /**
     * Orange accepts the new terms after a confirmation dialog, whose negative choice does
     * nothing. Blue declines the deal.
     */
    private void applyTermChangedCondition(EntityPurchase ms) {
        initOrangeButton(R.string.button_purchase_buyer_accept)
                .setOnClickListener(v -> DialogUtils.INSTANCE.showMessageBuyerAccept(
                        getActivity(),
                        (dialog, which) -> acceptTerms(true),
                        (dialog, which) -> {
                        }));

        initBlueButton(R.string.button_purchase_buyer_decline)
                .setOnClickListener(new DeclineDealListener(owner, false, purchaseId));

        InitStatus.init(getDataBinding(), getString(R.string.changed_terms_buyer,
                ms.getChangedPurchase().getPurchaseTerms()),
                R.drawable.ic_info);
        getDataBinding().changedCommentTitle.setText(R.string.master_comment);
        getDataBinding().changedComment.setText(ms.getChangedPurchase().getComment());
        getDataBinding().changedCommentLine.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAcceptTermsResponse() {
        getDataBinding().orangeButton.setVisibility(View.GONE);
        // After accepting, the status is read again from the purchase before the waiting state is
        // set up.
        purchaseStatusEnum = PurchaseStatus.getByInt(ms.getPurchase().getPurchaseStatus());
        initWaitingMasterAccept(ms);
    }

    private void initWaitingMasterAccept(EntityPurchase ms) {
        // The decline button is set up only when getProcessType() is 1; otherwise this adds no
        // button.
        if (ms.getPurchase().getProcessType() == 1) {
            initBlueButton(R.string.button_purchase_buyer_decline)
                    .setOnClickListener(new DeclineDealListener(owner, false, purchaseId));
        }
    }

    private void setBlueButtonWeight(float weight) {
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) getDataBinding().blueButton.getLayoutParams());
        layoutParams.weight = weight;
        getDataBinding().blueButton.setLayoutParams(layoutParams);
    }

    @Override
    public void notifyPurchaseStatusChanged() {
        // Besides the base notification, the purchases list is refreshed too.
        super.notifyPurchaseStatusChanged();
        updatePurchaseList();
    }
}
