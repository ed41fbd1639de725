/*
 * Runs one of three actions on accept, picked by kind. For kinds 0 and 1 the target is a
 * FragmentActivity and b() is called on its w field. For any other kind the target is a
 * BufferedChannel, and each WindowLayoutInfo passed in goes to its completeWith.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ActivityConsumer implements ValueConsumer3 {
    public final int kind;
    public final Object target;

    public ActivityConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kinds 0 and 1 differ only in the type the argument is cast to (Configuration or
            // Intent); a wrong type throws ClassCastException before the call.
            case 0:
                FragmentActivity fragmentActivity = (FragmentActivity) obj2;
                Configuration configuration = (Configuration) obj;
                int i2 = FragmentActivity.B;
                fragmentActivity.w.b();
                return;
            case 1:
                FragmentActivity fragmentActivity2 = (FragmentActivity) obj2;
                Intent intent = (Intent) obj;
                int i3 = FragmentActivity.B;
                fragmentActivity2.w.b();
                return;
            default:
                SelectClauseRegistry selectClauseRegistry = (BufferedChannel) obj2;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
                // getClass() throws NullPointerException on a null layout, so completeWith never
                // receives null.
                windowLayoutInfo.getClass();
                selectClauseRegistry.completeWith(windowLayoutInfo);
                return;
        }
    }
}
