package unnamed;

/**
 * Stands in for the ChatCallbacks type that Chat, ChatAdapter use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ChatCallbacks {
}
