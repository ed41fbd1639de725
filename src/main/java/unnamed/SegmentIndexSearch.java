/*
 * Finds the segment holding a byte position by binary search over the first segments.length
 * directory entries, matched against pos + 1. With directory 3, 7, 10 and pos 5, the search ends
 * with low 1 and returns segment 1.
 */
package unnamed;

import okio.SegmentedByteString;

public abstract class SegmentIndexSearch {
    public static final int binarySearchSegment(SegmentedByteString segmentedByteString, int pos) {
        int[] directory = segmentedByteString.directory;
        int target = pos + 1;
        int length = segmentedByteString.segments.length;
        int high = length - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                int insertionPoint = -low - 1;
                // ~(-low - 1) equals low, so a miss returns the insertion point.
                return ~insertionPoint;
            }
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < target) {
                low = mid + 1;
            } else if (value <= target) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
    }
}
