/*
 * Read accessors for content types, comment, favorite and like counts, and liked and favorite
 * flags.
 */
package unnamed;

public interface EventHolder {
    int getContentTypes();

    int getCountComments();

    int getCountFavorites();

    int getCountLikes();

    boolean isFavorite();

    boolean isLiked();
}
