package unnamed;

/**
 * Stands in for the EntityIdHolder type that InputDataForAccountFragment uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface EntityIdHolder {
}
