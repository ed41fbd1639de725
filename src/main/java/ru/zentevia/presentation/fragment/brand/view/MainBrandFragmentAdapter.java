/*
 * Feeds a RecyclerView with a mixed list of section data items. Each item's type id doubles as its
 * view type, onCreateViewHolder maps that id back to an ItemType constant to build the matching
 * section view and holder, and onBindViewHolder passes the item to that holder's bind. The items
 * list is kept as the same instance the caller passed in, so the caller fills it and notifies the
 * adapter.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.AbstractList;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

import unnamed.GenericHelper;
import unnamed.ViewAnimationHelpers;

public final class MainBrandFragmentAdapter extends RecyclerView.Adapter<MainBrandFragmentViewHolder> {
    public final Fragment fragment;
    /**
     * Same list instance the constructor received; changes the owner makes show up here after a
     * notify call.
     */
    public final List items;

    public MainBrandFragmentAdapter(Fragment fragment, MainActivity mainActivity, List<? extends MainBrandFragmentContract.View.ViewData> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type id becomes the view type, so onCreateViewHolder must be able to map every id
        // back to an ItemType; if two entries shared an id, the first one found would win.
        return ((MainBrandFragmentContract.View.ViewData) this.items.get(position)).getType().getId();
    }

    @Override
    public final void onBindViewHolder(MainBrandFragmentViewHolder holder, int position) {
        // The holder checks the concrete data class itself; ReviewsViewHolder, for example, raises
        // a cast error for any other class.
        holder.bind((MainBrandFragmentContract.View.ViewData) this.items.get(position));
    }

    @Override
    public final MainBrandFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Look up the item type whose id matches the requested view type
        Iterator iterator = ((AbstractList) MainBrandFragmentContract.View.ItemType.getEntries()).iterator();

        Object candidate;
        // Linear search over all entries: candidate ends up as the first entry whose id equals
        // viewType, or null once the iterator is exhausted without a match.
        while (true) {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (((MainBrandFragmentContract.View.ItemType) candidate).getId() != viewType) {
                    continue;
                }
                break;
            }

            candidate = null;
            break;
        }

        MainBrandFragmentContract.View.ItemType itemType = (MainBrandFragmentContract.View.ItemType) candidate;
        // With no matching id, the message goes to GenericHelper.thr_runtime, and null is returned
        // if control comes back from that call.
        if (itemType == null) {
            GenericHelper.thr_runtime("MainBrandFragmentAdapter viewType parse failed! viewType must be equal to one of MainBrandFragmentContract.View.ItemType.id ids ");
            return null;
        }

        switch (itemType) {
            case BANNERS: {
                Context context = parent.getContext();
                BannersView bannersView = new BannersView(context);
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white; every section gets this same
                // background.
                bannersView.setBackgroundColor(-1);
                // Only the banners view gets explicit layout params: full parent width, with
                // height fitted to its content.
                bannersView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BannersViewHolder(bannersView);
            }
            case CERTIFICATES: {
                Context context = parent.getContext();
                CertificatesView certificatesView = new CertificatesView(context);
                certificatesView.setBackgroundColor(-1);
                return new CertificatesViewHolder(certificatesView);
            }
            case REVIEWS: {
                Context context = parent.getContext();
                // Reviews, loyalty and works views also receive the fragment, unlike banners and
                // certificates, which get only the context.
                Fragment fragment = this.fragment;
                ReviewsView reviewsView = new ReviewsView(fragment, context);
                reviewsView.setBackgroundColor(-1);
                return new ReviewsViewHolder(reviewsView);
            }
            case LOYALTY: {
                Context context = parent.getContext();
                Fragment fragment = this.fragment;
                LoyaltyItemsView loyaltyItemsView = new LoyaltyItemsView(fragment, context);
                loyaltyItemsView.setBackgroundColor(-1);
                return new LoyaltyItemsViewHolder(loyaltyItemsView);
            }
            case WORKS: {
                Context context = parent.getContext();
                Fragment fragment = this.fragment;
                WorksItemsView worksItemsView = new WorksItemsView(fragment, context);
                worksItemsView.setBackgroundColor(-1);
                // The works view is wrapped in AllItemsViewHolder rather than a works-specific
                // holder.
                return new AllItemsViewHolder(worksItemsView);
            }
            default:
                // Reached only by an ItemType constant that none of the cases above handles.
                ViewAnimationHelpers.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Nothing is released on recycling; a section view keeps its last bound data until it is bound
     * again.
     */
    @Override
    public final void onViewRecycled(MainBrandFragmentViewHolder holder) {
    }
}
