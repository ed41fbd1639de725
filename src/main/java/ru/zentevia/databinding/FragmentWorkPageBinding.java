/*
 * Builds a typed holder for one inflated screen layout. inflate expands the layout from its int
 * resource id, then looks up each required child by id. Each child is either cast to its expected
 * widget type or wrapped in a nested binding, and all results go to the private constructor, which
 * stores them in public final fields. The first child that cannot be found stops the search and is
 * reported by its resource name, so no binding is produced. Callers go through one of the two
 * inflate methods first; the fields and getRoot are then ready to read with no further lookups.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;

import ru.zentevia.common.view.castomPagerIndicator.ScrollingPagerIndicator;
import ru.zentevia.R;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.presentation.view.ExpandableBlock;
import ru.zentevia.presentation.view.ExpandableTextView;
import ru.zentevia.presentation.view.RatingView;
import ru.zentevia.presentation.view.ReviewItemView;
import ru.zentevia.presentation.view.digitclock.CountdownLightView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the top view through
 * getRoot. The constructor is private, so an instance exists only after inflate reaches its final
 * return. Each field is assigned exactly once, in the constructor, so the references never change
 * afterwards, though the views they point to stay mutable.
 */
public final class FragmentWorkPageBinding implements ViewBinding {

    /**
     * Top view of the inflated layout and the object getRoot returns. inflate casts the inflated
     * view to RelativeLayout while building the binding. A layout whose top element has another
     * class therefore fails with ClassCastException during inflate, not later when a caller
     * touches this field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed as the app's own countdown view class. inflate casts the view found under this id, so
     * the layout must declare that class or a subclass there, or the cast throws
     * ClassCastException while inflating. The same rule holds for every custom-typed field below.
     */
    @NonNull
    public final CountdownLightView countdownView;

    @NonNull
    public final CardView cardView;

    /**
     * A separate lookup from titleText further down; each comes from its own id in inflate, so
     * setting text on one leaves the other unchanged.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Kept as a plain View, and inflate applies no cast to it. Any widget type declared under this
     * id therefore passes; only its presence is required.
     */
    @NonNull
    public final View dividerView;

    /**
     * A nested binding rather than a view. inflate finds the root view of this section by id and
     * passes it to WorkPageButtonsPanelBlitzBinding.bind. The section's own children are reached
     * through that object's fields, not through fields of this class.
     */
    @NonNull
    public final WorkPageButtonsPanelBlitzBinding buttonsPanel;

    /**
     * A distinct lookup from actionButton, with a different id. The constructor receives
     * actionButton as its third argument even though its field is declared much further down.
     */
    @NonNull
    public final Button actionButton2;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * Binding for the delivery section, built by passing the view found by id to
     * WorkPageFragmentDeliveryBlockLayoutBinding.bind. Only the section's root is null-checked in
     * inflate.
     */
    @NonNull
    public final WorkPageFragmentDeliveryBlockLayoutBinding deliveryBlockLayout;

    /**
     * Each ExpandableBlock field comes from its own id in inflate, so each is a separate instance
     * of that presentation class. Acting on one block does not touch the others through this
     * binding.
     */
    @NonNull
    public final ExpandableBlock descriptionBlock;

    /**
     * This class never sets a drawable on any of its ImageView fields. Whatever they show right
     * after inflate comes from the layout itself.
     */
    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final ExpandableBlock reviewsBlock;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final CardView promoCard;

    @NonNull
    public final LinearLayout promoLayout;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final RelativeLayout innerLayout;

    @NonNull
    public final RelativeLayout actionsRow;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final LinearLayout badgesLayout;

    @NonNull
    public final RelativeLayout sliderLayout;

    @NonNull
    public final ExpandableBlock specsBlock;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final ExpandableBlock materialsBlock;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Binding class imported from the core common module's databinding package. It is built the
     * same way as the local sections: the panel's root is found by id in this layout and passed to
     * ProgressPanelLayoutBinding.bind.
     */
    @NonNull
    public final ProgressPanelLayoutBinding progressPanelBinding;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView shippingText;

    @NonNull
    public final LinearLayout sellerLayout;

    @NonNull
    public final LinearLayout authorLayout;

    @NonNull
    public final LinearLayout reviewsLayout;

    @NonNull
    public final LinearLayout commentsLayout;

    @NonNull
    public final ExpandableBlock guaranteeBlock;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final ReviewItemView reviewItem;

    @NonNull
    public final LinearLayout sizesLayout;

    @NonNull
    public final TextView photosTitle;

    @NonNull
    public final LinearLayout photosLayout;

    /**
     * One of two ScrollingPagerIndicator fields. Each is found under its own id, so they are
     * separate widgets, and nothing in this class ties either indicator to a pager.
     */
    @NonNull
    public final ScrollingPagerIndicator photosIndicator;

    @NonNull
    public final TextView counterText;

    @NonNull
    public final ExpandableBlock aboutBlock;

    @NonNull
    public final CardView ctaCard;

    @NonNull
    public final TextView sellerNameText;

    @NonNull
    public final TextView sellerRatingText;

    @NonNull
    public final TextView sellerSalesText;

    @NonNull
    public final TextView orderText;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * One of two ViewPager2 fields; imagePager and imagesPager come from different ids. This class
     * only exposes them and sets no adapter or page callback on either.
     */
    @NonNull
    public final ViewPager2 imagePager;

    @NonNull
    public final ExpandableTextView descriptionText;

    @NonNull
    public final RelativeLayout scrollContentLayout;

    /**
     * The scroll container is only handed out here. Scroll position and nested scrolling are left
     * to whoever holds the binding.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final ExpandableTextView shortDescriptionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button allWorksButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final LinearLayout buyButtonLayout;

    @NonNull
    public final LinearLayout carouselBlock;

    @NonNull
    public final LinearLayout carouselContainer;

    @NonNull
    public final LinearLayout dateReadyLayout;

    @NonNull
    public final TextView dateReadyText;

    @NonNull
    public final TextView favoritesCountText;

    @NonNull
    public final LinearLayout favoritesLayout;

    @NonNull
    public final TextView feedbackCountText;

    @NonNull
    public final ViewPager2 imagesPager;

    @NonNull
    public final TextView itemsCountText;

    @NonNull
    public final LinearLayout legalInfoLayout;

    @NonNull
    public final TextView legalNameText;

    @NonNull
    public final TextView legalNumberText;

    @NonNull
    public final LinearLayout loyaltyDiscountLayout;

    @NonNull
    public final TextView loyaltyDiscountText;

    @NonNull
    public final RelativeLayout masterInfoLayout;

    @NonNull
    public final RelativeLayout masterReviewsButton;

    @NonNull
    public final CardView noticeCard;

    @NonNull
    public final LinearLayout noticeLayout;

    @NonNull
    public final TextView noticeSubtitle;

    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final RelativeLayout otherWorksLayout;

    @NonNull
    public final FrameLayout pagerContainer;

    /**
     * Second indicator, looked up under a separate id from photosIndicator; attaching it to one of
     * the pagers is left to the caller.
     */
    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;

    @NonNull
    public final ExpandableBlock payMethodsBlock;

    @NonNull
    public final LinearLayout payMethodsContent;

    @NonNull
    public final ImageView promoImage;

    @NonNull
    public final TextView promoText;

    @NonNull
    public final TextView promoSecondaryText;

    @NonNull
    public final ExpandableBlock recommendationBlock;

    @NonNull
    public final LinearLayout recommendationsLayout;

    @NonNull
    public final LinearLayout reviewsContainer;

    @NonNull
    public final LinearLayout reviewsContent;

    @NonNull
    public final TextView reviewsCountText;

    @NonNull
    public final RelativeLayout reviewsHeader;

    @NonNull
    public final TextView reviewsTitle;

    @NonNull
    public final TextView sectionsText;

    @NonNull
    public final ExpandableBlock shippingOldBlock;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView userAddressText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final ImageView videoButton;

    @NonNull
    public final WorkPageFragmentDeliveryBlockLayoutBinding shippingNewBlock;

    /**
     * Receives every view inflate looked up, in the exact order of the call at the end of inflate.
     * Many neighbouring parameters share a type such as TextView or LinearLayout, so swapping two
     * arguments still compiles and silently binds the wrong widget. Only views that have a
     * matching field are stored; the rest are checked for presence in inflate but cannot be
     * reached through this object afterwards.
     */
    private FragmentWorkPageBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull CountdownLightView countdownView,
                                    @NonNull Button actionButton,
                                    @NonNull CardView cardView,
                                    @NonNull TextView titleView,
                                    @NonNull LinearLayout headerContainer,
                                    @NonNull ChipGroup chipGroup,
                                    @NonNull RelativeLayout headerLayout,
                                    @NonNull View dividerView,
                                    @NonNull WorkPageButtonsPanelBlitzBinding buttonsPanel,
                                    @NonNull Button actionButton2,
                                    @NonNull LinearLayout infoLayout,
                                    @NonNull TextView extraText,
                                    @NonNull LinearLayout detailsLayout,
                                    @NonNull WorkPageSavedCopyBinding savedCopy,
                                    @NonNull WorkPageFragmentDeliveryBlockLayoutBinding deliveryBlockLayout,
                                    @NonNull ExpandableBlock descriptionBlock,
                                    @NonNull TextView extraTextView,
                                    @NonNull LinearLayout extraLayout,
                                    @NonNull RatingView ratingView,
                                    @NonNull FrameLayout frameContainer,
                                    @NonNull ImageView mainImage,
                                    @NonNull ImageView imageView,
                                    @NonNull ExpandableBlock reviewsBlock,
                                    @NonNull TextView priceText,
                                    @NonNull TextView oldPriceText,
                                    @NonNull ImageView iconView,
                                    @NonNull ConstraintLayout constraintContainer,
                                    @NonNull ImageView iconViewSecond,
                                    @NonNull ConstraintLayout constraintContainerSecond,
                                    @NonNull CardView promoCard,
                                    @NonNull LinearLayout promoLayout,
                                    @NonNull TextView discountText,
                                    @NonNull TextView deliveryText,
                                    @NonNull RelativeLayout innerLayout,
                                    @NonNull RelativeLayout actionsRow,
                                    @NonNull TextView countText,
                                    @NonNull TextView ratingText,
                                    @NonNull LinearLayout badgesLayout,
                                    @NonNull RelativeLayout sliderLayout,
                                    @NonNull RelativeLayout relativeContainer,
                                    @NonNull ExpandableBlock specsBlock,
                                    @NonNull TextView specsText,
                                    @NonNull LinearLayout tagsLayout,
                                    @NonNull ExpandableBlock materialsBlock,
                                    @NonNull LinearLayout materialsContainer,
                                    @NonNull RelativeLayout footerLayout,
                                    @NonNull ProgressPanelLayoutBinding progressPanelBinding,
                                    @NonNull TextView timerText,
                                    @NonNull TextView stockText,
                                    @NonNull TextView shippingText,
                                    @NonNull LinearLayout sellerLayout,
                                    @NonNull LinearLayout authorLayout,
                                    @NonNull LinearLayout reviewsLayout,
                                    @NonNull LinearLayout commentsLayout,
                                    @NonNull ExpandableBlock guaranteeBlock,
                                    @NonNull LinearLayout ratingLayout,
                                    @NonNull ReviewItemView reviewItem,
                                    @NonNull LinearLayout sizesLayout,
                                    @NonNull ExpandableBlock extraBlock,
                                    @NonNull TextView photosTitle,
                                    @NonNull LinearLayout photosLayout,
                                    @NonNull ScrollingPagerIndicator photosIndicator,
                                    @NonNull TextView counterText,
                                    @NonNull RelativeLayout photosFooter,
                                    @NonNull ExpandableBlock aboutBlock,
                                    @NonNull TextView aboutText,
                                    @NonNull LinearLayout aboutContainer,
                                    @NonNull CardView ctaCard,
                                    @NonNull TextView sellerNameText,
                                    @NonNull TextView sellerRatingText,
                                    @NonNull TextView sellerSalesText,
                                    @NonNull TextView orderText,
                                    @NonNull FrameLayout contentFrame,
                                    @NonNull ViewPager2 imagePager,
                                    @NonNull ExpandableTextView descriptionText,
                                    @NonNull RelativeLayout scrollContentLayout,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull TextView tagText,
                                    @NonNull ExpandableTextView shortDescriptionText,
                                    @NonNull TextView footerText,
                                    @NonNull ImageView shareIcon,
                                    @NonNull RecyclerView recyclerFirst,
                                    @NonNull RecyclerView recyclerSecond,
                                    @NonNull Button footerButton,
                                    @NonNull Button allWorksButton,
                                    @NonNull ImageView avatarImage,
                                    @NonNull Button buyButton,
                                    @NonNull LinearLayout buyButtonLayout,
                                    @NonNull LinearLayout carouselBlock,
                                    @NonNull LinearLayout carouselContainer,
                                    @NonNull LinearLayout dateReadyLayout,
                                    @NonNull TextView dateReadyText,
                                    @NonNull TextView favoritesCountText,
                                    @NonNull LinearLayout favoritesLayout,
                                    @NonNull TextView feedbackCountText,
                                    @NonNull ViewPager2 imagesPager,
                                    @NonNull TextView itemsCountText,
                                    @NonNull LinearLayout legalInfoLayout,
                                    @NonNull TextView legalNameText,
                                    @NonNull TextView legalNumberText,
                                    @NonNull LinearLayout loyaltyDiscountLayout,
                                    @NonNull TextView loyaltyDiscountText,
                                    @NonNull RelativeLayout masterInfoLayout,
                                    @NonNull RelativeLayout masterReviewsButton,
                                    @NonNull CardView noticeCard,
                                    @NonNull LinearLayout noticeLayout,
                                    @NonNull TextView noticeSubtitle,
                                    @NonNull TextView noticeTitle,
                                    @NonNull RelativeLayout otherWorksLayout,
                                    @NonNull FrameLayout pagerContainer,
                                    @NonNull ScrollingPagerIndicator pagerIndicator,
                                    @NonNull ExpandableBlock payMethodsBlock,
                                    @NonNull LinearLayout payMethodsContent,
                                    @NonNull ImageView promoImage,
                                    @NonNull TextView promoText,
                                    @NonNull TextView promoSecondaryText,
                                    @NonNull ExpandableBlock recommendationBlock,
                                    @NonNull LinearLayout recommendationsLayout,
                                    @NonNull LinearLayout reviewsContainer,
                                    @NonNull LinearLayout reviewsContent,
                                    @NonNull TextView reviewsCountText,
                                    @NonNull RelativeLayout reviewsHeader,
                                    @NonNull TextView reviewsTitle,
                                    @NonNull TextView sectionsText,
                                    @NonNull ExpandableBlock shippingOldBlock,
                                    @NonNull TextView titleText,
                                    @NonNull TextView userAddressText,
                                    @NonNull TextView userNameText,
                                    @NonNull ImageView videoButton) {
        // Fields are assigned in declaration order, not parameter order. That is why actionButton,
        // passed third, is set near the end of this list.
        this.rootLayout = rootLayout;
        this.countdownView = countdownView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.chipGroup = chipGroup;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.buttonsPanel = buttonsPanel;
        this.actionButton2 = actionButton2;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.deliveryBlockLayout = deliveryBlockLayout;
        this.descriptionBlock = descriptionBlock;
        this.mainImage = mainImage;
        this.reviewsBlock = reviewsBlock;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.promoCard = promoCard;
        this.promoLayout = promoLayout;
        this.discountText = discountText;
        this.deliveryText = deliveryText;
        this.innerLayout = innerLayout;
        this.actionsRow = actionsRow;
        this.countText = countText;
        this.ratingText = ratingText;
        this.badgesLayout = badgesLayout;
        this.sliderLayout = sliderLayout;
        this.specsBlock = specsBlock;
        this.tagsLayout = tagsLayout;
        this.materialsBlock = materialsBlock;
        this.footerLayout = footerLayout;
        this.progressPanelBinding = progressPanelBinding;
        this.timerText = timerText;
        this.stockText = stockText;
        this.shippingText = shippingText;
        this.sellerLayout = sellerLayout;
        this.authorLayout = authorLayout;
        this.reviewsLayout = reviewsLayout;
        this.commentsLayout = commentsLayout;
        this.guaranteeBlock = guaranteeBlock;
        this.ratingLayout = ratingLayout;
        this.reviewItem = reviewItem;
        this.sizesLayout = sizesLayout;
        this.photosTitle = photosTitle;
        this.photosLayout = photosLayout;
        this.photosIndicator = photosIndicator;
        this.counterText = counterText;
        this.aboutBlock = aboutBlock;
        this.ctaCard = ctaCard;
        this.sellerNameText = sellerNameText;
        this.sellerRatingText = sellerRatingText;
        this.sellerSalesText = sellerSalesText;
        this.orderText = orderText;
        this.contentFrame = contentFrame;
        this.imagePager = imagePager;
        this.descriptionText = descriptionText;
        this.scrollContentLayout = scrollContentLayout;
        this.scrollView = scrollView;
        this.tagText = tagText;
        this.shortDescriptionText = shortDescriptionText;
        this.footerText = footerText;
        this.shareIcon = shareIcon;
        this.actionButton = actionButton;
        this.allWorksButton = allWorksButton;
        this.avatarImage = avatarImage;
        this.buyButton = buyButton;
        this.buyButtonLayout = buyButtonLayout;
        this.carouselBlock = carouselBlock;
        this.carouselContainer = carouselContainer;
        this.dateReadyLayout = dateReadyLayout;
        this.dateReadyText = dateReadyText;
        this.favoritesCountText = favoritesCountText;
        this.favoritesLayout = favoritesLayout;
        this.feedbackCountText = feedbackCountText;
        this.imagesPager = imagesPager;
        this.itemsCountText = itemsCountText;
        this.legalInfoLayout = legalInfoLayout;
        this.legalNameText = legalNameText;
        this.legalNumberText = legalNumberText;
        this.loyaltyDiscountLayout = loyaltyDiscountLayout;
        this.loyaltyDiscountText = loyaltyDiscountText;
        this.masterInfoLayout = masterInfoLayout;
        this.masterReviewsButton = masterReviewsButton;
        this.noticeCard = noticeCard;
        this.noticeLayout = noticeLayout;
        this.noticeSubtitle = noticeSubtitle;
        this.noticeTitle = noticeTitle;
        this.otherWorksLayout = otherWorksLayout;
        this.pagerContainer = pagerContainer;
        this.pagerIndicator = pagerIndicator;
        this.payMethodsBlock = payMethodsBlock;
        this.payMethodsContent = payMethodsContent;
        this.promoImage = promoImage;
        this.promoText = promoText;
        this.promoSecondaryText = promoSecondaryText;
        this.recommendationBlock = recommendationBlock;
        this.recommendationsLayout = recommendationsLayout;
        this.reviewsContainer = reviewsContainer;
        this.reviewsContent = reviewsContent;
        this.reviewsCountText = reviewsCountText;
        this.reviewsHeader = reviewsHeader;
        this.reviewsTitle = reviewsTitle;
        this.sectionsText = sectionsText;
        this.shippingOldBlock = shippingOldBlock;
        this.titleText = titleText;
        this.userAddressText = userAddressText;
        this.userNameText = userNameText;
        this.videoButton = videoButton;
        this.shippingNewBlock = deliveryBlockLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored top view without any lookup, so repeated calls yield the same
        // RelativeLayout instance. This is the view a caller places into its own hierarchy.
        return rootLayout;
    }

    /**
     * Delegates every lookup to the two-argument inflate, which always inflates without attaching,
     * and only afterwards adds the root to parent when attachToParent is true. Inflating
     * unattached first matters: LayoutInflater.inflate with attachToRoot set returns the parent
     * instead of the inflated view. The RelativeLayout cast in the two-argument method would then
     * apply to the parent.
     */
    @NonNull
    public static FragmentWorkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The binding returned here already holds every child reference. Attaching the root
        // afterwards changes none of them.
        FragmentWorkPageBinding binding = inflate(inflater, parent);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly. With false, parent only supplies layout parameters. Example: inflate(inflater,
        // container, false) returns a binding whose root carries container-derived LayoutParams
        // but has no parent yet.
        if (attachToParent) {
            // addView with no index appends the root after any children parent already has.
            parent.addView(binding.getRoot());
        }
        // The binding itself is returned whether or not the root was attached, never the parent.
        return binding;
    }

    /**
     * Inflates the layout and then resolves each required child in the order the lookups appear
     * below. It either returns a fully built binding or, as soon as one lookup yields null, leaves
     * the labeled block and reaches the error report after it.
     */
    @NonNull
    public static FragmentWorkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The int is the layout resource id handed to LayoutInflater.inflate. attachToRoot is
        // false, so parent only lends layout parameters and may be null. With null, the layout's
        // own layout_ attributes on the root have no parent to be resolved against.
        View root = inflater.inflate(2131558697, parent, false);
        // Declared outside the labeled block so it is still in scope after a break. It holds the
        // id of the most recent lookup, which is the failing one whenever control leaves the block
        // early.
        int id;

        // Each lookup records its id first so that a missing view can be reported by name.
        missingId: {
            // Lookups run strictly in sequence, and the first null stops them all, so when several
            // views are absent only the earliest in this order is reported. For example, if both
            // the countdown view and the card are missing, id still holds 2131361905 at the break.
            // Only that resource name appears in the message, and the card's absence surfaces only
            // after the first is restored.
            id = 2131361905;
            // findChildViewById searches the children of root, not root itself, and returns null
            // rather than throwing when nothing matches. If an id occurs more than once, the first
            // match in child order wins. The cast throws ClassCastException when a view exists
            // under the id but has another class.
            CountdownLightView countdownView = (CountdownLightView) ViewBindings.findChildViewById(root, id);
            if (countdownView == null) break missingId;

            id = 2131361918;
            Button actionButton = (Button) ViewBindings.findChildViewById(root, id);
            // Button extends TextView, so a plain TextView declared under this id still fails this
            // cast. The declared class must be Button or a subclass.
            if (actionButton == null) break missingId;

            id = 2131361923;
            CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
            if (cardView == null) break missingId;

            id = 2131361951;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleView == null) break missingId;

            id = 2131362020;
            LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (headerContainer == null) break missingId;

            id = 2131362031;
            // ChipGroup comes from the Material Components library. Only the group is bound here,
            // not the chips inside it, which callers reach through the group.
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(root, id);
            if (chipGroup == null) break missingId;

            id = 2131362063;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (headerLayout == null) break missingId;

            id = 2131362135;
            // No cast is applied, so this lookup can fail only by returning null.
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) break missingId;

            id = 2131362207;
            // Included sections are handled in two steps. The lookup checks only that the
            // section's root view exists, and bind then wraps that view in the section's own
            // binding class. This method never inspects the section's children itself.
            View buttonsPanelView = ViewBindings.findChildViewById(root, id);
            if (buttonsPanelView == null) break missingId;
            // The null check just above runs first, so bind always receives a non-null view.
            WorkPageButtonsPanelBlitzBinding buttonsPanel = WorkPageButtonsPanelBlitzBinding.bind(buttonsPanelView);

            id = 2131362210;
            Button actionButton2 = (Button) ViewBindings.findChildViewById(root, id);
            if (actionButton2 == null) break missingId;

            id = 2131362248;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (infoLayout == null) break missingId;

            id = 2131362452;
            TextView extraText = (TextView) ViewBindings.findChildViewById(root, id);
            if (extraText == null) break missingId;

            id = 2131362453;
            LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (detailsLayout == null) break missingId;

            id = 2131362517;
            View savedCopyView = ViewBindings.findChildViewById(root, id);
            if (savedCopyView == null) break missingId;
            // If this bind call throws, the exception leaves inflate unchanged. It is not turned
            // into the missing-view message, which covers only the null checks inside this block.
            WorkPageSavedCopyBinding savedCopy = WorkPageSavedCopyBinding.bind(savedCopyView);

            id = 2131362599;
            View deliveryBlockLayoutView = ViewBindings.findChildViewById(root, id);
            if (deliveryBlockLayoutView == null) break missingId;
            WorkPageFragmentDeliveryBlockLayoutBinding deliveryBlockLayout = WorkPageFragmentDeliveryBlockLayoutBinding.bind(deliveryBlockLayoutView);

            id = 2131362632;
            // ExpandableBlock is looked up under many ids in this method, and each lookup binds a
            // separate instance of it.
            ExpandableBlock descriptionBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (descriptionBlock == null) break missingId;

            id = 2131362667;
            TextView extraTextView = (TextView) ViewBindings.findChildViewById(root, id);
            if (extraTextView == null) break missingId;

            id = 2131362681;
            LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (extraLayout == null) break missingId;

            id = 2131362929;
            // Custom presentation views are cast here exactly like platform widgets. Their
            // constructors already ran while the inflater built the tree, before this lookup.
            RatingView ratingView = (RatingView) ViewBindings.findChildViewById(root, id);
            if (ratingView == null) break missingId;

            id = 2131362962;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameContainer == null) break missingId;

            id = 2131363094;
            ImageView mainImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (mainImage == null) break missingId;

            id = 2131363081;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView == null) break missingId;

            id = 2131363227;
            ExpandableBlock reviewsBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (reviewsBlock == null) break missingId;

            id = 2131363228;
            TextView priceText = (TextView) ViewBindings.findChildViewById(root, id);
            if (priceText == null) break missingId;

            id = 2131363229;
            TextView oldPriceText = (TextView) ViewBindings.findChildViewById(root, id);
            if (oldPriceText == null) break missingId;

            id = 2131363234;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconView == null) break missingId;

            id = 2131363239;
            ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (constraintContainer == null) break missingId;

            id = 2131363265;
            ImageView iconViewSecond = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconViewSecond == null) break missingId;

            id = 2131363481;
            ConstraintLayout constraintContainerSecond = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (constraintContainerSecond == null) break missingId;

            id = 2131363500;
            CardView promoCard = (CardView) ViewBindings.findChildViewById(root, id);
            if (promoCard == null) break missingId;

            id = 2131363501;
            LinearLayout promoLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (promoLayout == null) break missingId;

            id = 2131363502;
            TextView discountText = (TextView) ViewBindings.findChildViewById(root, id);
            if (discountText == null) break missingId;

            id = 2131363503;
            TextView deliveryText = (TextView) ViewBindings.findChildViewById(root, id);
            if (deliveryText == null) break missingId;

            id = 2131363559;
            RelativeLayout innerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (innerLayout == null) break missingId;

            id = 2131363560;
            RelativeLayout actionsRow = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (actionsRow == null) break missingId;

            id = 2131363561;
            TextView countText = (TextView) ViewBindings.findChildViewById(root, id);
            if (countText == null) break missingId;

            id = 2131363565;
            TextView ratingText = (TextView) ViewBindings.findChildViewById(root, id);
            if (ratingText == null) break missingId;

            id = 2131363566;
            LinearLayout badgesLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (badgesLayout == null) break missingId;

            id = 2131363567;
            RelativeLayout sliderLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (sliderLayout == null) break missingId;

            id = 2131363602;
            RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (relativeContainer == null) break missingId;

            id = 2131363604;
            ExpandableBlock specsBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (specsBlock == null) break missingId;

            id = 2131363605;
            TextView specsText = (TextView) ViewBindings.findChildViewById(root, id);
            if (specsText == null) break missingId;

            id = 2131363610;
            LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (tagsLayout == null) break missingId;

            id = 2131363687;
            ExpandableBlock materialsBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (materialsBlock == null) break missingId;

            id = 2131363689;
            LinearLayout materialsContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (materialsContainer == null) break missingId;

            id = 2131363714;
            RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (footerLayout == null) break missingId;

            id = 2131363715;
            View progressPanelView = ViewBindings.findChildViewById(root, id);
            if (progressPanelView == null) break missingId;
            // The panel's binding class comes from the core common module, outside this package.
            // Only the panel root's presence is checked here.
            ProgressPanelLayoutBinding progressPanelBinding = ProgressPanelLayoutBinding.bind(progressPanelView);

            id = 2131363805;
            TextView timerText = (TextView) ViewBindings.findChildViewById(root, id);
            if (timerText == null) break missingId;

            id = 2131363806;
            TextView stockText = (TextView) ViewBindings.findChildViewById(root, id);
            if (stockText == null) break missingId;

            id = 2131363807;
            TextView shippingText = (TextView) ViewBindings.findChildViewById(root, id);
            if (shippingText == null) break missingId;

            id = 2131363808;
            LinearLayout sellerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sellerLayout == null) break missingId;

            id = 2131363810;
            LinearLayout authorLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (authorLayout == null) break missingId;

            id = 2131363811;
            // Looked up between authorLayout and reviewsLayout, while the constructor takes it
            // much later. The lookup order only decides which id is reported first; the argument
            // position in the final call decides which field receives the view.
            LinearLayout reviewsContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (reviewsContainer == null) break missingId;

            id = 2131363812;
            LinearLayout reviewsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (reviewsLayout == null) break missingId;

            id = 2131363821;
            LinearLayout commentsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (commentsLayout == null) break missingId;

            id = 2131363822;
            ExpandableBlock guaranteeBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (guaranteeBlock == null) break missingId;

            id = 2131363845;
            LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (ratingLayout == null) break missingId;

            id = 2131363875;
            ReviewItemView reviewItem = (ReviewItemView) ViewBindings.findChildViewById(root, id);
            if (reviewItem == null) break missingId;

            id = 2131363881;
            LinearLayout sizesLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sizesLayout == null) break missingId;

            id = 2131363911;
            ExpandableBlock extraBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (extraBlock == null) break missingId;

            id = 2131363915;
            TextView photosTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (photosTitle == null) break missingId;

            id = 2131363940;
            LinearLayout photosLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (photosLayout == null) break missingId;

            id = 2131363971;
            ScrollingPagerIndicator photosIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(root, id);
            if (photosIndicator == null) break missingId;

            id = 2131363989;
            TextView counterText = (TextView) ViewBindings.findChildViewById(root, id);
            if (counterText == null) break missingId;

            id = 2131364055;
            RelativeLayout photosFooter = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (photosFooter == null) break missingId;

            id = 2131364056;
            ExpandableBlock aboutBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (aboutBlock == null) break missingId;

            id = 2131364057;
            TextView aboutText = (TextView) ViewBindings.findChildViewById(root, id);
            if (aboutText == null) break missingId;

            id = 2131364058;
            LinearLayout aboutContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (aboutContainer == null) break missingId;

            id = 2131364117;
            CardView ctaCard = (CardView) ViewBindings.findChildViewById(root, id);
            if (ctaCard == null) break missingId;

            id = 2131364118;
            TextView sellerNameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sellerNameText == null) break missingId;

            id = 2131364410;
            TextView sellerRatingText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sellerRatingText == null) break missingId;

            id = 2131364560;
            TextView sellerSalesText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sellerSalesText == null) break missingId;

            id = 2131364565;
            TextView orderText = (TextView) ViewBindings.findChildViewById(root, id);
            if (orderText == null) break missingId;

            id = 2131364576;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (contentFrame == null) break missingId;

            id = 2131364588;
            ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(root, id);
            if (imagePager == null) break missingId;

            id = 2131364612;
            ExpandableTextView descriptionText = (ExpandableTextView) ViewBindings.findChildViewById(root, id);
            if (descriptionText == null) break missingId;

            id = 2131364667;
            RelativeLayout scrollContentLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (scrollContentLayout == null) break missingId;

            id = 2131364678;
            // findViewById on each child of root searches that child's whole subtree. Views placed
            // deep inside containers such as this scroll view are therefore still found from root.
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
            if (scrollView == null) break missingId;

            id = 2131364681;
            TextView tagText = (TextView) ViewBindings.findChildViewById(root, id);
            if (tagText == null) break missingId;

            id = 2131364682;
            ExpandableTextView shortDescriptionText = (ExpandableTextView) ViewBindings.findChildViewById(root, id);
            if (shortDescriptionText == null) break missingId;

            id = 2131364701;
            TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
            if (footerText == null) break missingId;

            id = 2131364702;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (shareIcon == null) break missingId;

            id = 2131364709;
            // Two RecyclerView lookups with separate ids. This class attaches no adapter or layout
            // manager to either.
            RecyclerView recyclerFirst = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerFirst == null) break missingId;

            id = 2131364714;
            RecyclerView recyclerSecond = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerSecond == null) break missingId;

            id = 2131364729;
            Button footerButton = (Button) ViewBindings.findChildViewById(root, id);
            if (footerButton == null) break missingId;

            // From here the ids come from R.id constants instead of literal ints. Both forms are
            // plain int resource ids, and findChildViewById treats them the same, so mixing them
            // makes no difference at run time.
            id = R.id.all_works_button;
            Button allWorksButton = (Button) ViewBindings.findChildViewById(root, id);
            if (allWorksButton == null) break missingId;

            id = R.id.avatar_image;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (avatarImage == null) break missingId;

            id = R.id.buy_button;
            Button buyButton = (Button) ViewBindings.findChildViewById(root, id);
            if (buyButton == null) break missingId;

            id = R.id.buy_button_layout;
            LinearLayout buyButtonLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (buyButtonLayout == null) break missingId;

            id = R.id.carousel_block;
            LinearLayout carouselBlock = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (carouselBlock == null) break missingId;

            id = R.id.carousel_container;
            LinearLayout carouselContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (carouselContainer == null) break missingId;

            id = R.id.date_ready_layout;
            LinearLayout dateReadyLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (dateReadyLayout == null) break missingId;

            id = R.id.date_ready_text;
            TextView dateReadyText = (TextView) ViewBindings.findChildViewById(root, id);
            if (dateReadyText == null) break missingId;

            id = R.id.favorites_count_text;
            TextView favoritesCountText = (TextView) ViewBindings.findChildViewById(root, id);
            if (favoritesCountText == null) break missingId;

            id = R.id.favorites_layout;
            LinearLayout favoritesLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (favoritesLayout == null) break missingId;

            id = R.id.feedback_count_text;
            TextView feedbackCountText = (TextView) ViewBindings.findChildViewById(root, id);
            if (feedbackCountText == null) break missingId;

            id = R.id.images_pager;
            ViewPager2 imagesPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
            if (imagesPager == null) break missingId;

            id = R.id.items_count_text;
            TextView itemsCountText = (TextView) ViewBindings.findChildViewById(root, id);
            if (itemsCountText == null) break missingId;

            id = R.id.legal_info_layout;
            LinearLayout legalInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (legalInfoLayout == null) break missingId;

            id = R.id.legal_name_text;
            TextView legalNameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (legalNameText == null) break missingId;

            id = R.id.legal_number_text;
            TextView legalNumberText = (TextView) ViewBindings.findChildViewById(root, id);
            if (legalNumberText == null) break missingId;

            id = R.id.loyalty_discount_layout;
            LinearLayout loyaltyDiscountLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (loyaltyDiscountLayout == null) break missingId;

            id = R.id.loyalty_discount_text;
            TextView loyaltyDiscountText = (TextView) ViewBindings.findChildViewById(root, id);
            if (loyaltyDiscountText == null) break missingId;

            id = 2131363714;
            RelativeLayout masterInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (masterInfoLayout == null) break missingId;

            id = 2131363559;
            RelativeLayout masterReviewsButton = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (masterReviewsButton == null) break missingId;

            id = R.id.notice_card;
            CardView noticeCard = (CardView) ViewBindings.findChildViewById(root, id);
            if (noticeCard == null) break missingId;

            id = R.id.notice_layout;
            LinearLayout noticeLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (noticeLayout == null) break missingId;

            id = R.id.notice_subtitle;
            TextView noticeSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (noticeSubtitle == null) break missingId;

            id = R.id.notice_title;
            TextView noticeTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (noticeTitle == null) break missingId;

            id = 2131363567;
            RelativeLayout otherWorksLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (otherWorksLayout == null) break missingId;

            id = R.id.pager_container;
            FrameLayout pagerContainer = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (pagerContainer == null) break missingId;

            id = R.id.pager_indicator;
            ScrollingPagerIndicator pagerIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(root, id);
            if (pagerIndicator == null) break missingId;

            id = R.id.pay_methods_block;
            ExpandableBlock payMethodsBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (payMethodsBlock == null) break missingId;

            id = R.id.pay_methods_content;
            LinearLayout payMethodsContent = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (payMethodsContent == null) break missingId;

            id = R.id.promo_image;
            ImageView promoImage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (promoImage == null) break missingId;

            id = R.id.promo_text;
            TextView promoText = (TextView) ViewBindings.findChildViewById(root, id);
            if (promoText == null) break missingId;

            id = R.id.promo_secondary_text;
            TextView promoSecondaryText = (TextView) ViewBindings.findChildViewById(root, id);
            if (promoSecondaryText == null) break missingId;

            id = R.id.recommendation_block;
            ExpandableBlock recommendationBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (recommendationBlock == null) break missingId;

            id = R.id.recommendations_layout;
            LinearLayout recommendationsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (recommendationsLayout == null) break missingId;

            id = R.id.reviews_content;
            LinearLayout reviewsContent = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (reviewsContent == null) break missingId;

            id = R.id.reviews_count_text;
            TextView reviewsCountText = (TextView) ViewBindings.findChildViewById(root, id);
            if (reviewsCountText == null) break missingId;

            id = 2131363560;
            RelativeLayout reviewsHeader = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (reviewsHeader == null) break missingId;

            id = R.id.reviews_title;
            TextView reviewsTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (reviewsTitle == null) break missingId;

            id = R.id.sections_text;
            TextView sectionsText = (TextView) ViewBindings.findChildViewById(root, id);
            if (sectionsText == null) break missingId;

            id = R.id.shipping_old_block;
            ExpandableBlock shippingOldBlock = (ExpandableBlock) ViewBindings.findChildViewById(root, id);
            if (shippingOldBlock == null) break missingId;

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleText == null) break missingId;

            id = R.id.user_address_text;
            TextView userAddressText = (TextView) ViewBindings.findChildViewById(root, id);
            if (userAddressText == null) break missingId;

            id = R.id.user_name_text;
            TextView userNameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (userNameText == null) break missingId;

            id = R.id.video_button;
            ImageView videoButton = (ImageView) ViewBindings.findChildViewById(root, id);
            // Last check in the block. Getting past it means every lookup above returned a
            // non-null view.
            if (videoButton == null) break missingId;

            // Passes root, cast to RelativeLayout, plus every found view in constructor parameter
            // order. When a view is added or removed, this argument list and the constructor
            // signature must change together and keep positions aligned. Returning here skips the
            // error report below.
            return new FragmentWorkPageBinding((RelativeLayout) root, countdownView, actionButton, cardView,
                    titleView, headerContainer, chipGroup, headerLayout, dividerView, buttonsPanel, actionButton2,
                    infoLayout, extraText, detailsLayout, savedCopy, deliveryBlockLayout, descriptionBlock,
                    extraTextView, extraLayout, ratingView, frameContainer, mainImage, imageView,
                    reviewsBlock, priceText, oldPriceText, iconView, constraintContainer, iconViewSecond,
                    constraintContainerSecond, promoCard, promoLayout, discountText, deliveryText, innerLayout,
                    actionsRow, countText, ratingText, badgesLayout, sliderLayout, relativeContainer,
                    specsBlock, specsText, tagsLayout, materialsBlock, materialsContainer, footerLayout,
                    progressPanelBinding, timerText, stockText, shippingText, sellerLayout, authorLayout,
                    reviewsLayout, commentsLayout, guaranteeBlock, ratingLayout, reviewItem,
                    sizesLayout, extraBlock, photosTitle, photosLayout, photosIndicator, counterText,
                    photosFooter, aboutBlock, aboutText, aboutContainer, ctaCard, sellerNameText,
                    sellerRatingText, sellerSalesText, orderText, contentFrame, imagePager, descriptionText,
                    scrollContentLayout, scrollView, tagText, shortDescriptionText, footerText, shareIcon,
                    recyclerFirst, recyclerSecond, footerButton,
                    allWorksButton, avatarImage, buyButton, buyButtonLayout, carouselBlock, carouselContainer, dateReadyLayout, dateReadyText, favoritesCountText, favoritesLayout, feedbackCountText, imagesPager, itemsCountText, legalInfoLayout, legalNameText, legalNumberText, loyaltyDiscountLayout, loyaltyDiscountText, masterInfoLayout, masterReviewsButton, noticeCard, noticeLayout, noticeSubtitle, noticeTitle, otherWorksLayout, pagerContainer, pagerIndicator, payMethodsBlock, payMethodsContent, promoImage, promoText, promoSecondaryText, recommendationBlock, recommendationsLayout, reviewsContainer, reviewsContent, reviewsCountText, reviewsHeader, reviewsTitle, sectionsText, shippingOldBlock, titleText, userAddressText, userNameText, videoButton);
        }
        // Reached only through a break, since the block ends in a return. getResourceName turns
        // the failing id into its full package:type/entry name for the message. If the id is not a
        // known resource it throws Resources.NotFoundException instead, and that exception is what
        // the caller sees.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
