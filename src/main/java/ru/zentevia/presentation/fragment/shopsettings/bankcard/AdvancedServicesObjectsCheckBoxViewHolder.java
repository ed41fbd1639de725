/*
 * Row with a checkbox whose label is HTML text and a separate plain description below it; the
 * checked state and the enabled flag come straight from the bound data.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract;

import unnamed.ClickDispatcher2;

public final class AdvancedServicesObjectsCheckBoxViewHolder extends AdvancedServicesObjects {
    public final CheckBox checkBox;
    public final TextView label;

    public AdvancedServicesObjectsCheckBoxViewHolder(View view) {
        super(view);
        // Both views are looked up once and reused across rebinds, so the inflated layout must
        // contain the ids checkbox and label.
        View viewById = view.findViewById(R.id.checkbox);
        this.checkBox = (CheckBox) viewById;
        View viewById2 = view.findViewById(R.id.label);
        this.label = (TextView) viewById2;
    }

    @Override
    public final void bind(BankCardFragmentContract.ObjectsData data) {
        this.checkBox.setText(Html.fromHtml(data.getText()));
        this.checkBox.setChecked(data.getCheckState());
        this.checkBox.setEnabled(data.getEnable());
        // Kind 2 goes to ClickDispatcher2 along with this holder and the bound data; a new
        // listener replaces the old one on each bind, so a recycled row never keeps the previous
        // item's data.
        final int i = 2;
        this.checkBox.setOnClickListener(new ClickDispatcher2(i, this, data));
        this.label.setText(data.getDescription());
    }
}
