/*
 * A no-argument action bound to an add-review view model and an action code; invoke runs that
 * code's branch and returns Unit. Codes 0 and 6 disable the view and go back through the router.
 * Codes 2 and 4 open the photo picker. Code 3 asks the model to complete without a review. Codes 1
 * and 5, and any other code including 7, only disable the view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel;
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewSaleViewModel;

public final class AddReviewAction implements Function0
{
    public final int action;
    public final AddReviewSaleViewModel viewModel;

    public AddReviewAction(final AddReviewSaleViewModel viewModel, final int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final AddReviewSaleViewModel viewModel = this.viewModel;
        switch (action) {
            default: {
                viewModel.view.setEnabled(false);
                break;
            }
            // Case 3 creates an action with code 6 as its success callback, so a successful
            // completion disables the view and navigates back.
            case 6: {
                viewModel.view.setEnabled(false);
                ((AddReviewRouter)viewModel.router).goBack();
                break;
            }
            case 5: {
                viewModel.view.setEnabled(false);
                break;
            }
            case 4: {
                ((AddReviewRouter)viewModel.router).pickPhotos();
                break;
            }
            case 3: {
                final ReviewModelRef callbacks = viewModel.callbacks;
                // Both callbacks reuse this class with the same view model; code 7 has no case of
                // its own, so an error falls to the default branch and only disables the view.
                final AddReviewAction onSuccess = new AddReviewAction(viewModel, 6);
                final AddReviewAction onError = new AddReviewAction(viewModel, 7);
                ((AddReviewModel)callbacks).completeWithoutReview(onSuccess, onError);
                break;
            }
            case 2: {
                ((AddReviewRouter)viewModel.router).pickPhotos();
                break;
            }
            case 1: {
                viewModel.view.setEnabled(false);
                break;
            }
            case 0: {
                viewModel.view.setEnabled(false);
                ((AddReviewRouter)viewModel.router).goBack();
                break;
            }
        }
        final Unit a = Unit.INSTANCE;
        return a;
    }
}
