/*
 * Drives the shop rules RecyclerView, which mixes several kinds of rows in one list. Each item's
 * ItemType id serves as its view type. onCreateViewHolder maps the id back to an ItemType and
 * builds the matching view and holder. onBindViewHolder passes the item to that holder's bind,
 * which casts it to the data class it expects. The item list is kept by reference, so the owner
 * fills it and notifies the adapter.
 */
package ru.zentevia.presentation.fragment.shopsettings.shoprules.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.BankCardBlockCardView;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract;

import unnamed.GenericHelper;
import unnamed.ViewAnimationHelpers;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragmentContract.View.ViewData;

public final class ShopRulesFragmentAdapter extends RecyclerView.Adapter<ShopRulesFragmentViewHolder> {

	public final MainActivity activity;
	public final List<ViewData> items;

	public ShopRulesFragmentAdapter(MainActivity activity, List<? extends ViewData> items) {
		super();
		this.activity = activity;
		// The wildcard list is cast so it can be stored as List<ViewData>. The adapter only reads
		// from it and never adds elements.
		this.items = (List<ViewData>) items;
	}

	@Override
	public int getItemViewType(int position) {
		// Two items share a view type, and can therefore reuse each other's recycled holders,
		// exactly when their ItemType ids are equal.
		return items.get(position).getType().getId();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public ShopRulesFragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Find the item type whose view type matches
		ShopRulesFragmentContract.View.ItemType type = null;
		// Linear search over all ItemType values. A view type that matches none of them falls
		// through to the error branch below.
		for (ShopRulesFragmentContract.View.ItemType candidate : ShopRulesFragmentContract.View.ItemType.values()) {
			if (candidate.getId() == viewType) {
				type = candidate;
				break;
			}
		}
		if(type != null) {
			switch (type) {
				case HEADER:
					HeaderView headerView = new HeaderView(Objects.requireNonNull(parent.getContext()));
					// Header rows get a gray background, while checklist and promo rows get white.
					headerView.setBackgroundColor(Color.parseColor("#8B8B8B"));
					return new HeaderViewHolder(headerView);
				case CHECKLIST_WITH_SUBHEADER:
					ChecklistWithSubheaderView checklistWithSubheaderView = new ChecklistWithSubheaderView(Objects.requireNonNull(parent.getContext()));
					checklistWithSubheaderView.setBackgroundColor(Color.WHITE);
					return new ChecklistWithSubheaderViewHolder(checklistWithSubheaderView);
                case PROMO_SERVICE_BLOCK:
                    // The parent is passed for layout params but the view is not attached, because
                    // RecyclerView attaches it itself. Promo rows also get 20 dp of top padding.
                    View promoView = LayoutInflater.from(activity).inflate(2131558957, parent, false);
                    promoView.setBackgroundColor(Color.WHITE);
                    promoView.setPadding(ViewAnimationHelpers.dpToPx(0), 	ViewAnimationHelpers.dpToPx(20), ViewAnimationHelpers.dpToPx(0), ViewAnimationHelpers.dpToPx(0));
                    return new PromoViewHolder(promoView);
				case CURRENCY:
					ShopRulesCurrencyView currencyView = new ShopRulesCurrencyView(Objects.requireNonNull(parent.getContext()));
					return new CurrencyViewHolder(currencyView);
                case BANK_CARD:
                    BankCardBlockCardView bankCardView = new BankCardBlockCardView(Objects.requireNonNull(parent.getContext()));
                    // Match-parent width and wrap-content height make the card span the list and
                    // take only its content's height.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    bankCardView.setLayoutParams(params);
                    return new NewBankCardViewHolder(bankCardView);
				default:
					// Reached for an ItemType that has no case above. The helper is called and no
					// holder is built.
					ViewAnimationHelpers.throwNoWhenBranchMatched();
					return null;
			}
		} else {
			GenericHelper.thr_runtime("ShopRulesFragmentAdapter viewType parse failed! viewType must be equal to one of ShopRulesFragmentContract.View.ItemType.id ids ");
			return null;
		}
	}

	@Override
	public void onBindViewHolder(@NonNull ShopRulesFragmentViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	@Override
	public void onViewRecycled(@NonNull ShopRulesFragmentViewHolder holder) {
	}
}
