package unnamed;

/**
 * Stands in for the CityListener type that SelectCityMethods uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface CityListener {
}
