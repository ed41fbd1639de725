package unnamed;

/**
 * Stands in for the ChatEventListener type that ChatFragmentOnViewCreated5 uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ChatEventListener {
}
