package unnamed;

/**
 * Stands in for the MapEventListener type that the YandexMapScreen listener class implements. It overrides no member, so it declares none.
 */
public interface MapEventListener {
}
