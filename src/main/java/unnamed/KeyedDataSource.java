/*
 * ItemSource that also exposes a key, a payload, a title, a value and an iterable of data.
 */
package unnamed;

public interface KeyedDataSource extends ItemSource {
    Object getKey();

    Object getPayload();

    String getTitle();

    Object getValue();

    Iterable getData();
}
