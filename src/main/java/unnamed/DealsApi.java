package unnamed;

import java.util.Map;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.data.deal.contracts.CheckWalletOnePurchaseStatusDataResponse;
import ru.zentevia.data.deal.contracts.DealsDataResponse;
import ru.zentevia.data.deal.contracts.ExtendDeadlineDealResponse;
import ru.zentevia.data.deal.contracts.GetContactPurchasesDataResponse;
import ru.zentevia.data.deal.contracts.PurchaseModelDataResponse;

/**
 * Every call hands its result to the final completion argument as a Retrofit Response, so a failed
 * HTTP status arrives inside the response.
 */
public interface DealsApi {
    /**
     * Only the completion is passed; no request values are sent.
     */
    @j22("deals/getAllDeals")
    Object getAllDeals(
            o20<? super Response<PurchaseModelDataResponse>> completion
    );

    @dr0
    @j22("deals/addFeedback")
    Object addFeedback(
            @pl0 Map<String, String> parameters,
            o20<? super Response<EntityDefaultData>> completion);

    @dr0
    @j22("deals/updateStatus")
    Object updateStatus(
            @kl0("c2c_pr_id") long c2cPrId,
            @kl0("message") String message,
            @kl0("status") int status,
            @kl0("c2c_pc") Long c2cPc,
            @kl0("track_number") Long trackNumber,
            o20<? super Response<EntityDefaultData>> completion);

    @dr0
    @j22("deals/getContactPurchases")
    Object getContactPurchases(
            @kl0("from") int from,
            @kl0("perpage") int perPage,
            @kl0("type") String purchaseType,
            @kl0("filter_status") String filterStatus,
            @kl0("contact_id") long contactId,
            o20<? super Response<GetContactPurchasesDataResponse>> completion);

    @dr0
    @j22("deals/getList")
    Object getDealsList(
            @kl0("filter_status") String filterStatus,
            @kl0("type_of_deal") int typeOfDeal,
            @kl0("type") String purchaseType,
            @kl0("from") int from,
            @kl0("perpage") int perPage,
            @kl0("device_token") String deviceToken,
            o20<? super Response<DealsDataResponse>> completion);

    @dr0
    @j22("deals/appendOrder")
    Object appendOrder(
            @kl0("user_id") long recipientUserId,
            @kl0("description") String description,
            @kl0("object_id") long boughtObjectId,
            @kl0("quantity") int quantity,
            o20<? super Response<EntityDefaultData>> completion);

    @dr0
    @j22("deals/getPaymentStatus/")
    Object getPaymentStatus(
            @kl0("bill") String id,
            o20<? super Response<CheckWalletOnePurchaseStatusDataResponse>> completion);

    @dr0
    @j22("deals/extendDeadlineDeal")
    Object extendDeadlineDeal(
            @kl0("c2c_pr_id") long dealId,
            o20<? super Response<ExtendDeadlineDealResponse>> completion
    );
}
