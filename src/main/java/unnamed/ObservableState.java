/*
 * WorkSourceView that also exposes its current value through getValue as an Object.
 */
package unnamed;

public interface ObservableState extends WorkSourceView {
    Object getValue();
}
