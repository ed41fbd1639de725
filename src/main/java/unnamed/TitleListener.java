package unnamed;

/**
 * Stands in for a page-title listener type WebViewCallbacks implements.
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface TitleListener {
}
