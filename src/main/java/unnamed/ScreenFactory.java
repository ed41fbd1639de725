/*
 * Serves two roles around one stored long id. transform builds a screen fragment chosen by kind: a
 * WorkPageFragment with work_id for 0, a PurchaseFragment with purchase_id for 1, and a
 * BlogFragment with user_id for any other kind. Each fragment receives the id in its arguments.
 * apply reads column 0 of the cursor's next row and combines that value with the id in a
 * TimeWindow.
 */
package unnamed;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import kotlin.Pair;

import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.core.ciceroneCoordinator.common.CommonScreens;
import ru.zentevia.presentation.fragment.blog.BlogFragment;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class ScreenFactory implements FragmentCreator, Transformer5 {
    public final long id;
    public final int kind;

    @Override
    public Object apply(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        Encoding encoding = SQLiteEventStore.f;
        // The cursor must have a row to move to, because getLong(0) then reads column 0 of that
        // row.
        cursor2.moveToNext();
        long cursorValue = cursor2.getLong(0);
        int timeWindowValue = TimeWindow.c;
        // The builder fields go straight into the TimeWindow constructor, the cursor value first
        // and the stored id second.
        TimeWindow.Builder builder = new TimeWindow.Builder();
        builder.a = cursorValue;
        builder.b = this.id;
        return new TimeWindow(builder.a, builder.b);
    }

    /**
     * kind only affects transform; apply uses the id alone.
     */
    public ScreenFactory(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                BasketScreens.INSTANCE.getClass();
                // obj must be a non-null FragmentFactory, or getClass throws.
                FragmentFactory factory = (FragmentFactory) obj;
                factory.getClass();
                WorkPageFragment.Companion.getClass();
                Fragment fragment = new WorkPageFragment();
                Fragment workPageFragment = fragment;
                // The id is boxed and stored under the work_id key in the fragment's arguments.
                workPageFragment.setArguments(androidx.core.os.a.b(new Pair("work_id", Long.valueOf(this.id))));
                return fragment;
            case 1:
                BasketScreens.INSTANCE.getClass();
                FragmentFactory factory2 = (FragmentFactory) obj;
                factory2.getClass();
                PurchaseFragment.companion.getClass();
                // Unlike the other two branches, this fragment comes from its companion's
                // newInstance, which receives the built arguments instead of having them set
                // afterwards.
                return PurchaseFragment.Companion.newInstance(androidx.core.os.a.b(new Pair("purchase_id", Long.valueOf(this.id))));
            default:
                CommonScreens.INSTANCE.getClass();
                FragmentFactory factory3 = (FragmentFactory) obj;
                factory3.getClass();
                BlogFragment.Companion.getClass();
                Fragment fragment2 = new BlogFragment();
                Fragment blogFragment = fragment2;
                // The same id is stored here under the user_id key.
                blogFragment.setArguments(androidx.core.os.a.b(new Pair<String, Long>("user_id", this.id)));
                return fragment2;
        }
    }
}
