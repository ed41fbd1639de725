package unnamed;

/**
 * Stands in for the LookSoldWorkViewContract type that LookSoldWorkView, LookSoldWorkViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface LookSoldWorkViewContract {
}
