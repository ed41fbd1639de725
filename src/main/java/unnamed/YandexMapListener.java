package unnamed;

/**
 * Stands in for the listener BasketYandexMap holds (it casts it to YandexMapScreenListener).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface YandexMapListener {
}
