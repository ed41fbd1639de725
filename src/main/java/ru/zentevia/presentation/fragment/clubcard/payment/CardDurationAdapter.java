/*
 * Feeds club-card period entities to an ArrayAdapter and labels each with its period count plus a
 * word form read from a string array resource. getItem stores that label in the entity's name, and
 * getView writes the same label into the row's standard text1 view.
 */
package ru.zentevia.presentation.fragment.clubcard.payment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.zentevia.core.networking.entities.clubcard.types.EntityClubCardPeriods;

public class CardDurationAdapter extends ArrayAdapter<EntityClubCardPeriods> {
    public final Activity activity;

    public CardDurationAdapter(Activity activity, int i) {
        super(activity, i);
        this.activity = activity;
    }


    /**
     * Every lookup rewrites the entity's name, so code reading the name after getItem gets the
     * formatted label.
     */
    @Override
    public final EntityClubCardPeriods getItem(int position) {
        EntityClubCardPeriods entityClubCardPeriods = super.getItem(position);
        int quantity = entityClubCardPeriods.getPeriod();
        String result = formatDuration(activity, quantity);
        entityClubCardPeriods.setName(result);
        return entityClubCardPeriods;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(android.R.id.text1);
        // Goes through super.getItem, so drawing a row does not rewrite the entity's name.
        EntityClubCardPeriods entityClubCardPeriods = super.getItem(position);
        int quantity = entityClubCardPeriods.getPeriod();
        String result = formatDuration(activity, quantity);
        textView.setText(result);
        return view;
    }

    /**
     * Count 1 uses the first entry, counts up to 4 the second and larger counts the third: 3 gives
     * "3 " plus the second entry, 12 gives "12 " plus the third. Zero and negative counts also
     * land on the second entry, since only quantity <= 4 is tested.
     */
    public static String formatDuration(Context context, int quantity) {
        String[] arrays = context.getResources().getStringArray(2130903042);
        if (quantity == 1) {
            return  quantity + " " +  arrays[0];
        }
        if(quantity <= 4){
            return  quantity + " " +  arrays[1];
        } else {
            return quantity + " " +  arrays[2];
        }
    }
}
