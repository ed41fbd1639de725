/*
 * Finds the chain of Room migrations that moves a database from one schema version to another, and
 * decides whether a migration is called for. findMigrationPath walks one step at a time from start
 * toward end. At each step it reads the container's map from a source version to a TreeMap of
 * target versions and collects the picked migrations in order. It returns an empty list when both
 * versions match, and null when some step has no usable target.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class MigrationPathResolver {
    public static final List findMigrationPath(RoomDatabase.MigrationContainer migrationContainer, int start, int end) {
        Pair pair;
        if (start == end) {
            // Equal versions need no steps, so the result is empty rather than null.
            return EmptyList.INSTANCE;
        }
        // The direction decides both the stopping test and the order in which candidate targets
        // are tried.
        boolean upgrade = end > start;
        ArrayList arrayList = new ArrayList();
        LinkedHashMap migrations = migrationContainer.a;
        while (true) {
            if (upgrade) {
                if (start >= end) {
                    return arrayList;
                }
            } else if (start <= end) {
                return arrayList;
            }
            if (upgrade) {
                TreeMap treeMap = (TreeMap) migrations.get(Integer.valueOf(start));
                if (treeMap != null) {
                    // On upgrade, targets are tried from highest down, so the longest jump not
                    // past end wins; e.g. from 1 toward 4 with targets 2, 3 and 5, target 5 is
                    // skipped and 3 is chosen.
                    NavigableSet descendingKeySet = treeMap.descendingKeySet();
                    pair = new Pair(treeMap, descendingKeySet);
                } else {
                    pair = null;
                }
            } else {
                TreeMap treeMap = (TreeMap) migrations.get(Integer.valueOf(start));
                if (treeMap != null) {
                    // On downgrade, keys come in ascending order, so the lowest target not below
                    // end wins, again giving the longest step.
                    Set keySet = treeMap.keySet();
                    pair = new Pair(treeMap, keySet);
                } else {
                    pair = null;
                }
            }
            if (pair == null) {
                // A version with no outgoing migrations ends the search with null, not with the
                // partial list.
                return null;
            }
            Map targetNodes = (Map) pair.getFirst();
            Iterable<Integer> iterable = (Iterable) pair.getSecond();
            boolean found = false;

            // Takes the first target version that lies between the current version and the end version.
            for (Integer num : iterable) {
                int intValue = num.intValue();
                // Upgrade accepts targets in the range (start, end]; downgrade accepts targets in
                // [end, start).
                if (upgrade ? !(start + 1 <= intValue && intValue <= end) : !(end <= intValue && intValue < start)) {
                    continue;
                }
                Object obj = targetNodes.get(num);
                Objects.requireNonNull(obj);
                arrayList.add(obj);
                found = true;
                // Moving start to the chosen target makes the next pass search from there; the
                // loop returns once start reaches end.
                start = intValue;
                break;
            }
            if (!found) {
                return null;
            }
        }
    }

    /**
     * True only when field k is set, from is absent from set m or m is null, and either from <= to
     * or field l is false; e.g. a downgrade from 5 to 3 with l set returns false.
     */
    public static final boolean isMigrationRequired(DatabaseConfiguration databaseConfiguration, int from, int to) {
        Set set;
        if (from <= to || !databaseConfiguration.l) {
            if (databaseConfiguration.k && ((set = databaseConfiguration.m) == null || !set.contains(Integer.valueOf(from)))) {
                return true;
            }
        }
        return false;
    }
}
