package unnamed;

/**
 * Stands in for the DataModel type that BannerData uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DataModel {
}
