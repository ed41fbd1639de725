package unnamed;

/**
 * Stands in for the LookPageActionsContract type that LookPageViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LookPageActionsContract {
}
