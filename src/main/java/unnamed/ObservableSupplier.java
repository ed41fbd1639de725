/*
 * Single-method supplier whose call returns a value of type b from the RxJava observable operators
 * package.
 */
package unnamed;

public interface ObservableSupplier {
    io.reactivex.internal.operators.observable.b call();
}
