/*
 * Marks a kotlinx coroutines Flow type without adding members.
 */
package unnamed;

public interface WorkSourceView extends kotlinx.coroutines.flow.Flow {
}
