/*
 * Callback that receives the chosen child view and its index within its group.
 */
package ru.zentevia.ui.view.radioicon;

import android.view.View;

public interface OnRadioIconSelectedListener {

    void onSelected(View selected, int pos);
}
