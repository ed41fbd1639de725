package unnamed;

/**
 * Stands in for the common type of the RestoreAccountVariantData results (otp required, letter
 * sent, errors), which callers tell apart by their class.
 */
public interface RestoreAccountVariant {
}
