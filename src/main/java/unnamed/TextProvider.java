/*
 * Supplies a single String on request.
 */
package unnamed;

public interface TextProvider {
    String getText();
}
