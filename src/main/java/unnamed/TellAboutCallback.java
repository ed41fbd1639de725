package unnamed;

import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipment;

/**
 * Stands in for the listener TellAboutDialogFragment calls once the shipment is appended
 * (SaleFragmentCallbacks implements it).
 */
public interface TellAboutCallback {
    void onShipmentAppended(EntityAppendShipment entityAppendShipment);
}
