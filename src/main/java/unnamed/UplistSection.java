package unnamed;

import java.util.List;

/**
 * Stands in for a block of uplist rows (CentralBlockSection and UpperBlockSection implement it).
 */
public interface UplistSection {
    List<UplistItem> getItems();
}
