/*
 * Binds the views of the fragment_purchase layout to typed, non-null fields, so callers do not
 * need findViewById calls. The static inflate method inflates the layout without attaching it and
 * searches the inflated tree for a fixed list of ids, one after another. It wraps the roots of
 * three included sub-layouts in their own binding classes and passes all results to the private
 * constructor. If any id is absent, the search stops at that id and its resource name goes to an
 * error helper instead of building an instance. An instance only holds references, and getRoot
 * hands back the inflated root for the caller to attach.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.BoxberryInfoView;
import ru.zentevia.presentation.view.BoxberryLinkInfo;
import ru.zentevia.presentation.view.ExpandableText;
import ru.zentevia.presentation.fragment.cart.first.master.view.SafeDealCartInfoView;
import ru.zentevia.presentation.view.trades.Review;
import ru.zentevia.presentation.view.trades.RussianPostView;

import unnamed.ViewAnimationHelpers;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code fragment_purchase.xml}.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. inflate casts the inflated view to CoordinatorLayout, so giving
   * fragment_purchase a root element of another type compiles fine but fails with a
   * ClassCastException inside inflate.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  /**
   * Bound from R.id.button_back, which is the first id inflate looks up. Every lookup in inflate
   * is null-checked before the constructor runs, so this field and the other lookup-backed fields
   * are non-null once an instance exists.
   */
  @NonNull
  public final Button buttonBack;

  /**
   * Bound from R.id.layout_header, the second lookup. If the layout lacks it, the search stops
   * with id already set to R.id.layout_header, so the error message names this view and not
   * button_back.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final Button buttonSecondary;

  /**
   * Typed as a plain View, so the lookup accepts an element of any class at R.id.divider_view, and
   * only View methods such as setVisibility are available here without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * A project-specific view class. The generic lookup result is cast to this type at the
   * assignment, so an element of another class at R.id.boxberry_link_info raises
   * ClassCastException and not the missing-view error.
   */
  @NonNull
  public final BoxberryLinkInfo boxberryLinkInfo;

  /**
   * Bound from R.id.boxberry_info_view. It has the same custom-class cast rule as
   * boxberryLinkInfo, and the two are separate lookups with separate null checks.
   */
  @NonNull
  public final BoxberryInfoView boxberryInfoView;

  /**
   * buttonCancel, buttonConfirm and buttonChat are looked up one after another in this order. When
   * more than one is absent, the reported id is the first of them in that sequence.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonChat;

  @NonNull
  public final LinearLayout layoutDetails;

  /**
   * Plain TextView bound from R.id.title_text. Changing the element to a subclass of TextView in
   * XML still binds, because only assignability to TextView is checked at the cast.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Bound from R.id.price_text. It is found by a search over the whole inflated tree, not only its
   * parent layoutPrice, so moving it elsewhere in the XML keeps the binding working as long as the
   * id stays.
   */
  @NonNull
  public final TextView priceText;

  /**
   * statusIcon is an ImageView, so an XML element of another class at R.id.status_icon fails at
   * the cast inside inflate.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final LinearLayout layoutTracking;

  @NonNull
  public final TextView trackingText;

  @NonNull
  public final LinearLayout layoutSeller;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final LinearLayout layoutBuyer;

  @NonNull
  public final TextView buyerText;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final ImageView addressIcon;

  /**
   * Declared as RelativeLayout, unlike most containers here, which are LinearLayout. Turning
   * R.id.layout_boxberry into a LinearLayout in XML would need this type changed too, or inflate
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutBoxberry;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  /**
   * A ComposeView found by id like any other view. Nothing in this class sets its content, so
   * whatever it shows is supplied by the code that uses the binding.
   */
  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final TextView footerText;

  /**
   * layoutPayment, layoutRefund, layoutReturn, layoutCancel and layoutSafeDeal are all
   * RelativeLayout. Each comes from its own id and null check, so a missing one is reported by its
   * own name.
   */
  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final RelativeLayout layoutRefund;

  @NonNull
  public final RelativeLayout layoutReturn;

  @NonNull
  public final RelativeLayout layoutCancel;

  @NonNull
  public final RelativeLayout layoutSafeDeal;

  @NonNull
  public final ImageView safeDealIcon;

  /**
   * orderNumberText, orderDateText and orderIcon are looked up consecutively in inflate. This is
   * the order that decides which id is reported if several are absent.
   */
  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final ImageView orderIcon;

  /**
   * Holds a nested binding, not a View. inflate finds the include's root at
   * R.id.layout_no_connection and wraps it with LayoutNoConnectionBinding.bind, so the views
   * inside that include are reached through this object.
   */
  @NonNull
  public final LayoutNoConnectionBinding layoutNoConnection;

  /**
   * Bound from R.id.button_retry, looked up right after the no-connection include has been
   * wrapped. A failure in that wrap happens before this lookup runs.
   */
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutExtra;

  /**
   * ExpandableText is a project view type. The same cast rule applies as for the other custom
   * views, and reviewBodyText and secondDescriptionText share this type with separate ids.
   */
  @NonNull
  public final ExpandableText descriptionText;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final ImageView descriptionIcon;

  /**
   * RussianPostView is a project view bound from R.id.russian_post_view. The binding stores the
   * reference only and performs no setup on it.
   */
  @NonNull
  public final RussianPostView russianPostView;

  @NonNull
  public final RelativeLayout layoutShipping;

  @NonNull
  public final TextView shippingText;

  /**
   * A binding class from the ru.zentevia.core.common.databinding package wraps the include found
   * at R.id.progress_panel, so its inner views are reached through this field.
   */
  @NonNull
  public final ProgressPanelLayoutBinding progressPanel;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * layoutFooter through layoutFooterSixth are declared here in one block, but inflate looks them
   * up after the review and recycler views. Declaration order and lookup order differ, and only
   * lookup order affects which missing id is reported.
   */
  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView footerDateText;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerAuthorText;

  @NonNull
  public final LinearLayout layoutFooterExtra;

  @NonNull
  public final LinearLayout layoutFooterSecond;

  /**
   * layoutFooterThird is a RelativeLayout, while its siblings layoutFooterExtra,
   * layoutFooterSecond, layoutFooterFourth, layoutFooterFifth and layoutFooterSixth are
   * LinearLayout. Keep the XML element types in line with these declarations.
   */
  @NonNull
  public final RelativeLayout layoutFooterThird;

  @NonNull
  public final LinearLayout layoutFooterFourth;

  @NonNull
  public final LinearLayout layoutFooterFifth;

  @NonNull
  public final LinearLayout layoutFooterSixth;

  @NonNull
  public final TextView footerMetaText;

  /**
   * Bound from R.id.safe_deal_cart_info_v, whose name is shorter than the field name. Search for
   * that id, not for the field name, when renaming the view in XML.
   */
  @NonNull
  public final SafeDealCartInfoView safeDealCartInfoView;

  /**
   * The NestedScrollView is found by id like any child. The binding does not read or restore its
   * scroll position, and the root view is the CoordinatorLayout, not this scroll view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView scrollTitleText;

  @NonNull
  public final TextView scrollSubtitleText;

  @NonNull
  public final TextView scrollFooterText;

  @NonNull
  public final LinearLayout layoutScroll;

  @NonNull
  public final TextView scrollCountText;

  @NonNull
  public final TextView scrollDateText;

  /**
   * dividerView2 is a second plain View divider from R.id.divider_view2. Like dividerView, it is
   * typed as View, so any element class is accepted.
   */
  @NonNull
  public final View dividerView2;

  /**
   * Holds the LayoutActionHistoryBinding created from the view at R.id.layout_action_history. It
   * is the third and last included sub-layout wrapped in inflate.
   */
  @NonNull
  public final LayoutActionHistoryBinding layoutActionHistory;

  @NonNull
  public final TextView actionTitleText;

  @NonNull
  public final TextView actionDateText;

  @NonNull
  public final TextView actionStatusText;

  @NonNull
  public final TextView actionTimeText;

  @NonNull
  public final TextView actionCountText;

  /**
   * Declared after the action texts but passed to the constructor directly after layoutLoading.
   * Its position here does not match its parameter position, which is harmless because fields are
   * assigned by name.
   */
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final TextView historyDateText;

  @NonNull
  public final TextView historyTimeText;

  /**
   * reviewView and secondReviewView both use the Review view type but come from distinct ids,
   * review_view and second_review_view. Each has its own group of title, date, author and count
   * texts.
   */
  @NonNull
  public final Review reviewView;

  @NonNull
  public final RelativeLayout layoutReview;

  @NonNull
  public final TextView reviewTitleText;

  @NonNull
  public final TextView reviewDateText;

  @NonNull
  public final TextView reviewAuthorText;

  @NonNull
  public final ExpandableText reviewBodyText;

  @NonNull
  public final TextView reviewCountText;

  /**
   * Only the RecyclerView reference is provided. No adapter or layout manager is set in this
   * class, and a RecyclerView lays out no items until it has a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerTitleText;

  @NonNull
  public final TextView recyclerCountText;

  @NonNull
  public final Review secondReviewView;

  @NonNull
  public final RelativeLayout layoutSecondReview;

  @NonNull
  public final TextView secondReviewTitleText;

  @NonNull
  public final TextView secondReviewDateText;

  @NonNull
  public final TextView secondReviewAuthorText;

  @NonNull
  public final ImageView secondReviewIcon;

  @NonNull
  public final TextView secondReviewCountText;

  /**
   * An ExpandableText bound from R.id.second_description_text. It is looked up after
   * secondReviewCountText and before footerTitleText.
   */
  @NonNull
  public final ExpandableText secondDescriptionText;

  @NonNull
  public final TextView footerTitleText;

  @NonNull
  public final TextView footerCountText;

  /**
   * constraintTop and constraintBottom are ConstraintLayout containers from separate ids.
   * constraintIcon, looked up right after them, is an ImageView.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView constraintIcon;

  /**
   * buttonAction and buttonAction2 are separate Button lookups. Between them inflate also fetches
   * actionText, so a missing action_text is reported before a missing button_action2.
   */
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Button buttonAction2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView finalText;

  @NonNull
  public final LinearLayout layoutInsurance;

  @NonNull
  public final TextView insuranceCostText;

  @NonNull
  public final TextView totalTitleText;

  @NonNull
  public final LinearLayout layoutGradeDiscount;

  @NonNull
  public final TextView gradeDiscountText;

  /**
   * Typed as ImageView even though the name says button. Click handling works through
   * setOnClickListener on any View, but Button-specific APIs are not available on this field.
   */
  @NonNull
  public final ImageView gradeDiscountInfoButton;

  @NonNull
  public final TextView termsChangedTitleText;

  @NonNull
  public final TextView termsChangedCommentText;

  @NonNull
  public final LinearLayout layoutTermsChanged;

  /**
   * buyerAvatarImage, buyerNameText and buyerAddressText are separate from the earlier layoutBuyer
   * and buyerText. Each comes from its own id in the later part of the lookup sequence.
   */
  @NonNull
  public final ImageView buyerAvatarImage;

  @NonNull
  public final TextView buyerNameText;

  @NonNull
  public final TextView buyerAddressText;

  @NonNull
  public final View shippingDivider;

  @NonNull
  public final TextView shippingHint;

  /**
   * phoneLine is a plain View from R.id.phone_line. Like the dividers, it accepts any element
   * class in XML.
   */
  @NonNull
  public final View phoneLine;

  @NonNull
  public final LinearLayout downloadFileContainer;

  /**
   * Bound from R.id.download_format_label, the final lookup in inflate. If only this view is
   * absent, all other views are found first and the error names download_format_label.
   */
  @NonNull
  public final TextView downloadFormatLabel;

  /**
   * Private, so instances come only from inflate, which passes arguments only after all of their
   * null checks have succeeded. The parameter order must match the argument list in inflate
   * exactly. Many neighbouring parameters share a type such as TextView, so swapping two would
   * still compile and would silently bind the wrong views to fields.
   */
  private FragmentPurchaseBinding(
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView,
      @NonNull Button buttonBack, @NonNull LinearLayout layoutHeader,
      @NonNull TextView spareText1, @NonNull Button buttonSecondary,
      @NonNull View dividerView, @NonNull BoxberryLinkInfo boxberryLinkInfo,
      @NonNull BoxberryInfoView boxberryInfoView, @NonNull Button buttonCancel,
      @NonNull Button buttonConfirm, @NonNull Button buttonChat, @NonNull LinearLayout layoutDetails,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout layoutPrice,
      @NonNull TextView priceText, @NonNull ImageView statusIcon, @NonNull TextView spareText2,
      @NonNull LinearLayout layoutDelivery, @NonNull TextView deliveryText,
      @NonNull LinearLayout layoutTracking, @NonNull TextView trackingText,
      @NonNull LinearLayout spareLayout1, @NonNull LinearLayout layoutSeller,
      @NonNull TextView spareText3, @NonNull TextView sellerText, @NonNull View spareView1,
      @NonNull TextView spareText4, @NonNull LinearLayout layoutBuyer, @NonNull TextView buyerText,
      @NonNull LinearLayout layoutAddress, @NonNull ImageView addressIcon,
      @NonNull RelativeLayout layoutBoxberry, @NonNull TextView spareText5,
      @NonNull ImageView infoIcon, @NonNull TextView infoText, @NonNull ImageView spareImage1,
      @NonNull ComposeView composeContainer, @NonNull TextView footerText,
      @NonNull RelativeLayout layoutPayment, @NonNull TextView paymentText,
      @NonNull RelativeLayout layoutRefund, @NonNull TextView spareText6,
      @NonNull RelativeLayout layoutReturn, @NonNull RelativeLayout layoutCancel,
      @NonNull RelativeLayout layoutSafeDeal, @NonNull ImageView safeDealIcon,
      @NonNull TextView spareText7, @NonNull TextView orderNumberText,
      @NonNull TextView orderDateText, @NonNull ImageView orderIcon, @NonNull TextView spareText8,
      @NonNull LayoutNoConnectionBinding layoutNoConnection, @NonNull Button buttonRetry,
      @NonNull LinearLayout layoutExtra, @NonNull ExpandableText descriptionText,
      @NonNull LinearLayout layoutDescription, @NonNull ImageView descriptionIcon,
      @NonNull RussianPostView russianPostView, @NonNull RelativeLayout layoutShipping,
      @NonNull TextView shippingText, @NonNull RelativeLayout spareLayout2,
      @NonNull ProgressPanelLayoutBinding progressPanel, @NonNull LinearLayout layoutLoading,
      @NonNull TextView loadingText, @NonNull LinearLayout layoutHistory,
      @NonNull TextView historyText, @NonNull ImageView historyIcon,
      @NonNull TextView historyDateText, @NonNull TextView historyTimeText,
      @NonNull Review reviewView, @NonNull RelativeLayout layoutReview,
      @NonNull TextView reviewTitleText, @NonNull TextView reviewDateText,
      @NonNull TextView reviewAuthorText, @NonNull ExpandableText reviewBodyText,
      @NonNull TextView reviewCountText, @NonNull LinearLayout spareLayout3,
      @NonNull RecyclerView recyclerView, @NonNull TextView recyclerTitleText,
      @NonNull TextView recyclerCountText, @NonNull Review secondReviewView,
      @NonNull RelativeLayout layoutSecondReview, @NonNull TextView secondReviewTitleText,
      @NonNull TextView secondReviewDateText, @NonNull TextView secondReviewAuthorText,
      @NonNull ImageView secondReviewIcon, @NonNull TextView secondReviewCountText,
      @NonNull ExpandableText secondDescriptionText, @NonNull TextView footerTitleText,
      @NonNull TextView footerCountText, @NonNull LinearLayout layoutFooter,
      @NonNull TextView footerDateText, @NonNull ImageView footerIcon,
      @NonNull TextView footerAuthorText, @NonNull LinearLayout layoutFooterExtra,
      @NonNull LinearLayout layoutFooterSecond, @NonNull RelativeLayout layoutFooterThird,
      @NonNull TextView spareText9, @NonNull LinearLayout layoutFooterFourth,
      @NonNull LinearLayout layoutFooterFifth, @NonNull LinearLayout layoutFooterSixth,
      @NonNull TextView footerMetaText, @NonNull TextView spareText10,
      @NonNull TextView spareText11, @NonNull TextView spareText12, @NonNull TextView spareText13,
      @NonNull TextView spareText14, @NonNull TextView spareText15, @NonNull TextView spareText16,
      @NonNull SafeDealCartInfoView safeDealCartInfoView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView scrollTitleText, @NonNull TextView scrollSubtitleText,
      @NonNull TextView scrollFooterText, @NonNull View spareView2,
      @NonNull LinearLayout spareLayout4, @NonNull LinearLayout layoutScroll,
      @NonNull TextView scrollCountText, @NonNull LinearLayout spareLayout5,
      @NonNull TextView scrollDateText, @NonNull View dividerView2,
      @NonNull LayoutActionHistoryBinding layoutActionHistory, @NonNull TextView spareText17,
      @NonNull TextView actionTitleText, @NonNull TextView actionDateText,
      @NonNull TextView actionStatusText, @NonNull TextView actionTimeText,
      @NonNull TextView actionCountText, @NonNull ConstraintLayout constraintTop,
      @NonNull ConstraintLayout constraintBottom, @NonNull ImageView constraintIcon,
      @NonNull Button buttonAction, @NonNull TextView spareText18, @NonNull TextView actionText,
      @NonNull Button buttonAction2, @NonNull TextView statusText, @NonNull TextView spareText19,
      @NonNull TextView spareText20, @NonNull TextView finalText,
      @NonNull LinearLayout layoutInsurance,
      @NonNull TextView insuranceCostText,
      @NonNull TextView totalTitleText,
      @NonNull LinearLayout layoutGradeDiscount,
      @NonNull TextView gradeDiscountText,
      @NonNull ImageView gradeDiscountInfoButton,
      @NonNull TextView termsChangedTitleText,
      @NonNull TextView termsChangedCommentText,
      @NonNull LinearLayout layoutTermsChanged,
      @NonNull ImageView buyerAvatarImage,
      @NonNull TextView buyerNameText,
      @NonNull TextView buyerAddressText,
      @NonNull View shippingDivider,
      @NonNull TextView shippingHint,
      @NonNull View phoneLine,
      @NonNull LinearLayout downloadFileContainer,
      @NonNull TextView downloadFormatLabel) {
    // Assignments follow field declaration order, not parameter order. For example, loadingText is
    // the parameter right after layoutLoading but is assigned much later; order does not matter
    // here because these are independent final field stores.
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.layoutHeader = layoutHeader;
    this.buttonSecondary = buttonSecondary;
    this.dividerView = dividerView;
    this.boxberryLinkInfo = boxberryLinkInfo;
    this.boxberryInfoView = boxberryInfoView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonChat = buttonChat;
    this.layoutDetails = layoutDetails;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.layoutPrice = layoutPrice;
    this.priceText = priceText;
    this.statusIcon = statusIcon;
    this.layoutDelivery = layoutDelivery;
    this.deliveryText = deliveryText;
    this.layoutTracking = layoutTracking;
    this.trackingText = trackingText;
    this.layoutSeller = layoutSeller;
    this.sellerText = sellerText;
    this.layoutBuyer = layoutBuyer;
    this.buyerText = buyerText;
    this.layoutAddress = layoutAddress;
    this.addressIcon = addressIcon;
    this.layoutBoxberry = layoutBoxberry;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.composeContainer = composeContainer;
    this.footerText = footerText;
    this.layoutPayment = layoutPayment;
    this.paymentText = paymentText;
    this.layoutRefund = layoutRefund;
    this.layoutReturn = layoutReturn;
    this.layoutCancel = layoutCancel;
    this.layoutSafeDeal = layoutSafeDeal;
    this.safeDealIcon = safeDealIcon;
    this.orderNumberText = orderNumberText;
    this.orderDateText = orderDateText;
    this.orderIcon = orderIcon;
    // The wrapped binding object is stored for the no-connection include, not the raw included
    // root view that inflate located.
    this.layoutNoConnection = layoutNoConnection;
    this.buttonRetry = buttonRetry;
    this.layoutExtra = layoutExtra;
    this.descriptionText = descriptionText;
    this.layoutDescription = layoutDescription;
    this.descriptionIcon = descriptionIcon;
    this.russianPostView = russianPostView;
    this.layoutShipping = layoutShipping;
    this.shippingText = shippingText;
    // The progress panel field likewise keeps the ProgressPanelLayoutBinding produced by bind, not
    // the View found at R.id.progress_panel.
    this.progressPanel = progressPanel;
    this.layoutLoading = layoutLoading;
    this.layoutFooter = layoutFooter;
    this.footerDateText = footerDateText;
    this.footerIcon = footerIcon;
    this.footerAuthorText = footerAuthorText;
    this.layoutFooterExtra = layoutFooterExtra;
    this.layoutFooterSecond = layoutFooterSecond;
    this.layoutFooterThird = layoutFooterThird;
    this.layoutFooterFourth = layoutFooterFourth;
    this.layoutFooterFifth = layoutFooterFifth;
    this.layoutFooterSixth = layoutFooterSixth;
    this.footerMetaText = footerMetaText;
    this.safeDealCartInfoView = safeDealCartInfoView;
    this.nestedScrollView = nestedScrollView;
    this.scrollTitleText = scrollTitleText;
    this.scrollSubtitleText = scrollSubtitleText;
    this.scrollFooterText = scrollFooterText;
    this.layoutScroll = layoutScroll;
    this.scrollCountText = scrollCountText;
    this.scrollDateText = scrollDateText;
    this.dividerView2 = dividerView2;
    // The action-history include is stored as its binding, matching the declared field type
    // LayoutActionHistoryBinding.
    this.layoutActionHistory = layoutActionHistory;
    this.actionTitleText = actionTitleText;
    this.actionDateText = actionDateText;
    this.actionStatusText = actionStatusText;
    this.actionTimeText = actionTimeText;
    this.actionCountText = actionCountText;
    this.loadingText = loadingText;
    this.layoutHistory = layoutHistory;
    this.historyText = historyText;
    this.historyIcon = historyIcon;
    this.historyDateText = historyDateText;
    this.historyTimeText = historyTimeText;
    this.reviewView = reviewView;
    this.layoutReview = layoutReview;
    this.reviewTitleText = reviewTitleText;
    this.reviewDateText = reviewDateText;
    this.reviewAuthorText = reviewAuthorText;
    this.reviewBodyText = reviewBodyText;
    this.reviewCountText = reviewCountText;
    this.recyclerView = recyclerView;
    this.recyclerTitleText = recyclerTitleText;
    this.recyclerCountText = recyclerCountText;
    this.secondReviewView = secondReviewView;
    this.layoutSecondReview = layoutSecondReview;
    this.secondReviewTitleText = secondReviewTitleText;
    this.secondReviewDateText = secondReviewDateText;
    this.secondReviewAuthorText = secondReviewAuthorText;
    this.secondReviewIcon = secondReviewIcon;
    this.secondReviewCountText = secondReviewCountText;
    this.secondDescriptionText = secondDescriptionText;
    this.footerTitleText = footerTitleText;
    this.footerCountText = footerCountText;
    this.constraintTop = constraintTop;
    this.constraintBottom = constraintBottom;
    this.constraintIcon = constraintIcon;
    this.buttonAction = buttonAction;
    this.actionText = actionText;
    this.buttonAction2 = buttonAction2;
    this.statusText = statusText;
    this.finalText = finalText;
    this.layoutInsurance = layoutInsurance;
    this.insuranceCostText = insuranceCostText;
    this.totalTitleText = totalTitleText;
    this.layoutGradeDiscount = layoutGradeDiscount;
    this.gradeDiscountText = gradeDiscountText;
    this.gradeDiscountInfoButton = gradeDiscountInfoButton;
    this.termsChangedTitleText = termsChangedTitleText;
    this.termsChangedCommentText = termsChangedCommentText;
    this.layoutTermsChanged = layoutTermsChanged;
    this.buyerAvatarImage = buyerAvatarImage;
    this.buyerNameText = buyerNameText;
    this.buyerAddressText = buyerAddressText;
    this.shippingDivider = shippingDivider;
    this.shippingHint = shippingHint;
    this.phoneLine = phoneLine;
    this.downloadFileContainer = downloadFileContainer;
    this.downloadFormatLabel = downloadFormatLabel;
  }

  /**
   * parent may be null. It only supplies layout parameters during inflation, because attachment is
   * left to the caller. The method returns a populated binding on success. When a view is missing,
   * it passes the id's resource name to the error helper instead.
   */
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent. The
    // cast to CoordinatorLayout at the end relies on that, and the root is not added to parent
    // here.
    View rootView = inflater.inflate(R.layout.fragment_purchase, parent, false);
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump with one break straight to the error path
    // after the block, skipping the constructor call. The label and the later local String use the
    // same name legally because Java keeps labels in a separate namespace.
    missingId: {
      // Setting id before each lookup keeps it equal to the id being sought, so after a break it
      // names exactly the absent view. findChildViewById searches the descendants of the root, not
      // the root itself.
      id = R.id.button_back;
      // The generic return type is inferred from the declared variable. A view of another class at
      // this id throws ClassCastException at this assignment, which the null-based error path
      // below does not handle.
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // Worked case: if button_back exists but layout_header does not, id becomes
      // R.id.layout_header, the lookup yields null, the break fires, and the message is built from
      // layout_header's name.
      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Looked up, null-checked and passed to the constructor like the named views, so a layout
      // that lacks spare_text1 makes inflate fail even though no field is declared for it.
      id = R.id.spare_text1;
      TextView spareText1 = ViewBindings.findChildViewById(rootView, id);
      if (spareText1 == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // Because the declared type is View, this lookup cannot fail on class, only on absence,
      // which differs from the typed lookups around it.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The first custom-class lookup. From here on, a renamed or moved custom view class must
      // keep its XML tag assignable to the declared type.
      id = R.id.boxberry_link_info;
      BoxberryLinkInfo boxberryLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (boxberryLinkInfo == null) {
        break missingId;
      }

      id = R.id.boxberry_info_view;
      BoxberryInfoView boxberryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (boxberryInfoView == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_chat;
      Button buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.spare_text2;
      TextView spareText2 = ViewBindings.findChildViewById(rootView, id);
      if (spareText2 == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.layout_tracking;
      LinearLayout layoutTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutTracking == null) {
        break missingId;
      }

      id = R.id.tracking_text;
      TextView trackingText = ViewBindings.findChildViewById(rootView, id);
      if (trackingText == null) {
        break missingId;
      }

      id = R.id.spare_layout1;
      LinearLayout spareLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout1 == null) {
        break missingId;
      }

      id = R.id.layout_seller;
      LinearLayout layoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeller == null) {
        break missingId;
      }

      id = R.id.spare_text3;
      TextView spareText3 = ViewBindings.findChildViewById(rootView, id);
      if (spareText3 == null) {
        break missingId;
      }

      id = R.id.seller_text;
      TextView sellerText = ViewBindings.findChildViewById(rootView, id);
      if (sellerText == null) {
        break missingId;
      }

      id = R.id.spare_view1;
      View spareView1 = ViewBindings.findChildViewById(rootView, id);
      if (spareView1 == null) {
        break missingId;
      }

      id = R.id.spare_text4;
      TextView spareText4 = ViewBindings.findChildViewById(rootView, id);
      if (spareText4 == null) {
        break missingId;
      }

      id = R.id.layout_buyer;
      LinearLayout layoutBuyer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyer == null) {
        break missingId;
      }

      id = R.id.buyer_text;
      TextView buyerText = ViewBindings.findChildViewById(rootView, id);
      if (buyerText == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      // layout_boxberry must be a RelativeLayout in XML. The same holds for layout_payment,
      // layout_refund, layout_return, layout_cancel, layout_safe_deal, layout_shipping,
      // layout_review, layout_second_review and layout_footer_third further down.
      id = R.id.layout_boxberry;
      RelativeLayout layoutBoxberry = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxberry == null) {
        break missingId;
      }

      id = R.id.spare_text5;
      TextView spareText5 = ViewBindings.findChildViewById(rootView, id);
      if (spareText5 == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.spare_image1;
      ImageView spareImage1 = ViewBindings.findChildViewById(rootView, id);
      if (spareImage1 == null) {
        break missingId;
      }

      // ComposeView is found by id here like any ordinary view. No composition happens during this
      // lookup.
      id = R.id.compose_container;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      RelativeLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      RelativeLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.spare_text6;
      TextView spareText6 = ViewBindings.findChildViewById(rootView, id);
      if (spareText6 == null) {
        break missingId;
      }

      id = R.id.layout_return;
      RelativeLayout layoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturn == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      RelativeLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_safe_deal;
      RelativeLayout layoutSafeDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafeDeal == null) {
        break missingId;
      }

      id = R.id.safe_deal_icon;
      ImageView safeDealIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeDealIcon == null) {
        break missingId;
      }

      id = R.id.spare_text7;
      TextView spareText7 = ViewBindings.findChildViewById(rootView, id);
      if (spareText7 == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.order_date_text;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.spare_text8;
      TextView spareText8 = ViewBindings.findChildViewById(rootView, id);
      if (spareText8 == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its root carries this id. Its inner
      // views are mapped by the nested binding rather than by this method.
      id = R.id.layout_no_connection;
      View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnection == null) {
        break missingId;
      }
      // bind runs only after the null check above, so this path never hands it null. The resulting
      // binding, not the raw view, goes to the constructor.
      LayoutNoConnectionBinding binding_layoutNoConnection = LayoutNoConnectionBinding.bind(layoutNoConnection);

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.description_text;
      ExpandableText descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.description_icon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      id = R.id.russian_post_view;
      RussianPostView russianPostView = ViewBindings.findChildViewById(rootView, id);
      if (russianPostView == null) {
        break missingId;
      }

      id = R.id.layout_shipping;
      RelativeLayout layoutShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.shipping_text;
      TextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.spare_layout2;
      RelativeLayout spareLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout2 == null) {
        break missingId;
      }

      // The same include pattern as layout_no_connection: locate the included root as a View,
      // check for null, then wrap it.
      id = R.id.progress_panel;
      View progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }
      // The wrapper comes from a shared module's binding class, so that module's layout defines
      // which views exist inside the progress panel.
      ProgressPanelLayoutBinding binding_progressPanel = ProgressPanelLayoutBinding.bind(progressPanel);

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      id = R.id.history_icon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.history_date_text;
      TextView historyDateText = ViewBindings.findChildViewById(rootView, id);
      if (historyDateText == null) {
        break missingId;
      }

      id = R.id.history_time_text;
      TextView historyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (historyTimeText == null) {
        break missingId;
      }

      id = R.id.review_view;
      Review reviewView = ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      id = R.id.layout_review;
      RelativeLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.review_title_text;
      TextView reviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleText == null) {
        break missingId;
      }

      id = R.id.review_date_text;
      TextView reviewDateText = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateText == null) {
        break missingId;
      }

      id = R.id.review_author_text;
      TextView reviewAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (reviewAuthorText == null) {
        break missingId;
      }

      id = R.id.review_body_text;
      ExpandableText reviewBodyText = ViewBindings.findChildViewById(rootView, id);
      if (reviewBodyText == null) {
        break missingId;
      }

      id = R.id.review_count_text;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      id = R.id.spare_layout3;
      LinearLayout spareLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout3 == null) {
        break missingId;
      }

      // Found by id like the text views. Its adapter and layout manager are left for the using
      // code to attach.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_title_text;
      TextView recyclerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitleText == null) {
        break missingId;
      }

      id = R.id.recycler_count_text;
      TextView recyclerCountText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountText == null) {
        break missingId;
      }

      id = R.id.second_review_view;
      Review secondReviewView = ViewBindings.findChildViewById(rootView, id);
      if (secondReviewView == null) {
        break missingId;
      }

      id = R.id.layout_second_review;
      RelativeLayout layoutSecondReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondReview == null) {
        break missingId;
      }

      id = R.id.second_review_title_text;
      TextView secondReviewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondReviewTitleText == null) {
        break missingId;
      }

      id = R.id.second_review_date_text;
      TextView secondReviewDateText = ViewBindings.findChildViewById(rootView, id);
      if (secondReviewDateText == null) {
        break missingId;
      }

      id = R.id.second_review_author_text;
      TextView secondReviewAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (secondReviewAuthorText == null) {
        break missingId;
      }

      id = R.id.second_review_icon;
      ImageView secondReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondReviewIcon == null) {
        break missingId;
      }

      id = R.id.second_review_count_text;
      TextView secondReviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (secondReviewCountText == null) {
        break missingId;
      }

      id = R.id.second_description_text;
      ExpandableText secondDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondDescriptionText == null) {
        break missingId;
      }

      id = R.id.footer_title_text;
      TextView footerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (footerTitleText == null) {
        break missingId;
      }

      id = R.id.footer_count_text;
      TextView footerCountText = ViewBindings.findChildViewById(rootView, id);
      if (footerCountText == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.footer_date_text;
      TextView footerDateText = ViewBindings.findChildViewById(rootView, id);
      if (footerDateText == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_author_text;
      TextView footerAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (footerAuthorText == null) {
        break missingId;
      }

      id = R.id.layout_footer_extra;
      LinearLayout layoutFooterExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterExtra == null) {
        break missingId;
      }

      id = R.id.layout_footer_second;
      LinearLayout layoutFooterSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterSecond == null) {
        break missingId;
      }

      id = R.id.layout_footer_third;
      RelativeLayout layoutFooterThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterThird == null) {
        break missingId;
      }

      id = R.id.spare_text9;
      TextView spareText9 = ViewBindings.findChildViewById(rootView, id);
      if (spareText9 == null) {
        break missingId;
      }

      id = R.id.layout_footer_fourth;
      LinearLayout layoutFooterFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterFourth == null) {
        break missingId;
      }

      id = R.id.layout_footer_fifth;
      LinearLayout layoutFooterFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterFifth == null) {
        break missingId;
      }

      id = R.id.layout_footer_sixth;
      LinearLayout layoutFooterSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterSixth == null) {
        break missingId;
      }

      id = R.id.footer_meta_text;
      TextView footerMetaText = ViewBindings.findChildViewById(rootView, id);
      if (footerMetaText == null) {
        break missingId;
      }

      id = R.id.spare_text10;
      TextView spareText10 = ViewBindings.findChildViewById(rootView, id);
      if (spareText10 == null) {
        break missingId;
      }

      id = R.id.spare_text11;
      TextView spareText11 = ViewBindings.findChildViewById(rootView, id);
      if (spareText11 == null) {
        break missingId;
      }

      id = R.id.spare_text12;
      TextView spareText12 = ViewBindings.findChildViewById(rootView, id);
      if (spareText12 == null) {
        break missingId;
      }

      id = R.id.spare_text13;
      TextView spareText13 = ViewBindings.findChildViewById(rootView, id);
      if (spareText13 == null) {
        break missingId;
      }

      id = R.id.spare_text14;
      TextView spareText14 = ViewBindings.findChildViewById(rootView, id);
      if (spareText14 == null) {
        break missingId;
      }

      id = R.id.spare_text15;
      TextView spareText15 = ViewBindings.findChildViewById(rootView, id);
      if (spareText15 == null) {
        break missingId;
      }

      id = R.id.spare_text16;
      TextView spareText16 = ViewBindings.findChildViewById(rootView, id);
      if (spareText16 == null) {
        break missingId;
      }

      // This id, safe_deal_cart_info_v, is not the snake_case form of the field name. A mismatch
      // between it and the XML id would surface as the missing-view error naming
      // safe_deal_cart_info_v.
      id = R.id.safe_deal_cart_info_v;
      SafeDealCartInfoView safeDealCartInfoView = ViewBindings.findChildViewById(rootView, id);
      if (safeDealCartInfoView == null) {
        break missingId;
      }

      // The scroll container is looked up after its own children such as footer texts appearing
      // earlier. Lookup order is independent of nesting because each search starts from the root.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_title_text;
      TextView scrollTitleText = ViewBindings.findChildViewById(rootView, id);
      if (scrollTitleText == null) {
        break missingId;
      }

      id = R.id.scroll_subtitle_text;
      TextView scrollSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (scrollSubtitleText == null) {
        break missingId;
      }

      id = R.id.scroll_footer_text;
      TextView scrollFooterText = ViewBindings.findChildViewById(rootView, id);
      if (scrollFooterText == null) {
        break missingId;
      }

      id = R.id.spare_view2;
      View spareView2 = ViewBindings.findChildViewById(rootView, id);
      if (spareView2 == null) {
        break missingId;
      }

      id = R.id.spare_layout4;
      LinearLayout spareLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout4 == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      LinearLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.scroll_count_text;
      TextView scrollCountText = ViewBindings.findChildViewById(rootView, id);
      if (scrollCountText == null) {
        break missingId;
      }

      id = R.id.spare_layout5;
      LinearLayout spareLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout5 == null) {
        break missingId;
      }

      id = R.id.scroll_date_text;
      TextView scrollDateText = ViewBindings.findChildViewById(rootView, id);
      if (scrollDateText == null) {
        break missingId;
      }

      id = R.id.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      // The third include, located as a View so the action-history binding can map its contents.
      id = R.id.layout_action_history;
      View layoutActionHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionHistory == null) {
        break missingId;
      }
      // Wrapped before the action text lookups that follow. If bind fails, those later views are
      // never searched.
      LayoutActionHistoryBinding binding_layoutActionHistory = LayoutActionHistoryBinding.bind(layoutActionHistory);

      id = R.id.spare_text17;
      TextView spareText17 = ViewBindings.findChildViewById(rootView, id);
      if (spareText17 == null) {
        break missingId;
      }

      id = R.id.action_title_text;
      TextView actionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleText == null) {
        break missingId;
      }

      id = R.id.action_date_text;
      TextView actionDateText = ViewBindings.findChildViewById(rootView, id);
      if (actionDateText == null) {
        break missingId;
      }

      id = R.id.action_status_text;
      TextView actionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (actionStatusText == null) {
        break missingId;
      }

      id = R.id.action_time_text;
      TextView actionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (actionTimeText == null) {
        break missingId;
      }

      id = R.id.action_count_text;
      TextView actionCountText = ViewBindings.findChildViewById(rootView, id);
      if (actionCountText == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_icon;
      ImageView constraintIcon = ViewBindings.findChildViewById(rootView, id);
      if (constraintIcon == null) {
        break missingId;
      }

      // buttonAction must be a Button (or subclass) in XML, as must button_action2 a few lookups
      // later.
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.spare_text18;
      TextView spareText18 = ViewBindings.findChildViewById(rootView, id);
      if (spareText18 == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.button_action2;
      Button buttonAction2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction2 == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.spare_text19;
      TextView spareText19 = ViewBindings.findChildViewById(rootView, id);
      if (spareText19 == null) {
        break missingId;
      }

      id = R.id.spare_text20;
      TextView spareText20 = ViewBindings.findChildViewById(rootView, id);
      if (spareText20 == null) {
        break missingId;
      }

      id = R.id.final_text;
      TextView finalText = ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      id = R.id.layout_insurance;
      LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      id = R.id.insurance_cost_text;
      TextView insuranceCostText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCostText == null) {
        break missingId;
      }

      id = R.id.total_title_text;
      TextView totalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      id = R.id.layout_grade_discount;
      LinearLayout layoutGradeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutGradeDiscount == null) {
        break missingId;
      }

      id = R.id.grade_discount_text;
      TextView gradeDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (gradeDiscountText == null) {
        break missingId;
      }

      // Declared ImageView, so the XML element at grade_discount_info_button must be an ImageView
      // or a subclass, not a Button.
      id = R.id.grade_discount_info_button;
      ImageView gradeDiscountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (gradeDiscountInfoButton == null) {
        break missingId;
      }

      id = R.id.terms_changed_title_text;
      TextView termsChangedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (termsChangedTitleText == null) {
        break missingId;
      }

      id = R.id.terms_changed_comment_text;
      TextView termsChangedCommentText = ViewBindings.findChildViewById(rootView, id);
      if (termsChangedCommentText == null) {
        break missingId;
      }

      id = R.id.layout_terms_changed;
      LinearLayout layoutTermsChanged = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsChanged == null) {
        break missingId;
      }

      id = R.id.buyer_avatar_image;
      ImageView buyerAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (buyerAvatarImage == null) {
        break missingId;
      }

      id = R.id.buyer_name_text;
      TextView buyerNameText = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameText == null) {
        break missingId;
      }

      id = R.id.buyer_address_text;
      TextView buyerAddressText = ViewBindings.findChildViewById(rootView, id);
      if (buyerAddressText == null) {
        break missingId;
      }

      id = R.id.shipping_divider;
      View shippingDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingDivider == null) {
        break missingId;
      }

      id = R.id.shipping_hint;
      TextView shippingHint = ViewBindings.findChildViewById(rootView, id);
      if (shippingHint == null) {
        break missingId;
      }

      id = R.id.phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.download_file_container;
      LinearLayout downloadFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadFileContainer == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds does control reach the constructor call; any
      // earlier break skips straight past the return.
      id = R.id.download_format_label;
      TextView downloadFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadFormatLabel == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast to CoordinatorLayout is the one
      // unchecked assumption about the root. Arguments must stay in constructor parameter order;
      // for example, spareText1 sits between layoutHeader and buttonSecondary.
      return new FragmentPurchaseBinding((CoordinatorLayout) rootView, buttonBack, layoutHeader,
          spareText1, buttonSecondary, dividerView, boxberryLinkInfo, boxberryInfoView,
          buttonCancel, buttonConfirm, buttonChat, layoutDetails, titleText, subtitleText,
          layoutPrice, priceText, statusIcon, spareText2, layoutDelivery, deliveryText,
          layoutTracking, trackingText, spareLayout1, layoutSeller, spareText3, sellerText,
          spareView1, spareText4, layoutBuyer, buyerText, layoutAddress, addressIcon, layoutBoxberry,
          spareText5, infoIcon, infoText, spareImage1, composeContainer, footerText, layoutPayment,
          paymentText, layoutRefund, spareText6, layoutReturn, layoutCancel, layoutSafeDeal,
          safeDealIcon, spareText7, orderNumberText, orderDateText, orderIcon, spareText8,
          binding_layoutNoConnection, buttonRetry, layoutExtra, descriptionText, layoutDescription,
          descriptionIcon, russianPostView, layoutShipping, shippingText, spareLayout2,
          binding_progressPanel, layoutLoading, loadingText, layoutHistory, historyText, historyIcon,
          historyDateText, historyTimeText, reviewView, layoutReview, reviewTitleText, reviewDateText,
          reviewAuthorText, reviewBodyText, reviewCountText, spareLayout3, recyclerView,
          recyclerTitleText, recyclerCountText, secondReviewView, layoutSecondReview,
          secondReviewTitleText, secondReviewDateText, secondReviewAuthorText, secondReviewIcon,
          secondReviewCountText, secondDescriptionText, footerTitleText, footerCountText, layoutFooter,
          footerDateText, footerIcon, footerAuthorText, layoutFooterExtra, layoutFooterSecond,
          layoutFooterThird, spareText9, layoutFooterFourth, layoutFooterFifth, layoutFooterSixth,
          footerMetaText, spareText10, spareText11, spareText12, spareText13, spareText14, spareText15,
          spareText16, safeDealCartInfoView, nestedScrollView, scrollTitleText, scrollSubtitleText,
          scrollFooterText, spareView2, spareLayout4, layoutScroll, scrollCountText, spareLayout5,
          scrollDateText, dividerView2, binding_layoutActionHistory, spareText17, actionTitleText,
          actionDateText, actionStatusText, actionTimeText, actionCountText, constraintTop,
          constraintBottom, constraintIcon, buttonAction, spareText18, actionText, buttonAction2,
          statusText, spareText19, spareText20, finalText, layoutInsurance, insuranceCostText,
          totalTitleText, layoutGradeDiscount, gradeDiscountText, gradeDiscountInfoButton,
          termsChangedTitleText, termsChangedCommentText, layoutTermsChanged, buyerAvatarImage,
          buyerNameText, buyerAddressText, shippingDivider, shippingHint, phoneLine,
          downloadFileContainer, downloadFormatLabel);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a failure at the last
    // lookup yields "ru.zentevia:id/final_text", so the message names the layout id rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resource name. A missing layout_header, for example,
    // gives "Missing required view with ID: " followed by the package:id/layout_header form.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Java needs a return on this path because the compiler cannot see whether the helper call
    // ends the method. null is what callers would receive if that call returned normally.
    return null;
  }

  /**
   * Overrides ViewBinding.getRoot. The narrower CoordinatorLayout type stays reachable without a
   * cast through the public rootView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same CoordinatorLayout that inflate produced, typed as View to satisfy
    // ViewBinding. This is the view the caller attaches, because inflate never adds it to a
    // parent.
    return rootView;
  }
}
