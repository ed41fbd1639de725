/*
 * Forwards the results of two activity-result launchers of the review fragment to its router. Kind
 * 0 takes a list of picked Uris and any other kind takes a camera ActivityResult. Both branches
 * wrap the Uris in an ArrayList and invoke the router's resultCallback with a Boolean: FALSE for
 * picked media, TRUE for a camera capture. The camera branch reads the fragment's cameraUri field
 * and clears it after forwarding.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseFirstStepFragment;

public final class AddReviewResultCallback implements ResultCallback6 {
	public final int kind;
	public final AddReviewPurchaseFirstStepFragment fragment;

	public AddReviewResultCallback(AddReviewPurchaseFirstStepFragment addReviewPurchaseFirstStepFragment, int i) {
		this.kind = i;
		this.fragment = addReviewPurchaseFirstStepFragment;
	}

	@Override // unnamed.ResultCallback6
	public final void onResult(Object obj) {
		int i = this.kind;
		AddReviewPurchaseFirstStepFragment addReviewPurchaseFirstStepFragment = this.fragment;
		switch (i) {
			case 0:
				List uris = (List) obj;
				AddReviewPurchaseFirstStepFragment.Companion companion = AddReviewPurchaseFirstStepFragment.Companion;
				// An empty list forwards nothing and makes no router call.
				if (true ^ uris.isEmpty()) {
					Context requireContext = addReviewPurchaseFirstStepFragment.requireContext();
					ArrayList mediaModels = new ArrayList(uris); // the router takes the picked Uris themselves
					AddReviewRouter addReviewRouter = addReviewPurchaseFirstStepFragment.router;
					// With no router set, the result is dropped without any call.
					if (addReviewRouter != null) {
						addReviewRouter.resultCallback.invoke(mediaModels, Boolean.FALSE);
						return;
					}
					return;
				}
				return;
			default:
				ActivityResult activityResult = (ActivityResult) obj;
				AddReviewPurchaseFirstStepFragment.Companion companion2 = AddReviewPurchaseFirstStepFragment.Companion;
				// -1 is Activity.RESULT_OK, so a cancelled or failed capture returns without
				// reading or clearing cameraUri.
				if (activityResult.getResultCode() == -1) {
					Uri uri = addReviewPurchaseFirstStepFragment.cameraUri;
					if (uri != null) {
						// Uri.EMPTY is treated like null: nothing is forwarded and cameraUri is
						// left as it is.
						if (uri.equals(Uri.EMPTY)) {
							uri = null;
						}
						if (uri != null) {
							List cameraUris = CollectionsKt.listOf(uri);
							Context requireContext2 = addReviewPurchaseFirstStepFragment.requireContext();
							ArrayList mediaModels2 = new ArrayList(cameraUris);
							AddReviewRouter addReviewRouter2 = addReviewPurchaseFirstStepFragment.router;
							if (addReviewRouter2 != null) {
								addReviewRouter2.resultCallback.invoke(mediaModels2, Boolean.TRUE);
							}
							// Cleared even when the router is null, so a later OK result with no
							// new Uri forwards nothing.
							addReviewPurchaseFirstStepFragment.cameraUri = null;
							return;
						}
						return;
					}
					return;
				}
				return;
		}
	}
}
