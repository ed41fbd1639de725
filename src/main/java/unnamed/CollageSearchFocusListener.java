/*
 * Reacts to focus changes for a collage search fragment. Kind 0 only schedules a DispatchRunnable
 * for the fragment, while any other kind first swaps the view's background between the focused and
 * unfocused rounded drawables. In both cases the runnable is posted to the main looper, so it runs
 * on a later pass of the main message queue instead of inside the focus callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment;

public final class CollageSearchFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final CollageSearchFragment fragment;

    public CollageSearchFocusListener(CollageSearchFragment collageSearchFragment, int i) {
        this.kind = i;
        this.fragment = collageSearchFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                CollageSearchFragment.Companion companion = CollageSearchFragment.Companion;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this.fragment, 4));
                return;
            default:
                CollageSearchFragment.Companion companion2 = CollageSearchFragment.Companion;
                // A null view or a view without a context skips only the background change; the
                // runnable is still posted.
                if (view != null) {
                    Context context = view.getContext();
                    if (context != null) {
                        view.setBackground(z ? context.getDrawable(R.drawable.bg_collage_search_rounded_spring_focus) : context.getDrawable(R.drawable.bg_collage_search_rounded_spring));
                    }
                }
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this.fragment, 4));
                return;
        }
    }
}
