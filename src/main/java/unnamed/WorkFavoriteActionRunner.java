/*
 * A zero-argument action whose kind, fixed at construction, selects one of three operations on the
 * handler. Kinds 0 and 1 forward to the primary and secondary actions of the fragment callback.
 * Any other kind opens a new CatalogRubricsFragment through the handler's activity. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment$onViewCreated$2;
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler;

public final class WorkFavoriteActionRunner implements Function0 {
    public final int kind;
    public final WorkFavoriteUiHandler handler;

    public WorkFavoriteActionRunner(WorkFavoriteUiHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        WorkFavoriteUiHandler handler = this.handler;
        switch (kind) {
            // fragmentCallback must be a WorkFavoriteFragment$onViewCreated$2, or the cast throws
            // ClassCastException.
            case 0:
                ((WorkFavoriteFragment$onViewCreated$2) handler.fragmentCallback).onPrimaryAction();
                return Unit.INSTANCE;
            case 1:
                ((WorkFavoriteFragment$onViewCreated$2) handler.fragmentCallback).onSecondaryAction();
                return Unit.INSTANCE;
            default:
                {
                    // handler.activity must be a MainActivity, or the cast throws. Each call shows
                    // a newly created CatalogRubricsFragment.
                    MainActivity mainActivity = (MainActivity) handler.activity;
                    CatalogRubricsFragment.Companion.getClass();
                    mainActivity.showFragment(new CatalogRubricsFragment());
                    return Unit.INSTANCE;
                }
        }
    }
}
