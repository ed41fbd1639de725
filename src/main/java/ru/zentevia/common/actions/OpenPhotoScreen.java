/*
 * Opens a photo from the url argument in PhotoViewerActivity, started from MainActivity. First, if
 * the activity is at least resumed and its fragment launcher holds a single fragment in the back
 * stack, the launcher pops to the collage. With no String url, or a router Context that is not a
 * MainActivity, nothing happens.
 */
package ru.zentevia.common.actions;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.presentation.fragment.main.FragmentLauncher;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenPhotoScreen
implements ConfigApplier {
    public final ActionSource router;

    public OpenPhotoScreen(ActionSource router) {
        this.router = router;
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        Context context = ((CommonRouterImpl)this.router).context;
        Object urlObj = args.get("url");
        String url = urlObj instanceof String ? (String)urlObj : null;
        if (url != null) {
            Intent intent = new Intent(context, PhotoViewerActivity.class);
            // The extra is an ArrayList holding just the one url, so putExtra stores a
            // serializable list.
            intent.putExtra("pictures", new ArrayList<String>(CollectionsKt.listOf(url)));
            MainActivity activity = context instanceof MainActivity ? (MainActivity)context : null;
            if (activity != null && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                FragmentLauncher launcher = activity.fragmentLauncher;
                if (launcher != null && launcher.isSingleFragmentInBackStack()) {
                    // The launcher field is read again before use, and a null at that point skips
                    // the pop.
                    FragmentLauncher currentLauncher = activity.fragmentLauncher;
                    if (currentLauncher != null) {
                        currentLauncher.popToCollage();
                    }
                }
            }
            if (activity != null) {
                activity.startActivity(intent);
            }
        }
    }
}
