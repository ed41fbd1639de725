/*
 * Renders city autocomplete suggestions in a dropdown. Each row shows the item's text with the
 * current query emphasised through StringUtils. The exception is the row whose text equals the
 * location-not-selected string: it gets blue text and a white background and is made clickable.
 * Rows are recycled through a tag that holds their text view.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity;
import ru.zentevia.core.utils.StringUtils;

public class SecureDeliveryCityAutoSuggestAdapter extends ArrayAdapter<EntitySecureDeliveryAutoCompleteCity> {
    public final LayoutInflater inflater;
    /**
     * Not assigned in this class; it is read each time a normal row is drawn.
     */
    public String query;
    public final Activity activity;

    public SecureDeliveryCityAutoSuggestAdapter(Activity context, int layoutResourceId) {
        super(context, layoutResourceId);
        this.activity = context;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_autocomplete_item, parent, false);
            textView = convertView.findViewById(android.R.id.text1);
            // Caching the TextView in the tag lets recycled rows skip findViewById.
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();

        }

        // getItem must return a non-null entry at this position, or the call throws
        // NullPointerException.
        String itemString = getItem(position).getAsString();
        // Both branches set the text, colour and clickability because a recycled view may still
        // carry the other branch's state.
        if (!itemString.equals(activity.getString(R.string.location_not_selected))) {

            textView.setText(StringUtils.getAutoCompleteBoldText(getItem(position).getAsString(), query));
            textView.setTextColor(activity.getColor(R.color.etsy_grey300));
            textView.setBackgroundResource(R.drawable.autocomplete_item_bg);

            // A non-clickable row lets the list treat a tap as an item selection. The placeholder
            // row below is made clickable, so it consumes taps itself.
            convertView.setClickable(false);
        } else {
            textView.setText(activity.getString(R.string.location_not_selected));
            textView.setTextColor(activity.getColor(R.color.etsy_blue500));
            convertView.setBackgroundColor(Color.WHITE);
            convertView.setClickable(true);
        }


        return convertView;
    }
}
