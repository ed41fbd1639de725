/*
 * Seller-side screen for one trade. Each onPurchaseUpdated call copies the buyer into inherited
 * fields. It then shows either the terms-changed block or, chosen by purchaseStatus, the buttons,
 * status line and delivery views for that stage, picked by carrier flags and master type. It ends
 * with a shared tail. Buttons hand work to small listener classes that call back into this
 * fragment. requestController and model are created in onViewCreated, so callbacks that use them
 * must come after it, and the RxBus subscriptions made there last until onDestroyView disposes
 * them.
 */
package ru.zentevia.presentation.fragment.trades.sales.page;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.networking.entities.purchase.get.EntityItemPurchase;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineDialogFragment;
import ru.zentevia.presentation.fragment.shop.shop.ItemType;
import ru.zentevia.presentation.fragment.trades.listeners.WriteReviewListener;
import ru.zentevia.presentation.fragment.trades.listeners.WriteTellAboutSendListener;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.presentation.fragment.trades.sales.DownloadYandexInvoiceRequestController;
import ru.zentevia.presentation.fragment.trades.sales.page.model.SaleFragmentModel;
import ru.zentevia.presentation.fragment.trades.trade.AbstractTradeFragment;
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.InitStatus;
import ru.zentevia.presentation.view.BoxberryInfoView;
import ru.zentevia.presentation.view.trades.RussianPostView;

import server.ServerApi;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.ResourceFinder;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

import unnamed.AppHelpers;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.DispatchingClickListener;
import unnamed.IndexedLambdaFunction;
import unnamed.ButtonClickListener;
import unnamed.LambdaDispatcher2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.SaleFragmentActions;
import unnamed.SaleFragmentCallbacks;
import unnamed.SaleFragmentCallback;
import unnamed.SaleFragmentClickListener;
import unnamed.TouchAction;

public class SaleFragment extends AbstractTradeFragment {
    public static final int DEFAULT_INDEX = 0;

    public RequestController requestController;
    public SaleFragmentModel model;

    public DownloadYandexInvoiceRequestController yandexInvoiceController;
    public final RxBusSession rxBusSession = new RxBusSession();

    /**
     * The arguments go through setArguments so the framework can restore them when it recreates
     * the fragment. No field is set here, because requestController and model wait for
     * onViewCreated.
     */
    public static SaleFragment newInstance(Bundle args) {
        SaleFragment fragment = new SaleFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Shows progress, then has the model run returnPayment for the original purchase id, answered
     * by SaleFragmentCallback index 1. The three returnPayment entry points differ only in that
     * index (0, 1 and 3). All of them need model from onViewCreated and a loaded purchase.
     */
    @Override
    public final void onActionsReady() {
        showProgress();
        model.returnPayment(purchase.getPurchase().getPuidOrig(), (Function1) new SaleFragmentCallback(this, 1));
    }

    @Override
    public final void onPrepareContent() {
        ContextExt contextExt = null;
        MainActivity mainActivity = this.mainActivity;
        ContextExt.openUrl(contextExt, mainActivity, "https://www.paypal.com/signin");
    }

    @Override
    public final void onContentReady() {
        // Same request as onActionsReady, answered by callback index 0.
        showProgress();
        model.returnPayment(purchase.getPurchase().getPuidOrig(), (Function1) new SaleFragmentCallback(this, 0));
    }

    /**
     * Sends the original purchase id, the stored user id and the number exactly as passed in, with
     * no trimming. SaleFragment$5 hides the progress shown here on both response and error.
     */
    public final void sendTrackNumber(String number) {
        Bundle bundle = new Bundle();
        bundle.putString("puid", purchase.getPurchase().getPuidOrig());
        bundle.putLong("user_id", UserPersisted.getUserId());
        bundle.putString("track_number", number);

        showProgress();
        ServerApi.requestWithListener(bundle, new SaleFragment$5(this, getActivity()), false);
    }

    /**
     * Opens the reason-for-decline dialog for this purchase id, with is_master set to true,
     * through the host activity.
     */
    @Override
    public final void onPurchaseDataReady() {
        MainActivity mainActivity = this.mainActivity;
        long purchaseId = this.purchaseId;
        ReasonForDeclineDialogFragment dialogFragment = new ReasonForDeclineDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("purchase_id", purchaseId);
        bundle.putBoolean("is_master", true);

        dialogFragment.setArguments(bundle);
        mainActivity.showDialogFragment(dialogFragment);
    }

    @Override
    public final AbstractTradeFragment.FragmentType getFragmentType() {
        return AbstractTradeFragment.FragmentType.SALE;
    }

    /**
     * requestController and model are rebuilt on every view creation and replace any instances
     * from an earlier view. Four RxBus subscriptions follow: three messages and one
     * event-for-result, each routed back to this fragment through an indexed callback object.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestController = new RequestController(this);
        model = new SaleFragmentModel(this);

        rxBusSession.subscribeMessage("without_rating_autobus_key", new SaleFragmentActions(this, 0));
        rxBusSession.subscribeMessage("reason_for_decline_purchase_autobus_key", new SaleFragmentActions(this, 3));
        rxBusSession.subscribeMessage("UPDATE_TRADES_LIST", (Function0) new IndexedLambdaFunction(this, 19));
        rxBusSession.subscribeEventForResult("rating_was_left_autobus_key", new SaleFragmentCallback(this, 2));
    }

    /**
     * Every subscription made in onViewCreated is disposed before the view goes away, so no bus
     * message reaches a dead binding. The same session object receives the next view's
     * subscriptions.
     */
    @Override
    public final void onDestroyView() {
        rxBusSession.dispose();

        super.onDestroyView();
    }

    /**
     * If onReviewWasLeft holds a finishRequest, its job is cancelled before the fragment is
     * destroyed. Both levels are null-checked because either may be unset.
     */
    @Override
    public final void onDestroy() {
        if (onReviewWasLeft != null) {
            if (onReviewWasLeft.finishRequest != null)
                onReviewWasLeft.finishRequest.job.cancel((java.util.concurrent.CancellationException) null);
        }

        super.onDestroy();
    }

    /**
     * Rebuilds the whole seller view from a fresh purchase, in this order: the common price rows,
     * a reset of the track link and back button, then either the terms-changed block or one status
     * case, then the shared tail with review titles, history, buyer card and shipping.
     */
    @Override
    public final void onPurchaseUpdated(EntityPurchase entityPurchase) {
        // On a sale the counterpart is the buyer, so the inherited user fields take the buyer's
        // id, avatar and name.
        userId = entityPurchase.getPurchase().getBuyerId();
        userAvatar = entityPurchase.getPurchase().getBuyerAvatar();
        userName = entityPurchase.getPurchase().getBuyerName();

        // Only emptiness is tested, so the insurance cost is expected to be non-null; an empty
        // string hides the row.
        if (!entityPurchase.getPurchase().getInsuranceCost().isEmpty()) {
            binding.layoutInsurance.setVisibility(View.VISIBLE);
            binding.insuranceCostText.setText(entityPurchase.getPurchase().getInsuranceCost());
        } else {
            binding.layoutInsurance.setVisibility(View.GONE);
        }

        String textTotal = entityPurchase.getPurchase().getTextTotal();
        // A null or empty server caption falls back to a string resource, so the title never keeps
        // text from an earlier purchase.
        if (textTotal != null && !textTotal.isEmpty()) {
            binding.totalTitleText.setText(entityPurchase.getPurchase().getTextTotal());
        } else {
            binding.totalTitleText.setText(getContext().getResources().getString(2131953240));
        }

        // Unlike the insurance row, this row has no else branch: when the discount is null or
        // empty, its visibility stays as it was.
        if (entityPurchase.getPurchase().getCostGradeDiscount() != null
                && !entityPurchase.getPurchase().getCostGradeDiscount().isEmpty()) {
            binding.layoutGradeDiscount.setVisibility(View.VISIBLE);
            binding.gradeDiscountText.setText(entityPurchase.getPurchase().getCostGradeDiscount());
            binding.gradeDiscountInfoButton.setOnClickListener(new DispatchingClickListener(17, this, entityPurchase));
        }

        // These two views are reset before the branches because several branches make them
        // visible. Hiding both first keeps them from lingering after an update with a different
        // status.
        binding.boxberryLinkInfo.setVisibility(View.GONE);
        binding.buttonBack.setVisibility(View.GONE);

        // A terms change takes precedence. When it is set, the status switch is skipped and only
        // the terms block, its status line and, for process type 2, a blue button are shown.
        if (entityPurchase.getIsTermsChanged()) {
            if (entityPurchase.getPurchase().getProcessType() == 2)
                showBlueButton(2131951939).setOnClickListener(new SaleFragmentClickListener(this, 8));

            InitStatus.setStatusRes(binding, 2131952016, 2131231277);
            binding.termsChangedTitleText.setText(2131953965);
            binding.termsChangedCommentText.setText(entityPurchase.getChangedPurchase().getComment());
            binding.layoutTermsChanged.setVisibility(View.VISIBLE);
            binding.scrollTitleText.setVisibility(View.VISIBLE);
        } else {
            // Each case sets its own buttons and views. A case without break continues into the
            // next one.
            switch (purchaseStatus) {
                case WAITING_MASTER_ACCEPT: {
                    // Legal masters get the orange button plus a blue one that opens the
                    // RETURN_PAYMENT decline sheet, with no process-type check.
                    if (MasterType.isLegal(UserPersisted.getMasterType())) {
                        Button button2 = showOrangeButton(2131951938);
                        button2.setOnClickListener(new SaleFragmentClickListener(this, 1));
                        showBlueButton(2131951939).setOnClickListener(new SaleFragment$2(this));
                    } else {
                        // The plural resource is chosen by the process time and also formatted
                        // with it, and the result fills the placeholder of a second string. For a
                        // time of 3, the form for 3 is picked with 3 substituted, then passed to
                        // String.format. The leading empty string only makes the result a String.
                        if (purchase.getPurchase().isConnectedOnlineOrder()) {
                            int orderPeriod = purchase.getPurchase().getProcessTime();
                            String texts = "" + mainActivity.getResources()
                                    .getQuantityString(2131820548, orderPeriod, orderPeriod);

                            String text = String.format(mainActivity.getString(2131953383), texts);

                            Button button2 = showOrangeButton(2131951938);
                            button2.setOnClickListener(new DispatchingClickListener(15, this, text));
                        } else {
                            Button button2 = showOrangeButton(2131951938);
                            button2.setOnClickListener(new SaleFragmentClickListener(this, 2));
                        }

                        // Process type 2 gets the RETURN_PAYMENT decline button. Every other type
                        // gets a differently labelled blue button handled by listener index 3.
                        if (purchase.getPurchase().getProcessType() == 2) {
                            showBlueButton(2131951939).setOnClickListener(new SaleFragment$3(this));
                        } else
                            showBlueButton(2131952263).setOnClickListener(new SaleFragmentClickListener(this, 3));
                    }

                    // This is set after the buttons for both master types, so every
                    // WAITING_MASTER_ACCEPT view shows the same status line.
                    InitStatus.setStatusRes(binding, 2131953834, 2131231415);
                    break;
                }

                // These three statuses pick one delivery view, checked in this order. A non-blank
                // Boxberry number shows the track link. A purchase that is none of Russian Post,
                // SDEK or DPD gets the primary button and the track-entry check. A carrier
                // purchase with a non-blank service number shows the post view. Anything else gets
                // only the primary button; for example, an SDEK purchase whose service number is "
                // " trims to empty and lands in that last branch.
                case ACCEPTED_MASTER_WAITING_YOUR_REVIEW:
                case SENT_AWAITING_REVIEW:
                case SENT_TO_YANDEX: {
                    if (entityPurchase.getPurchase().getBoxberryTrackNumber() != null && !entityPurchase.getPurchase().getBoxberryTrackNumber().trim().isEmpty()) {
                        binding.layoutDetails.setVisibility(View.GONE);

                        // The cast holds only while the link view sits in a LinearLayout; any
                        // other parent type throws ClassCastException here.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.boxberryLinkInfo.getLayoutParams();
                        params.bottomMargin = AppHelpers.dpToPx(16);

                        binding.boxberryLinkInfo.setLayoutParams(params);
                        binding.boxberryLinkInfo.initView(
                                entityPurchase.getPurchase().getBoxberryTrackNumber(),
                                entityPurchase.getPurchase().getEntityTrackNumberAnnotation(),
                                false);

                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);
                    } else if (!entityPurchase.getPurchase().isRussianPost()
                            && !entityPurchase.getPurchase().isSdek()
                            && !entityPurchase.getPurchase().isDpd()) {
                        setupPrimaryButton();

                        showTrackNumberInput();
                    } else if (!entityPurchase.getPurchase().getServiceTrackNumber().trim().isEmpty()) {
                        // For a carrier purchase with a service number, the post view shows the
                        // carrier logo with its info part and separator hidden, and bind fills in
                        // the rest.
                        RussianPostView postView = binding.russianPostView;
                        postView.setVisibility(View.VISIBLE);
                        postView.setLogoUrl(entityPurchase.getPurchase().getLogoUrl());
                        postView.setInfoVisible(false);
                        postView.findViewById(R.id.russian_post_separator).setVisibility(View.GONE);
                        postView.bind(entityPurchase.getPurchase());
                    } else {
                        setupPrimaryButton();
                    }

                    // This is checked after the branches, so a Yandex purchase also gets the
                    // Yandex track block whichever delivery view was chosen.
                    if (entityPurchase.getPurchase().isYandex())
                        showYandexTrackInfo();
                    break;
                }

                // SaleFragment$4 is a CompleteDealListener for purchaseId and hands its result to
                // onPurchaseCompleted.
                case WAITING_COMPLETION: {
                    showBlueButton(2131951935).setOnClickListener(new SaleFragment$4(this, this, purchaseId));
                    showStatusBlock();
                    showTrackNumberInput();
                    break;
                }

                // A finished sale hides the details and post view and shows the track link only
                // when at least one number is present, with the Boxberry number taking priority.
                // For Boxberry "" and service " AB12 ", the trimmed "AB12" is shown. Russian Post,
                // SDEK and DPD pass true as the third initView argument, and those carriers plus
                // Yandex hide the link hint.
                case COMPLETED: {
                    showStatusBlock();

                    binding.layoutDetails.setVisibility(View.GONE);
                    binding.russianPostView.setVisibility(View.GONE);

                    // The service number is trimmed without a null check, while a null Boxberry
                    // number counts as empty.
                    String serviceTrackNumber = entityPurchase.getPurchase().getServiceTrackNumber().trim();
                    String purchaseNumber = entityPurchase.getPurchase().getBoxberryTrackNumber() != null ? entityPurchase.getPurchase().getBoxberryTrackNumber().trim() : "";
                    if (!(purchaseNumber.isEmpty() && serviceTrackNumber.isEmpty())) {
                        binding.layoutDetails.setVisibility(View.GONE);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.boxberryLinkInfo.getLayoutParams();
                        params.bottomMargin = AppHelpers.dpToPx(16);

                        binding.boxberryLinkInfo.setLayoutParams(params);

                        String trackNumber = !purchaseNumber.isEmpty() ? purchaseNumber : serviceTrackNumber;
                        binding.boxberryLinkInfo.initView(
                                trackNumber,
                                entityPurchase.getPurchase().getEntityTrackNumberAnnotation(),
                                entityPurchase.getPurchase().isRussianPost()
                                        || entityPurchase.getPurchase().isSdek()
                                        || entityPurchase.getPurchase().isDpd());

                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);

                        if (entityPurchase.getPurchase().isRussianPost()
                                || entityPurchase.getPurchase().isSdek()
                                || entityPurchase.getPurchase().isDpd()
                                || entityPurchase.getPurchase().isYandex()) {
                            binding.boxberryLinkInfo.setHintVisible(false);
                        }
                    }
                    break;
                }

                // Only Yandex purchases get the extra setup here. This case has no break, so every
                // WAITING_TO_BE_SENT purchase continues into the SENDING_OVERDUE block.
                case WAITING_TO_BE_SENT: {
                    if (entityPurchase.getPurchase().isYandex()) {
                        // yandexInvoiceController is assigned only on this path.
                        yandexInvoiceController = new DownloadYandexInvoiceRequestController(this);

                        binding.layoutDetails.setVisibility(View.GONE);
                        binding.constraintBottom.setVisibility(View.VISIBLE);
                        binding.layoutDelivery.setVisibility(View.VISIBLE);
                        binding.actionText.setText(purchase.getPurchase().getServiceTrackNumber());

                        TextView textView = binding.footerMetaText;

                        // The span covers the first place the resource text occurs in the footer.
                        // If it does not occur, indexOf returns -1 and the text is set without a
                        // span. For footer "Read the terms here" and link text "terms", the span
                        // runs from 9 to 14.
                        CharSequence sourceString = textView.getText().toString();
                        String subString = getString(2131952640);
                        SaleFragmentCallbacks clickCallback = new SaleFragmentCallbacks(this, 2);

                        SpannableString spannableString = new SpannableString(sourceString);
                        int startIndexOfLink = spannableString.toString().indexOf(subString);
                        if (startIndexOfLink >= 0) {
                            spannableString.setSpan(new SaleFragment$1(this, clickCallback),
                                    startIndexOfLink, startIndexOfLink + subString.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        textView.setText(spannableString);
                        // LinkMovementMethod is what routes taps to the ClickableSpan; without it
                        // SaleFragment$1 would never get onClick.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setOnTouchListener(new TouchAction(6));

                        binding.buttonAction2.setOnClickListener(new SaleFragmentClickListener(this, 5));

                        binding.layoutAddress.setOnClickListener(new SaleFragmentClickListener(this, 6));

                        // The extension button appears only when the server sends its caption, and
                        // the one-time extension prompt is anchored to it.
                        if (!purchase.getPurchase().getExtensionDeadlineButtonText().isEmpty()) {
                            binding.buttonAction.setText(purchase.getPurchase().getExtensionDeadlineButtonText());
                            binding.buttonAction.setVisibility(View.VISIBLE);
                            binding.buttonAction.setOnClickListener(new SaleFragmentClickListener(this, 7));

                            showExtendDeadlinePrompt(binding.buttonAction);
                        }
                    }
                }

                case SENDING_OVERDUE: {
                    // Deadline status line for this status and for the WAITING_TO_BE_SENT
                    // fall-through. The delivery view below is chosen by Boxberry number first,
                    // then carrier, then master type.
                    InitStatus.setStatusHtml(binding,
                            purchase.getPurchase().getDtDeadlineF(),
                            2131231415);

                    if (purchase.getPurchase().getBoxberryTrackNumber() != null && !purchase.getPurchase().getBoxberryTrackNumber().trim().isEmpty()) {
                        // The Boxberry view is found through getView(), so the fragment's view
                        // must exist at this point; its button and fields are looked up by id
                        // inside that view.
                        BoxberryInfoView boxberryInfoView = (BoxberryInfoView) getView().findViewById(2131362123);

                        setupExtendDeadlineButton((MaterialButton) boxberryInfoView.findViewById(2131362811));

                        String trackNumber = purchase.getPurchase().getBoxberryTrackNumber();
                        String importantInformation = purchase.getPurchase().getBoxberryRules();
                        // The change-point button is hidden only for a physical master on a
                        // purchase from the delivery module.
                        boolean showChangePointButton = !(purchase.getPurchase().isFromDeliveryModule() && MasterType.isPhysical(UserPersisted.getMasterType()));
                        SaleFragmentActions changePointAction = new SaleFragmentActions(this, 7);

                        TextView trackNumberText = (TextView) boxberryInfoView.findViewById(2131363512);
                        TextView rulesText = (TextView) boxberryInfoView.findViewById(2131362125);
                        ImageView copyImage = (ImageView) boxberryInfoView.findViewById(2131362513);
                        Button changePointButton = (Button) boxberryInfoView.findViewById(2131363871);

                        trackNumberText.setText(trackNumber);
                        // The Boxberry rules are read without a null check. Non-empty rules are
                        // rendered as HTML, and empty ones hide the text.
                        if (importantInformation.length() > 0) {
                            rulesText.setText(Html.fromHtml(importantInformation));
                        } else {
                            rulesText.setVisibility(View.GONE);
                        }

                        changePointButton.setOnClickListener(new ButtonClickListener(changePointAction, 12));
                        copyImage.setOnClickListener(new ClickDispatcher2(6, boxberryInfoView, trackNumber));
                        changePointButton.setVisibility(showChangePointButton ? View.VISIBLE : View.GONE);

                        boxberryInfoView.setVisibility(View.VISIBLE);
                        binding.layoutDetails.setVisibility(View.GONE);
                    } else if (purchase.getPurchase().isRussianPost()
                            || purchase.getPurchase().isSdek()
                            || purchase.getPurchase().isDpd()) {
                        RussianPostView postView = binding.russianPostView;

                        setupExtendDeadlineButton((MaterialButton) postView.findViewById(2131362810));
                        postView.setLogoUrl(purchase.getPurchase().getLogoUrl());
                        postView.bind(purchase.getPurchase());
                        // Russian Post shows the info part only while the service number is blank
                        // after trimming; DPD and SDEK hide it.
                        if (purchase.getPurchase().isRussianPost())
                            postView.setInfoVisible(purchase.getPurchase().getServiceTrackNumber().trim().isEmpty());
                        else if (purchase.getPurchase().isDpd() || purchase.getPurchase().isSdek())
                            postView.setInfoVisible(false);
                        else
                            postView.setInfoVisible(true);
                        postView.setVisibility(View.VISIBLE);

                        SaleFragmentActions editTrackNumberAction = new SaleFragmentActions(this, 8);
                        postView.findViewById(R.id.russian_post_separator).setOnClickListener(new ClickDispatcher(editTrackNumberAction, 17));

                        SaleFragmentActions infoButtonListener = new SaleFragmentActions(this, 1);
                        postView.findViewById(R.id.russian_post_content).setOnClickListener(new ClickDispatcher(infoButtonListener, 16));

                        binding.layoutDetails.setVisibility(View.GONE);
                    } else if (MasterType.isLegal(UserPersisted.getMasterType())) {
                        binding.buttonSecondary.setVisibility(View.GONE);

                        if (!purchase.getPurchase().isYandex()) {
                            Button button = showOrangeButton(2131952183);
                            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166395));
                            button.setOnClickListener(new WriteTellAboutSendListener(mainActivity, UserPersisted.getUserId(),
                                    purchase.getPurchase().getPuidOrig(), new SaleFragmentCallbacks(this, 0)));
                        }
                    } else {
                        // Other masters get both buttons only when the purchase is not Yandex and
                        // its raw status code differs from SENT_TO_YANDEX. This compares the
                        // purchase's own code, not purchaseStatus.
                        if (!purchase.getPurchase().isYandex()
                                && purchase.getPurchase().getPurchaseStatus() != PurchaseStatus.SENT_TO_YANDEX.code) {
                            showBlueButton(2131953338).setOnClickListener(new SaleFragmentClickListener(this, 0));
                            Button button = showOrangeButton(2131951689);
                            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166395));
                            button.setOnClickListener(new WriteTellAboutSendListener(mainActivity, UserPersisted.getUserId(),
                                    purchase.getPurchase().getPuidOrig(), new SaleFragmentCallbacks(this, 1)));
                        }
                    }

                    // SDEK rules go into the title only when they are non-blank. On API 24 and
                    // above the mode-taking fromHtml overload is used, and older releases use the
                    // single-argument one. Every other purchase hides the title.
                    if (purchase.getPurchase().isSdek()
                            && !purchase.getPurchase().getServiceRules().trim().isEmpty()) {
                        binding.titleText.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.titleText.setText(Html.fromHtml(purchase.getPurchase().getServiceRules(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                        } else {
                            binding.titleText.setText(Html.fromHtml(purchase.getPurchase().getServiceRules()), TextView.BufferType.SPANNABLE);
                        }

                    } else {
                        binding.titleText.setVisibility(View.GONE);
                    }

                    break;
                }

                // A canceled sale runs the track-entry check, then continues without a break into
                // the whole DELIVERED_TO_USER block.
                case TRANSACTION_CANCELED:
                    showTrackNumberInput();

                // Uses the same number choice as COMPLETED. With neither number present, no link
                // and no primary button are set up. A Yandex purchase hides the link again and
                // shows the Yandex block instead. The status block is shown either way.
                case DELIVERED_TO_USER: {
                    String number = entityPurchase.getPurchase().getServiceTrackNumber().trim();
                    String purchaseNumber = entityPurchase.getPurchase().getBoxberryTrackNumber() != null ? entityPurchase.getPurchase().getBoxberryTrackNumber().trim() : "";
                    if (!purchaseNumber.isEmpty() || !number.isEmpty())
                    {
                        String trackNumber = !purchaseNumber.isEmpty() ? purchaseNumber : number;
                        binding.boxberryLinkInfo.initView(
                                trackNumber,
                                entityPurchase.getPurchase().getEntityTrackNumberAnnotation(),
                                entityPurchase.getPurchase().isRussianPost()
                                        || entityPurchase.getPurchase().isSdek()
                                        || entityPurchase.getPurchase().isDpd());
                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);

                        if (entityPurchase.getPurchase().isRussianPost()
                                || entityPurchase.getPurchase().isSdek()
                                || entityPurchase.getPurchase().isDpd()) {
                            binding.boxberryLinkInfo.setHintVisible(false);
                        } else if (entityPurchase.getPurchase().isYandex()) {
                            binding.boxberryLinkInfo.setVisibility(View.GONE);
                            showYandexTrackInfo();
                        }

                        setupPrimaryButton();
                    }

                    showStatusBlock();
                    break;
                }

                default: {
                    break;
                }
            }
        }

        binding.reviewView.setReviewTitle(2131953967);
        binding.secondReviewView.setReviewTitle(2131951950);

        // This runs after the branches, so the force flag overrides whatever info visibility a
        // branch gave the post view.
        if (entityPurchase.getPurchase().isForceShowAddTrackNumberBtn())
            binding.russianPostView.setInfoVisible(true);

        showHistory();

        PhotoUtils.loadCircleImage(binding.buyerAvatarImage, 2131165362, 2131231119, 2131231510, entityPurchase.getPurchase().getBuyerAvatar());
        binding.buyerNameText.setText(entityPurchase.getPurchase().getBuyerName());
        binding.buyerAddressText.setText(entityPurchase.getPurchase().getBuyerAddress());

        // digital items need no shipping block
        for (EntityItemPurchase item : entityPurchase.getItems()) {
            // One digital item is enough: the return skips the two VISIBLE calls, so shipping
            // stays hidden. With no items, or none digital, the loop ends and shipping is shown.
            // shippingHint is only ever hidden here.
            if (ItemType.fromCode(item.getType()) == ItemType.DIGITAL) {
                binding.layoutShipping.setVisibility(View.GONE);
                binding.shippingDivider.setVisibility(View.GONE);
                binding.shippingHint.setVisibility(View.GONE);
                return;
            }
        }

        binding.layoutShipping.setVisibility(View.VISIBLE);
        binding.shippingDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideSecondaryBlock() {
        super.hideSecondaryBlock();

        binding.scrollTitleText.setVisibility(View.GONE);
    }

    @Override
    public final void notifyDealsChanged() {
        super.notifyDealsChanged();

        RxBus.postString("sale_status_changed");
    }

    @Override
    public final void setupActions() {
        UserPersisted.persisted.putBoolean("was_positive_action", true);

        Button button1 = showOrangeButton(2131951940);
        button1.setOnClickListener(new WriteReviewListener(mainActivity, purchase, true));

        Button button2 = showBlueButton(2131951937);
        button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166294));
        button2.setOnClickListener(new SaleFragment$6(this, this, purchaseId));

        purchaseStatus = PurchaseStatus.ACCEPTED_MASTER_WAITING_YOUR_REVIEW;
    }

    @Override
    public final void onBeforeLoad() {
        showProgress();
        model.returnPayment(purchase.getPurchase().getPuidOrig(), (Function1) new SaleFragmentCallback(this, 3));
    }

    /**
     * The server caption becomes the button text; an empty caption hides the button instead.
     */
    public final void setupExtendDeadlineButton(MaterialButton button) {
        if (!purchase.getPurchase().getExtensionDeadlineButtonText().isEmpty()) {
            button.setText(purchase.getPurchase().getExtensionDeadlineButtonText());
            showExtendDeadlinePrompt(button);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new DispatchingClickListener(16, this, button));
        } else
            button.setVisibility(View.GONE);
    }

    // shown only once, remembered in the settings
    public final void showExtendDeadlinePrompt(View anchorView) {
        if (!SettingsPersisted.persisted.getBoolean("extend_submissions_deadlines_modal_shown", false)) {
            PromptOptions options = new MaterialTapTargetPrompt.Builder(requireActivity());
            options.setTarget(anchorView);
            ResourceFinder resourceFinder = options.getResourceFinder();
            options.setPrimaryTextSize(resourceFinder.getResources().getDimension(2131166393));
            options.setPrimaryTextGravity(1);
            options.setPrimaryText(resourceFinder.getString(2131952456));
            options.setSecondaryTextSize(resourceFinder.getResources().getDimension(2131166389));
            options.setSecondaryTextGravity(1);
            options.setSecondaryText(2131952455);
            options.setBackgroundColour(getResources().getColor(2131100594));
            options.setPromptFocal(new RectanglePromptFocal());
            options.show();
            SettingsPersisted.persisted.putBoolean("extend_submissions_deadlines_modal_shown", true);
        }
    }

    /**
     * Track entry is offered only when no number exists yet. The service number must be null or
     * empty, and whitespace counts as a number here, unlike the trimmed Boxberry check. The
     * Boxberry number must be null or blank, the purchase must allow track display, and its
     * process type must be neither 3 nor 4. Then a non-blank own track number shows an editable
     * link; otherwise the back button appears with listener index 4.
     */
    public final void showTrackNumberInput() {
        // проверка на наличие трек номера
        if (purchase.getPurchase().getServiceTrackNumber() == null || purchase.getPurchase().getServiceTrackNumber().isEmpty()) {
            if (purchase.getPurchase().getBoxberryTrackNumber() == null || purchase.getPurchase().getBoxberryTrackNumber().trim().isEmpty()) {

                if (purchase.getPurchase().isShowTrackNumber()
                        && purchase.getPurchase().getProcessType() != 3
                        && purchase.getPurchase().getProcessType() != 4) {

                    // getTrackNumber is trimmed without a null check. Passing true as the third
                    // initView argument goes with exposing the edit button.
                    if (!purchase.getPurchase().getTrackNumber().trim().isEmpty()) {
                        binding.boxberryLinkInfo.initView(
                                purchase.getPurchase().getTrackNumber(),
                                purchase.getPurchase().getEntityTrackNumberAnnotation(),
                                true);

                        binding.boxberryLinkInfo.setVisibility(View.VISIBLE);

                        binding.boxberryLinkInfo.editButton.setVisibility(View.VISIBLE);

                        binding.boxberryLinkInfo.setEditTrackNumberPressed(new SaleFragmentActions(this, 2));
                    } else {
                        binding.buttonBack.setVisibility(View.VISIBLE);
                        binding.buttonBack.setOnClickListener(new SaleFragmentClickListener(this, 4));
                    }
                }
            }
        }
    }

    /**
     * Puts the service track number into the top block and hides the details; the icon and the
     * action text get listener indices 9 and 10.
     */
    public final void showYandexTrackInfo() {
        binding.constraintTop.setVisibility(View.VISIBLE);
        binding.statusText.setText(purchase.getPurchase().getServiceTrackNumber());
        binding.layoutDetails.setVisibility(View.GONE);
        binding.actionStatusText.setVisibility(View.VISIBLE);

        binding.constraintIcon.setOnClickListener(new SaleFragmentClickListener(this, 9));

        binding.actionStatusText.setOnClickListener(new SaleFragmentClickListener(this, 10));
    }

    /**
     * Asks requestController to extend the deadline for the purchase id. The result goes to a
     * dispatcher holding this fragment and onSuccess, so this method never calls onSuccess
     * directly.
     */
    public final void extendDeadline(Function0 onSuccess) {
        requestController.extendDeadlineDeal(purchase.getPurchase().getPurchaseId(), (kotlin.jvm.functions.Function1) new LambdaDispatcher2(10, this, onSuccess));
    }
}
