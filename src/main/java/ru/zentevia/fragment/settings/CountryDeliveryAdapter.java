/*
 * Spinner adapter for delivery countries. The collapsed spinner shows only the selected country's
 * name. Each drop-down row shows the name plus a check icon, visible only for the country whose id
 * equals checkedId. Both views reuse convertView and keep a holder in its tag, so child lookups
 * run once per inflated row. Because checkedId is pushed in through updateCheckedId, rows reflect
 * a new value only after they are rebound, for example after notifyDataSetChanged.
 */
package ru.zentevia.fragment.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.server.entities.settings.EntityCountry;

class CountryDeliveryAdapter extends ArrayAdapter<EntityCountry> {

    private LayoutInflater inflater;
    /**
     * Id of the country to mark in the drop-down. It starts at 0, the same id
     * CountryDeliveryHandler gives its "all countries" entry.
     */
    private long checkedId;

    /**
     * This only stores the id; the caller must trigger a rebind for visible rows to change.
     */
    public void updateCheckedId(long checkedId) {
        this.checkedId = checkedId;
    }

    protected CountryDeliveryAdapter(Context context) {
        super(context, R.layout.currency_spinner_selected_value);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.currency_spinner_selected_value, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled view already carries the holder set when it was inflated.
            holder = (ViewHolder)view.getTag();
        }
        holder.title.get().setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolderDropDown holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner_currency, parent, false);
            holder = new ViewHolderDropDown(view);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (ViewHolderDropDown)view.getTag();
        }
        EntityCountry country = getItem(position);
        holder.title.get().setText(country.getName());
        // The match is by country id, not by position. For example, with checkedId 5 only the row
        // whose country id is 5 shows the icon.
        holder.checkbox.get().setVisibility(country.getCountryId() == checkedId ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Holders cache the child views of a row, so findViewById is not repeated on every bind.
     */
    private class ViewHolder {
        WeakReference<TextView> title;
        private ViewHolder(View rootView) {
            title = new WeakReference<>((TextView)rootView.findViewById(R.id.selected_item));
        }
    }

    private class ViewHolderDropDown {
        WeakReference<TextView> title;
        WeakReference<ImageView> checkbox;

        private ViewHolderDropDown(View rootView) {
            title = new WeakReference<>((TextView) rootView.findViewById(R.id.title));
            checkbox = new WeakReference<>((ImageView) rootView.findViewById(R.id.section_checkbox));
        }
    }
}
