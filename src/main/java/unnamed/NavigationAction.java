/*
 * Runs a no-argument action tied to a view, chosen by the integer fixed at construction, and
 * returns Unit. Action 0 shows a new CatalogRubricsFragment through the view's MainActivity, and
 * any other value makes the view visible.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;
import ru.zentevia.presentation.fragment.works.handler.WorksUiHandler;

public final class NavigationAction implements Function0 {
    public final int actionId;
    public final View view;

    public NavigationAction(int i, View view) {
        this.actionId = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        View view = this.view;
        switch (i) {
            case 0:
                int code = WorksUiHandler.DEFAULT_CODE;
                Context context = view.getContext();
                // Only a context that is itself a MainActivity passes. Any other context,
                // including a wrapper around one, leaves the action doing nothing.
                MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                if (mainActivity != null) {
                    CatalogRubricsFragment.Companion.getClass();
                    mainActivity.showFragment(new CatalogRubricsFragment());
                }
                return Unit.INSTANCE;
            default:
                String str2 = YandexMapsFragment.cityIdKey;
                view.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
        }
    }
}
