/*
 * Row showing an HTML-formatted description and an optional subtitle line; unlike the other
 * holders, it looks up both views on every bind.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

public final class AdvancedServicesObjectsCheckedIconViewHolder extends AdvancedServicesObjects {
    public final View root;

    public AdvancedServicesObjectsCheckedIconViewHolder(View root) {
        super(root);
        this.root = root;
    }

    @Override
    public final void bind(BankCardFragmentContract.ObjectsData objectsData) {
        View viewById = root.findViewById(R.id.label);
        TextView textView = (TextView) viewById;
        View viewById2 = root.findViewById(R.id.payment_method_for_tx_lbl);
        TextView textView2 = (TextView) viewById2;
        textView.setText(Html.fromHtml(objectsData.getDescription()));
        // An empty subtitle hides the second line. Otherwise the line is set back to VISIBLE,
        // because a recycled holder may still be GONE from an earlier item.
        if (objectsData.getSubtitle().length() == 0) {
            textView2.setVisibility(View.GONE);
            return;
        }
        textView2.setVisibility(View.VISIBLE);
        textView2.setText(objectsData.getSubtitle());
    }
}
