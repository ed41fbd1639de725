/*
 * Supplies spinner rows for every StatisticsType in enum declaration order, so a row's position
 * equals the type's ordinal, and each row shows that type's title string.
 */
package ru.zentevia.presentation.fragment.shop.statistics.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;

public class StatisticsTypeAdapter extends BaseAdapter {

    private final Activity owner;
    private final LayoutInflater inflater;

    public StatisticsTypeAdapter(Activity owner) {
        this.owner = owner;
        this.inflater = owner.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return StatisticsType.values().length;
    }

    @Override
    public Integer getItem(int position) {
        // Returns the title's string resource id, not the type itself;
        // StatisticsType.values()[position] gets the type back.
        return StatisticsType.values()[position].getTitleId();
    }

    @Override
    public long getItemId(int position) {
        // Rows have no separate ids; every position reports 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView output;
        // Reuses convertView when one is given, else inflates the closed-spinner row layout;
        // getDropDownView does the same with the dropdown layout.
        if (convertView == null) {
            output = (TextView) inflater.inflate(R.layout.item_spinner, parent, false);
        } else {
            output = (TextView) convertView;
        }
        output.setText(owner.getString(getItem(position)));
        return output;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView output;
        if (convertView == null) {
            output = (TextView) inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
        } else {
            output = (TextView) convertView;
        }
        output.setText(owner.getString(getItem(position)));
        return output;
    }
}
