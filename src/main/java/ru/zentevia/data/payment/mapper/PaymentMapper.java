/*
 * Converts payment response contracts into domain entities. Each static method reads the getters
 * and passes the values in order into the entity constructors, and nested contracts are converted
 * inline. All period data goes through one shared period converter, so the periods in the
 * list-services result and in its promotion block are built the same way. A missing nested object
 * mostly becomes null in the result; the club card list is the one exception and becomes an empty
 * list instead. No state is kept, so the calls need no particular order.
 */
package ru.zentevia.data.payment.mapper;

import java.util.stream.Collectors;

import kotlin.collections.EmptyList;

import ru.zentevia.data.payment.contracts.ClubCardPeriodsResponse;
import ru.zentevia.data.payment.contracts.FinishPaymentDataResponse;
import ru.zentevia.data.payment.contracts.GetListServicesResponse;
import ru.zentevia.data.payment.contracts.GetOwnServicesDataResponse;
import ru.zentevia.data.payment.contracts.GetPaymentInfoDataResponse;
import ru.zentevia.domain.entity.loyaltyProgram.MaskIdEntity;
import ru.zentevia.domain.entity.payment.AutoClubCardEntity;
import ru.zentevia.domain.entity.payment.ClubCardMethodsEntity;
import ru.zentevia.domain.entity.payment.ClubCardPeriodsEntity;
import ru.zentevia.domain.entity.payment.ClubCardsEntity;
import ru.zentevia.domain.entity.payment.FinishPaymentDataEntity;
import ru.zentevia.domain.entity.payment.GetListServicesDataEntity;
import ru.zentevia.domain.entity.payment.GetListServicesEntity;
import ru.zentevia.domain.entity.payment.GetOwnServicesDataEntity;
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity;
import ru.zentevia.domain.entity.payment.PayLinkErrorEntity;
import ru.zentevia.domain.entity.payment.PayLinkParamsEntity;
import ru.zentevia.domain.entity.payment.PaymentTitleBlockDataEntity;
import ru.zentevia.domain.entity.payment.SafeDealActionDataEntity;
import ru.zentevia.domain.entity.payment.TariffPromotionDataEntity;
import ru.zentevia.domain.entity.requestReview.ReviewDialogDataEntity;

import unnamed.AppHelpers;

/**
 * Holds only static conversion methods and no fields, so nothing needs creating or setting up
 * before use.
 */
public final class PaymentMapper {

    /**
     * Maps one period contract field for field, with the arguments in the constructor's parameter
     * order. It is reused for every period in a method's list and for a promotion's period.
     */
    public static ClubCardPeriodsEntity toClubCardPeriodsEntity(ClubCardPeriodsResponse response){
        // Only the next-payment date gets a default: a null date becomes an empty string, while a
        // null name, price or other field passes through as null. For example, a response with no
        // next-payment date gives an entity whose date is "" rather than null.
        return new ClubCardPeriodsEntity(
                response.getSid(),
                response.getPeriod(),
                response.getName(),
                response.getPrice(),
                response.getGroup(),
                response.getQuantity(),
                response.getFullPrice(),
                response.getOldPrice(),
                response.getDiscountPrice(),
                response.isOneRoubleTariff(),
                response.getDtNextPayment() == null ? "" : response.getDtNextPayment());
    }

    /**
     * The response must be non-null, because its getters are called without a check.
     */
    public static FinishPaymentDataEntity toFinishPaymentDataEntity(FinishPaymentDataResponse response){
        // A missing mask list stays null rather than becoming empty, so callers must tell a
        // missing list from an empty one. A list of three masks maps in order to three
        // MaskIdEntity objects carrying mask, id, color and action params. A missing review dialog
        // also maps to null, and a present one has its seven fields copied across unchanged.
        return new FinishPaymentDataEntity(
                response.getStatus(),
                response.getMessage(),
                response.getMaskIds() != null ? response.getMaskIds()
                        .stream()
                        .map(e -> new MaskIdEntity(e.getMask(),
                                e.getId(),
                                e.getColor(),
                                e.getActionParams())
                        ).collect(Collectors.toList()) : null,
                response.getReviewDialogData() != null
                        ? new ReviewDialogDataEntity(
                        response.getReviewDialogData().getNeedShowModal(),
                        response.getReviewDialogData().getTitle(),
                        response.getReviewDialogData().getDescription(),
                        response.getReviewDialogData().getButtonNotNowText(),
                        response.getReviewDialogData().getButtonSetReviewText(),
                        response.getReviewDialogData().getDate(),
                        response.getReviewDialogData().getState()
                        )
                        : null
        );
    }

    /**
     * getCardTypes() is dereferenced without a null check, so the response must carry a card types
     * block. Each method's period list is also streamed without a check, so it must be non-null.
     */
    public static GetListServicesEntity toGetListServicesEntity(GetListServicesResponse response){
        // Methods map in order, and their periods go through toClubCardPeriodsEntity: two methods
        // with three periods each give two ClubCardMethodsEntity objects holding three period
        // entities apiece. Without promo data the promotion is null. With promo data but no
        // period, the promotion's period is null; otherwise it goes through the same converter and
        // also gets the empty-string date default. The title block and safe-deal block are null
        // when absent, the buy-next-tariff fields pass through unchanged, and user info conversion
        // is left to AppHelpers.
        return new GetListServicesEntity(
                new GetListServicesDataEntity(
                        response.getCardTypes().getMethods() == null
                                ? null : response.getCardTypes().getMethods()
                                .stream()
                                .map(method -> new ClubCardMethodsEntity(
                                        method.getGroup(),
                                        method.getGroupName(),
                                        method.getQuantity(),
                                        method.getPeriods()
                                                .stream()
                                                .map(PaymentMapper::toClubCardPeriodsEntity)
                                                .collect(Collectors.toList()),
                                        method.isAutopaymentEnabled(),
                                        method.getPromoData() == null
                                                ? null : new TariffPromotionDataEntity(
                                                method.getPromoData().getPeriod() == null
                                                        ? null : PaymentMapper.toClubCardPeriodsEntity(method.getPromoData().getPeriod()),
                                                method.getPromoData().getTitle(),
                                                method.getPromoData().getSubtitle(),
                                                method.getPromoData().getQuantityTitle(),
                                                method.getPromoData().getGroupName(),
                                                method.getPromoData().getGroup(),
                                                method.getPromoData().getQuantity()
                                                ),
                                        method.isBonusKK(),
                                        method.getTariffSaveCardEnabled()
                                )).collect(Collectors.toList()),
                        response.getCardTypes().getPaymentTitleBlockData() == null
                                ? null
                                : new PaymentTitleBlockDataEntity(
                                response.getCardTypes().getPaymentTitleBlockData().getText(),
                                response.getCardTypes().getPaymentTitleBlockData().getHint(),
                                response.getCardTypes().getPaymentTitleBlockData().getButtonLabel(),
                                response.getCardTypes().getPaymentTitleBlockData().getImage(),
                                response.getCardTypes().getPaymentTitleBlockData().getButtonActionId(),
                                response.getCardTypes().getPaymentTitleBlockData().getButtonActionParams(),
                                response.getCardTypes().getPaymentTitleBlockData().getBackgroundColor()
                                ),
                        response.getCardTypes().getSafeDealActionData() == null
                                ? null
                                : new SafeDealActionDataEntity(
                                response.getCardTypes().getSafeDealActionData().getTitle(),
                                response.getCardTypes().getSafeDealActionData().getIconUrl(),
                                response.getCardTypes().getSafeDealActionData().getButtonText(),
                                response.getCardTypes().getSafeDealActionData().getActionId(),
                                response.getCardTypes().getSafeDealActionData().getActionParams()
                                ),
                        response.getCardTypes().getBuyNextTariffInfo(),
                        response.getCardTypes().getBuyNextTariffInfoDt(),
                        response.getCardTypes().getBuyNextTariffSubInfo(),
                        response.getCardTypes().getBuyNextTariffIcon(),
                        response.getCardTypes().isBuyButtonEnable()
                ),
                AppHelpers.toUserInfoEntityFromResponse(response.getUserInfo())
        );
    }

    public static GetOwnServicesDataEntity toGetOwnServicesDataEntity(GetOwnServicesDataResponse response){
        // A missing club card list becomes Kotlin's shared empty list rather than null, so
        // consumers can iterate it without a null check, unlike the mask list in the
        // finish-payment mapping. Each card copies its id, expiry date, limit, status and name. A
        // missing auto-payment block maps to null, and the two auto-payment flags are copied
        // regardless of that block.
        return new GetOwnServicesDataEntity(
                response.getClubCards() == null ? EmptyList.INSTANCE
                : response.getClubCards()
                        .stream()
                        .map(e ->
                                new ClubCardsEntity(
                                        e.getSuId(),
                                        e.getExpireDate(),
                                        e.getCardLimit(),
                                        e.getStatus(),
                                        e.getCardName()
                                )
                        ).collect(Collectors.toList()),
                response.isAutoPaymentEnabled(),
                response.isAutoPaymentChecked(),
                response.getAutoPayment() == null ? null
                        : new AutoClubCardEntity(
                        response.getAutoPayment().getPrice(),
                        response.getAutoPayment().getCurrency(),
                        response.getAutoPayment().getCardData(),
                        response.getAutoPayment().getCardName(),
                        response.getAutoPayment().getNextPaymentDate(),
                        response.getAutoPayment().getAlertText(),
                        response.getAutoPayment().getAlertTitle(),
                        response.getAutoPayment().getAlertButtonText()
                )
        );
    }

    /**
     * Converts the pay-link parameters and the pay-link error separately. Each is null when absent
     * and neither check depends on the other, so a result may carry both, one or neither.
     */
    public static GetPaymentInfoDataEntity toGetPaymentInfoDataEntity(GetPaymentInfoDataResponse response){
        // The seven parameter fields, from init URL to free-pay flag, are copied in constructor
        // order; the error keeps only its code and description.
        return new GetPaymentInfoDataEntity(
                response.getPayLinkParams() != null ?
                        new PayLinkParamsEntity(
                                response.getPayLinkParams().getInitUrl(),
                                response.getPayLinkParams().getDataPost(),
                                response.getPayLinkParams().getReturnUrls(),
                                response.getPayLinkParams().getPaymentFinished(),
                                response.getPayLinkParams().getBindType(),
                                response.getPayLinkParams().getRedirectLink(),
                                response.getPayLinkParams().getFreePay()) : null,
                response.getPayLinkError() != null ?
                        new PayLinkErrorEntity(
                                response.getPayLinkError().getErrorCode(),
                                response.getPayLinkError().getDescription()) : null
        );
    }

}
