/*
 * Pairs a menu item string with a DialogFragment for a drawer entry.
 */
package ru.zentevia.core.drawer.model;

import androidx.fragment.app.DialogFragment;

public interface DialogDrawerItemCallback {
    DialogFragment getDialogFragment();
    String getMenuItem();
}
