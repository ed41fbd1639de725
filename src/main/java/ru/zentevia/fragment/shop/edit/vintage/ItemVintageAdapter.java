/*
 * Shows a list of strings as rows built from the layout given by resId, writing each item's text
 * into that layout's android.R.id.text1 view; getCount and getItem only pass through to
 * ArrayAdapter.
 */
package ru.zentevia.fragment.shop.edit.vintage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class ItemVintageAdapter extends ArrayAdapter<String> {

    ItemVintageAdapter(Activity activity, int resId) {
        super(activity, resId);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public String getItem(int i) {
        return super.getItem(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // The row layout must contain a TextView with id android.R.id.text1, otherwise
        // findViewById returns null and setText throws.
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setText(super.getItem(position));
        return view;
    }
}
