package unnamed;

import retrofit2.Response;

import ru.zentevia.data.paymentbankcardmobile.contracts.GetPageBankCardResponse;
import ru.zentevia.data.paymentbankcardmobile.contracts.GetPaymentInfoResponse;

/**
 * Each call yields a retrofit Response wrapping its contract, so the caller sees the HTTP status
 * along with the body.
 */
public interface PaymentBankCardApi {
    @dr0
    @j22("paymentBankCardMobile/connectBankCard")
    Object connectBankCard(
            @kl0("payment_content") int paymentContent,
            @kl0("phone_number") String phoneNumber,
            o20<? super Response<GetPaymentInfoResponse>> continuation
    );

    @dr0
    @j22("paymentBankCardMobile/completeBankCardBinding")
    Object completeBankCardBinding(
            @kl0("bind_type") Integer bindType,
            @kl0("response_params") String responseParams,
            o20<? super Response<GetPaymentInfoResponse>> continuation
    );

    @j22("paymentBankCardMobile/getPageBankCard")
    Object getPageBankCard(
            o20<? super Response<GetPageBankCardResponse>> continuation
    );
}
