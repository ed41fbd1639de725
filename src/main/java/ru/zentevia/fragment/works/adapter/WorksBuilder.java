/*
 * Binds works to row view holders and writes the result-count header. buildWorkItem sets the
 * title, price text, uplist styling, own-item badge, seller name, discount, ads and safe-deal
 * marks, then starts the picture load. buildHeaderItem uses the totalFound and searchType passed
 * through the update methods, plus the fragment's sale-screen flag. The fragment can be absent
 * when the builder is made without one; it supplies colors and arguments, and without it price
 * colors are left as they are.
 */
package ru.zentevia.fragment.works.adapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;

import ru.zentevia.R;
import ru.zentevia.fragment.shop.shop.ItemType;
import ru.zentevia.fragment.uplist.UplistFragment;
import ru.zentevia.fragment.uplist.UplistWork;
import ru.zentevia.fragment.works.WorksFragment;
import ru.zentevia.fragment.works.model.SearchType;
import ru.zentevia.pictures.PicassoHttps;
import ru.zentevia.server.entities.feed.MaybeBrokenImageUrl;
import ru.zentevia.server.entities.items.EntityWorkInfo;
import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.core.utils.NavigationEvent;

public class WorksBuilder {

    /**
     * Shown in the header; it stays 0 until updateTotalFound is called.
     */
    private int totalFound;
    private SearchType searchType;
    private Fragment fragment;

    public WorksBuilder(Fragment fragment, SearchType searchType) {
        this.fragment = fragment;
        this.searchType = searchType;
    }

    public WorksBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public WorksBuilder() {}

    public void updateTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    public void updateSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    public void buildWorkItem(EntityWorkInfo work,
                              final ViewHolderWorkItem viewHolder) {
        // A null title becomes empty so Html.fromHtml gets a string; HTML markup in titles is
        // rendered.
        final String title = work.getTitle() == null ? "" : work.getTitle();
        viewHolder.title.setText(Html.fromHtml(title));
        ItemType itemType = ItemType.getItemTypeByKey(work.getItemType());
        viewHolder.favoriteButtonVisibility(!work.isUnavailable());
        viewHolder.setFavorite(work.isInFavorite());
        // Price text priority: the unavailable message first, then the work's price for any type
        // other than EXAMPLE, else the EXAMPLE type's title resource.
        if (work.isUnavailable()) {
            viewHolder.price.setText(viewHolder.itemView.getContext().getString(R.string.work_unavailable));
        } else if (itemType != ItemType.EXAMPLE) {
            viewHolder.price.setText(work.getPrice());
        } else {
            viewHolder.price.setText(itemType.getTitleId());
        }
        // Each branch with a fragment sets all three colors, because holders are recycled and
        // would otherwise keep the previous row's styling. A premium option gets an orange
        // container and price with white text, plus the top line. Any other option type gets a
        // white container, orange price and white text. A null option type, or no options at all,
        // gets white backgrounds with orange text.
        if (work.getUplistOptions() != null && fragment != null && fragment.getContext() != null) {
            final String optionType = work.getUplistOptions().get("optionType");
            viewHolder.uplistTopLine.setVisibility(View.GONE);
            if (optionType != null && optionType.equals("premium") ) {
                viewHolder.priceContainer.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.orange_primary));
                viewHolder.price.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.orange_primary));
                viewHolder.price.setTextColor(fragment.getContext().getResources().getColor(R.color.white));
                viewHolder.uplistTopLine.setVisibility(View.VISIBLE);
            } else if (optionType != null) {
                viewHolder.priceContainer.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.white));
                viewHolder.price.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.orange_primary));
                viewHolder.price.setTextColor(fragment.getContext().getResources().getColor(R.color.white));
            } else {
                viewHolder.priceContainer.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.white));
                viewHolder.price.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.white));
                viewHolder.price.setTextColor(fragment.getContext().getResources().getColor(R.color.orange_primary));
            }

        } else {
            if (fragment != null && fragment.getContext() != null){
                viewHolder.priceContainer.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.white));
                viewHolder.price.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.white));
                viewHolder.price.setTextColor(fragment.getContext().getResources().getColor(R.color.orange_primary));
            }
            viewHolder.uplistTopLine.setVisibility(View.GONE);
        }
        if (work.isOwnItem()){
            viewHolder.uplistOwnItemBadge.setVisibility(View.VISIBLE);
            // Opens the uplist screen for this work with its price, small image, title and item
            // id. The listener is attached only to own items' badges; the badge is hidden
            // otherwise.
            viewHolder.uplistOwnItemBadge.setOnClickListener(v->{
                UplistWork uplistWork = new UplistWork(work.getPrice(), work.getSmallImgUrl(), work.getTitle(), work.getItemId());
                NavigationEvent.INSTANCE.openFragmentForce(UplistFragment.Companion.newInstance(uplistWork, new Bundle()));
            });
        } else {
            viewHolder.uplistOwnItemBadge.setVisibility(View.GONE);
        }
        viewHolder.masterName.setText(work.getUserName());
        viewHolder.isAds = work.isAds();
        viewHolder.clickLink = work.getClickLink();
        // Discounts are hidden for unavailable works even when one is present.
        if (work.hasDiscount() && !work.isUnavailable()) {
            viewHolder.discountView.setDiscount(work.getDiscount());
        } else {
            viewHolder.discountView.setVisibility(View.INVISIBLE);
        }
        viewHolder.showAdsLabel(work.isAds());
        viewHolder.showSafeDealIcon(work.isSafeDeal());

        // A null url is passed when this object's broken flag is set or the small image url is
        // null or empty. The onError callbacks below set the flag after a failed load.
        final MaybeBrokenImageUrl maybeBrokenImageUrl = work.getMaybeBrokenImageUrl();
        String currentPictureUrl = !maybeBrokenImageUrl.isBroken() && (work.getSmallImgUrl() != null) && !work.getSmallImgUrl().equals("") ? work.getSmallImgUrl() : null;

        // PicassoImageView rows load through their own helper. Other image views use Picasso
        // directly, resized to the item picture dimension and center-cropped.
        if (viewHolder.picture instanceof PicassoImageView) {
            ((PicassoImageView)viewHolder.picture).setCallback(new com.squareup.picasso.Callback() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    maybeBrokenImageUrl.setBroken(true);
                }
            }).setErrorImage(R.drawable.no_image).setPlaceholder(R.drawable.white_background).loadImageFromUrl(currentPictureUrl);
        } else {
            PicassoHttps.with(viewHolder.itemView.getContext())
                    .load(currentPictureUrl)
                    .error(R.drawable.no_image)
                    .placeholder(R.drawable.white_background)
                    .resizeDimen(R.dimen.item_work_picture_size, R.dimen.item_work_picture_size)
                    .centerCrop()
                    .into(viewHolder.picture, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) { maybeBrokenImageUrl.setBroken(true); }
                    });

        }
    }

    /**
     * Needs a builder made with a fragment, since isSaleScreen reads its arguments.
     */
    public void buildHeaderItem(ViewHolderHeaderItem headerItem) {

        Resources res = headerItem.itemView.getContext().getResources();
        String found;
        String searchContext = "";

        // Sale screens show only the count. Other screens append, after a space, the rubric phrase
        // or the whole-catalog phrase, chosen by searchType.
        if (!isSaleScreen()) {
            String rubric = res.getString(R.string.in_rubric);
            String rubricAll = res.getString(R.string.in_whole_catalog);
            searchContext = " " + (searchType == SearchType.RUBRIC ? rubric : rubricAll);
        }

        // totalFound both picks the plural form and fills its placeholder.
        found = res.getQuantityString(R.plurals.label_search_items, totalFound, totalFound);

        String count10000 = res.getString(R.string.count_10000_works_found);
        String moreFound10000 = res.getString(R.string.more_10000_works_found);

        // replaceAll treats count10000 as a regular expression. Where the formatted text contains
        // it, it is swapped for the more-than phrase.
        found = (found + searchContext.toLowerCase()).replaceAll(count10000, moreFound10000);
        headerItem.foundCount.get().setText(found);
    }

    /**
     * True only when the arguments exist and hold the sale-screen flag set to true; missing
     * arguments or a missing flag count as false.
     */
    private boolean isSaleScreen(){
        return !(fragment.getArguments() == null || !fragment.getArguments().getBoolean(WorksFragment.Companion.getIS_SALE_SCREEN(), false));
    }

}
