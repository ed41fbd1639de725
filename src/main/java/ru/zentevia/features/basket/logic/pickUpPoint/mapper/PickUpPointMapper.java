/*
 * Turns delivery entities into an immutable list of display items, pulling each delivery's image
 * and name from the first chip whose idDelivery matches. Items are built in input order. Later
 * items that repeat an earlier item's delivery id and id are dropped, and a stable sort then moves
 * items with a sale percent ahead. Both lists must be non-null; the chip list is only read.
 */
package ru.zentevia.features.basket.logic.pickUpPoint.mapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import ru.zentevia.domain.entity.purchaseProcessing.DeliveryChipModelEntity;
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryModelEntity;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class PickUpPointMapper {

    /**
     * Scans the chip list from its start twice for every delivery, so the cost grows with
     * deliveries times chips. An empty deliveries list yields an empty result.
     */
    public static ImmutableList<DeliveryItemModel> toDeliveryItemModelList(List deliveries, List chips) {
        // getClass() on a null reference throws NullPointerException, so these two calls reject
        // null lists before any work is done.
        deliveries.getClass();
        chips.getClass();
        // Presizes the list to the size of deliveries when it is a Collection, otherwise to 10,
        // since exactly one item is added per delivery.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deliveries, 10));
        int i = 0;
        Iterator it = deliveries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // The index counter only goes negative after int overflow, which throwIndexOverflow
            // reports as an exception; the index is not used otherwise.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DeliveryModelEntity deliveryModelEntity = (DeliveryModelEntity) next;
            long pointId = deliveryModelEntity.getPointId();
            String idDelivery = deliveryModelEntity.getIdDelivery();
            String pointCode = deliveryModelEntity.getPointCode();
            String postalCode = deliveryModelEntity.getPostalCode();
            String gps = deliveryModelEntity.getGps();
            String price = deliveryModelEntity.getPrice();
            String titleDelivery = deliveryModelEntity.getTitleDelivery();
            String address = deliveryModelEntity.getAddress();
            String addressWithIndex = deliveryModelEntity.getAddressWithIndex();
            String dateDelivery = deliveryModelEntity.getDateDelivery();
            boolean hasFittingRoom = deliveryModelEntity.getHasFittingRoom();
            String oldPrice = deliveryModelEntity.getOldPrice();
            String salePercent = deliveryModelEntity.getSalePercent();
            String imageItem = deliveryModelEntity.getImageItem();
            // chip of the same delivery, for its image
            Iterator imageChips = chips.iterator();
            Object imageChip;
            // Stops at the first chip with an equal idDelivery, so with several matching chips
            // only the earliest one supplies the image.
            while (true) {
                if (!imageChips.hasNext()) {
                    imageChip = null;
                    break;
                }
                imageChip = imageChips.next();
                if (idDelivery.equals(((DeliveryChipModelEntity) imageChip).idDelivery)) {
                    break;
                }
            }
            DeliveryChipModelEntity deliveryChipModelEntity = (DeliveryChipModelEntity) imageChip;
            String image = deliveryChipModelEntity != null ? deliveryChipModelEntity.image : null;
            // A missing chip or a null chip image both become an empty string.
            if (image == null) {
                image = "";
            }
            // chip of the same delivery, for its name
            Iterator nameChips = chips.iterator();
            Object nameChip;
            while (true) {
                if (!nameChips.hasNext()) {
                    nameChip = null;
                    break;
                }
                nameChip = nameChips.next();
                if (idDelivery.equals(((DeliveryChipModelEntity) nameChip).idDelivery)) {
                    break;
                }
            }
            DeliveryChipModelEntity deliveryChipModelEntity2 = (DeliveryChipModelEntity) nameChip;
            String nameDelivery = deliveryChipModelEntity2 != null ? deliveryChipModelEntity2.nameDelivery : null;
            // The chip's name goes in the same way as the image, with "" when no chip matches.
            items.add(new DeliveryItemModel(pointId, pointCode, postalCode, image, imageItem, idDelivery, false, gps, price, titleDelivery, nameDelivery == null ? "" : nameDelivery, address, addressWithIndex, dateDelivery, false, hasFittingRoom, oldPrice, salePercent));
            i = nextIndex;
        }
        // keep only the first item for each pair of delivery id and point id
        HashSet seen = new HashSet<>();
        ArrayList distinctItems = new ArrayList<>();
        for (Object item : items) {
            DeliveryItemModel model = (DeliveryItemModel) item;
            if (seen.add(new Pair<>(model.getIdDelivery(), model.getId()))) {
                distinctItems.add(item);
            }
        }
        // items with a sale percent come first
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((DeliveryItemModel) second).getSalePercent() != null, ((DeliveryItemModel) first).getSalePercent() != null);
            }
        };
        return ExtensionsKt.toImmutableList((List<DeliveryItemModel>) CollectionsKt.sortedWith(distinctItems, comparator));
    }
}
