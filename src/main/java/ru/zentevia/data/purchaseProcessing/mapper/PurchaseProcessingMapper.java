/*
 * Converts the purchase flow's response contracts into domain entities. Every method is static and
 * reads only its argument, so there is no shared state and the calls can run in any order.
 * toDeliveryPointsData flattens the delivery services into chip models, and flattens each
 * service's pickup points into one list, with each point's address cleaned. toBasketPurchase
 * builds the shop's delivery methods, delivery data, items and price block, and delegates the
 * price block to toDeliveryPrice. toAgreementPurchase copies the result of placing an order.
 */
package ru.zentevia.data.purchaseProcessing.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.zentevia.data.purchaseProcessing.contracts.DeliveryDataResponse;
import ru.zentevia.data.purchaseProcessing.contracts.DeliveryPriceResponse;
import ru.zentevia.data.purchaseProcessing.contracts.GetPurchaseDataResponse;
import ru.zentevia.data.purchaseProcessing.contracts.PurchaseDataResponse;
import ru.zentevia.domain.entity.cartProcessing.BasketItemEntity;
import ru.zentevia.domain.entity.purchaseProcessing.AgreementPurchaseEntity;
import ru.zentevia.domain.entity.purchaseProcessing.BasketPurchaseEntity;
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryChipModelEntity;
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryModelEntity;
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPointsDataEntity;
import ru.zentevia.domain.entity.purchaseProcessing.DeliveryPriceEntity;

/**
 * Holds no fields. Each mapper copies values field for field and only adds null guards or defaults
 * where the code below shows them.
 */
public final class PurchaseProcessingMapper {

    /**
     * Requires response.getData() to be non-null. Each of the two lists in the result is null when
     * its source is null, and empty when its source is empty, so callers can tell a missing
     * section from an empty one.
     */
    public static DeliveryPointsDataEntity toDeliveryPointsData(DeliveryDataResponse response){

        // Both start as null, so a missing services section reaches the entity as null rather than
        // as an empty list.
        List<DeliveryChipModelEntity> deliveryChipModel = null, deliveryList = null;

        if (response.getData().getDeliveryServices() != null){
            deliveryList = new ArrayList<>();

            // Keeps the source order, and maps each service to a chip built from its name, the
            // string form of its id, and its image.
            for (var item : response.getData().getDeliveryServices() ){
                deliveryList.add(
                        new DeliveryChipModelEntity(
                                item.getName(),
                                String.valueOf(item.getId()),
                                item.getImage()
                        )
                );
            }
            // The two variables are the same list object; the second one only carries the result
            // out of the block.
            deliveryChipModel = deliveryList;
        }

        // Same null-versus-empty rule as the chip list above, applied to the pickup points.
        List<DeliveryModelEntity> deliveryModelList = null, pickupList = null;
        if (response.getData().getDeliveryPoints() != null){
            pickupList = new ArrayList<>();

            // The outer map is keyed by service, and the points come out in the map's iteration
            // order. The key is stored in every point so that each flattened point still knows
            // which service it came from.
            for (var delivery : response.getData().getDeliveryPoints().entrySet()) {
                // Each map value must carry a non-null points list, because it is iterated without
                // a check.
                for (var point : delivery.getValue().getDeliveryPoints()) {
                    String gps = point.getProperties().getAllData().getGps();
                    String idPoint = point.getProperties().getAllData().getPointCode();
                    // The price, the delivery time and the discount come from the service entry
                    // rather than from the point, so every point of one service shares them.
                    String deliveryPrice = delivery.getValue().getDeliveryPrice();
                    String pointName = point.getProperties().getAllData().getPointName();

                    // This copy may be shortened below. The raw address is fetched again when the
                    // entity is built, so both forms are kept.
                    String address = point.getProperties().getAllData().getAddress();


                    // The pattern `^\d*` can match zero characters at position 0, so for a
                    // non-null address it yields a match. That match is empty when the address
                    // does not start with a digit.
                    MatchResult match = new Regex("^\\d*").find(address, 0);

                    // Worked example: for "101000, Main st 5" the index is "101000", the built
                    // pattern removes "101000,", and trimming leaves "Main st 5". For "12abc" the
                    // digit is followed by a word character, so nothing is removed. An empty index
                    // skips the block, and the address is then not trimmed either.
                    String searchIndex = match == null || match.getValue() == null ? "" :
                            match.getValue();

                    // Remove the leading number together with the separator after it, then trim
                    if (searchIndex.length() > 0) {
                        // The built pattern is anchored to the start, so only the leading digits
                        // followed by a non-word character are removed.
                        address = StringsKt.trim((CharSequence) new Regex("^".concat(Pattern.quote(searchIndex)).concat("\\W"))
                                .replace(address, ""))
                                .toString();
                    }

                    // Arguments in order: the service key, the point id, gps, the point code, the
                    // postal code, the service price, the name, the cleaned address, the raw
                    // address, the max-time text, the dressing-room flag, the old price, the
                    // discount percent and the image. The max-time text becomes "" when the time
                    // block or its text is missing. The flag is true only for a non-null, non-zero
                    // value. The old price is passed only when a discount percent exists,
                    // otherwise null.
                    pickupList.add(new DeliveryModelEntity(
                            delivery.getKey(),
                            point.getProperties().getAllData().getPointId(),
                            gps,
                            idPoint,
                            point.getProperties().getAllData().getPostalCode(),
                            deliveryPrice,
                            pointName,
                            address,
                            point.getProperties().getAllData().getAddress(),
                            delivery.getValue().getDeliveryTime() == null
                                    || delivery.getValue().getDeliveryTime().getTimeMaxText() == null ?
                                    "" : delivery.getValue().getDeliveryTime().getTimeMaxText(),
                            point.getProperties().getAllData().getPresenceDressingRoom() != null
                                    && point.getProperties().getAllData().getPresenceDressingRoom() != 0,
                            delivery.getValue().getDiscountPercent() != null ?
                                    delivery.getValue().getDeliveryPriceOld() : null,
                            delivery.getValue().getDiscountPercent(),
                            point.getProperties().getAllData().getPointItemImage()
                    ));
                }
            }
            // Same aliasing as the chip list; the list itself is null only when the points map is
            // null.
            deliveryModelList = pickupList;
        }

        // Either list may be null independently of the other.
        return new DeliveryPointsDataEntity(
                deliveryModelList,
                deliveryChipModel
        );
    }

    /**
     * Requires non-null shops, delivery methods and delivery data. The four delivery-method lists
     * are null-guarded, but the address list, the delivery points and the items are streamed
     * directly, so they must be non-null too.
     */
    public static BasketPurchaseEntity toBasketPurchase(GetPurchaseDataResponse response){
        // Each of the four method lists stays null when its source is null; otherwise it is mapped
        // in source order. Agreement and template descriptions default to "" when missing, while
        // pick-point and courier entries carry only an id and a title.
        var deliveryModel = new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryMethodEntity(
            response.getShops().getDeliveryMethods().getPickPoints() == null ? null :
                response.getShops().getDeliveryMethods().getPickPoints().stream()
                    .map(it -> new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryMethodEntity.PickPointsEntity(
                        it.getId(),
                        it.getTitle()
                    )).collect(Collectors.toList()),
            response.getShops().getDeliveryMethods().getCourier() == null ? null :
                response.getShops().getDeliveryMethods().getCourier().stream()
                    .map(it -> new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryMethodEntity.CourierEntity(
                        it.getId(),
                        it.getTitle()
                    )).collect(Collectors.toList()),
            response.getShops().getDeliveryMethods().getAgreement() == null ? null :
                response.getShops().getDeliveryMethods().getAgreement().stream()
                    .map(it -> new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryMethodEntity.AgreementEntity(
                        it.getId(),
                        it.getTitle(),
                        it.getDescription() != null ? it.getDescription() : ""
                    )).collect(Collectors.toList()),
            response.getShops().getDeliveryMethods().getDeliveryTemplates() == null ? null :
                response.getShops().getDeliveryMethods().getDeliveryTemplates().stream()
                        .map(it -> new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryMethodEntity.DeliveryTemplatesEntity(
                                it.getId(),
                                it.getTitle(),
                                it.getDescription() != null ? it.getDescription() : ""
                        )).collect(Collectors.toList())
        );

        // Copies the location ids, names and strings one to one. Addresses and delivery points are
        // converted element by element, preserving order and passing field values unchanged.
        var deliveryData = new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryDataEntity(
            response.getShops().getDeliveryData().getCityId(),
            response.getShops().getDeliveryData().getRegionId(),
            response.getShops().getDeliveryData().getCountryId(),
            response.getShops().getDeliveryData().getCityName(),
            response.getShops().getDeliveryData().getRegionName(),
            response.getShops().getDeliveryData().getCountryName(),
            response.getShops().getDeliveryData().getCitySTR(),
            response.getShops().getDeliveryData().getLocData(),
            response.getShops().getDeliveryData().getAddressList().stream()
                .map(it -> new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryDataEntity.AddressListEntity(
                    it.getCaId(),
                    it.getUserID(),
                    it.getCountryId(),
                    it.getRegionId(),
                    it.getCityId(),
                    it.getCityStr(),
                    it.getMetroId(),
                    it.getDeliveryType(),
                    it.getZip(),
                    it.getAddress(),
                    it.getRecipient(),
                    it.getPhone(),
                    it.getHash(),
                    it.getPhoneExt(),
                    it.getCountryName(),
                    it.getRegionName(),
                    it.getCityName(),
                    it.getFormattedAddr()
                )).collect(Collectors.toList()),
            response.getShops().getDeliveryData().getDeliveryPoints().stream()
                .map(it -> new BasketPurchaseEntity.BasketPurchaseShopEntity.DeliveryDataEntity.DeliveryPointsEntity(
                    it.getAddress(),
                    it.getMaxWeight(),
                    it.getGps(),
                    it.getDeliveryType(),
                    it.getPointId(),
                    it.getPointCode(),
                    it.getCityId(),
                    it.getName(),
                    it.getPostalCode()
                )).collect(Collectors.toList())
        );

        // Assembles the shop from the pieces built above. Inside each item, the badge, the
        // pay-bonus badge and the discount objects are created only when present, otherwise null,
        // and the other item fields are copied as they are. The shop prices go through
        // toDeliveryPrice, which needs a non-null argument.
        var parameter = new BasketPurchaseEntity.BasketPurchaseShopEntity(
                response.getShops().getUserId(),
                response.getShops().getMasterId(),
                response.getShops().getAvatarUrl(),
                response.getShops().getPaymentMethodId(),
                response.getShops().getAgreementMethodId(),
                response.getShops().isOnlinePayment(),
                response.getShops().getAllowSPD(),
                response.getShops().getItems().stream()
                    .map(it -> new BasketItemEntity(
                        it.getObjectId(),
                        it.getObjectName(),
                        it.getNum(),
                        it.getQuantity(),
                        it.getPrice(),
                        it.getImage(),
                        it.getExclusive(),
                        it.getItemType(),
                        it.getPtFormatted(),
                        it.getCatsectionId(),
                        it.getInFavorite(),
                        it.getOverStock(),
                        it.getTplId(),
                        it.getVendorCodeData(),
                        it.getBadge() == null ? null : new BasketItemEntity.BadgeDataEntity(
                            it.getBadge().getText(),
                            it.getBadge().getColor(),
                            it.getBadge().getIcon()
                        ),
                        it.getPayBonusBadge() == null ? null : new BasketItemEntity.PayBonusBadgeEntity(
                            it.getPayBonusBadge().getText(),
                            it.getPayBonusBadge().getColor()
                        ),
                        it.getActiveFinishFateBoxberry(),
                        it.getActiveFinishDateCDEK(),
                        it.getAvailableAgreementStatus(),
                        (it.getDiscount() == null) ? null : new BasketItemEntity.ItemDiscount(
                                it.getDiscount().getPriceBeforeDiscount(),
                                it.getDiscount().getDiscountPercent()
                        ),
                        it.isChangedCountItem(),
                        it.getStatus(),
                        it.getProcessingTime()
                    )).collect(Collectors.toList()),
                toDeliveryPrice(response.getShops().getShopPrices()),
                deliveryModel,
                deliveryData,
                response.getShops().isOverPrice(),
                response.getShops().getShowTime(),
                response.getShops().getMasterInLoyaltyProgram()
        );

        // Wraps the single shop entity together with the payment status and the email from the top
        // level of the response.
        return new BasketPurchaseEntity(
            response.getBest2payStatus(),
            response.getEmail(),
            parameter
        );
    }

    /**
     * Copies error and success without change. The error-fields and result objects are built only
     * when present, so a response without them maps to nulls rather than to empty objects.
     */
    public static AgreementPurchaseEntity toAgreementPurchase(PurchaseDataResponse response){
        return new AgreementPurchaseEntity(
            response.getError(),
            response.getErrorFieldsMsg() == null ? null :
                new AgreementPurchaseEntity.ErrorFieldsMsgEntity(
                    response.getErrorFieldsMsg().getEmail(),
                    response.getErrorFieldsMsg().getRecipient(),
                    response.getErrorFieldsMsg().getZip(),
                    response.getErrorFieldsMsg().getAddress(),
                    response.getErrorFieldsMsg().getPhone(),
                    response.getErrorFieldsMsg().getComment()
                ),
            response.getSuccess(),
            response.getResult() == null ? null :
                new AgreementPurchaseEntity.PurchaseResultEntity(
                    response.getResult().getLink(),
                    response.getResult().getPrId()
                )
        );
    }

    /**
     * Requires a non-null response. Both promotion blocks map to the same InfoPromotionEntity
     * type, and each becomes null when missing. When master discounts exist, their inner discounts
     * list must be non-null, because it is streamed without a check and mapped to sum and price
     * pairs in order. Delivery time is passed as min, max, max text, then min text, so this
     * argument order must stay aligned with the DeliveryTimeEntity constructor. Totals, bonuses
     * and the payment method id are copied directly.
     */
    public static DeliveryPriceEntity toDeliveryPrice(DeliveryPriceResponse response) {
        return new DeliveryPriceEntity(
            response.getBonusesToAdd(),
            response.getCostBeforeAll(),
            response.getMasterDiscountValue(),
            response.getDiscountValueSum(),
            response.getItemsPriceValue(),
            (response.getInfoDeliveryPromotion() == null) ? null :
                new DeliveryPriceEntity.InfoPromotionEntity(
                    response.getInfoDeliveryPromotion().getText(),
                    response.getInfoDeliveryPromotion().getSecondaryText(),
                    response.getInfoDeliveryPromotion().getImage(),
                    response.getInfoDeliveryPromotion().getBackgroundColor(),
                    response.getInfoDeliveryPromotion().getImageRounded()
            ),
            (response.getInfoBoxberryPromotion() == null) ? null :
                new DeliveryPriceEntity.InfoPromotionEntity(
                    response.getInfoBoxberryPromotion().getText(),
                    response.getInfoBoxberryPromotion().getSecondaryText(),
                    response.getInfoBoxberryPromotion().getImage(),
                    response.getInfoBoxberryPromotion().getBackgroundColor(),
                    response.getInfoBoxberryPromotion().getImageRounded()
            ),
            (response.getMasterDiscounts() == null) ? null :
                new DeliveryPriceEntity.MasterDiscountsEntity(
                    response.getMasterDiscounts().getDiscounts().stream()
                        .map(it -> new DeliveryPriceEntity.MasterDiscountsEntity.DiscountsEntity(
                            it.getDiscountSum(),
                            it.getDiscountPrice()
                        )).collect(Collectors.toList())
            ),
            response.getTotalCost(),
            response.getDeliveryPrice(),
            response.getDeliveryDiscountValue(),
            response.getDeliveryWithDiscount(),
            (response.getDeliveryTime() == null) ? null :
                new DeliveryPriceEntity.DeliveryTimeEntity(
                    response.getDeliveryTime().getTimeMin(),
                    response.getDeliveryTime().getTimeMax(),
                    response.getDeliveryTime().getTimeMaxText(),
                    response.getDeliveryTime().getTimeMinText()
            ),
            response.isOverPrice(),
            response.getBonusesUsed(),
            response.getAvailableBonus(),
            response.getTotalAvailableBonus(),
            response.getTotalBonus(),
            response.getPaymentMethodId()
        );
    }
}
