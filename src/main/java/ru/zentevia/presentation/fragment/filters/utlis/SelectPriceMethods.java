/*
 * Fills the min and max price fields from the starting bounds, then registers itself as the text
 * watcher of both; subclasses supply the TextWatcher callbacks.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public abstract class SelectPriceMethods implements TextWatcher {
    public SelectPriceMethods(Fragment fragment,
                              EditText minPriceEditText,
                              EditText maxPriceEditText,
                              int initialMinPrice,
                              int initialMaxPrice,
                              String currencyLabel) {
        // A zero bound shows as empty text. The max field is also blank for 100000, so a max of
        // 100000 shows nothing while 5000 shows "5000".
        if (minPriceEditText != null) {
            minPriceEditText.setText(initialMinPrice == 0 ? "" : String.valueOf(initialMinPrice));
        }
        if (maxPriceEditText != null) {
            maxPriceEditText.setText(initialMaxPrice == 0 || initialMaxPrice == 100000 ? "" : String.valueOf(initialMaxPrice));
        }
        // The watchers are added after setText, so filling in the starting values does not trigger
        // this watcher.
        if (minPriceEditText != null) {
            minPriceEditText.addTextChangedListener(this);
        }
        if (maxPriceEditText != null) {
            maxPriceEditText.addTextChangedListener(this);
        }
    }
}
