// Moved out of DefaultValueProvider.java unchanged: cases 0, 1, 11-15, 23-28 and the default, that no app file builds; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DefaultValueProvider.
package unnamed;

final class DefaultValueProviderLibInternals {
}
/*
    // imports these cases used: androidx.sqlite.db.framework.FrameworkSQLiteDatabase, com.vk.id.group.subscription.compose.ui.GroupSubscriptionSheetKt,
    // com.vk.id.group.subscription.xml.GroupSubscriptionSheet, ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags, ru.zentevia.presentation.view.ErrorView
    // (app files build only 3, 10, 16, 18, 19, 20 and 21: FeedHandler, FavoriteFragment, ViewHolderJournalPost, FeedCollectionCallback;
    //  ErrorView/FilterFieldWithTags DEFAULT_STYLE, the shrunk FrameworkSQLiteDatabase companion and VK ID group-subscription internals exist nowhere served)
            case 1:
                int style2 = ErrorView.DEFAULT_STYLE;
                return Unit.INSTANCE;
            case 23:
                int style3 = FilterFieldWithTags.DEFAULT_STYLE;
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
    // cases 0, 11-15 and 24 (11-15 now stand again in DefaultValueProvider as plain Unit returns, without the dead reads: FeedAdapterAction builds them) (no app file builds them; EnterEmailCodeView.DEFAULT_STYLE, FeedAdapter.VIEW_TYPE_ITEM and
    // FistStepBasketViewModel.DEFAULT_PAIR exist nowhere)
            case 0:
                int style = EnterEmailCodeView.DEFAULT_STYLE;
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
            case 24:
                Pair defaultPair = FistStepBasketViewModel.DEFAULT_PAIR;
                return Unit.INSTANCE;
*/
