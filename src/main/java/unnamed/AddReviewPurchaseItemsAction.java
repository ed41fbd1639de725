/*
 * Runs one follow-up step on the review screen, chosen by an integer mode, using the router,
 * callbacks and view of the shared view model. Mode 1 asks the model to complete without a review
 * and hands it two new instances of this class, built with modes 6 and 7. When the model later
 * invokes them, mode 6 hides progress and leaves two screens, while mode 7 falls to the default
 * branch and only hides progress.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel;
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseItemsViewModel;

public final class AddReviewPurchaseItemsAction implements Function0 {
    public final int mode;
    public final AddReviewPurchaseItemsViewModel viewModel;

    public AddReviewPurchaseItemsAction(AddReviewPurchaseItemsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((AddReviewRouter) viewModel.router).goBack();
                // Mode 0 returns here directly. Every other branch breaks and returns the same
                // Unit value at the end.
                return Unit.INSTANCE;
            case 1:
                // Modes 6 and 7 handle the success and failure of the submission
                ((AddReviewModel) this.viewModel.callbacks).completeWithoutReview(new AddReviewPurchaseItemsAction(this.viewModel, 6),
                        new AddReviewPurchaseItemsAction(this.viewModel, 7));
                break;
            // Takes the same single step back as mode 0.
            case 2:
                ((AddReviewRouter) this.viewModel.router).goBack();
                break;
            // Mode 6 does the same thing: progress is hidden before the router pops two screens.
            case 3:
                ((AddReviewPurchaseItemsView) this.viewModel.view).setProgressVisible(false);
                ((AddReviewRouter) this.viewModel.router).goBackTwice();
                break;
            // Modes 4 and 5 and any unlisted mode, including 7, only hide the progress indicator.
            case 4:
                ((AddReviewPurchaseItemsView) this.viewModel.view).setProgressVisible(false);
                break;
            case 5:
                ((AddReviewPurchaseItemsView) this.viewModel.view).setProgressVisible(false);
                break;
            case 6:
                ((AddReviewPurchaseItemsView) this.viewModel.view).setProgressVisible(false);
                ((AddReviewRouter) this.viewModel.router).goBackTwice();
                break;
            default:
                ((AddReviewPurchaseItemsView) this.viewModel.view).setProgressVisible(false);
                break;
        }

        return Unit.INSTANCE;
    }
}
