package unnamed;

/**
 * Adds nothing beyond RotaryScrollSource and groups implementers under one type.
 */
public interface ViewCallbacks extends RotaryScrollSource {}
