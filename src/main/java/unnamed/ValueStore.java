/*
 * Stores JsValue entries by string key, with get, put and a presence check.
 */
package unnamed;

public interface ValueStore {
    JsValue get(String str);

    void put(String str, JsValue jsValue);

    boolean contains(String str);
}
