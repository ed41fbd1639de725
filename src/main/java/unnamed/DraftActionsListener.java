package unnamed;

/**
 * Stands in for the DraftActionsListener type that DraftActions uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DraftActionsListener {
}
