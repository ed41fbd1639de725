package unnamed;

/**
 * Stands in for the DraftActionsCallback type that DraftActionsListener uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DraftActionsCallback {
}
