/*
 * Marks a StateHolder subtype without adding members.
 */
package unnamed;

public interface StateHolderMarker extends StateHolder {}
