/*
 * Retrofit service with two form-encoded POST endpoints written as suspend calls, each returning a
 * Response wrapper around its contract type.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.checkoutpayment.contracts.CheckPaymentResponse;
import ru.zentevia.data.checkoutpayment.contracts.GetUnpaidResponse;

public interface PaymentApi {
    @FormUrlEncoded
    @POST("checkoutPayment/checkPayment")
    Object checkPayment(@Field("c2c_pr_id") Long paymentRequestId, @Field("bill") String bill, @Field("timestamp") String timestamp, Continuation<? super Response<CheckPaymentResponse>> continuation);

    @FormUrlEncoded
    @POST("checkoutPayment/getUnpaidData")
    Object getUnpaidData(@Field("bill") String bill, Continuation<? super Response<GetUnpaidResponse>> continuation);
}
