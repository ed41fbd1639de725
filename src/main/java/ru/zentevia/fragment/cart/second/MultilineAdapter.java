/*
 * Array adapter for spinners whose dropdown rows use a multiline layout, while the closed spinner
 * keeps the single-line item layout given to the base adapter.
 */
package ru.zentevia.fragment.cart.second;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.zentevia.R;

public class MultilineAdapter<T> extends ArrayAdapter<T> {

    private Context context;

    public MultilineAdapter(Context context) {
        super(context, R.layout.item_spinner_cart);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    /**
     * Inflates the multiline row only when no recycled view is given. The TextView is kept in the
     * view tag, so reused rows skip findViewById.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView text;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner_dropdown_multiline, parent, false);
            text = convertView.findViewById(R.id.item_text);
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }

        // Row text is the item's toString(). A null item gets no setText call.
        if (getItem(position) != null)
            text.setText(getItem(position).toString());
        return convertView;
    }
}
