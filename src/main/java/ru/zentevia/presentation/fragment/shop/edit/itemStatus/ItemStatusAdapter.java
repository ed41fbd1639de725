package ru.zentevia.presentation.fragment.shop.edit.itemStatus;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The presentation twin of ru.zentevia.fragment.shop.edit.itemstatus.ItemStatusAdapter; textColor is package-visible
 * for ItemStatusStateUpdater.
 */
public class ItemStatusAdapter extends ArrayAdapter<String> {

    int textColor = Color.BLACK;

    protected ItemStatusAdapter(Activity activity, int resource) {
        super(activity, resource);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public String getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Positions outside the list are clamped to the first or last item, so callers passing a
        // stale index get a boundary row instead of an exception.
        if (position < 0) {
            position = 0;
        } else if (position >= getCount()) {
            position = getCount() - 1;
        }

        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setTextColor(textColor);
        textView.setText(super.getItem(position));

        return view;
    }

    /**
     * Установливаем цвет текста
     *
     * @param color - желаемый цвет
     */
    public void setTextColor(int color) {
        this.textColor = color;

        // Redraws the visible rows so the new colour applies at once, not only to rows bound
        // later.
        notifyDataSetChanged();
    }
}
