package unnamed;

/**
 * Stands in for the FavoriteItemActionListener interface that JournalFavoriteAdapter implements and ViewHolderJournalFavoriteItem calls: the members
 * its implementors override, as written there.
 */
public interface FavoriteItemActionListener {
    void onCommentsClick(int idx);
    void onFavoriteClick(int idx);
    void onItemClick(int idx);
    void onItemLongClick(int idx);
    void onLikeClick(int idx);
}
