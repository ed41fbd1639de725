/*
 * Draws the rows of an autocomplete dropdown. Each row shows either a grey placeholder with the
 * not-found text or the item title passed through a bold-text helper. The owning field sets the
 * public notFoundText before any rows are drawn. getView inflates a row only when no recycled view
 * is passed in.
 */
package ru.zentevia.presentation.view.autocomplete;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;
import ru.zentevia.core.utils.StringUtils;

import ru.zentevia.ui.view.autocomplete.AutocompleteAdapter.Titlable;

public class AutocompleteAdapter<T extends Titlable> extends ArrayAdapter<T> implements Filterable {

    public String notFoundText;

    public  AutocompleteAdapter (Context context) {
        super(context, R.layout.autocomplete_row);
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Android passes a previously used row here when it can, so the branches below reset the
        // text color and clickable flag each time rather than relying on what the row showed
        // before.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.autocomplete_row, parent, false);
        }

        final Titlable item = getItem(position);
        // id -2 marks the "nothing found" placeholder row
        if (item.getId() == -2L) {
            final TextView tvText = convertView.findViewById(android.R.id.text1);
            // If no text was supplied, the fallback is stored in the field, so later placeholder
            // rows take the first branch of the conditional.
            tvText.setText(notFoundText != null ? notFoundText : (notFoundText = "not found"));
            tvText.setTextColor(convertView.getContext().getColor(R.color.lmGrey));
            convertView.setBackgroundColor(Color.WHITE);
            // The placeholder row is made clickable and real rows are not, so the two kinds of row
            // handle touches differently.
            convertView.setClickable(true);
        } else {
            final TextView tvText = convertView.findViewById(android.R.id.text1);
            // Real rows pass a null second argument to the bold-text helper, so no typed query is
            // supplied when the title is formatted.
            tvText.setText(StringUtils.getAutoCompleteBoldText(item.getTitle(), null));
            tvText.setTextColor(Color.BLACK);
            tvText.setBackgroundResource(R.drawable.autocomplete_bg);
            convertView.setClickable(false);
        }

        return convertView;
    }

}
