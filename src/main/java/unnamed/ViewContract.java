package unnamed;

/**
 * Stands in for the view MainScreenViewModel holds (it casts it to MainScreenView).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface ViewContract {
}
