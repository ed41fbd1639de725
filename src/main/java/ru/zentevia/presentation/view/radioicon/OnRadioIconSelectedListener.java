/*
 * Callback reporting the clicked view and the id of the selected radio icon.
 */
package ru.zentevia.presentation.view.radioicon;

import android.view.View;

public interface OnRadioIconSelectedListener {
    void onSelected(View view, int selectedId);
}
