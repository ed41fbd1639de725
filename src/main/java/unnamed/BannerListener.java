package unnamed;

/**
 * Stands in for the BannerListener type that BannerOnBrandStoryAdapter, BannerOnBrandStoryViewHolder use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BannerListener {
}
