/*
 * No-argument callback for JournalFavoriteFragment whose mode picks the result: the host activity,
 * the fragment itself, or ending the remove handler's selection.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.favorites.journal.JournalFavoriteFragment;
import ru.zentevia.presentation.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler;

public final class JournalFavoriteAction implements Function0 {
    public final int mode;
    public final JournalFavoriteFragment fragment;

    @Override
    public final Object invoke() {
        JournalFavoriteFragment.Companion companion;
        switch (this.mode) {
            case 0:
                // Fragment.getActivity returns null while the fragment is detached, so callers of
                // mode 0 must allow for null.
                return this.fragment.getActivity();
            case 1:
                companion = JournalFavoriteFragment.Companion;
                JournalFavoriteFragment current = this.fragment;
                return current;
            // Mode 2 and every higher mode behave the same way: finishSelection runs only if a
            // removeHandler is set, and Unit is returned either way.
            case 2: {
                companion = JournalFavoriteFragment.Companion;
                ObjectFavoriteRemoveHandler removeHandler = this.fragment.removeHandler;
                if (removeHandler != null) {
                    removeHandler.finishSelection();
                }
                return Unit.INSTANCE;
            }
            default: {
                companion = JournalFavoriteFragment.Companion;
                JournalFavoriteFragment owner = this.fragment;
                ObjectFavoriteRemoveHandler handler = owner.removeHandler;
                if (handler != null) {
                    handler.finishSelection();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public JournalFavoriteAction(JournalFavoriteFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
