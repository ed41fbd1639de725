/*
 * Routes images that were picked or taken with the camera on the add-review screen to the router's
 * result callback. The kind value chooses the path. Kind 0 receives the list of Uris from a
 * picker. Any other kind receives an ActivityResult and reads the Uri the fragment stored earlier
 * in cameraUri. Both paths copy the Uris into a new ArrayList and invoke the router callback with
 * a flag: false for picked images and true for a camera capture. Nothing is sent when the router
 * is null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.trades.addreview.router.AddReviewRouter;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale.AddReviewSaleFragment;

public final class AddReviewSaleResultHandler implements ResultCallback6 {
    public final int kind;
    public final AddReviewSaleFragment fragment;

    public AddReviewSaleResultHandler(AddReviewSaleFragment addReviewSaleFragment, int i) {
        this.kind = i;
        this.fragment = addReviewSaleFragment;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.kind;
        AddReviewSaleFragment addReviewSaleFragment = this.fragment;
        switch (i) {
            case 0: {
                List pickedUris = (List) obj;
                AddReviewSaleFragment.Companion companion = AddReviewSaleFragment.Companion;
                // An empty pick sends nothing to the router, so the callback never receives an
                // empty list from this path.
                if (!pickedUris.isEmpty()) {
                    Context context = addReviewSaleFragment.requireContext();
                    ArrayList items = new ArrayList(pickedUris); // the router takes the picked Uris themselves
                    AddReviewRouter addReviewRouter = addReviewSaleFragment.router;
                    if (addReviewRouter != null) {
                        addReviewRouter.resultCallback.invoke(items, Boolean.FALSE);
                    }
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                AddReviewSaleFragment.Companion companion2 = AddReviewSaleFragment.Companion;
                // -1 is Activity.RESULT_OK. A cancelled or failed camera result leaves cameraUri
                // untouched.
                if (result.getResultCode() == -1) {
                    Uri cameraUri = addReviewSaleFragment.cameraUri;
                    if (cameraUri != null) {
                        // Uri.EMPTY is treated the same as null, so nothing is sent for it.
                        if (cameraUri.equals(Uri.EMPTY)) {
                            cameraUri = null;
                        }
                        if (cameraUri != null) {
                            List cameraUris = CollectionsKt.listOf(cameraUri);
                            Context context2 = addReviewSaleFragment.requireContext();
                            ArrayList items2 = new ArrayList(cameraUris);
                            AddReviewRouter addReviewRouter2 = addReviewSaleFragment.router;
                            if (addReviewRouter2 != null) {
                                addReviewRouter2.resultCallback.invoke(items2, Boolean.TRUE);
                            }
                            // cameraUri is cleared after the capture is handed on, even when the
                            // router is null. A later OK result without a new capture therefore
                            // sends nothing.
                            addReviewSaleFragment.cameraUri = null;
                        }
                    }
                }
                return;
            }
        }
    }
}
