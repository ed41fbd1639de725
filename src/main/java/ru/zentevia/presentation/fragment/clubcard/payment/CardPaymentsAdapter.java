/*
 * Shows ClubCardPaymentUI items by putting each item's title field into the row's text1 view; the
 * count and item lookups simply pass through to ArrayAdapter.
 */
package ru.zentevia.presentation.fragment.clubcard.payment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.presentation.fragment.clubcard.model.ClubCardPaymentUI;

public class CardPaymentsAdapter extends ArrayAdapter<ClubCardPaymentUI> {

    public CardPaymentsAdapter(@NonNull Activity owner, int res) {
        super(owner, res);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Nullable
    @Override
    public ClubCardPaymentUI getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The base call inflates the constructor's layout, which must itself be a TextView, and
        // fills it with the item's toString; the title then replaces that text.
        final View view = super.getView(position, convertView, parent);

        final TextView text = view.findViewById(android.R.id.text1);
        String title = getItem(position).title;
        text.setText(title);
        return view;
    }
}
