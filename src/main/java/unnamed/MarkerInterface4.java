package unnamed;

/**
 * Declares no members; it only marks a type as a ListenableFuture.
 */
public interface MarkerInterface4 extends ListenableFuture {
}
