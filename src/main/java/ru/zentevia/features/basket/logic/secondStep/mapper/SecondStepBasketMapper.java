/*
 * Turns delivery domain entities into UI models for the basket's second step: an order block
 * rebuilt from a delivery price, a promotion banner with a parsed color, and a persistent list of
 * pick-point choices. The methods are static and keep no state between calls; mapOrderBlock
 * returns the result of the given block's copy rather than a fresh block. In mapPickPoints each
 * delivery point is matched to the pick point whose id equals the point's deliveryType, and that
 * match supplies the display name, the fallback full name and the delivery id.
 */
package ru.zentevia.features.basket.logic.secondStep.mapper;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryDataEntity.DeliveryPointsEntity;
import ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryMethodEntity.PickPointsEntity;
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPriceEntity;
import ru.zentevia.features.basket.logic.secondStep.models.DiscountType;
import ru.zentevia.features.basket.logic.secondStep.models.InfoPromotionUI;
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel;
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint;

import unnamed.AppUtils3;
import unnamed.ColorFactory;
import unnamed.CommonUtils2;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.PersistentListsKt;
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType;

public final class SecondStepBasketMapper {

    public static OrderBlockModel mapOrderBlock(OrderBlockModel orderBlockModel, DeliveryPriceEntity deliveryPriceEntity, Integer count) {
        Integer priceAmount = deliveryPriceEntity.priceAmount;
        int deliveryDays = deliveryPriceEntity.deliveryDays;
        // A null count keeps the block's current work count; any non-null value, zero included,
        // replaces it.
        int newCount = count != null ? count.intValue() : orderBlockModel.getWorkCount();
        String title = deliveryPriceEntity.title;
        if (title == null) {
            title = "";
        }

        // Days and price get text only when positive; zero or negative days, or a price for which
        // intOrZero gives zero or less, leave the text null.
        String daysText = deliveryDays > 0 ? CommonUtils2.formatThousands(Integer.valueOf(deliveryDays)) : null;
        String priceText = AppUtils3.intOrZero(priceAmount) > 0 ? CommonUtils2.formatThousands(priceAmount) : null;
        String deliveryDate = deliveryPriceEntity.deliveryDate;
        if (deliveryDate == null) {
            deliveryDate = "";
        }
        String deliveryLink = deliveryPriceEntity.deliveryLink;
        // A non-null deliveryLink takes the place of deliveryName in the block's delivery name
        // field.
        String deliveryName = deliveryLink != null ? deliveryLink : deliveryPriceEntity.deliveryName;
        String description = deliveryPriceEntity.description;

        // Discount entries are added in fixed order, delivery note first and subtitle second, each
        // only when its string is non-null, so the list holds zero, one or two entries.
        List discounts = CollectionsKt.createListBuilder();
        String deliveryNote = deliveryPriceEntity.deliveryNote;
        if (deliveryNote != null) {
            discounts.add(new DiscountType.DeliveryDiscountValue(deliveryNote));
        }
        String titleShopDiscount = deliveryPriceEntity.subtitle;
        if (titleShopDiscount != null) {
            discounts.add(new DiscountType.MasterDiscountValue(titleShopDiscount));
        }
        List discountList = CollectionsKt.build(discounts);

        Number deliveryCost = deliveryPriceEntity.deliveryCost;
        LoyaltyBlockType loyaltyBlock;
        // No delivery cost gives a null loyalty block, deliveryType 0 gives NoBonus, any other
        // type gives EnterBonuses; for example cost 150, type 2 and 3 days yield EnterBonuses
        // built from the formatted 150, null, the formatted 3 and true.
        if (deliveryCost != null) {
            // intValue truncates a fractional cost, so 12.7 becomes 12 before it is formatted.
            int bonusCount = deliveryCost.intValue();
            if (deliveryPriceEntity.deliveryType == 0) {
                loyaltyBlock = LoyaltyBlockType.NoBonus.INSTANCE;
            } else {
                String bonusText = CommonUtils2.formatThousands(Integer.valueOf(bonusCount));
                if (bonusText == null) {
                    bonusText = "";
                }
                String bonusDaysText = deliveryDays > 0 ? CommonUtils2.formatThousands(Integer.valueOf(deliveryDays)) : null;
                loyaltyBlock = new LoyaltyBlockType.EnterBonuses(bonusText, null, bonusDaysText, true);
            }
        } else {
            loyaltyBlock = null;
        }
        // isBlockRecalculated and loyaltyBlockBottomSheet keep the block's own values.
        return orderBlockModel.copy(newCount, title, description, discountList, priceText, daysText, deliveryDate, deliveryName, loyaltyBlock, orderBlockModel.isBlockRecalculated(), orderBlockModel.getLoyaltyBlockBottomSheet());
    }

    /**
     * Copies title, text, link and active flag as they are and turns promoImage into a color value
     * for the UI model.
     */
    public static InfoPromotionUI mapInfoPromotion(DeliveryPriceEntity.InfoPromotionEntity infoPromotionEntity) {
        String title = infoPromotionEntity.promoTitle;
        String text = infoPromotionEntity.promoText;
        String link = infoPromotionEntity.promoLink;
        boolean active = infoPromotionEntity.promoActive;
        long color;
        try {
            // promoImage is parsed as an Android color string; any exception from parsing or
            // conversion drops to the fixed fallback color below, so a bad string does not abort
            // the mapping.
            color = ColorFactory.fromArgb(Color.parseColor(infoPromotionEntity.promoImage));
        } catch (Exception unused) {
            // Unparsable color value: use the default color
            color = ColorFactory.fromArgb(0xFFFFFFFFL);
        }
        return InfoPromotionUI.create(title, text, link, color, active);
    }

    /**
     * Maps each delivery point, in input order, to a pick-point UI model carrying the given date
     * and isSelectedSave false; pickPoints may be null, in which case no lookup is made.
     */
    public static ImmutableList mapPickPoints(String dateDelivery, List points, List pickPoints) {
        // Initial capacity is the size of points, since points is a List.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator pointIterator = points.iterator();
        while (pointIterator.hasNext()) {
            DeliveryPointsEntity item = (DeliveryPointsEntity) pointIterator.next();
            long idShop = item.pointId;
            // deliveryType is the key matched against PickPointsEntity.id in each of the three
            // searches below.
            int idPoint = item.deliveryType;
            Integer pickId = null;

            String namePoints = null;
            // Linear search for the first pick point with a matching id, so with duplicate ids the
            // earliest wins; no match or a null list leaves the name empty.
            if (pickPoints != null) {
                Object found;
                Iterator it = pickPoints.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    if (((PickPointsEntity) next).id == idPoint) {
                        found = next;
                        break;
                    }
                }
                PickPointsEntity pickPoint = (PickPointsEntity) found;
                namePoints = pickPoint != null ? pickPoint.name : null;
            }
            if (namePoints == null) {
                namePoints = "";
            }

            // Without an address the name of the matching pick point is used
            String inputAddress = item.name;
            // Only a null item name triggers the lookup; an empty but non-null name is kept as it
            // is.
            if (inputAddress == null) {
                if (pickPoints != null) {
                    Object found;
                    Iterator it = pickPoints.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = it.next();
                        if (((PickPointsEntity) next).id == idPoint) {
                            found = next;
                            break;
                        }
                    }
                    PickPointsEntity pickPoint = (PickPointsEntity) found;
                    inputAddress = pickPoint != null ? pickPoint.name : null;
                }
                if (inputAddress == null) {
                    inputAddress = "";
                }
            }
            String outputCode = item.address;
            String checkout = item.gps;
            String pointCode = item.pointCode;
            // Third search for the same match, this time only to record its id for idDelivery.
            if (pickPoints != null) {
                Object found;
                Iterator it = pickPoints.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    if (((PickPointsEntity) next).id == idPoint) {
                        found = next;
                        break;
                    }
                }
                PickPointsEntity pickPoint = (PickPointsEntity) found;
                if (pickPoint != null) {
                    pickId = Integer.valueOf(pickPoint.id);
                }
            }
            // pickId stays null when there is no list or no match and is then passed through
            // intOrZero; a match with id 7 gives "7".
            String idDelivery = String.valueOf(AppUtils3.intOrZero(pickId));
            String postIndex = item.postalCode;
            // Argument order maps gps to checkout, the looked-up name to deliveryName, the item
            // name or its fallback to deliveryFullName, and the item address to address.
            SelectedDeliveryModelPickPoint element = new SelectedDeliveryModelPickPoint(idShop, idDelivery, checkout, namePoints, inputAddress, outputCode,
                    pointCode, postIndex, dateDelivery, false);
            result.add(element);
        }
        return PersistentListsKt.asPersistentList(result);
    }
}
