package unnamed;

/**
 * Stands in for the Base64EncoderCallbacks type that Base64Encoder uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface Base64EncoderCallbacks {
}
