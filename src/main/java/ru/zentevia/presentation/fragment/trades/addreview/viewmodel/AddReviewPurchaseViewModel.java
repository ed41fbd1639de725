/*
 * Wires the purchase-flow review screen. The constructor gives the router a result callback and
 * hands the view three action objects built around this instance. loadItems parses "id uri"
 * strings into UrlAttachedItem objects, and buildItems turns these into grid items with an
 * optional add-photo tile. The result reaches the view through setItems. The router must be an
 * AddReviewRouter, or the cast fails.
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

import unnamed.AddReviewSubmitAction;
import unnamed.ConstantSupplier;
import unnamed.DispatchingBinaryLambda;
import unnamed.ListController;
import unnamed.PurchaseViewModelListener;
import unnamed.ReviewModelRef;
import unnamed.ReviewRouterProvider;

/**
 * Mirror of {@link AddReviewSaleViewModel} for the purchase flow.
 */
public final class AddReviewPurchaseViewModel {

    public final ListController view;
    public final ReviewRouterProvider router;
    public final ReviewModelRef callbacks;

    public AddReviewPurchaseViewModel(
            ListController view,
            ReviewRouterProvider router,
            ReviewModelRef callbacks
    ) {
        super();
        this.view = view;
        this.router = router;
        this.callbacks = callbacks;

        DispatchingBinaryLambda resultCallback = new DispatchingBinaryLambda(this, 1);
        ((AddReviewRouter) router).resultCallback = resultCallback;
        AddReviewSubmitAction actionLambda = new AddReviewSubmitAction(this, 0);
        // On AddReviewSaleView these three calls fill photoActionListener, cancelListener and
        // reviewListener in that order, and they replace the defaults that class sets.
        view.setAdapter(actionLambda);
        PurchaseViewModelListener actionLambda2 = new PurchaseViewModelListener(this, 3);
        view.addListener(actionLambda2);
        PurchaseViewModelListener actionLambda3 = new PurchaseViewModelListener(this, 4);
        view.removeListener(actionLambda3);
    }

    public final ArrayList buildItems(List urls) {
        ArrayList attached = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            UrlAttachedItem urlItem = (UrlAttachedItem) iterator.next();

            ConstantSupplier removeCallback = new ConstantSupplier(12);

            ConstantSupplier actionCallback = new ConstantSupplier(11);

            String url = urlItem.getUrl();
            // getFileStringId may return null, which is turned into an empty string before the
            // item is built.
            String fileStringId = urlItem.getImageParams().getFileStringId();
            if (fileStringId == null) {
                fileStringId = "";
            }
            attached.add(new ReviewImageUriItem(url, fileStringId, actionCallback, removeCallback));
        }
        ArrayList items = new ArrayList(attached);
        // The count comes from view.getCount, which on AddReviewSaleView counts its stored
        // ReviewImageUriItem entries. Example: 4 URLs plus 1 counted photo reach 5, so no add tile
        // is added. With 2 URLs plus 1 the total is 3, and the tile built from
        // PurchaseViewModelListener(this, 2) is appended.
        int photoCount = view.getCount();
        if (items.size() + photoCount >= 5) return items;
        PurchaseViewModelListener addClick = new PurchaseViewModelListener(this, 2);
        items.add(new ReviewAddPhotoItem(addClick));
        return items;
    }

    public final void loadItems(List urlStrings) {
        // Calling getClass throws NullPointerException at once if the list is null.
        urlStrings.getClass();
        ArrayList attached = new ArrayList(CollectionsKt.collectionSizeOrDefault(urlStrings, 10));
        Iterator iterator = urlStrings.iterator();
        while (iterator.hasNext()) {
            String serialized = (String) iterator.next();
            // File id is encoded as a prefix token ending at the first space.
            int spaceIndex = StringsKt.indexOf(serialized, ' ', 0, false);
            String rawId = serialized.subSequence(0, spaceIndex).toString();
            String id = StringsKt.trim(rawId).toString();
            String rawUri = StringsKt.replaceFirst(serialized, id, "", false);
            String uri = StringsKt.trim(rawUri).toString();

            UrlAttachedItem urlItem = new UrlAttachedItem(uri);
            ImageParams imageParams = new ImageParams();
            Long parsedId = StringsKt.toLongOrNull(id);
            // An id that does not parse as a long, such as "abc", is stored as file id 0.
            imageParams.setFileId(parsedId != null ? parsedId.longValue() : 0L);
            urlItem.setImageParams(imageParams);
            attached.add(urlItem);
        }
        // The view receives the whole rebuilt list in one setItems call, after every string has
        // been parsed.
        ArrayList items = buildItems(attached);
        view.setItems(items);
    }
}
