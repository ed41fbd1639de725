/*
 * RecyclerView adapter for a mixed list of purchase and sale deals followed by one footer row.
 * Deal rows are typed by side and by whether the deal is a blitz one. The footer is a progress row
 * while hasMore is true and an end marker otherwise. All four deal types share one layout and one
 * holder class. Binding sets the blitz text itself, then hands the row to the purchase or sales
 * builder according to the deal's type.
 */
package ru.zentevia.presentation.fragment.deals.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.core.networking.entities.deals.TypesOfDeals;
import ru.zentevia.presentation.fragment.deals.list.types.DealType;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseStatus;
import ru.zentevia.presentation.view.RatingView;
import ru.zentevia.presentation.view.list.ViewHolderBottomEnd;
import ru.zentevia.presentation.view.list.ViewHolderProgress;

import unnamed.ClickDispatcher2;
import unnamed.DealsCallbacks;
import unnamed.DealsItemClickHandler;

public final class DealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final DealsCallbacks callbacks;

    /**
     * The list is final, so its instance never changes and only its contents can.
     */
    public final ArrayList<EntityDeal> deals;
    /**
     * Read only when the footer's view type is asked for, so a change shows once the last row is
     * rebound.
     */
    public boolean hasMore;

    public final LayoutInflater inflater;

    /**
     * Both builders are created once and reused for every row of their side.
     */
    public final PurchaseListBuilder purchaseBuilder;

    public final DealsItemClickHandler purchasesTab;

    public final SalesListBuilder salesBuilder;

    public final DealsItemClickHandler salesTab;

    public DealsAdapter(Context context, DealsCallbacks callbacks) {
        this.callbacks = callbacks;
        this.deals = new ArrayList<>();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        this.inflater = layoutInflaterFrom;
        this.purchaseBuilder = new PurchaseListBuilder(context);
        this.salesBuilder = new SalesListBuilder(context);
        this.purchasesTab = new DealsItemClickHandler(this, 0);
        this.salesTab = new DealsItemClickHandler(this, 1);
    }

    @Override
    public final int getItemCount() {
        // One extra row is reserved for the footer, so an empty list still counts 1 and shows only
        // the footer.
        return this.deals.size() + 1;
    }

    // 0/1: purchase/sale, 2/3: blitz purchase/sale, 4: progress, 5: end of list
    @Override
    public final int getItemViewType(int position) {
        ArrayList<EntityDeal> arrayList = this.deals;
        // Positions past the deals fall to the footer. Any deal whose type is not the purchases id
        // counts as a sale, so a blitz purchase is 2 and an ordinary sale is 1.
        if (position < arrayList.size()) {
            if (arrayList.get(position).getTypeOfDeal() == TypesOfDeals.PURCHASES.getId()) {
                return arrayList.get(position).getDealType() != DealType.BLITZ.code ? 0 : 2;
            }
            return arrayList.get(position).getDealType() != DealType.BLITZ.code ? 1 : 3;
        }
        return this.hasMore ? 4 : 5;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are not bound at all.
        if (holder instanceof ViewHolderDealItem) {
            EntityDeal entityDeal2 = this.deals.get(position);
            PurchaseStatus purchaseStatusFromCode = PurchaseStatus.fromCode(entityDeal2.getDealStatus());
            ViewHolderDealItem viewHolderDealItem = (ViewHolderDealItem) holder;
            // The type is recomputed from the position so that 2 and 3 identify blitz deals.
            int itemViewType = getItemViewType(position);
            boolean z = itemViewType == 2 || itemViewType == 3;
            // Blitz text is shown only for blitz deals outside PURCHASE_NOT_PAY and WAIT_TO_PAY. A
            // blitz sale waiting to pay hides it, and every non-blitz row hides it, so a recycled
            // row does not keep stale text.
            boolean z2 = (purchaseStatusFromCode == PurchaseStatus.PURCHASE_NOT_PAY || purchaseStatusFromCode == PurchaseStatus.WAIT_TO_PAY) ? false : true;
            String textBlitz = entityDeal2.getTextBlitz();
            TextView textView = viewHolderDealItem.blitzView;
            if (!z || !z2) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
            } else {
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
                if (textView != null) {
                    textView.setText(textBlitz);
                }
            }
            // This is the same side test as in getItemViewType, so types 0 and 2 go to the
            // purchase builder and 1 and 3 to the sales builder.
            if (entityDeal2.getTypeOfDeal() == TypesOfDeals.PURCHASES.getId()) {
                this.purchaseBuilder.bindDeal(viewHolderDealItem, entityDeal2);
            } else {
                this.salesBuilder.bindDeal(viewHolderDealItem, entityDeal2);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // Types 0 to 3 inflate list_item_purchase; 4 gets the progress row and any other value the
        // end row.
        if (viewType != 0 && viewType != 1 && viewType != 2 && viewType != 3) {
            return viewType == 4 ? new ViewHolderProgress(layoutInflater.inflate(R.layout.list_item_progress, parent, false)) : new ViewHolderBottomEnd(layoutInflater.inflate(R.layout.list_item_end, parent, false));
        }
        View viewInflate = Objects.requireNonNull(layoutInflater.inflate(R.layout.list_item_purchase, parent, false));
        return new ViewHolderDealItem(viewInflate);
    }

    public final class ViewHolderDealItem extends RecyclerView.ViewHolder {
        public static final int INITIAL_POSITION = 0;
        public final TextView blitzView;
        public final ComposeView composeView;
        public final TextView costView;
        public final TextView countView;
        public final TextView dateView;
        public final ImageView imageView;
        public final RatingView ratingView;
        public final TextView statusView;
        public final TextView titleView;

        /**
         * Each view is looked up by id and kept only if it has the expected class, otherwise the
         * field is null. The builders depend on this by null-checking every field.
         */
        public ViewHolderDealItem(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.order_item_name);
            this.titleView = viewFindViewById instanceof TextView ? (TextView) viewFindViewById : null;
            View viewFindViewById2 = view.findViewById(R.id.order_item_date);
            this.dateView = viewFindViewById2 instanceof TextView ? (TextView) viewFindViewById2 : null;
            View viewFindViewById3 = view.findViewById(R.id.order_item_status);
            TextView textView = viewFindViewById3 instanceof TextView ? (TextView) viewFindViewById3 : null;
            this.statusView = textView;
            View viewFindViewById4 = view.findViewById(R.id.order_item_price);
            TextView textView2 = viewFindViewById4 instanceof TextView ? (TextView) viewFindViewById4 : null;
            this.costView = textView2;
            View viewFindViewById5 = view.findViewById(R.id.order_item_count);
            this.countView = viewFindViewById5 instanceof TextView ? (TextView) viewFindViewById5 : null;
            View viewFindViewById6 = view.findViewById(R.id.purchase_item_rating);
            this.ratingView = viewFindViewById6 instanceof RatingView ? (RatingView) viewFindViewById6 : null;
            View viewFindViewById7 = view.findViewById(R.id.item_image);
            this.imageView = viewFindViewById7 instanceof ImageView ? (ImageView) viewFindViewById7 : null;
            View viewFindViewById8 = view.findViewById(R.id.compose_button_pay);
            this.composeView = viewFindViewById8 instanceof ComposeView ? (ComposeView) viewFindViewById8 : null;
            View viewFindViewById9 = view.findViewById(R.id.order_item_blitz);
            this.blitzView = viewFindViewById9 instanceof TextView ? (TextView) viewFindViewById9 : null;
            // The click listener is set once per holder, at creation rather than on each bind, and
            // receives this holder and the adapter.
            view.setOnClickListener(new ClickDispatcher2(15, this, DealsAdapter.this));
        }

        /**
         * Gives the outer adapter to the pay button content built in DealListBuilder.
         */
        public final DealsAdapter getAdapter() {
            return DealsAdapter.this;
        }
    }
}
