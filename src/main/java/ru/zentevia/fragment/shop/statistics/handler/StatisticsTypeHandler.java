/*
 * Fills the sort-type spinner from its adapter and reports each selection as a StatisticsType. The
 * spinner starts disabled until enable is called.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.statistics.adapter.StatisticsTypeAdapter;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;

/**
 * Выбор типа данных сортировки статистики
 */
class StatisticsTypeHandler implements AdapterView.OnItemSelectedListener {

    interface Listener {
        void onStatisticsTypeSelected(StatisticsType type);
    }

    private final Spinner spinner;
    private final Listener listener;

    protected StatisticsTypeHandler(Activity owner, View view, Listener listener) {
        this.listener = listener;
        spinner = (Spinner) view.findViewById(R.id.statistics_type_selector);
        spinner.setAdapter(new StatisticsTypeAdapter(owner));
        spinner.setOnItemSelectedListener(this);
        // The spinner stays disabled until the owner enables inputs after data has loaded.
        disable();
    }

    protected void enable() {
        spinner.setEnabled(true);
    }

    protected void disable() {
        spinner.setEnabled(false);
    }

    /** {@inheritDoc} */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is used directly as an index into StatisticsType.values(), so the
        // adapter's rows must follow the enum's declared order.
        listener.onStatisticsTypeSelected(StatisticsType.values()[position]);
    }

    /** {@inheritDoc} */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
