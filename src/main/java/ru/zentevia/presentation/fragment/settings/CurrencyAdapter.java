/*
 * Spinner adapter for currencies that shows each model's currency string in both the collapsed
 * spinner and its drop-down list. Selection is not stored on the adapter; instead, the drop-down
 * check icon follows the spinner passed to the constructor, and a row shows the icon only when its
 * position equals that spinner's selected position. Rows are inflated only when no recycled view
 * is given, and their child views are looked up once and kept in a holder set as the view's tag.
 */
package ru.zentevia.presentation.fragment.settings;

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
import ru.zentevia.presentation.fragment.settings.model.CurrenciesDataUIModel;

public class CurrencyAdapter extends ArrayAdapter<CurrenciesDataUIModel> {

    /**
     * Used only to read the current selected position while drawing drop-down rows.
     */
    public final Spinner spinner;

    public final LayoutInflater inflater;

    public CurrencyAdapter(Context context, Spinner spinner) {
        super(context, R.layout.item_sample_spinner_drop);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.spinner = spinner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result;
        if (convertView == null) {
            View itemView = inflater.inflate(R.layout.item_sample_spinner_drop, parent, false);
            itemView.setTag(new CurrencyAdapter.ViewHolder(itemView));

            result = itemView;
        } else
            result = convertView;

        // The tag cast requires the recycled view to have been created by this same method with
        // this holder type.
        CurrencyAdapter.ViewHolder holder = (CurrencyAdapter.ViewHolder) result.getTag();

        CurrenciesDataUIModel currency = getItem(position);
        holder.text.get().setText(currency.currency);

        return result;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View result;
        if (convertView == null) {
            View itemView = inflater.inflate(R.layout.item_sample_spinner, parent, false);
            // Drop-down rows use a different layout and holder than the collapsed view, so the two
            // kinds of view must not be swapped between the methods.
            itemView.setTag(new CurrencyAdapter.ViewHolderDropDown(itemView));

            result = itemView;
        } else
            result = convertView;

        CurrencyAdapter.ViewHolderDropDown holder = (CurrencyAdapter.ViewHolderDropDown) result.getTag();

        CurrenciesDataUIModel currency = getItem(position);
        holder.text.get().setText(currency.currency);

        // Example: if the spinner's selected position is 2, row 2 shows the icon and rows 0, 1 and
        // 3 hide it; setting both states explicitly keeps recycled rows from carrying an old icon.
        if (position == spinner.getSelectedItemPosition()) {
            holder.icon.get().setVisibility(View.VISIBLE);
        } else {
            holder.icon.get().setVisibility(View.GONE);
        }

        return result;
    }

    public class ViewHolder {

        public final WeakReference<TextView> text;

        private ViewHolder(View view) {
            text = new WeakReference<>(view.findViewById(R.id.text));
        }
    }

    public class ViewHolderDropDown {

        public final WeakReference<TextView> text;

        public final WeakReference<ImageView> icon;

        public ViewHolderDropDown(View view) {
            text = new WeakReference<>(view.findViewById(2131364468));
            icon = new WeakReference<>(view.findViewById(R.id.icon));
        }
    }

}
