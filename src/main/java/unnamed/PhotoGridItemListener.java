package unnamed;

/**
 * Stands in for the PhotoGridItemListener type that PhotoGrid$1 implements and PhotoGridAdapter holds. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface PhotoGridItemListener {
}
