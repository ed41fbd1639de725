/*
 * Presents a LinearLayout as a ViewBinding root, fixed once the private constructor has run.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final
class FilterFieldWithPriceBinding implements ViewBinding {

    /**
     * Public and final; reading it gives the LinearLayout type that getRoot widens to View.
     */
    public final LinearLayout root;

    private FilterFieldWithPriceBinding(LinearLayout root, ImageView helpIcon, View line, ImageView toTopBtnIcon, ImageView toggleFilterIcon, ConstraintLayout toggleFilterLayout, TextView compareToValue, EditText priceFrom, EditText priceTo, ConstraintLayout priceValueLayout, TextView title, TextView valueToCompare) {
        this.root = root;
    }

    @Override
    public final
    View getRoot() {
        // Returns the field with no allocation and no lookup.
        return root;
    }

}
