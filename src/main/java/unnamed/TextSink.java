/*
 * Output target that appends or replaces text and shows a message string.
 */
package unnamed;

public interface TextSink {
    void appendText(CharSequence charSequence);

    void setText(CharSequence charSequence);

    void showMessage(String str);
}
