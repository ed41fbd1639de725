package unnamed;

/**
 * Stands in for the PagerTransformer type that CoverFlowTransformer implements. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PagerTransformer {
}
