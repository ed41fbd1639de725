/*
 * Layout modifier that can also be told to dismiss its sheet.
 */
package unnamed;

public interface SheetDismissable extends LayoutModifier {
    void dismissSheet();
}
