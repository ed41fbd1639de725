package unnamed;

/**
 * Stands in for the CommentMenuDialogs interface that CommentDialogs implements and CommentTextListener calls: the members
 * its implementors override, as written there.
 */
public interface CommentMenuDialogs {
    void showCommentMenu(String text);
}
