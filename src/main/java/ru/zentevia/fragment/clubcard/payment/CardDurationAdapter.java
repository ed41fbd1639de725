/*
 * Lists club card periods as labels made of the number followed by a word from the
 * club_card_duration_index string array, with the word chosen by that number. getItem writes the
 * same label into the entity's name, so anyone reading an item gets it already labelled. getView
 * sets the label on the row's text1 view. The static helpers need only a Context, so they can be
 * called without an adapter.
 */
package ru.zentevia.fragment.clubcard.payment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.R;
import ru.zentevia.server.entities.clubcard.types.EntityClubCardPeriods;

public class CardDurationAdapter extends ArrayAdapter<EntityClubCardPeriods> {

    private final Activity owner;

    public CardDurationAdapter(@NonNull Activity owner, int res) {
        super(owner, res);
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Nullable
    @Override
    public EntityClubCardPeriods getItem(int position) {
        final EntityClubCardPeriods positionItem = super.getItem(position);

        // Each call overwrites the name on the stored entity itself, so the list item changes in
        // place.
        final String text = getPeriodString(positionItem.getPeriod(), owner);
        positionItem.setName(text);
        return positionItem;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);

        final TextView text = view.findViewById(android.R.id.text1);
        final EntityClubCardPeriods itemPosition = super.getItem(position);
        text.setText(getPeriodString(itemPosition.getPeriod(), owner));

        return view;
    }

    public static String getPeriodString(int value, Context context) {
        final String[] indexes = context.getResources().getStringArray(R.array.club_card_duration_index);

        // Exactly 1 takes the first entry, anything up to 4 (zero and negatives included) the
        // second, and the rest the third; e.g. 3 gives "3 " plus the second entry, and 12 gives
        // "12 " plus the third.
        if (value == 1) {
            return value + " " + indexes[0];
        } else if (value <= 4) {
            return value + " " + indexes[1];
        } else {
            return value + " " + indexes[2];
        }
    }

    public static String getPeriodString(String duration, Context context) {
        final String[] indexes = context.getResources().getStringArray(R.array.club_card_duration_index);

        return duration + " " + indexes[2];
    }
}
