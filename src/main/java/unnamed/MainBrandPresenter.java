package unnamed;

/**
 * Stands in for the MainBrandPresenter type that MainBrandFragmentView takes. The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface MainBrandPresenter {
}
