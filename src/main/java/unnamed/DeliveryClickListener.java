/*
 * Click listener for the delivery step of work creation. It holds a fragment and an anchor view,
 * and its kind picks the behavior. Kind 0 opens a popup menu anchored on the stored view, and its
 * item clicks go to a CallbackDispatcher2 bound to the fragment. Any other kind opens a searchable
 * country list dialog, but only when the fragment reports countries. The picked entry goes to a
 * CountryDeliveryBinder for that fragment and anchor.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.shop.edit.delivery.CreateWorkDeliveryStepFragment;
import ru.zentevia.presentation.fragment.shop.edit.delivery.CountryDeliveryBinder;

public final class DeliveryClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateWorkDeliveryStepFragment fragment;
    public final View anchor;

    public DeliveryClickListener(CreateWorkDeliveryStepFragment fragment, View anchor, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.anchor = anchor;
    }

    /**
     * The clicked view passed in is ignored; both branches use the anchor captured at
     * construction.
     */
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        View anchor = this.anchor;
        CreateWorkDeliveryStepFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int index = CreateWorkDeliveryStepFragment.defaultIndex;
                // Wrapping the fragment's context applies a theme to this popup only.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.getContext(), 2132017548);
                PopupMenu popupMenu = new PopupMenu(wrapper, anchor);
                popupMenu.setOnMenuItemClickListener(new CallbackDispatcher2(fragment, 16));
                popupMenu.inflate(R.menu.create_work_delivery_change);
                popupMenu.show();
                return;
            default:
                ArrayList arrayList = fragment.getCountries();
                // With no countries, no dialog is shown and the click does nothing.
                if (!arrayList.isEmpty()) {
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // The getClass calls here act as null checks, throwing NullPointerException at
                    // once on a null activity or string.
                    requireActivity.getClass();
                    String string = fragment.getString(R.string.select_country);
                    string.getClass();
                    // The listener captures both the fragment and the anchor view; the picked country
                    // goes to CountryDeliveryBinder.
                    CountryDeliveryBinder binder = new CountryDeliveryBinder(fragment, anchor);
                    SelectionCallback listener = binder::onSelect;
                    dialogUtils.getClass();
                    DialogUtils.showSearchInListDialog(requireActivity, string, arrayList, listener);
                    return;
                }
                return;
        }
    }
}
