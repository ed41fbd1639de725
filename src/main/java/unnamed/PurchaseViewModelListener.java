package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel;
import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseViewModel;

/**
 * Written from its caller AddReviewPurchaseViewModel, the purchase-flow mirror of AddReviewAction:
 * 2 and 4 open the photo picker, 3 finishes the deal without a review (6 on success hides the
 * progress and goes back, 7 on error only hides it).
 */
public final class PurchaseViewModelListener implements Function0<Unit> {
    public final AddReviewPurchaseViewModel viewModel;
    public final int action;

    public PurchaseViewModelListener(AddReviewPurchaseViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
            case 2:
            case 4:
                ((AddReviewRouter) viewModel.router).pickPhotos();
                break;
            case 3:
                ((AddReviewModel) viewModel.callbacks).completeWithoutReview(
                        new PurchaseViewModelListener(viewModel, 6), new PurchaseViewModelListener(viewModel, 7));
                break;
            case 6:
                viewModel.view.setEnabled(false);
                ((AddReviewRouter) viewModel.router).goBack();
                break;
            default:
                viewModel.view.setEnabled(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
