/*
 * Array adapter of strings that lists every added entry except the last one; each row comes from
 * the superclass view, and its text1 label is filled again from the item at that row's position.
 */
package ru.zentevia.fragment.shop.edit.itemstatus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ItemProcessingTimeAdapter extends ArrayAdapter<String> {

    public ItemProcessingTimeAdapter(Activity activity, int resource) {
        super(activity, resource);
    }

    @Override
    public int getCount() {
        // The last added item is never listed. With 7 items the adapter reports 6, and with none
        // it reports 0.
        return Math.max(0, super.getCount() - 1);
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // ArrayAdapter inflates or reuses the row from the given resource, so that layout must
        // hold a TextView with id android.R.id.text1 for the label below to be set.
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(super.getItem(position));

        return view;
    }
}
