/*
 * Fills the type spinner from a StatisticsTypeAdapter and turns each selection into a
 * StatisticsType that is passed to the TypeCallback.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.statistics.adapter.StatisticsTypeAdapter;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;

import unnamed.TypeCallback;

class StatisticsTypeHandler implements AdapterView.OnItemSelectedListener {

    public final TypeCallback callback;

    public final Spinner spinner;

    public StatisticsTypeHandler(Activity activity, View containerView, TypeCallback callback) {
        this.callback = callback;

        spinner = containerView.findViewById(R.id.spin_statistics_type);
        spinner.setAdapter(new StatisticsTypeAdapter(activity));
        spinner.setOnItemSelectedListener(this);
        // Kept disabled until StatisticsUiHandler.finishLoading enables it once data has been
        // shown.
        spinner.setEnabled(false);
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Relies on the spinner adapter listing types in the same order as
        // StatisticsType.values(): position 0 maps to the first constant, position 1 to the
        // second, and so on.
        StatisticsType type = StatisticsType.values()[position];

        callback.onTypeChanged(type);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {

    }

}
