/*
 * Sets up the sale-flow review screen in the same shape as the purchase view model. The
 * constructor gives the AddReviewRouter a result callback and hands the view three action objects,
 * each built with this instance and an integer. loadItems splits each picked string into a numeric
 * file id and a URI. buildItems converts the resulting UrlAttachedItem list into grid items, and
 * setItems passes them to the view. Any other router type makes the cast throw ClassCastException.
 */
package ru.zentevia.presentation.fragment.trades.addreview.viewmodel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.zentevia.core.networking.entities.mosaic.ImageParams;
import ru.zentevia.core.networking.entities.mosaic.UrlAttachedItem;
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhotoItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;

import unnamed.AddReviewAction;
import unnamed.AddReviewSubmitAction;
import unnamed.ConstantSupplier;
import unnamed.DispatchingBinaryLambda;
import unnamed.ListController;
import unnamed.ReviewModelRef;
import unnamed.ReviewRouterProvider;

/**
 * View model for the "add review" screen of the sale flow. Connects the
 * {@link AddReviewRouter} with the view's callbacks and builds the photo
 * items from the picked "fileId url" strings in {@link #loadItems(List)}.
 */
public final class AddReviewSaleViewModel {
    public final ListController view;
    public final ReviewRouterProvider router;
    public final ReviewModelRef callbacks;

    public AddReviewSaleViewModel(
            ListController view,
            ReviewRouterProvider router,
            ReviewModelRef callbacks
    ) {
        super();
        this.view = view;
        this.router = router;
        this.callbacks = callbacks;

        DispatchingBinaryLambda resultCallback = new DispatchingBinaryLambda(this, 2);
        ((AddReviewRouter) router).resultCallback = resultCallback;
        AddReviewSubmitAction actionLambda = new AddReviewSubmitAction(this, 1);
        // On AddReviewSaleView each of these calls stores a single callback, so a later call
        // overwrites the earlier one instead of adding another.
        view.setAdapter(actionLambda);
        AddReviewAction actionLambda2 = new AddReviewAction(this, 3);
        view.addListener(actionLambda2);
        AddReviewAction actionLambda3 = new AddReviewAction(this, 4);
        view.removeListener(actionLambda3);
    }

    public final ArrayList buildItems(List urls) {
        ArrayList attached = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            UrlAttachedItem urlItem = (UrlAttachedItem) iterator.next();

            ConstantSupplier removeCallback = new ConstantSupplier(15);
            ConstantSupplier actionCallback = new ConstantSupplier(14);
            String url = urlItem.getUrl();
            // A null file string id becomes an empty string before the image item is built.
            String fileStringId = urlItem.getImageParams().getFileStringId();
            if (fileStringId == null) {
                fileStringId = "";
            }
            attached.add(new ReviewImageUriItem(url, fileStringId, actionCallback, removeCallback));
        }
        ArrayList items = new ArrayList(attached);
        // Example: with 2 URLs and getCount returning 3, the total of 5 leaves out the add tile.
        // With 1 URL and 0 counted, the list holds the image item plus an add tile built from
        // AddReviewAction(this, 2).
        int photoCount = view.getCount();
        if (items.size() + photoCount >= 5) return items;
        AddReviewAction addClick = new AddReviewAction(this, 2);
        items.add(new ReviewAddPhotoItem(addClick));
        return items;
    }

    public final void loadItems(List urlStrings) {
        // Throws NullPointerException right away when the list is null.
        urlStrings.getClass();
        ArrayList attached = new ArrayList(CollectionsKt.collectionSizeOrDefault(urlStrings, 10));
        Iterator iterator = urlStrings.iterator();
        while (iterator.hasNext()) {
            String serialized = (String) iterator.next();
            int spaceIndex = StringsKt.indexOf(serialized, ' ', 0, false);
            String rawUri = serialized.subSequence(0, spaceIndex).toString();
            String fileIdToken = StringsKt.trim(rawUri).toString();
            String rawUri2 = StringsKt.replaceFirst(serialized, fileIdToken, "", false);
            String uri = StringsKt.trim(rawUri2).toString();
            UrlAttachedItem urlItem = new UrlAttachedItem(uri);
            ImageParams imageParams = new ImageParams();
            Long parsedId = StringsKt.toLongOrNull(fileIdToken);
            // A token that is not a valid long leaves the file id at 0.
            imageParams.setFileId(parsedId != null ? parsedId.longValue() : 0L);
            urlItem.setImageParams(imageParams);
            attached.add(urlItem);
        }
        // buildItems reads view.getCount at this moment, so the add-tile decision uses the view's
        // current photo count.
        ArrayList items = buildItems(attached);
        view.setItems(items);
    }
}
