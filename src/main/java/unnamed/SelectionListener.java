/*
 * Callbacks for a chosen string value with a multi-mode flag, and for dismissal.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(String selectedValue, boolean isMultiMode);

    void onDismiss();
}
