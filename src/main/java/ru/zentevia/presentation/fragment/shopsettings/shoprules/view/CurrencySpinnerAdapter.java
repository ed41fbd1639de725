/*
 * Feeds a spinner with currency entries. The closed spinner shows the selected entry's name in one
 * layout, and the open list shows each name in a second layout with an icon that is visible only
 * for the entry marked current. The count and the items come from the public currencies field, not
 * from the ArrayAdapter's own storage. With highlighted set, the closed view also takes its text
 * color and background tint from one color resource.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

public final class CurrencySpinnerAdapter extends ArrayAdapter<Object> {

	public final boolean highlighted;
	public final LayoutInflater inflater;
	/**
	 * Read on every getCount, getItem and view call. After this list is replaced, the adapter's
	 * change notification is needed before the spinner redraws.
	 */
	public List<? extends ShopRulesFragmentContract.View.CurrencyItemViewData> currencies;

	public CurrencySpinnerAdapter(Context context, boolean highlighted) {
		super(context, 2131558457);
		this.highlighted = highlighted;
		// Starts as an empty list, so getCount returns 0 and no view is requested before data
		// arrives.
		currencies = EmptyList.INSTANCE;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return currencies.size();
	}

	@Override
	public ShopRulesFragmentContract.View.CurrencyItemViewData getItem(int position) {
		return currencies.get(position);
	}

	@Override
	public View getView(int position, View view, @NonNull ViewGroup parent) {
		// A recycled view is reused as it is and only a missing one is inflated, so every value
		// below has to be set again on each call.
		if(view == null)
			view = inflater.inflate(2131558457, parent, false);
		if(view != null) {
			TextView textView = view.findViewById(R.id.shop_rules_settings_currency_spinner_item_text_view);
			if (textView != null)
				textView.setText(currencies.get(position).getName());
		}
		// highlighted is fixed at construction, so the views of one adapter are either all tinted
		// or none are, and recycled views need no reset.
		if(highlighted) {
			if(view != null) {
				TextView textView = view.findViewById(R.id.shop_rules_settings_currency_spinner_item_text_view);
				if (textView != null)
					textView.setTextColor(getContext().getColor(2131099805));
			}
			if(view != null) {
				LinearLayout linearLayout = view.findViewById(R.id.shop_rules_settings_currency_spinner_item_linear_layout);
				if (linearLayout != null)
					linearLayout.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), 2131099805));
			}
		}
		return view;
	}

	@Override
	public View getDropDownView(int position, View view, @NonNull ViewGroup parent) {
		if(view == null)
			view = inflater.inflate(2131558738, parent, false);

		if(view != null) {
			TextView textView = view.findViewById(R.id.shop_rules_settings_currency_spinner_dropdown_item_text_view);
			if (textView != null)
				textView.setText(currencies.get(position).getName());
		}

		if(view != null) {
			// Entries that are not current get GONE rather than INVISIBLE, so the icon takes no
			// space in their row.
			ImageView imageView = view.findViewById(R.id.shop_rules_settings_currency_spinner_dropdown_item_image_view);
			if (imageView != null)
				imageView.setVisibility(currencies.get(position).getCurrent() ? View.VISIBLE : View.GONE);
		}

		return view;
	}
}
