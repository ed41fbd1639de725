/*
 * One click listener class for an AddReviewPurchaseItemsView, with kind choosing the action. Kind
 * 0 runs the photo-add callback, kind 1 reports the review purchase and the adapter's item list
 * through onDataChanged, and any other kind copies the current page's rating to every review item,
 * pushes the list into the pager adapter, sets each pager child's RatingBar and shows a toast. The
 * view's fields are read at click time, so the listener sees their latest values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.core.view.ViewGroupKt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;

import ru.zentevia.R;
import ru.zentevia.core.logger.Logger;
import ru.zentevia.presentation.fragment.trades.addreview.view.ItemPurchaseCardAdapter;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItems;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.ReviewPurchase;

import timber.log.Timber;

public final class ReviewItemsClickListener implements View.OnClickListener {
    public final int kind;
    public final AddReviewPurchaseItemsView view;

    public ReviewItemsClickListener(AddReviewPurchaseItemsView addReviewPurchaseItemsView, int i) {
        this.kind = i;
        this.view = addReviewPurchaseItemsView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AddReviewPurchaseItemsView addReviewPurchaseItemsView = this.view;
        switch (i) {
            case 0:
                addReviewPurchaseItemsView.onPhotoAdd.invoke();
                break;
            case 1:
                Function2 onDataChanged = addReviewPurchaseItemsView.onDataChanged;
                ReviewPurchase reviewPurchase = addReviewPurchaseItemsView.reviewPurchase;
                // A missing reviewPurchase is replaced by a new ReviewPurchase for this call only;
                // it is not stored back on the view.
                if (reviewPurchase == null) {
                    reviewPurchase = new ReviewPurchase();
                }
                ItemPurchaseCardAdapter adapter = addReviewPurchaseItemsView.adapter;

                ArrayList arrayList;
                // With no adapter the list is null and the getClass() check below throws
                // NullPointerException, so kind 1 needs the adapter set.
                if (adapter != null) {
                    arrayList = adapter.items;
                } else {
                    arrayList = null;
                }
                arrayList.getClass();
                onDataChanged.invoke(reviewPurchase, arrayList);
                break;
            default:
                kotlin.Lazy lazy = addReviewPurchaseItemsView.logger;
                ArrayList items = addReviewPurchaseItemsView.reviewItems;
                ViewPager viewPager = addReviewPurchaseItemsView.binding.viewPager;

                // Apply the current page's rating to every item
                Iterator iterator = items.iterator();
                // The source rating is re-read from items on each pass; the current page's item
                // keeps its own value and every other item gets it. currentPage must be a valid
                // index, and an empty list skips the loop but fails at the get below.
                while (iterator.hasNext()) {
                    ((ReviewItems) iterator.next()).rating = ((ReviewItems) items.get(addReviewPurchaseItemsView.currentPage)).rating;
                }
                // The pager adapter must be an ItemPurchaseCardAdapter: a null adapter fails at
                // getClass and any other type at the cast.
                PagerAdapter pagerAdapter = viewPager.getAdapter();
                pagerAdapter.getClass();
                ItemPurchaseCardAdapter itemPurchaseCardAdapter = (ItemPurchaseCardAdapter) pagerAdapter;
                items.getClass();
                ArrayList adapterItems = itemPurchaseCardAdapter.items;
                // The adapter's list is emptied and refilled with the review items, then
                // notifyDataSetChanged tells the pager its data changed.
                adapterItems.clear();
                adapterItems.addAll(items);
                itemPurchaseCardAdapter.notifyDataSetChanged();
                viewPager.getClass();
                // Read after the copy loop, so it equals the value now held by every item.
                float rating = ((ReviewItems) items.get(addReviewPurchaseItemsView.currentPage)).rating;
                try {
                    // Keeps the checked exceptions below catchable
                    if (false) {
                        throw (NoSuchFieldException) null;
                    }
                    if (false) {
                        throw (IllegalAccessException) null;
                    }
                    // Every pager child must contain a RatingBar with id review_item_rating (ItemPurchaseCardAdapter's page).
                    Iterator children = ViewGroupKt.getChildren(viewPager).iterator();
                    while (true) {
                        if (!children.hasNext()) {
                            break;
                        }
                        ((RatingBar) ((View) children.next()).findViewById(R.id.review_item_rating)).setRating(rating);
                    }
                } catch (NoSuchFieldException e) {
                    ((Logger) lazy.getValue()).getClass();
                    // Each catch resolves and null-checks the lazy Logger, then Timber logs the
                    // exception under the tag AddReviewPurchaseItemsView.
                    Timber.Forest forest = Timber.Forest;
                    forest.tag("AddReviewPurchaseItemsView");
                    forest.e(e);
                } catch (IllegalArgumentException e2) {
                    ((Logger) lazy.getValue()).getClass();
                    Timber.Forest forest2 = Timber.Forest;
                    forest2.tag("AddReviewPurchaseItemsView");
                    forest2.e(e2);
                } catch (IllegalAccessException e3) {
                    ((Logger) lazy.getValue()).getClass();
                    Timber.Forest forest3 = Timber.Forest;
                    forest3.tag("AddReviewPurchaseItemsView");
                    forest3.e(e3);
                }
                // The toast is shown after the try, so it also appears when one of the caught
                // exceptions was logged.
                Context context = addReviewPurchaseItemsView.context;
                Toast.makeText(context, context.getString(2131951679), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
