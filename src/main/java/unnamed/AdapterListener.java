package unnamed;

/**
 * Stands in for the AdapterListener type that HideCommentCallback uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface AdapterListener {
}
