/*
 * Contract with one method, resolve, taking a Compose text font value and returning an untyped
 * result.
 */
package unnamed;

public interface FontResolver {
   Object resolve(androidx.compose.ui.text.font.b font);
}
