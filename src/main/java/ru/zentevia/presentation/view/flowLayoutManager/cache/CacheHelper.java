/*
 * Caches item sizes by adapter position and packs them, in order, into lines for a flow layout. An
 * item starts a new line when it would push the line past maxLineWidth or exceed maxPerLine items,
 * where zero or less means no count limit. Size changes and range removals first drop the affected
 * line and every later line, then rebuildLines packs the remaining sizes after the lines still
 * kept. Nothing is cached while maxLineWidth is zero or less, and rebuilding and line removal are
 * skipped while dirty is set.
 */
package ru.zentevia.presentation.view.flowLayoutManager.cache;

import android.graphics.Point;
import android.util.SparseArray;

public class CacheHelper {

    public final SparseArray<Point> sizes;
    public final SparseArray<Line> lines;
    public final int maxPerLine;
    public int maxLineWidth;

    public boolean dirty = false;

    public CacheHelper(int maxPerLine, int maxLineWidth) {
        this.maxPerLine = maxPerLine;
        this.maxLineWidth = maxLineWidth;
        this.sizes = new SparseArray<>();
        this.lines = new SparseArray<>();
    }

    /**
     * Unchanged sizes are ignored. A new or different size drops lines from this position's line
     * onward before storing, so rebuildLines repacks from there.
     */
    public final void putSize(int position, Point point) {
        if (isEnabled()) {
            SparseArray<Point> sizepoint = sizes;
            Point size = sizepoint.get(position, null);
            if (size == null) {
                removeLinesFor(position);
                sizepoint.put(position, point);
                rebuildLines();
            } else if (!size.equals(point)) {
                removeLinesFor(position);
                sizepoint.put(position, point);
                rebuildLines();
            }
        }
    }

    public final void removeRange(int positionStart, int itemCount) {
        if (!isEnabled()) return;
        removeLinesFor(positionStart);
        int realitemCount = itemCount;
        SparseArray<Point> sizepoint = sizes;
        // The clamp treats the entry count as the end of the keys: with 10 sizes, start 8 and
        // count 5 remove only entries 8 and 9.
        if (positionStart + itemCount > sizepoint.size()) {
            realitemCount = sizepoint.size() - positionStart;
        }

        int offset = 0;
        while (offset < realitemCount) {
            sizepoint.remove(positionStart + offset);
            offset += 1;
        }

        // Later entries slide down by the removed count until the first missing key. For example,
        // removing 2 at 3 moves 5 to 3 and 6 to 4.
        int next = positionStart + realitemCount;
        Point moved = sizepoint.get(next, null);
        while (moved != null) {
            sizepoint.remove(next);
            sizepoint.put(next - realitemCount, moved);
            next += 1;
            moved = sizepoint.get(next, null);
        }

        rebuildLines();
    }

    public final void rebuildLines() {

        if (!isEnabled() || dirty) {
            return;
        }
        SparseArray<Line> lines = this.lines;
        // Counts the elements already packed; that total is the position of the first size with no
        // line, where packing resumes.
        int firstElementseen = 0;
        int i = 0;
        while (i < lines.size()) {
            Line cur = lines.get(i);
            firstElementseen += cur.elements;
            i += 1;
        }

        SparseArray<Point> sizes = this.sizes;

        // When every size is already packed, idx is -1, no size is found, and the loop below does
        // not run.
        int idx = firstElementseen >= sizes.size() ? -1 : firstElementseen;

        Point size = sizes.get(idx, null);

        int lineIdx = lines.size();
        int currentCount = 0;
        Line currentLine = null;
        if (isEnabled()) {
            int lidx = findLineIndex(idx);
            if (isEnabled()) {
                currentLine = lines.get(lidx, null);
            }
        }
        int currentw = 0;

        // For a resumed position no line covers idx, so findLineIndex gives -1 and packing opens a
        // fresh Line at key lines.size().
        if (currentLine == null) {
            currentLine = new Line();
        } else {
            lineIdx = findLineIndex(idx);
        }

        currentw = currentLine.width;

        while (size != null) {
            currentw += size.x;
            currentCount += 1;

            // With maxLineWidth 100 and widths 40, 50 and 30, the first two fit at 90. The third
            // makes 120, so the 2-item line is stored and 30 opens the next line. A lone item
            // wider than the limit still gets its own line.
            if (currentw > this.maxLineWidth && currentLine.elements > 0) {
                lines.put(lineIdx, currentLine);
                lineIdx += 1;
                currentCount = 1;
                currentLine = new Line();
                addToLine(currentLine, size, idx);
                currentw = size.x;
            } else {
                // With maxPerLine 3, the fourth item closes the line even if width remains, and
                // the count restarts at 1 for it.
                if (this.maxPerLine <= 0 || (currentCount <= this.maxPerLine)) {
                    addToLine(currentLine, size, idx);
                } else {
                    lines.put(lineIdx, currentLine);
                    lineIdx += 1;
                    currentCount = 1;
                    currentw = size.x;
                    currentLine = new Line();
                    addToLine(currentLine, size, idx);
                }
            }

            idx += 1;
            sizes = this.sizes;
            size = sizes.get(idx, null);
        }
        if (currentLine.elements > 0) {
            lines.append(lineIdx, currentLine);
        }
    }

    /**
     * Height keeps the maximum. hsource takes this index whenever the item is at least as tall as
     * all before it, so ties go to the later item.
     */
    public static void addToLine(Line line, Point size, int index) {
        ++line.elements;
        line.width += size.x;
        line.height = size.y > line.height ? size.y : line.height;
        if (size.y == line.height) {
            line.hsource = index;
        }
    }

    public final int findLineIndex(int position) {
        if (!isEnabled()) {
            return -1;
        }

        int lineIndex;
        int i = 0;
        int total = 0;
        while (true) {
            lineIndex = -1;

            SparseArray<Line> lines = this.lines;
            if (i >= lines.size()) {
                break;
            }
            total += lines.get(i).elements;

            // Cumulative counts map positions to lines. With lines of 2 and 3 elements, positions
            // 0-1 give 0, 2-4 give 1, and 5 gives -1.
            if (total >= position + 1) {
                lineIndex = i;
                break;
            }
            i += 1;
        }
        return lineIndex;
    }

    public final void removeLinesFor(int position) {
        if (!dirty) {
            int point = findLineIndex(position);
            SparseArray<Line> lines = this.lines;
            Line line = lines.get(point, null);
            // A position past all lines drops only the last line so it can be refilled, because
            // rebuilding never appends to an existing line. Otherwise the found line and all
            // consecutive later keys are removed.
            if (line == null && lines.size() > 0) {
                SparseArray<Line> lines2 = this.lines;
                lines2.remove(lines2.size() - 1);
            }
            while (line != null) {
                this.lines.remove(point);
                point += 1;
                line = this.lines.get(point, null);
            }
        }
    }

    /**
     * is enabled
     */
    public final boolean isEnabled() {
        return maxLineWidth > 0;
    }

}
