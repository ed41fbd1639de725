/*
 * Performs one of two PushHandler actions selected by actionType: receiving a modal text for a
 * user-data change, or showing a Fragment through the host activity.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivityPushListener;
import ru.zentevia.push.PushHandler;

public final class PushHandlerAction implements ValueFunction {
    public final int actionType;
    public final PushHandler handler;

    public PushHandlerAction(PushHandler pushHandler, int i) {
        this.actionType = i;
        this.handler = pushHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                String str = (String) obj;
                PushHandler pushHandler = this.handler;
                // The pending flag is set first and cleared only after the auth fragment is shown.
                // When modalShown is false, the text is kept in lastModalText and the flag stays
                // true.
                pushHandler.userDataPending = true;
                if (pushHandler.modalShown) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(AuthorizationKeys.userDataChangedDialogKey, true);
                    bundle.putString("modal_text", str);
                    pushHandler.showAuthFragment(bundle);
                    pushHandler.userDataPending = false;
                } else {
                    pushHandler.lastModalText = str;
                }
                return Unit.INSTANCE;
            default:
                // The host must be a MainActivityPushListener and the fragment non-null, or the
                // cast or getClass throws before showFragment runs; this branch returns null.
                Fragment fragment = (Fragment) obj;
                ((MainActivityPushListener) this.handler.host).getClass();
                fragment.getClass();
                ((MainActivityPushListener) this.handler.host).activity.showFragment(fragment);
                return null;
        }
    }
}
