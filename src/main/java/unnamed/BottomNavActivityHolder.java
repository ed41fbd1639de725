package unnamed;

/**
 * Stands in for the BottomNavActivityHolder type that BottomNav, BottomNavHandler, MainActivityBottomNavHolder use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BottomNavActivityHolder {
}
