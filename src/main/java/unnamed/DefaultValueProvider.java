/*
 * Returns a fixed value chosen by variant. Variant 2 gives a test-tag string, 8 gives a fresh
 * empty ArrayList, 3 to 7 and 9 to 22 give Unit, and every other variant gives null. No other
 * state is held, so each instance always returns the same kind of value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;


import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment;
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter;
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment;
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags;
import ru.zentevia.presentation.fragment.newmain.dialog.EnterEmailCodeView;
import ru.zentevia.presentation.view.ErrorView;

public final class DefaultValueProvider
    implements Function0 {
    /**
     * The only state. It selects the branch on every invoke.
     */
    public final int variant;

    /**
     * The fragment is not stored. This constructor always sets variant 10, so invoke returns Unit.
     */
    public DefaultValueProvider(FavoriteFragment fragment) {
        this.variant = 10;
    }

    /**
     * Any int is accepted. Values outside 2 to 22 reach the null-returning default.
     */
    public DefaultValueProvider(int i2) {
        this.variant = i2;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        Method method;
        switch (this.variant) {
            case 2:
                return "DEFAULT_TEST_TAG";
            case 3:
                // Reading the companion does not affect the returned Unit.
                FavoriteCollectionsFragment.Companion companion = FavoriteCollectionsFragment.Companion;
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                // A new list on each call, so two callers never share one instance.
                return new ArrayList<>();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            // Variants 11 to 15 share a single Unit return.
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // As with variant 3, the companion read does not change the result.
                FeedbackFragment.Companion companion2 = FeedbackFragment.Companion;
                return Unit.INSTANCE;
            // Cases 0, 1, 23-28 and the old default moved to DefaultValueProviderLibInternals.
            default:
                return null;
        }
    }
}
