/*
 * Shows club card payment options as their group name followed by a formatted quantity. getItem
 * attaches the unformatted club_card_quantity string to each item as its prefix. getView goes
 * through that same getItem, so every item shown also gets the prefix.
 */
package ru.zentevia.fragment.clubcard.payment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;
import ru.zentevia.server.entities.clubcard.types.EntityClubCardMethods;

public class CardTypesAdapter extends ArrayAdapter<EntityClubCardMethods> {
    public CardTypesAdapter(@NonNull Activity owner, int res) {
        super(owner, res);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Nullable
    @Override
    public EntityClubCardMethods getItem(int position) {
        final EntityClubCardMethods group = super.getItem(position);
        if (group!= null) {
            group.setPrefixString(getContext().getString(R.string.club_card_quantity));
        }
        return group;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);

        final EntityClubCardMethods option = getItem(position);
        final String text0 = String.format(view.getContext().getString(R.string.club_card_quantity), option.getQuantity());
        // Spaces are put around each plus sign; e.g. group "A+B" with quantity 3 becomes "A + B "
        // followed by the quantity string formatted with 3.
        final String text = option.getGroupName().replace("+", " + ") + " " + text0;

        final TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(text);
        return view;
    }
}
