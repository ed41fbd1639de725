package unnamed;

/**
 * Stands in for the BottomNavTabSelectedListener type that BottomNav uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface BottomNavTabSelectedListener {
}
