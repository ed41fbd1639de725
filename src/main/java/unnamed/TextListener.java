/*
 * Receives text as a String through onText, and a separate onClear signal.
 */
package unnamed;

public interface TextListener {
    void onClear();

    void onText(String text);
}
