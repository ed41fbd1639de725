/*
 * Read-only view of one regex match: its text, range and groups.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public interface RegexMatchResult {
    List getGroupValues();

    _groups$1 getGroups();

    IntRange getRange();

    String getValue();
}
