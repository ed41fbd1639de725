package unnamed;

/**
 * Stands in for the PaymentCallback type that PayParamsCallback implements (ClubCardPayment and the
 * add-review views hold one): the member it overrides.
 */
public interface PaymentCallback {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
