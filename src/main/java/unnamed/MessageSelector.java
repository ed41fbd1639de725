package unnamed;

/**
 * Stands in for the MessageSelector type that ChatItemActionMode implements. Its members are
 * ChatItemActionMode's own (none is an override), so it declares none.
 */
public interface MessageSelector {
}
