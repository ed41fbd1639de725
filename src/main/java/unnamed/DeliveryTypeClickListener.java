/*
 * Handles a dialog button for DeliveryTypesFragment, with the action fixed by kind. Both paths
 * first clear the fragment's hasChanges flag. Kind 0 builds an EntityAutobusDeliverySelected from
 * isDigitalSelected and the selected template's id and posts it on RxBus under
 * "delivery_selected_autobus_key". Any other kind calls onBackPressed on the fragment's activity.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemplate;
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusDeliverySelected;
import ru.zentevia.presentation.fragment.shop.edit.delivery.DeliveryTypesFragment;

public final class DeliveryTypeClickListener implements DialogInterface.OnClickListener {
    public final DeliveryTypesFragment fragment;
    public final int kind;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        DeliveryTypesFragment deliveryTypesFragment = this.fragment;
        switch (i2) {
            case 0:
                deliveryTypesFragment.hasChanges = false;
                // Positions of 0 or below, such as -1 when nothing is selected, fall back to 0,
                // the first template.
                int selectedItemPosition = deliveryTypesFragment.templateSpinner.getSelectedItemPosition() > 0 ? deliveryTypesFragment.templateSpinner.getSelectedItemPosition() : 0;
                long j = 0;
                // An empty template list yields id 0 without touching the list. Otherwise the
                // position must be inside templates, or get throws.
                long tplId = deliveryTypesFragment.templates.isEmpty() ? j : ((EntityShippingTemplate) deliveryTypesFragment.templates.get(selectedItemPosition)).getTplId();
                EntityAutobusDeliverySelected entityAutobusDeliverySelected = new EntityAutobusDeliverySelected(deliveryTypesFragment.isDigitalSelected, !deliveryTypesFragment.templates.isEmpty() ? tplId : j);
                RxBus.postEvent(entityAutobusDeliverySelected, "delivery_selected_autobus_key");
                break;
            default:
                deliveryTypesFragment.hasChanges = false;
                // Assumes the fragment is attached, since getActivity returns null otherwise.
                deliveryTypesFragment.getActivity().onBackPressed();
                break;
        }
    }

    public DeliveryTypeClickListener(DeliveryTypesFragment deliveryTypesFragment, int i) {
        this.kind = i;
        this.fragment = deliveryTypesFragment;
    }
}
