/*
 * Retrofit service for the bank-card payment calls. Each method takes a Continuation, so callers
 * use it as a Kotlin suspend function that returns the full Response, status included.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.paymentbankcardmobile.contracts.GetPageBankCardResponse;
import ru.zentevia.data.paymentbankcardmobile.contracts.GetPaymentInfoResponse;

public interface PaymentBankCardApi {
    /**
     * Both values are sent as fields of a form-encoded request body.
     */
    @FormUrlEncoded
    @POST("paymentBankCardMobile/connectBankCard")
    Object connectBankCard(
            @Field("payment_content") int paymentContent,
            @Field("phone_number") String phoneNumber,
            Continuation<? super Response<GetPaymentInfoResponse>> continuation
    );

    /**
     * bindType is a boxed Integer and may be null; Retrofit then leaves that field out of the
     * body.
     */
    @FormUrlEncoded
    @POST("paymentBankCardMobile/completeBankCardBinding")
    Object completeBankCardBinding(
            @Field("bind_type") Integer bindType,
            @Field("response_params") String responseParams,
            Continuation<? super Response<GetPaymentInfoResponse>> continuation
    );

    /**
     * There are no fields, so this POST carries no form body.
     */
    @POST("paymentBankCardMobile/getPageBankCard")
    Object getPageBankCard(
            Continuation<? super Response<GetPageBankCardResponse>> continuation
    );
}
