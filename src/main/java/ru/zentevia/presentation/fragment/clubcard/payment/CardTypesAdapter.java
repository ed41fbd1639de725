/*
 * Shows club-card payment methods in an ArrayAdapter as the group name with spaced plus signs,
 * followed by a quantity phrase built from one format string resource.
 */
package ru.zentevia.presentation.fragment.clubcard.payment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.zentevia.core.networking.entities.clubcard.types.EntityClubCardMethods;

public class CardTypesAdapter extends ArrayAdapter<EntityClubCardMethods> {

    public CardTypesAdapter(Activity activity, int i) {
        super(activity, i);
    }

    @Override
    public final EntityClubCardMethods getItem(int position) {
        EntityClubCardMethods entityClubCardMethods = super.getItem(position);
        // Null items are returned untouched; all others get the unformatted resource string as
        // their prefix on every lookup.
        if (entityClubCardMethods != null){
            entityClubCardMethods.setPrefixString(getContext().getString(2131952081));
        }
        return entityClubCardMethods;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        EntityClubCardMethods entityClubCardMethods = getItem(position);
        String quantityPrefix = String.format(view.getContext().getString(2131952081), entityClubCardMethods.getQuantity());
        // For a group name "A+B" the row reads "A + B", a space, then the formatted quantity
        // phrase.
        String text = entityClubCardMethods.getGroupName().replace("+", " + ") + " " + quantityPrefix;
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setText(text);
        return view;
    }
}
