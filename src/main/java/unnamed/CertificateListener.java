package unnamed;

/**
 * Stands in for the CertificateListener type that CertificateOnBrandStoryAdapter, CertificateOnBrandStoryViewHolder use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CertificateListener {
}
