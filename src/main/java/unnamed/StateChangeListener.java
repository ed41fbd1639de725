/*
 * Receives attach, detach and change callbacks for a DrawableLayer.
 */
package unnamed;

public interface StateChangeListener {

    void onAttach(DrawableLayer layer);

    void onDetach(DrawableLayer layer);

    void onChange(DrawableLayer layer);
}
