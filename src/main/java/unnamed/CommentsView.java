package unnamed;

/**
 * Stands in for the CommentsView type CommentsModel takes (CommentsFragment passes a
 * CommentsFragment$3, which implements it). The code that reads it back casts it to
 * CommentsFragment$3 and calls no member through this type, so it declares none.
 */
public interface CommentsView {
}
