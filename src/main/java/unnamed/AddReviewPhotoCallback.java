/*
 * Holds two-argument callbacks that drive the photo upload and review submission of an
 * AddReviewPurchaseItemsViewModel, and classId picks the branch. Id 0 takes picked photo URIs and
 * a flag, trims them to the free photo slots of the item at the current position, and then either
 * refreshes the item photos or shows progress and hands the URIs to the AddReviewModel for upload.
 * Any other id takes a ReviewPurchase and its item list, shows progress, converts them into
 * request models and sends the review through the same model.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.presentation.fragment.trades.addreview.contract.AddReviewContract;
import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotoItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ImageReview;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ItemReview;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItems;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.ReviewPurchase;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseItemsViewModel;

public final class AddReviewPhotoCallback implements Function2 {
    public final int classId;
    public final AddReviewPurchaseItemsViewModel viewModel;

    public AddReviewPhotoCallback(AddReviewPurchaseItemsViewModel addReviewPurchaseItemsViewModel, int i) {
        this.classId = i;
        this.viewModel = addReviewPurchaseItemsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                List photoUris = (List) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                AddReviewPurchaseItemsViewModel addReviewPurchaseItemsViewModel = this.viewModel;
                // The view model's view and callbacks are cast to AddReviewPurchaseItemsView and
                // AddReviewModel; a different implementation fails with ClassCastException.
                AddReviewPurchaseItemsView view = (AddReviewPurchaseItemsView) addReviewPurchaseItemsViewModel.view;
                // keep only as many photos as there are free slots (5 at most)
                List photosToAdd = CollectionsKt.take(photoUris, 5 - view.countPhotos(((Number) view.currentPositionProvider.invoke()).intValue()));
                // Example: with 3 photos already on the current item and 4 picked, 5 - 3 = 2, so
                // two are kept. With 5 already there, take(0) gives an empty list and this branch
                // only refreshes the photos. Kotlin's take throws on a negative count, so
                // countPhotos must never exceed 5.
                if (photosToAdd.isEmpty()) {
                    ((AddReviewPurchaseItemsView) addReviewPurchaseItemsViewModel.view).setItemPhotos(addReviewPurchaseItemsViewModel.buildItems(EmptyList.INSTANCE));
                } else {
                    ((AddReviewPurchaseItemsView) addReviewPurchaseItemsViewModel.view).setProgressVisible(true);
                    // The upload receives the trimmed list, the flag from obj2, and two callbacks
                    // built on the same view model with id 5.
                    ReviewModelRef callback = addReviewPurchaseItemsViewModel.callbacks;
                    ((AddReviewModel) callback).uploadImageUris(photosToAdd, booleanValue, (kotlin.jvm.functions.Function1) new CaseCallback(addReviewPurchaseItemsViewModel, 5), new AddReviewPurchaseItemsAction(addReviewPurchaseItemsViewModel, 5));
                }
                return Unit.INSTANCE;
            default:
                ReviewPurchase review = (ReviewPurchase) obj;
                List reviewItems = (List) obj2;
                ((AddReviewPurchaseItemsView) this.viewModel.view).setProgressVisible(true);
                // Progress is shown before the request is built. The sendReview call below gets
                // the comment, rating, photo file ids, item reviews, and two actions on this view
                // model with ids 3 and 4.
                ReviewModelRef callback2 = this.viewModel.callbacks;
                String str = review.getComment();
                int i = review.getRating();
                Iterable<ReviewItems> iterable = reviewItems;
                ArrayList arrayList2 = new ArrayList();
                // One ItemReview is added for each ReviewItems entry, in list order, so the item
                // list sent matches the input length.
                for (ReviewItems items : iterable) {
                    ItemReview itemReview = new ItemReview();
                    ArrayList arrayList3 = new ArrayList();
                    for (ReviewPhotoItem reviewPhotoItem : items.photos) {
                        if (reviewPhotoItem instanceof ReviewImageUriItem) {
                            arrayList3.add(new ImageReview());
                        }
                    }
                    arrayList2.add(itemReview);
                }
                Iterable imageFileIds = review.getPhotos();
                // collectionSizeOrDefault sizes the list to the photo count when getPhotos returns
                // a Collection, and to 10 otherwise.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageFileIds, 10));
                Iterator it = imageFileIds.iterator();
                while (it.hasNext()) {
                    // Each photo id string becomes an ImageFileId in the same order; a non-String
                    // element fails the cast.
                    arrayList4.add(new AddReviewContract.Model.ImageFileId((String) it.next()));
                }
                ((AddReviewModel) callback2).sendReview(str, i, arrayList4, arrayList2, new AddReviewPurchaseItemsAction(this.viewModel, 3), new AddReviewPurchaseItemsAction(this.viewModel, 4));
                return Unit.INSTANCE;
        }
    }
}
