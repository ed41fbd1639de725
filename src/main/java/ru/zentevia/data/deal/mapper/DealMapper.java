/*
 * Static mappers from deal, purchase and payment-status API responses to domain entities.
 * toDealsEntity and toGetContactPurchasesEntity share one shape: map each raw deal, convert its
 * optional unpaid block, then copy the totals, the digital-goods flag, an optional personal
 * recommendation and the push-settings flag. toPurchaseEntities is a plain per-item copy.
 * toCheckWalletOnePurchaseStatusEntity maps a payment status with an optional review dialog and an
 * optional mask-id list. Missing nested objects become null. The one exception is a missing small
 * image URL in toDealsEntity.
 */
package ru.zentevia.data.deal.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.common.UnpaidResponse;
import ru.zentevia.data.deal.contracts.CheckWalletOnePurchaseStatusResponse;
import ru.zentevia.data.deal.contracts.DealsDataResponse;
import ru.zentevia.data.deal.contracts.GetContactPurchaseResponse;
import ru.zentevia.data.deal.contracts.GetContactPurchasesResponse;
import ru.zentevia.data.deal.contracts.MaskIdResponse;
import ru.zentevia.data.deal.contracts.PurchaseResponse;
import ru.zentevia.data.deal.contracts.ReviewDialogDataResponse;
import ru.zentevia.domain.entity.common.UnpaidEntity;
import ru.zentevia.domain.entity.deal.CheckWalletOnePurchaseStatusEntity;
import ru.zentevia.domain.entity.deal.DealEntity;
import ru.zentevia.domain.entity.deal.DealsEntity;
import ru.zentevia.domain.entity.deal.GetContactPurchaseEntity;
import ru.zentevia.domain.entity.deal.GetContactPurchasesEntity;
import ru.zentevia.domain.entity.deal.MaskIdEntity;
import ru.zentevia.domain.entity.deal.PersonalRecommendationDataEntity;
import ru.zentevia.domain.entity.deal.PurchaseEntity;
import ru.zentevia.domain.entity.deal.ReviewDialogDataEntity;

public final class DealMapper {
    /**
     * Produces one PurchaseEntity per response in the same order, so an empty input gives an empty
     * list. Thirteen fields are passed positionally.
     */
    public static ArrayList<PurchaseEntity> toPurchaseEntities(List<PurchaseResponse> list) {
        ArrayList<PurchaseEntity> purchases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PurchaseResponse it : list) {
            PurchaseEntity purchaseEntity = new PurchaseEntity(it.getId(), it.getPuid(), it.getTypeOfDeal(), it.getCaption(), it.getMasterName(), it.getImgUrl(), it.getStatus(), it.getStatusCaption(), it.getObjectType(), it.getAmount(), it.getStatusBlitz(), it.getItemCount(), it.getDate());
            purchases.add(purchaseEntity);
        }
        return purchases;
    }

    /**
     * Maps each DealResponse to a DealEntity, then builds the wrapper from the page-level totals
     * and flags.
     */
    public static DealsEntity toDealsEntity(DealsDataResponse.DealsResponse dealsResponse) {
        Iterable rawDeals = dealsResponse.getDeals();
        ArrayList<DealEntity> deals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawDeals, 10));
        for (DealsDataResponse.DealResponse it : (Iterable<DealsDataResponse.DealResponse>) rawDeals) {
            long dealId = it.getDealId();
            int typeOfDeal = it.getTypeOfDeal();
            String title = it.getTitle();
            int itemsCnt = it.getItemsCnt();
            int dealProcess = it.getDealProcess();
            String smallImgUrl = it.getSmallImgUrl();
            // Only this mapper turns a null small image URL into "". toGetContactPurchasesEntity
            // passes the value through as it is, so DealEntity never receives null here but
            // GetContactPurchaseEntity can.
            if (smallImgUrl == null) {
                smallImgUrl = "";
            }
            String date = it.getDate();
            int ratingStars = it.getRatingStars();
            String delivery = it.getDelivery();
            long dtDeadline = it.getDtDeadline();
            String textBlitz = it.getTextBlitz();
            String puid = it.getPuid();
            String masterName = it.getMasterName();
            String imgPath = it.getImgPath();
            int status = it.getStatus();
            int statusBlitz = it.getStatusBlitz();
            int objectType = it.getObjectType();
            String amount = it.getAmount();
            String dtCommit = it.getDtCommit();
            UnpaidResponse unpaidData = it.getUnpaidData();
            UnpaidEntity unpaid = null;
            // Unpaid data is kept only when present, and carries the payment link and expiry.
            // Otherwise the deal's unpaid slot stays null.
            if (unpaidData != null) {
                unpaid = new UnpaidEntity(unpaidData.getPaymentLink(), unpaidData.getDtExpire());
            }
            // DealEntity takes twenty positional arguments in an order different from the reads
            // above. For example, puid and masterName come before status, and dealProcess comes
            // after dtCommit, so new fields must be placed by the constructor's order.
            deals.add(new DealEntity(dealId, puid, typeOfDeal, title, masterName, imgPath, status, objectType, amount, statusBlitz, itemsCnt, dtCommit, dealProcess, smallImgUrl, date, ratingStars, delivery, dtDeadline, textBlitz, unpaid));
        }
        // totalFound and totalFoundAll are copied as sent and are not derived from the size of
        // deals.
        int totalFound = dealsResponse.getTotalFound();
        int totalFoundAll = dealsResponse.getTotalFoundAll();
        boolean hasDigitalGoods = dealsResponse.isHasDigitalGoods();
        DealsDataResponse.PersonalRecommendationDataResponse recommendationData = dealsResponse.getRecommendationData();
        // A recommendation is built only when the response has one, and it keeps just the params
        // and method.
        PersonalRecommendationDataEntity recommendation = recommendationData != null
                ? new PersonalRecommendationDataEntity(recommendationData.getParams(), recommendationData.getMethod())
                : null;
        return new DealsEntity(deals, totalFound, totalFoundAll, hasDigitalGoods, recommendation, dealsResponse.isPushSettingsDisabled());
    }

    /**
     * Same flow as toDealsEntity for a contact's purchases. Each item carries deal type, deal
     * status, total cost and the buyer and merchant names, and its unpaid block is converted in
     * the same way.
     */
    public static GetContactPurchasesEntity toGetContactPurchasesEntity(GetContactPurchasesResponse getContactPurchasesResponse) {
        Iterable rawDeals = getContactPurchasesResponse.getDeals();
        ArrayList<GetContactPurchaseEntity> deals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawDeals, 10));
        for (GetContactPurchaseResponse it : (Iterable<GetContactPurchaseResponse>) rawDeals) {
            long dealId = it.getDealId();
            int typeOfDeal = it.getTypeOfDeal();
            String title = it.getTitle();
            int itemsCnt = it.getItemsCnt();
            int dealProcess = it.getDealProcess();
            // No empty-string fallback here; a null small image URL reaches the entity unchanged.
            String smallImgUrl = it.getSmallImgUrl();
            String date = it.getDate();
            int ratingStars = it.getRatingStars();
            String delivery = it.getDelivery();
            long dtDeadline = it.getDtDeadline();
            int dealType = it.getDealType();
            String costTotal = it.getCostTotal();
            int dealStatus = it.getDealStatus();
            String textBlitz = it.getTextBlitz();
            String merchantName = it.getMerchantName();
            String buyerName = it.getBuyerName();
            UnpaidResponse unpaidData = it.getUnpaidData();
            UnpaidEntity unpaid = null;
            if (unpaidData != null) {
                unpaid = new UnpaidEntity(unpaidData.getPaymentLink(), unpaidData.getDtExpire());
            }
            // GetContactPurchaseEntity takes seventeen positional arguments starting with dealId,
            // dealType, dealProcess and dealStatus, an order that differs from the reads above.
            deals.add(new GetContactPurchaseEntity(dealId, dealType, dealProcess, dealStatus, itemsCnt, typeOfDeal, buyerName, merchantName, title, smallImgUrl, date, ratingStars, delivery, costTotal, dtDeadline, textBlitz, unpaid));
        }
        int totalFound = getContactPurchasesResponse.getTotalFound();
        int totalFoundAll = getContactPurchasesResponse.getTotalFoundAll();
        boolean hasDigitalGoods = getContactPurchasesResponse.isHasDigitalGoods();
        // The recommendation type is the nested DealsDataResponse class, shared with
        // toDealsEntity, so both mappers build it the same way.
        DealsDataResponse.PersonalRecommendationDataResponse recommendationData = getContactPurchasesResponse.getRecommendationData();
        PersonalRecommendationDataEntity recommendation = recommendationData != null
                ? new PersonalRecommendationDataEntity(recommendationData.getParams(), recommendationData.getMethod())
                : null;
        return new GetContactPurchasesEntity(deals, totalFound, totalFoundAll, hasDigitalGoods, recommendation, getContactPurchasesResponse.isPushSettingsDisabled());
    }

    /**
     * Copies the payment status fields directly and converts two optional parts: the review dialog
     * and the mask-id list.
     */
    public static CheckWalletOnePurchaseStatusEntity toCheckWalletOnePurchaseStatusEntity(CheckWalletOnePurchaseStatusResponse checkWalletOnePurchaseStatusResponse) {
        int status = checkWalletOnePurchaseStatusResponse.getStatus();
        String message = checkWalletOnePurchaseStatusResponse.getMessage();
        String date = checkWalletOnePurchaseStatusResponse.getDate();
        String shopLandingUrl = checkWalletOnePurchaseStatusResponse.getShopLandingUrl();
        long shopUserId = checkWalletOnePurchaseStatusResponse.getShopUserId();
        long purchaseId = checkWalletOnePurchaseStatusResponse.getPurchaseId();
        ReviewDialogDataResponse reviewDialogModal = checkWalletOnePurchaseStatusResponse.getReviewDialogModal();
        ReviewDialogDataEntity modalDialogEntity = null;
        if (reviewDialogModal != null) {
            // The review dialog is built only when the response has one, copying its seven fields.
            // Otherwise modalDialogEntity stays null.
            modalDialogEntity = new ReviewDialogDataEntity(reviewDialogModal.getNeedShowModal(), reviewDialogModal.getTitle(), reviewDialogModal.getDescription(), reviewDialogModal.getButtonNotNowText(), reviewDialogModal.getButtonSetReviewText(), reviewDialogModal.getDate(), reviewDialogModal.getState());
        }
        String forcedText = checkWalletOnePurchaseStatusResponse.getForcedText();
        Iterable maskIds = checkWalletOnePurchaseStatusResponse.getMaskIds();
        ArrayList<MaskIdEntity> list = null;
        // A missing mask-id list stays null. Otherwise each entry becomes a MaskIdEntity with
        // mask, id, color and action params, in source order.
        if (maskIds != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(maskIds, 10));
            for (MaskIdResponse maskId : (Iterable<MaskIdResponse>) maskIds) {
                list.add(new MaskIdEntity(maskId.getMask(), maskId.getId(), maskId.getColor(), maskId.getActionParams()));
            }
        }
        // Nine positional arguments. A null review dialog or mask-id list is passed as null, not
        // replaced with a default.
        return new CheckWalletOnePurchaseStatusEntity(status, message, date, shopLandingUrl, shopUserId, purchaseId, modalDialogEntity, forcedText, list);
    }

}
