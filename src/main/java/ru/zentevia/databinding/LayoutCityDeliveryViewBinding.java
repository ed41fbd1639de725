/*
 * Binding for a layout rooted at a plain View. Its constructor receives a CheckBox, two
 * RelativeLayouts, two TextViews, two EditTexts and an ImageView.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutCityDeliveryViewBinding implements ViewBinding {
    public final View rootView;

    /**
     * urlExample is an EditText and urlExampleCheckLabel an ImageView. None of the eight children
     * is kept, only rootView.
     */
    private LayoutCityDeliveryViewBinding(View rootView, CheckBox checkBox, RelativeLayout llLoading, TextView title, EditText txtInput, RelativeLayout urlLayout, TextView urlTitle, EditText urlExample, ImageView urlExampleCheckLabel) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
