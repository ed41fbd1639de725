package unnamed;

/**
 * Stands in for the Listener type MosaicImagesView keeps as its image click listener, which
 * MultiplexedCallback implements. ClickActionHandler casts it to MultiplexedCallback and calls no
 * member through this type, so it declares none.
 */
public interface Listener {
}
