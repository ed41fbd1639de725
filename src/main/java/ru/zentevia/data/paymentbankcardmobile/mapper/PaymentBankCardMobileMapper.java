/*
 * Converts bank-card payment responses into domain entities: the payment-info result that the
 * general payment flow also uses, and a list of template-based page blocks. A block carries an
 * optional action with several control ids and optional items, each with its own optional action.
 * Missing nested parts become null rather than defaults.
 */
package ru.zentevia.data.paymentbankcardmobile.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ru.zentevia.data.paymentbankcardmobile.contracts.GetPageBankCardDataResponse;
import ru.zentevia.data.paymentbankcardmobile.contracts.GetPaymentInfoDataResponse;
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity;
import ru.zentevia.domain.entity.payment.PayLinkErrorEntity;
import ru.zentevia.domain.entity.payment.PayLinkParamsEntity;
import ru.zentevia.domain.entity.paymentBankCardMobile.ActionBankCardEntity;
import ru.zentevia.domain.entity.paymentBankCardMobile.GetPageBankCardDataEntity;
import ru.zentevia.domain.entity.paymentBankCardMobile.TemplateItemBankCardEntity;
import ru.zentevia.domain.entity.safePurchase.ActionIdEntity;

public final class PaymentBankCardMobileMapper {

    /**
     * Follows the same rules as the general payment mapper's method of this name but reads this
     * module's own contract. The pay-link parameters and the error are each null when missing.
     */
    public static GetPaymentInfoDataEntity toGetPaymentInfoDataEntity(GetPaymentInfoDataResponse response) {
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

    /**
     * The input list must be non-null, and an empty list gives an empty ArrayList. The result is
     * collected into an ArrayList explicitly to match the declared return type.
     */
    public static ArrayList<GetPageBankCardDataEntity> toGetPageBankCardDataEntities(List<GetPageBankCardDataResponse> response) {
        // Blocks keep their input order: two blocks, the first with three items, give two
        // entities, the first holding three item entities. A block action copies its id and four
        // control ids, while an item action keeps only its id.
        return response.stream().map(e -> new GetPageBankCardDataEntity(
                e.getTemplateId(),
                e.getParams(),
                e.getAction() != null ? new ActionBankCardEntity(e.getAction().getId(),
                        e.getAction().getRemoveButtonId(),
                        e.getAction().getSwitchOnId(),
                        e.getAction().getSwitchOffId(),
                        e.getAction().getSubtitleClickId()) : null,
                e.getItems() == null ? null : e.getItems()
                        .stream()
                        .map(item -> new TemplateItemBankCardEntity(item.getParams(), item.getAction() != null ? new ActionIdEntity(item.getAction().getId()) : null))
                        .collect(Collectors.toList())
        ))
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
