/*
 * Click listener that shows a tooltip with the hint of the purchase's spent bonuses. Every click
 * inflates a new tooltip layout, fills its text view and shows it in a wrap-content popup under
 * the history icon from the panel's binding.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;

class CreatePricesPanel$2 implements View.OnClickListener {

    public final CreatePricesPanel panel;
    public final Context context;
    public final EntityPurchase purchase;

    public CreatePricesPanel$2(CreatePricesPanel panel, Context context, EntityPurchase purchase) {
        this.panel = panel;
        this.context = context;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is cached between clicks; a new layout and popup are built each time.
        View layout = View.inflate(context, 2131558835, null);
        TextView textView = layout.findViewById(R.id.tooltip_text_view);
        // The purchase and its spent-bonus object are used without null checks, so both must be
        // present on click.
        textView.setText(purchase.getPurchase().getSpentBonuses().getHint());

        PopupWindow popupWindow = new PopupWindow(
                layout,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        popupWindow.setOutsideTouchable(true);
        // Zero offsets anchor the popup directly under the history icon's bottom-left corner.
        popupWindow.showAsDropDown(panel.binding.historyIcon, 0, 0);
    }

}
