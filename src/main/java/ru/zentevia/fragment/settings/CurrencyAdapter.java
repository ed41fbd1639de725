/*
 * Spinner adapter for currencies. The collapsed view shows the item's currency text. Drop-down
 * rows show the same text plus a check icon on the row at the spinner's currently selected
 * position. The selection is read straight from the Spinner given to the constructor, so no
 * separate checked state is kept. Views are recycled through convertView, with holders stored in
 * their tags.
 */
package ru.zentevia.fragment.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.server.entities.currency.EntityCurrenciesExtra;

class CurrencyAdapter extends ArrayAdapter<EntityCurrenciesExtra> {

    /**
     * The spinner whose selected position decides which drop-down row shows the check icon.
     */
    private Spinner currency;
    private final LayoutInflater inflater;

    protected CurrencyAdapter(Context context, Spinner currency) {
        super(context, R.layout.currency_spinner_selected_value);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.currency = currency;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View root;
        if (convertView == null) {
            root = inflater.inflate(R.layout.currency_spinner_selected_value, parent, false);
            holder = new ViewHolder(root);
            root.setTag(holder);
        } else {
            root = convertView;
            holder = (ViewHolder) root.getTag();
        }
        holder.title.get().setText(getItem(position).getCurrency());
        return root;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolderDropDown holder;
        View root;
        if (convertView == null) {
            root = inflater.inflate(R.layout.item_spinner_currency, parent, false);
            holder = new ViewHolderDropDown(root);
            root.setTag(holder);

        } else {
            root = convertView;
            holder = (ViewHolderDropDown) root.getTag();
        }
        holder.title.get().setText(getItem(position).getCurrency());
        // The check follows the position, not an id. For example, if the spinner's selected
        // position is 2, only row 2 shows the icon.
        holder.checkbox.get().setVisibility(position == currency.getSelectedItemPosition() ? View.VISIBLE : View.GONE);
        return root;
    }

    /**
     * The drop-down holder caches both the title and the check icon; the collapsed holder caches
     * only the title.
     */
    private class ViewHolderDropDown {
        WeakReference<TextView> title;
        private WeakReference<ImageView> checkbox;

        ViewHolderDropDown(View root) {
            title = new WeakReference<>((TextView) root.findViewById(R.id.title));
            checkbox = new WeakReference<>((ImageView) root.findViewById(R.id.section_checkbox));
        }
    }

    private class ViewHolder {
        private WeakReference<TextView> title;

        private ViewHolder(View rootView) {
            title = new WeakReference<>((TextView) rootView.findViewById(R.id.selected_item));
        }
    }
}
