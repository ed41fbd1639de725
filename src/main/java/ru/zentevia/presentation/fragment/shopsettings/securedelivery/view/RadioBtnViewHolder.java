/*
 * Binds one radio button row: its label, the id that groups it, its checked state and its popup.
 * Every radio row built by the same adapter receives the same callback object, so a check made in
 * any row reaches one handler supplied by the screen view.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

import unnamed.AppUtilsKt;
import kotlin.jvm.functions.Function2;

final class RadioBtnViewHolder extends SecureDeliveryFragmentViewHolder {
    public final RadioBtnView view;
    public final Function2 checkCallback;

    public RadioBtnViewHolder(RadioBtnView view, Function2 checkCallback) {
        super(view);
        this.view = view;
        this.checkCallback = checkCallback;
    }

    @Override
    public final void bind(SecureDeliveryFragmentContract.View.ViewData item) {
        if (!(item instanceof SecureDeliveryFragmentContract.View.RadioBtnViewData)) {
            AppUtilsKt.throwUnexpectedType(item.getClass(), SecureDeliveryFragmentContract.View.RadioBtnViewData.class);
            // throwUnexpectedType does not return
            throw null;
        } else {
            SecureDeliveryFragmentContract.View.RadioBtnViewData itemData = (SecureDeliveryFragmentContract.View.RadioBtnViewData) item;
            String text = itemData.getText();
            RadioBtnView view = this.view;
            view.setRadioText(text);
            // The group check id from the data serves as the button's radio id.
            view.setRadioId(itemData.getGroupCheckId());
            view.setChecked(itemData.getChecked());
            // The callback comes from the constructor, not from the item data, so it is the same
            // for every row this holder binds.
            view.setCheckCallback(this.checkCallback);
            view.setPopupData(itemData.getPopupData());
        }

    }
}
