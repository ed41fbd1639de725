/*
 * Installs composable content as an activity's content view, reusing an existing ComposeView when
 * there is one. Only when it creates a new ComposeView does it check the decor view for lifecycle,
 * ViewModel store and saved-state registry owners. For any that are missing it tags the activity
 * itself, so the view can find them once it is attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public abstract class PreviewSetup {
    /**
     * WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setPreviewContent(PreviewActivity previewActivity, ComposableLambdaImpl content) {
        ComposeView composeView;
        ViewGroup.LayoutParams layoutParams = WRAP_CONTENT_PARAMS;
        // Looks only at the first child of the content root. An empty root gives null, which fails
        // the instanceof test and leads to a new view being created.
        View childAt = ((ViewGroup) previewActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            // On reuse, the parent composition context is cleared before the new content is set,
            // the same as for a new view.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView newComposeView = new ComposeView(previewActivity, null, 0);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(content);
        View decorView = previewActivity.getWindow().getDecorView();
        // Owners are tagged before setContentView, because attaching the ComposeView is when it
        // looks them up. Owners that already exist are kept.
        if (ViewTreeTagLookup.findTaggedOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, previewActivity);
        }
        if (ViewTreeOwnerLookup.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, previewActivity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, previewActivity);
        }
        previewActivity.setContentView(newComposeView, layoutParams);
    }
}
