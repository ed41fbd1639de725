/*
 * Groups window nodes under a window id, with a hidden flag. Equality and hash code depend only on
 * the id, so two groups with the same id count as one in sets and maps even when their nodes
 * differ.
 */
package userx;

import java.util.ArrayList;

public class WindowNodeGroup {
  public final int windowId;
  public ArrayList nodes;
  public boolean hidden = false;

  public WindowNodeGroup(int id) {
    windowId = id;
    nodes = new ArrayList<>();
  }
  public WindowNodeGroup(int id, WindowNode leaf) {
    windowId = id;
    nodes = new ArrayList<WindowNode>();
    nodes.add(leaf);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    return windowId
        == ((WindowNodeGroup) other).windowId;
  }

  @Override
  public final int hashCode() {
    return windowId;
  }
}
