/*
 * Callback for the favorite works screen: kind 0 refreshes the host activity's options menu, and
 * every other kind calls the fragment's cancelRemoval.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment;

public final class WorkFavoriteActions implements Function0 {
    public final int kind;
    public final WorkFavoriteFragment fragment;

    public WorkFavoriteActions(WorkFavoriteFragment workFavoriteFragment, int i) {
        this.kind = i;
        this.fragment = workFavoriteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.fragment.activity;
                // Throws NullPointerException when the fragment holds no activity, before
                // invalidateOptionsMenu runs.
                appCompatActivity.getClass();
                appCompatActivity.invalidateOptionsMenu();
                break;
            case 1:
                WorkFavoriteFragment.Companion companion = WorkFavoriteFragment.INSTANCE;
                this.fragment.cancelRemoval();
                break;
            // Kind 1 and every other value, negatives included, reach cancelRemoval, so a new kind
            // needs its own case before default.
            default:
                WorkFavoriteFragment.Companion companion2 = WorkFavoriteFragment.INSTANCE;
                this.fragment.cancelRemoval();
                break;
        }
        return Unit.INSTANCE;
    }
}
