/*
 * Turns a payment-check response into a CheckPaymentDataEntity by copying scalar fields and
 * rebuilding the nested basket items, recommendation and eco block. Each of these nested parts
 * that is null in the response stays null in the entity, so callers see absence rather than empty
 * values.
 */
package ru.zentevia.data.checkoutpayment.mapper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.checkoutpayment.contracts.CheckPaymentBasketItemResponse;
import ru.zentevia.data.checkoutpayment.contracts.CheckPaymentDataResponse;
import ru.zentevia.data.checkoutpayment.contracts.CheckPaymentRecommendationResponse;
import ru.zentevia.data.checkoutpayment.contracts.EcoBlockResponse;
import ru.zentevia.domain.entity.checkoutPayment.CheckPaymentBasketItemEntity;
import ru.zentevia.domain.entity.checkoutPayment.CheckPaymentDataEntity;
import ru.zentevia.domain.entity.checkoutPayment.CheckPaymentRecommendationEntity;
import ru.zentevia.domain.entity.checkoutPayment.EcoBlockEntity;

public final class CheckoutPaymentMapper {
    public static CheckPaymentDataEntity toCheckPaymentData(CheckPaymentDataResponse checkPaymentDataResponse) {
        // success is a primitive flag, while reload, dg, masterId and the other wrapper-typed
        // values may be null and are passed through as received.
        boolean success = checkPaymentDataResponse.getSuccess();
        Boolean reload = checkPaymentDataResponse.getReload();
        String puid = checkPaymentDataResponse.getPuid();
        String dtPurchase = checkPaymentDataResponse.getDtPurchase();
        Iterable<CheckPaymentBasketItemResponse> items = checkPaymentDataResponse.getItems();
        // Starts as null and is replaced only when the response carries an eco block.
        EcoBlockEntity ecoBlockEntity = null;
        ArrayList<CheckPaymentBasketItemEntity> list;
        // A null items list gives a null list; otherwise each basket item keeps its position, with
        // its nine fields copied in constructor order.
        if (items != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (CheckPaymentBasketItemResponse checkPaymentBasketItemResponse : items) {
                list.add(new CheckPaymentBasketItemEntity(checkPaymentBasketItemResponse.getObjectId(), checkPaymentBasketItemResponse.getObjectName(), checkPaymentBasketItemResponse.getNum(), checkPaymentBasketItemResponse.getPrice(), checkPaymentBasketItemResponse.getImage(), checkPaymentBasketItemResponse.getPtFormatted(), checkPaymentBasketItemResponse.getVendorCodeData(), checkPaymentBasketItemResponse.getStatus(), checkPaymentBasketItemResponse.getPriceOld()));
            }
        } else {
            list = null;
        }
        Long masterId = checkPaymentDataResponse.getMasterId();
        String message = checkPaymentDataResponse.getMessage();
        Boolean dg = checkPaymentDataResponse.isDg();
        String downloadLink = checkPaymentDataResponse.getDownloadLink();
        Integer accruedBonuses = checkPaymentDataResponse.getAccruedBonuses();
        String dtExpireBonuses = checkPaymentDataResponse.getDtExpireBonuses();
        String limitShipmentDateTime = checkPaymentDataResponse.getLimitShipmentDateTime();
        CheckPaymentRecommendationResponse recommendation = checkPaymentDataResponse.getRecommendation();
        // Only method and params are carried over from the recommendation.
        CheckPaymentRecommendationEntity recommendationEntity = recommendation != null ? new CheckPaymentRecommendationEntity(recommendation.getMethod(), recommendation.getParams()) : null;
        EcoBlockResponse ecoBlockResponse = checkPaymentDataResponse.getEcoBlockResponse();
        if (ecoBlockResponse != null) {
            ecoBlockEntity = new EcoBlockEntity(ecoBlockResponse.getUrlLanding(), ecoBlockResponse.getShopId());
        }
        // Fourteen arguments in the entity's constructor order; the basket list sits fifth, right
        // after dtPurchase.
        return new CheckPaymentDataEntity(success, reload, puid, dtPurchase, list, masterId, message, dg, downloadLink, accruedBonuses, dtExpireBonuses, limitShipmentDateTime, recommendationEntity, ecoBlockEntity);
    }
}
