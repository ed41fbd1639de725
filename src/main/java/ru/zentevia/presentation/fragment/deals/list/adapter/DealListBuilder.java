/*
 * Shared binding of one deal row, with subclasses supplying the status text. bindDeal loads the
 * thumbnail, sets title and cost, and decodes a PurchaseStatus from the deal's status code. It
 * sets the status icon and calls bindStatus, then decides rating, pay button and item-count
 * visibility. Every holder view may be null and each one is checked before use.
 */
package ru.zentevia.presentation.fragment.deals.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.presentation.view.RatingView;

import unnamed.BooleanUtils;
import unnamed.SwitchLambdaFunction;

public abstract class DealListBuilder {
    public final Context context;

    /**
     * Called from bindDeal after the status icon is set, with the status already decoded.
     */
    public abstract void bindStatus(DealsAdapter.ViewHolderDealItem holder, EntityDeal deal, PurchaseStatus purchaseStatus);

    public DealListBuilder(Context context) {
        this.context = context;
    }

    public void bindDeal(DealsAdapter.ViewHolderDealItem holder, EntityDeal deal) {
        RatingView ratingView;
        final ImageView imageView = holder.imageView;
        TextView textView = holder.countView;
        ratingView = holder.ratingView;
        // Loads the deal's small image into a square slot sized by purchase_item_image_size.
        PhotoUtils.loadSizedImage(imageView, R.dimen.purchase_item_image_size, R.dimen.purchase_item_image_size, R.drawable.stub_image, R.drawable.error_image, deal.getSmallImgUrl());
        TextView textView2 = holder.titleView;
        if (textView2 != null) {
            textView2.setText(deal.getTitle());
        }
        TextView textView3 = holder.costView;
        if (textView3 != null) {
            textView3.setText(deal.getCostTotal());
        }
        // Decoded once and reused for the icon, the subclass's text and the visibility rules
        // below.
        PurchaseStatus purchaseStatusFromCode = PurchaseStatus.fromCode(deal.getDealStatus());
        TextView textView4 = holder.statusView;
        if (textView4 != null) {
            textView4.setCompoundDrawablesWithIntrinsicBounds(purchaseStatusFromCode.iconRes, 0, 0, 0);
        }
        bindStatus(holder, deal, purchaseStatusFromCode);
        // The rating is hidden for canceled deals, overdue shipping, or zero or negative stars. A
        // deal in any other status with 4 stars shows 4; the same deal with 0 stars hides the
        // view.
        if (PurchaseStatus.isCanceled(purchaseStatusFromCode) || purchaseStatusFromCode == PurchaseStatus.SENDING_OVERDUE || deal.getRatingStars() <= 0) {
            if (ratingView != null) {
                ratingView.setVisibility(View.GONE);
            }
        } else {
            if (ratingView != null) {
                ratingView.setVisibility(View.VISIBLE);
            }
            if (ratingView != null) {
                ratingView.setRatingNum(deal.getRatingStars());
            }
        }
        ComposeView composeView = holder.composeView;
        // the pay button is shown only for deals awaiting payment
        if (purchaseStatusFromCode == PurchaseStatus.WAIT_TO_PAY) {
            if (composeView != null) {
                // The composed content is rebuilt on every bind of a waiting deal and is given
                // this holder and its adapter.
                BooleanUtils.setComposeContent(composeView, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(153377682, true, new SwitchLambdaFunction(11, holder, holder.getAdapter())));
            }
            if (composeView != null) {
                composeView.setVisibility(View.VISIBLE);
            }
        } else if (composeView != null) {
            composeView.setVisibility(View.GONE);
        }
        // Deals with several items get a gray, padded image and a count badge, so 3 items shows
        // "3". Other rows are reset below, since the holder may have been bound to a multi-item
        // deal before.
        if (deal.getItemsCnt() > 1) {
            if (imageView != null) {
                imageView.setBackgroundResource(R.drawable.shape_gray);
            }
            // The same pixel offset pads only the top and the right.
            int dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(R.dimen.padding_item_value);
            if (imageView != null) {
                imageView.setPadding(0, dimensionPixelOffset, dimensionPixelOffset, 0);
            }
            if (textView != null) {
                textView.setText(String.valueOf(deal.getItemsCnt()));
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // The reset applies to any count of 1 or less, including 0.
        if (imageView != null) {
            imageView.setBackgroundResource(0);
        }
        if (imageView != null) {
            imageView.setPadding(0, 0, 0, 0);
        }
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }
}
