/*
 * Lets click handlers read the row's dialog fragment and its display label.
 */
package ru.zentevia.drawer.model;

import androidx.fragment.app.DialogFragment;

public interface DialogDrawerItemCallback {
    DialogFragment getDialogFragment();
    String getMenuItem();
}
