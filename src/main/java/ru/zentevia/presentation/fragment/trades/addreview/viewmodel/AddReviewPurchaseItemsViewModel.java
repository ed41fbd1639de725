/*
 * Links a review router and the purchase-items view so that their callbacks lead back into this
 * view model, and turns attached image URLs into grid items. The constructor casts the router to
 * AddReviewRouter and the view to AddReviewPurchaseItemsView, so any other implementation fails
 * with ClassCastException. buildItems appends an add-photo tile only while the image items and the
 * view's photo count together stay below five.
 */
package ru.zentevia.presentation.fragment.trades.addreview.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.core.networking.entities.mosaic.UrlAttachedItem;
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhotoItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView;

import unnamed.AddReviewItemsView;
import unnamed.AddReviewPhotoCallback;
import unnamed.AddReviewPurchaseItemsAction;
import unnamed.ConstantSupplier;
import unnamed.ReviewModelRef;
import unnamed.ReviewRouterProvider;

/**
 * View model for the "add review → items" screen. Bridges the
 * {@link AddReviewRouter} and the {@link AddReviewPurchaseItemsView}
 * and builds the photo grid items.
 */
public final class AddReviewPurchaseItemsViewModel {

    public final AddReviewItemsView view;
    public final ReviewRouterProvider router;
    public final ReviewModelRef callbacks;

    public AddReviewPurchaseItemsViewModel(
            AddReviewItemsView view,
            ReviewRouterProvider router,
            ReviewModelRef callbacks
    ) {
        super();
        this.view = view;
        this.router = router;
        this.callbacks = callbacks;

        // The same two callback classes are reused with different integer arguments. The
        // AddReviewPurchaseItemsAction built with 0 is kept for the add-photo tile in buildItems.
        AddReviewPhotoCallback resultCallback = new AddReviewPhotoCallback(this, 0);
        ((AddReviewRouter) router).resultCallback = resultCallback;
        AddReviewPhotoCallback removeLambda = new AddReviewPhotoCallback(this, 1);
        ((AddReviewPurchaseItemsView) view).onDataChanged = removeLambda;
        AddReviewPurchaseItemsAction actionLambda = new AddReviewPurchaseItemsAction(this, 1);
        ((AddReviewPurchaseItemsView) view).onPhotoAdd = actionLambda;
        AddReviewPurchaseItemsAction actionLambda2 = new AddReviewPurchaseItemsAction(this, 2);
        ((AddReviewPurchaseItemsView) view).onPhotoRemove = actionLambda2;
    }

    public final ArrayList buildItems(List urls) {
        // collectionSizeOrDefault presizes the list to the input's size when it is a Collection,
        // and to 10 otherwise.
        ArrayList attached = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            ConstantSupplier removeCallback = new ConstantSupplier(8);
            ConstantSupplier actionCallback = new ConstantSupplier(7);
            UrlAttachedItem urlItem = (UrlAttachedItem) iterator.next();
            String url = urlItem.getUrl();
            String fileStringId = urlItem.getImageParams().getFileStringId();
            // A missing file id becomes an empty string, so ReviewImageUriItem never gets null
            // here.
            if (fileStringId == null) {
                fileStringId = "";
            }
            attached.add(new ReviewImageUriItem(url, fileStringId, actionCallback, removeCallback));
        }
        ArrayList items = new ArrayList(attached);
        // The count is taken for whatever position the provider returns at call time, so the same
        // URLs can give a different list at another position.
        int photoCount = ((AddReviewPurchaseItemsView) view).countPhotos(
                ((Number) ((AddReviewPurchaseItemsView) view).currentPositionProvider.invoke()).intValue());
        // Example: 3 URLs plus 2 counted photos make 5, so only the 3 image items are returned.
        // With 1 counted photo the sum is 4, the add tile is appended, and the list has 4 entries.
        if (items.size() + photoCount >= 5) return items;
        AddReviewPurchaseItemsAction addClick = new AddReviewPurchaseItemsAction(this, 0);
        items.add(new ReviewAddPhotoItem(addClick));
        return items;
    }
}
