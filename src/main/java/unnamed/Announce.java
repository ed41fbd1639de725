package unnamed;

/**
 * Stands in for the Announce type that AnnouncesCheckboxGroup uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface Announce {
}
