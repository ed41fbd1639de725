/*
 * No-argument actions for a look page view: kind 0 asks the hosting activity to rebuild its
 * options menu, and any other kind scrolls the list back to the first item.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageView;

public final class LookPageActions implements NoArgFunction {
    public final int kind;
    public final LookPageView view;

    public LookPageActions(LookPageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LookPageView view = this.view;
        switch (kind) {
            case 0:
                {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // and the cast below throws unless the host is MainActivity.
                    FragmentActivity activity = view.fragment.requireActivity();
                    activity.getClass();
                    ((MainActivity) activity).invalidateOptionsMenu();
                    return Unit.INSTANCE;
                }
            default:
                view.binding.recyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
        }
    }
}
