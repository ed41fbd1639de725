/*
 * Shows one image full screen by starting PhotoViewerActivity from the router's Context, with a
 * one-item picture list and position 0.
 */
package ru.zentevia.common.actions;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Map;

import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.presentation.activities.PhotoViewerActivity;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenImagePreview
implements ConfigApplier {
    public final ActionSource router;

    public OpenImagePreview(ActionSource router) {
        this.router = router;
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        ArrayList<String> urls = new ArrayList<String>();
        // String.valueOf turns a missing image_url into the text "null" rather than null, so the
        // list always holds exactly one entry.
        urls.add(String.valueOf(args.get("image_url")));
        Context context = ((CommonRouterImpl)this.router).context;
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        intent.putStringArrayListExtra("pictures", urls);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }
}
