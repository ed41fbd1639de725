package unnamed;

/**
 * Exposes an item's numeric id and its title text.
 */
public interface IdTitleItem {
    long getId();

    String getTitle();
}
