package unnamed;

/**
 * Stands in for the BlogItemSource type that BlogAdapter, BlogItemClickListener use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BlogItemSource {
}
