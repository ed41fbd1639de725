package unnamed;

/**
 * Stands in for the view contract SecureDeliveryFragmentView implements. Callers cast to the
 * class, so it declares no member.
 */
public interface SecureDeliveryViewContract {
}
