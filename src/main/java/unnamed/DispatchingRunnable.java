/*
 * Each instance carries a type code and two untyped values, and run() casts them to the pair that
 * type expects. For example, type 5 expects a ChoosePaymentVariantsFragment and a list, and type
 * 14 expects a map entry and an Event. Nothing is checked when the object is built.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.firebase.events.Event;

import java.util.ArrayList;
import java.util.Map;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.ChoosePaymentAdapter;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.ChoosePaymentVariantsFragment;

/**
 * Runs one of many small tasks chosen by type; target and argument are cast to the pair that type
 * expects, so a mismatched pair throws ClassCastException only when run, not when built. Other
 * types (the window layout case among them) stand in DispatchingRunnableLibInternals.java.
 */
public final class DispatchingRunnable implements Runnable {
    /**
     * This value picks the switch case in run(); it never changes after construction.
     */
    public final int type;
    public final Object target;
    /**
     * The meaning depends on the type: a payment list, a Context, an Event, a Violation or a
     * Location.
     */
    public final Object argument;

    public DispatchingRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Cases 0-4, 6-10, 12, 13, 15, 16, 18-21, 23-28 and the default moved unchanged to DispatchingRunnableLibInternals.java: no file builds those kinds.
            case 5:
                ChoosePaymentVariantsFragment this$04 = (ChoosePaymentVariantsFragment) this.target;
                ArrayList payments = (ArrayList) this.argument;
                ChoosePaymentAdapter choosePaymentAdapter = this$04.getPaymentAdapter();
                // When the fragment has no adapter, the payments are dropped silently. Otherwise
                // the list is replaced wholesale rather than merged, and the full refresh redraws
                // every row.
                if (choosePaymentAdapter != null) {
                    choosePaymentAdapter.getItems().clear();
                    choosePaymentAdapter.getItems().addAll(payments);
                    choosePaymentAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 11:
                EditText editText = (EditText) this.target;
                Context context2 = (Context) this.argument;
                DialogUtils dialogUtils = DialogUtils.INSTANCE;
                // Touch-mode focus is enabled before the keyboard is shown so the field can take
                // input, and the cursor then moves to the end of the current text.
                editText.setFocusableInTouchMode(true);
                AppUiUtils.showKeyboard(context2, editText);
                editText.setSelection(editText.getText().length());
                return;
            case 14:
                // Only the entry's key is used; it must be an EventSubscriber, and the event is
                // delivered to it directly.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventSubscriber) entry.getKey()).onEvent(event);
                return;
            case 17:
                String msg = (String) this.target;
                Violation it3 = (Violation) this.argument;
                FragmentStrictMode fragmentStrictMode = FragmentStrictMode.INSTANCE;
                // The violation is logged under the FragmentStrictMode tag with the given message,
                // then rethrown, so this case always ends by throwing.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(msg), it3);
                throw it3;
            case 22:
                ((ValueConsumer3) this.target).accept((Location) this.argument);
                return;
        }
    }
}
