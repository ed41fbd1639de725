package unnamed;

/**
 * Stands in for the ContactArchiveListener type that ContactArchiveHandler uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContactArchiveListener {
}
