package unnamed;

import retrofit2.Response;

import ru.zentevia.data.checkoutpayment.contracts.CheckPaymentResponse;
import ru.zentevia.data.checkoutpayment.contracts.GetUnpaidResponse;

/**
 * Suspend-style calls: each continuation receives the Retrofit Response.
 */
public interface PaymentApi {
    @dr0
    @j22("checkoutPayment/checkPayment")
    Object checkPayment(@kl0("c2c_pr_id") Long paymentRequestId, @kl0("bill") String bill, @kl0("timestamp") String timestamp, o20<? super Response<CheckPaymentResponse>> continuation);

    @dr0
    @j22("checkoutPayment/getUnpaidData")
    Object getUnpaidData(@kl0("bill") String bill, o20<? super Response<GetUnpaidResponse>> continuation);
}
