package unnamed;

/**
 * Stands in for the PageLoadListener type that LinkFragment$1 implements. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PageLoadListener {
}
