/*
 * Acts as both a Releasable and a menu item click listener, replaying calls with objects fixed at
 * construction. release hands a server result to a content listener, either as a success or as an
 * error that first raises an error dialog event on the shared RxBus. onMenuItemClick runs one of
 * two review menu actions, but only for a logged-in user. All fields are final and set once, so an
 * instance always makes the same call each time it is used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;



import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.listeners.server.OnContentServerApiResponseListener;
import ru.zentevia.core.networking.entities.EntityNoDefaultStub;
import ru.zentevia.core.networking.errors.RequestErrorBundle;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.blockContent.BlockContentMenu;
import ru.zentevia.presentation.view.trades.ReviewMenuItem;

import server.Response;
import server.ServerApiException;
import server.ServerApiRequest;

/**
 * One class serving several callbacks. Each method casts first, second and third to its own types,
 * so constructor arguments must follow the order the called method expects. Where a method has
 * several branches, variant picks one.
 */
// apply, execute, await and onSuccess (appmetrica screenshot, datatransport and Firebase Remote Config internals) moved to MultiPurposeCallbackLibInternals.java.
public final class MultiPurposeCallback implements MenuItemClickListener2, Releasable {
    /**
     * Only release reads this: 6 selects the success path and any other value the error path;
     * onMenuItemClick ignores it.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiPurposeCallback(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.Releasable
    public void release() {
        // first is cast before the switch, so every instance that reaches release needs an
        // OnContentServerApiResponseListener there, whatever its variant, or a ClassCastException
        // is thrown.
        OnContentServerApiResponseListener onContentServerApiResponseListener = (OnContentServerApiResponseListener) this.first;
        switch (this.variant) {
            case 6:
                EntityNoDefaultStub entityNoDefaultStub = (EntityNoDefaultStub) this.second;
                Response response = (Response) this.third;
                Gson gson = OnContentServerApiResponseListener.gson;
                // Only the Response's type is forwarded to the listener, together with the entity.
                onContentServerApiResponseListener.onSuccess(entityNoDefaultStub, response.type);
                return;
            default:
                ServerApiRequest.RequestError requestError = (ServerApiRequest.RequestError) this.second;
                ServerApiException serverApiException = (ServerApiException) this.third;
                Gson errorGson = OnContentServerApiResponseListener.gson;
                RxBus rxBus = RxBus.instance;
                // The bundle is built with a null second argument and posted under
                // SHOW_ERROR_DIALOG before the listener hears of the failure, so the dialog event
                // goes out even if onErrorResponse throws.
                RequestErrorBundle requestErrorBundle = new RequestErrorBundle(requestError, null);
                rxBus.getClass();
                RxBus.postEvent(requestErrorBundle, "SHOW_ERROR_DIALOG");
                onContentServerApiResponseListener.onErrorResponse(serverApiException, null);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        View view = (View) this.first;
        Function0 unacceptableContentAction = (Function0) this.second;
        Function0 hideRecordAction = (Function0) this.third;
        BlockContentMenu blockContentMenu = BlockContentMenu.instance;
        // A logged-out user gets the blocked dialog on the view's context and the click is
        // returned as unhandled; neither action runs.
        if (!UserPersisted.isUserLoggedIn()) {
            BlockContentMenu blockContentMenu2 = BlockContentMenu.instance;
            Context context = view.getContext();
            context.getClass();
            blockContentMenu2.getClass();
            BlockContentMenu.showBlockedDialog(context);
            return false;
        }
        // UNACCEPTABLE_CONTENT is checked first, so if both menu entries had the same id, only the
        // unacceptable-content action would run.
        if (menuItem.getItemId() == ReviewMenuItem.UNACCEPTABLE_CONTENT.getId()) {
            unacceptableContentAction.invoke();
            return true;
        }
        // Any other item id returns false, so the click is not consumed.
        if (menuItem.getItemId() != ReviewMenuItem.HIDE_RECORD.getId()) {
            return false;
        }
        hideRecordAction.invoke();
        return true;
    }

}
