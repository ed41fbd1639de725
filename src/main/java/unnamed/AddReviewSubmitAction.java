/*
 * Handles the submit step of a review form as a five-argument callback, with the mode choosing
 * which owner it serves. Mode 0 treats the owner as a purchase review view model. It either sends
 * the review at once or, when the second-step flag is set, opens a follow-up fragment that carries
 * the purchase and the entered review. Every other mode treats the owner as a sale review view
 * model and always sends at once. Sending wraps each file path in an ImageFileId and passes the
 * list to AddReviewModel.sendReview along with listeners bound back to the owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.trades.addreview.contract.AddReviewContract;
import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseSecondStepFragment;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.ReviewPurchase;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseViewModel;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewSaleViewModel;

/**
 * Both fields are fixed at construction, and owner must be the type the mode casts it to, or
 * invoke fails with ClassCastException.
 */
public final class AddReviewSubmitAction implements PaymentCallback {
    public final int mode;
    public final Object owner;


    /**
     * Arguments arrive untyped: the text, an Integer rating, a list of file path strings, an
     * EntityPurchase and a Boolean flag. A null rating or flag fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object textArg, Object ratingArg, Object filesArg, Object purchaseArg, Object secondStepArg) {
        Object next;
        switch (this.mode) {
            case 0:
                AddReviewPurchaseViewModel vm = (AddReviewPurchaseViewModel) this.owner;
                String comment = (String) textArg;
                int quality = (Integer) ratingArg;
                List files = (List) filesArg;
                EntityPurchase purchase = (EntityPurchase) purchaseArg;
                boolean isNeedSecondStep = ((Boolean) secondStepArg);

                // Dereferencing comment and files makes a null in either fail here, before any
                // view or model state changes.
                comment.getClass();
                files.getClass();

                if (!isNeedSecondStep) {
                    vm.view.setEnabled(true);
                    ReviewModelRef model = vm.callbacks;
                    // collectionSizeOrDefault returns the list size as the initial capacity, so
                    // three paths give a list sized for three ImageFileId entries.
                    ArrayList fileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                    Iterator iterator = files.iterator();
                    while (iterator.hasNext()) {
                        next = iterator.next();
                        String file = (String) next;
                        Object fileId = new AddReviewContract.Model.ImageFileId(file);
                        fileIds.add(fileId);
                    }
                    // Two listeners on the same view model, with modes 5 and 6, are passed to
                    // sendReview after the file ids and a null argument.
                    PurchaseViewModelListener success = new PurchaseViewModelListener(vm, 5);
                    PurchaseViewModelListener error = new PurchaseViewModelListener(vm, 6);
                    AddReviewModel addModel = (AddReviewModel) model;
                    addModel.sendReview(comment, quality, fileIds, null, success, error);
                } else {
                    // The rating, text and raw file paths are bundled into ReviewPurchase, and on
                    // this path the paths are not turned into ids.
                    ReviewPurchase reviewPurchase = new ReviewPurchase(quality, comment, files);
                    purchase.getClass();

                    NavigationEvent.INSTANCE.getClass();
                    AddReviewPurchaseSecondStepFragment secondStepFragment = new AddReviewPurchaseSecondStepFragment();
                    secondStepFragment.setPurchase(purchase);
                    secondStepFragment.setReviewPurchase(reviewPurchase);

                    // navigateTo gets the fragment only after both setters have run, so the
                    // fragment always carries the purchase and the review.
                    NavigationEvent.navigateTo(secondStepFragment);
                }
                return Unit.INSTANCE;
            default:
                AddReviewSaleViewModel saleVm = (AddReviewSaleViewModel) this.owner;
                String saleComment = (String) textArg;
                int saleQuality = (Integer) ratingArg;
                Iterable saleFiles = (List) filesArg;
                EntityPurchase salePurchase = (EntityPurchase) purchaseArg;
                Boolean secondStep = (Boolean) secondStepArg;

                saleComment.getClass();
                saleFiles.getClass();

                // The sale branch has no second-step path and reaches sendReview whatever the flag
                // holds.
                saleVm.view.setEnabled(true);

                ReviewModelRef saleModelRef = saleVm.callbacks;
                ArrayList saleFileIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(saleFiles, 10));
                Iterator saleIterator = saleFiles.iterator();
                while (saleIterator.hasNext()) {
                    next = saleIterator.next();
                    String saleFile = (String) next;
                    AddReviewContract.Model.ImageFileId saleFileId = new AddReviewContract.Model.ImageFileId(saleFile);
                    saleFileIds.add(saleFileId);
                }
                // Mirrors the purchase send, but its listeners are AddReviewAction instances with
                // modes 0 and 1.
                AddReviewAction onSuccess = new AddReviewAction(saleVm, 0);
                AddReviewAction onError = new AddReviewAction(saleVm, 1);
                AddReviewModel saleModel = (AddReviewModel) saleModelRef;
                saleModel.sendReview(saleComment, saleQuality, saleFileIds, null, onSuccess, onError);
                return Unit.INSTANCE;
        }
    }

    public AddReviewSubmitAction(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
