/*
 * Spinner adapter for delivery countries. getView draws the collapsed spinner with the country
 * name, and getDropDownView draws each list row with the name plus a check icon shown only for the
 * country whose id equals selectedCountryId. Both methods inflate a row only when no recycled view
 * is given, and they keep the looked-up child views in a holder stored as the view's tag so that
 * recycled views reuse it. CountryDeliveryHandler sets selectedCountryId and asks for the redraw.
 */
package ru.zentevia.presentation.fragment.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel;

class CountryDeliveryAdapter extends ArrayAdapter<CountryUIModel> {

    public final LayoutInflater inflater;

    /**
     * Id of the country marked in the drop-down; it is 0 until a selection sets it.
     */
    public long selectedCountryId;

    public CountryDeliveryAdapter(Context context)
    {
        // The layout given to the superclass is not used for rows here, because both view methods
        // inflate their own layouts.
        super(context, R.layout.item_sample_spinner_drop);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View result;

        if (convertView == null) {
            View itemView = inflater.inflate(R.layout.item_sample_spinner_drop, parent, false);
            // The collapsed view uses item_sample_spinner_drop with ViewHolder, while drop-down
            // rows use item_sample_spinner with ViewHolderDropDown; the tag cast below relies on
            // each method receiving only views that it created.
            itemView.setTag(new ViewHolder(itemView));

            result = itemView;
        } else
            result = convertView;

        ViewHolder holder = (ViewHolder) result.getTag();

        CountryUIModel country = getItem(position);
        holder.text.get()
                .setText(country.getName());

        return result;
    }

    @Override
    public View getDropDownView(int position,
                                View convertView,
                                ViewGroup parent)
    {
        View result;

        if (convertView == null) {
            View itemView = inflater.inflate(R.layout.item_sample_spinner, parent, false);
            itemView.setTag(new ViewHolderDropDown(itemView));

            result = itemView;
        } else
            result = convertView;

        ViewHolderDropDown holder = (ViewHolderDropDown) result.getTag();

        CountryUIModel country = getItem(position);
        holder.text.get()
                .setText(country.getName());

        // Example: with selectedCountryId 7, only the row for the country with id 7 shows its
        // icon, and every other row is set to GONE, so a recycled row never keeps a stale icon.
        int active = country.getId() == selectedCountryId ? View.VISIBLE : View.GONE;
        holder.icon.get()
                .setVisibility(active);

        return result;
    }

    public class ViewHolder {

        /**
         * The holder is the row's tag, so the row keeps the holder alive while the holder only
         * weakly references the child view.
         */
        public final WeakReference<TextView> text;

        private ViewHolder(View view) {
            text = new WeakReference<>((TextView) view.findViewById(R.id.text));
        }
    }

    public class ViewHolderDropDown {

        public final WeakReference<TextView> text;

        public final WeakReference<ImageView> icon;

        private ViewHolderDropDown(View view) {
            text = new WeakReference<>((TextView) view.findViewById(2131364468));

            icon = new WeakReference<>((ImageView) view.findViewById(R.id.icon));
        }
    }
}
