package unnamed;

/**
 * Stands in for the DebugAdapterCallback type that DebugAdapter, DeleteItemClickListener use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface DebugAdapterCallback {
}
