/*
 * Handles a click on the delivery submit control by reading the selected item of the type spinner,
 * mapping its id to a size code, and collecting a numeric code for each checked option box. It
 * then passes both to the fragment's saveDeliveryGeo, along with the options and picker views. The
 * views all arrive through the constructor and are only read or shown here; the saving itself is
 * done by the fragment.
 */
package ru.zentevia.presentation.fragment.shop.edit.delivery;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import ru.zentevia.presentation.view.CityDeliveryView;

public final class DeliverySubmitClickListener implements View.OnClickListener {
    public final View optionsView;
    public final View pickerView;
    public final AppCompatSpinner typeSpinner;

    public final CityDeliveryView cityView;

    public final CreateWorkDeliveryStepFragment fragment;

    public DeliverySubmitClickListener(View pickerView, AppCompatSpinner deliveryTypeSelectSpinner, View optionsView, CreateWorkDeliveryStepFragment fragment, CityDeliveryView cityDeliveryView) {
        this.optionsView = optionsView;
        this.pickerView = pickerView;
        this.typeSpinner = deliveryTypeSelectSpinner;
        this.fragment = fragment;
        this.cityView = cityDeliveryView;
    }

    @Override
    public void onClick(View view) {
        final int SIZE_MEDIUM = 1;
        final int SIZE_BIG = 2;
        final int SIZE_CUSTOM = 4;

        // The geo spinner stays empty until the countries load; nothing is saved before that.
        if (typeSpinner.getSelectedItem() == null) return;
        pickerView.setVisibility(View.VISIBLE);
        SimpleAdapterItem adapterItem = ((SimpleAdapterItem) typeSpinner.getSelectedItem());
        long adapterItemId = adapterItem.id;

        int sizeType;

        // Only ids 3 and 2 map to fixed sizes; any other id, such as 5, falls through, so sizeType
        // becomes 4.
        if (adapterItemId == 3) {
            sizeType = SIZE_MEDIUM;
        } else if (adapterItemId == 2) {
            sizeType = SIZE_BIG;
        } else {
            sizeType = SIZE_CUSTOM;
        }

        // This city view is looked up inside optionsView and is a separate view from the cityView
        // passed to the constructor, so each of their check boxes adds its own code.
        CityDeliveryView cityDeliveryView = optionsView.findViewById(2131363648);
        CheckBox isDigitalCheckBox = optionsView.findViewById(2131362968);

        // Codes are appended in a fixed order: the optionsView city box, then the digital box,
        // then the constructor's city box. With only the last two checked, the list is [101, 202].
        ArrayList<Integer> other_ways = new ArrayList<>();

        if (cityDeliveryView.checkBox.isChecked()) {
            other_ways.add(103);
        }

        if (isDigitalCheckBox.isChecked()) {
            other_ways.add(101);
        }

        if (cityView.checkBox.isChecked()) {
            other_ways.add(202);
        }

        fragment.saveDeliveryGeo(sizeType, other_ways, optionsView, pickerView);
    }
}
