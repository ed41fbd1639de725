package unnamed;

/**
 * Stands in for the MessageCallbacks type that serviceChat's MainView takes. MainView calls no member of it, so it declares none.
 */
public interface MessageCallbacks {
}
