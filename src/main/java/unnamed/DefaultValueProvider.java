package unnamed;

import kotlin.jvm.functions.Function0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt;
import com.vk.id.group.subscription.xml.GroupSubscriptionSheet;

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

/**
 * Each variant returns a fixed value. Most give Unit, 2 gives a test tag string and 8 gives a new
 * empty list on every call.
 */
public final class DefaultValueProvider
    implements Function0 {
    public final int variant;

    /**
     * The fragment argument is never read. This constructor always selects variant 10.
     */
    public DefaultValueProvider(FavoriteFragment fragment) {
        this.variant = 10;
    }

    public DefaultValueProvider(int i2) {
        this.variant = i2;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        Method method;
        switch (this.variant) {
            case 0:
                int style = EnterEmailCodeView.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 1:
                int style2 = ErrorView.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 2:
                return "DEFAULT_TEST_TAG";
            case 3:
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
                return new ArrayList<>();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                int viewType = FeedAdapter.VIEW_TYPE_ITEM;
                return Unit.INSTANCE;
            case 12:
                int viewType2 = FeedAdapter.VIEW_TYPE_ITEM;
                return Unit.INSTANCE;
            case 13:
                int viewType3 = FeedAdapter.VIEW_TYPE_ITEM;
                return Unit.INSTANCE;
            case 14:
                int viewType4 = FeedAdapter.VIEW_TYPE_ITEM;
                return Unit.INSTANCE;
            case 15:
                int viewType5 = FeedAdapter.VIEW_TYPE_ITEM;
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
                FeedbackFragment.Companion companion2 = FeedbackFragment.Companion;
                return Unit.INSTANCE;
            case 23:
                int style3 = FilterFieldWithTags.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 24:
                Pair defaultPair = FistStepBasketViewModel.DEFAULT_PAIR;
                return Unit.INSTANCE;
            case 25:
                FrameworkSQLiteDatabase.Companion companion3 = FrameworkSQLiteDatabase.b;
                try {
                    // Looks up the hidden getThreadSession method by reflection and makes it
                    // accessible.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable th) {
                    method = null;
                }
                return method;
            case 26:
                FrameworkSQLiteDatabase.b.getClass();
                try {
                    // Reads the method held in d. When it is null, no lookup is tried and null is
                    // returned.
                    Method method2 = (Method) FrameworkSQLiteDatabase.d.getValue();
                    Class<?> returnType = method2 != null ? method2.getReturnType() : null;
                    // Finds beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the session type that getThreadSession returns. Any
                    // other signature throws and gives null.
                    return returnType != null ? returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class}) : null;
                } catch (Throwable th2) {
                    return null;
                }
            case 27:
                return GroupSubscriptionSheet.b();
            case 28:
                return GroupSubscriptionSheetKt.d();
            // Catches 29 and above, plus any negative variant.
            default:
                return GroupSubscriptionSheetKt.g();
        }
    }
}
