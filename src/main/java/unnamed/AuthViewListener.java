package unnamed;

/**
 * Stands in for the AuthViewListener type that MyProfileAuthView uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface AuthViewListener {
}
