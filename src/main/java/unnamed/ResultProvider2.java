/*
 * Single no-argument method returning a ListenableFuture.
 */
package unnamed;

public interface ResultProvider2 {
    ListenableFuture call();
}
