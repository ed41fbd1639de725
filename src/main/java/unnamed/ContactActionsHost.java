package unnamed;

/**
 * Stands in for the ContactActionsHost type that ContactActions, ContactArchiveHandlerHost use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContactActionsHost {
}
