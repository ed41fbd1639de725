/*
 * Wraps one of three click actions as a no-argument Kotlin function, chosen by mode, with its
 * arguments held in the untyped slots first, second, third and flag. Mode 0 applies a time check
 * and then passes the negated flag to a ValueFunction. Mode 1 calls OAuthListWidgetAnalytics.j,
 * and any other mode calls OneTapAnalytics.j. The four-argument constructor fixes mode 2, while
 * the five-argument one accepts any mode.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import com.vk.id.OAuth;
import com.vk.id.multibranding.OAuthListWidgetAnalytics;
import com.vk.id.onetap.common.OneTapStyle;
import com.vk.id.onetap.compose.onetap.OneTapAnalytics;
import com.vk.id.onetap.compose.onetap.OneTapTitleScenario;

import kotlin.Unit;

public final class AnalyticsClickAction implements Function0 {
    /**
     * Selects the branch in invoke, and so the type each slot is cast to there; a slot whose type
     * does not match fails with ClassCastException.
     */
    public final int mode;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    public AnalyticsClickAction(boolean flag, OneTapTitleScenario oneTapTitleScenario, OneTapStyle oneTapStyle, Context context) {
        this.mode = 2;
        this.flag = flag;
        this.first = oneTapTitleScenario;
        this.second = oneTapStyle;
        this.third = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Long l = (Long) this.first;
                // ignores a click that comes sooner than the given interval after the last one
                if (l != null) {
                    long timeInMillis = System.currentTimeMillis();
                    SnapshotMutableLongStateImpl snapshotMutableLongStateImpl = (SnapshotMutableLongStateImpl) ((MutableLongState) this.third);
                    // For example, with first = 500 and third's j() returning 1000, a call at 1300
                    // gives 300 < 500 and returns early. A call at 1600 passes the check, hands
                    // 1600 to k() and goes on. A null first skips the check entirely.
                    if (timeInMillis - snapshotMutableLongStateImpl.j() < l.longValue()) {
                        return Unit.INSTANCE;
                    }
                    snapshotMutableLongStateImpl.k(timeInMillis);
                }
                ((ValueFunction) this.second).invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            case 1:
                return OAuthListWidgetAnalytics.j((OAuth) this.first, (OAuthListWidgetAnalytics) this.second, this.flag, (String) this.third);
            default:
                return OneTapAnalytics.j(this.flag, (OneTapTitleScenario) this.first, (OneTapStyle) this.second, (Context) this.third);
        }
    }

    public AnalyticsClickAction(int i, Object obj, Object obj2, Object obj3, boolean flag) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.flag = flag;
        this.third = obj3;
    }
}
