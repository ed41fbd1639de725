package unnamed;

/**
 * Stands in for the AboutAppCallback type of the object that SettingsFragment (given to AboutAppHandler) builds with an empty body, where a
 * ClickHost is taken; so it is one, and adds no members.
 */
public interface AboutAppCallback extends ClickHost {
}
