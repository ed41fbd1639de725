package unnamed;

/**
 * Stands in for the RequestControllerListener type that MasterShopRequestListener implements and
 * WorksAfterSearchFragment builds an object of. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface RequestControllerListener {
}
