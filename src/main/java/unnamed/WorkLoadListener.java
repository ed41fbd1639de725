package unnamed;

/**
 * Stands in for the listener WorkAddingHandler holds (WorkEditFragment$1; the handler casts it back).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface WorkLoadListener {
}
