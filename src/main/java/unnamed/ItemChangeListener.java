/*
 * Receives notice that everything changed, or that one position was updated with a payload.
 */
package unnamed;

public interface ItemChangeListener {
    public void onChanged();

    public void onItemUpdated(int position, Object payload);
}
