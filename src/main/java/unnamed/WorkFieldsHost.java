package unnamed;

/**
 * Stands in for the callback WorkFieldsHandler holds (WorkEditFragment$2; the handler casts it back).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface WorkFieldsHost {
}
