package unnamed;

/**
 * Written from its callers (the topic's floating footer, the collection screen) and its
 * implementer EntityCollectionInfo: the counters and flags of a work or collection.
 */
public interface WorkStats {
    int getContentTypes();

    int getCountComments();

    int getCountFavorites();

    int getCountLikes();

    boolean isFavorite();

    boolean isLiked();
}
