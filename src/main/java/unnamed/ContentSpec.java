package unnamed;

/**
 * Stands in for the ContentSpec type that InputFieldContent uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ContentSpec {
}
