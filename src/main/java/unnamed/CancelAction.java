/*
 * Dialog cancel listener whose action id decides how the target is used. Id 0 casts the target to
 * a no-argument function and invokes it. Any other id casts it to SplashActivity and calls
 * registerPushAndOpen. The caller must pair each id with a matching target type, or the cast
 * throws ClassCastException on cancel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

import ru.zentevia.presentation.activities.SplashActivity;

public final class CancelAction implements DialogInterface.OnCancelListener
{
    public final int actionId;
    public final Object target;

    public CancelAction(final Object target, final int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        switch (this.actionId) {
            case 0: {
                ((Function0)this.target).invoke();
                break;
            }
            default: {
                final SplashActivity splashActivity = (SplashActivity)this.target;
                final int defaultCode = SplashActivity.DEFAULT_VALUE;
                splashActivity.registerPushAndOpen();
                break;
            }
        }
    }
}
