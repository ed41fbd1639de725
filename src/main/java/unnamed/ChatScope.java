package unnamed;

/**
 * Stands in for the ChatScope type that MainView, ViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ChatScope {
}
