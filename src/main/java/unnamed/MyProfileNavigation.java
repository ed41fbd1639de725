package unnamed;

/**
 * Stands in for the MyProfileNavigation type that MyProfileRouter implements and MyProfilePresenter holds (it casts it to MyProfileRouter). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface MyProfileNavigation {
}
