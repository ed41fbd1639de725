package unnamed;

/**
 * Stands in for the AppBarContent type that InputDataForAccountFragment uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface AppBarContent {
}
