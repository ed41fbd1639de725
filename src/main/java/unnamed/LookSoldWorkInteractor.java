package unnamed;

/**
 * Stands in for the LookSoldWorkInteractor type that LookSoldWorkViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LookSoldWorkInteractor {
}
