/*
 * Handles a click in one of two dialogs, picked by the int given last to the constructor; the
 * three objects before it mean different things per mode. Mode 0 acts on a phone number from a
 * chat: the tapped row dials it, copies it through ChatDialogs, or opens the contacts app to add
 * it, with activities started from the given MainActivity. Any other mode dismisses a
 * secure-delivery modal and looks up a cancel action by the id nested in its payload map. It runs
 * that action if one exists and then calls the given callback in every case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.presentation.fragment.chat.adapter.ChatDialogs;
import ru.zentevia.fragment.chat.adapter.PhoneItemActions;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.OpenModalDialogProvider;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public DialogClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.$r8$classId;
        Object obj = this.f$2;
        Object obj2 = this.f$1;
        Object obj3 = this.f$0;
        switch (i2) {
            case 0:
                ChatDialogs this$0 = (ChatDialogs) obj3;
                MainActivity mainActivity = (MainActivity) obj2;
                String desiredPhone = (String) obj;
                // i is the tapped position, resolved through PhoneItemActions.getTitleByIndex.
                try {
                    PhoneItemActions action = PhoneItemActions.Companion.getTitleByIndex(i);
                    // Unknown positions map to -1 and do nothing
                    int i3 = action == null
                            ? -1
                            : action.ordinal() + 1; // CALL, COPY, CREATE_CONTACT
                    // With the ordinal shifted by one, 1 dials, 2 copies and 3 opens the
                    // create-contact screen; -1 matches no branch, so the click does nothing.
                    if (i3 == 1) {
                        // Both the dial and contact intents carry the number as a tel: URI built
                        // by plain concatenation.
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(desiredPhone)));
                        mainActivity.startActivity(intent);
                    } else if (i3 == 2) {
                        this$0.copyToClipboard(desiredPhone);
                    } else if (i3 == 3) {
                        Intent intent2 = new Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", Uri.parse("tel:".concat(desiredPhone)));
                        intent2.putExtra("com.android.contacts.action.FORCE_CREATE", true);
                        mainActivity.startActivity(intent2);
                    }
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Map map = (Map) obj3;
                OpenModalDialogProvider provider = (OpenModalDialogProvider) obj2;
                Function0 callback = (Function0) obj;
                // The payload map may be null, and its action entry may be missing or not a map;
                // each case leaves map2 null instead of throwing.
                Object actionValue = map != null ? map.get("action") : null;
                Map map2 = actionValue instanceof Map ? (Map) actionValue : null;
                // The dialog is dismissed before the action is looked up and run.
                dialogInterface.dismiss();
                MapDispatcher action = ((SecureDeliveryFragmentActionProvider) provider.actionProvider)
                        .getProvider(ConvertUtils.toInt(map2 != null ? map2.get("cancel_id") : null));
                if (action != null) {
                    // The whole payload goes to the action, or an empty map when there was none,
                    // along with null and a callback that only returns Unit.
                    action.dispatch(map == null ? MapsKt.emptyMap() : map, null, () -> Unit.INSTANCE);
                }
                // Runs after the dispatch whether or not a matching action was found.
                callback.invoke();
                return;
        }
    }
}
