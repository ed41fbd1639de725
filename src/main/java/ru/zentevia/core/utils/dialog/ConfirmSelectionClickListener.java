/*
 * Handles the confirm button of a check-list dialog. It collects the values of the checked
 * wrappers from the adapter, in list order. It passes them to the callback held by the
 * ProfileEditingRouter$selectCreativities$1 object, then dismisses the dialog. The result is
 * correct only because CheckListItemChangeListener keeps the checked flags current as the user
 * toggles rows.
 */
package ru.zentevia.core.utils.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter$selectCreativities$1;

public final class ConfirmSelectionClickListener implements View.OnClickListener {

    public final ProfileEditingRouter$selectCreativities$1 listener;

    public final CheckListDialogAdapter adapter;

    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        DialogUtils dialogUtils = DialogUtils.INSTANCE;

        final ArrayList items = this.adapter.items;
        final ArrayList checkedItems = new ArrayList();

        // Filtering first and mapping second keeps the adapter order; an empty selection still
        // calls the callback, with an empty list.
        for (final Object element : items) {
            if (((SelectableWrapper) element).checked) {
                checkedItems.add(element);
            }
        }

        final ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
        final Iterator iterator = checkedItems.iterator();

        while(iterator.hasNext()) {
            values.add(((SelectableWrapper) iterator.next()).value);
        }

        // The callback runs before dismiss, so if it throws, the dialog stays open.
        this.listener.callback.invoke(values);
        dialog.dismiss();
    }

    public ConfirmSelectionClickListener(ProfileEditingRouter$selectCreativities$1 listener, CheckListDialogAdapter adapter, AlertDialog dialog) {
        super();
        this.listener = listener;
        this.adapter = adapter;
        this.dialog = dialog;
    }
}
