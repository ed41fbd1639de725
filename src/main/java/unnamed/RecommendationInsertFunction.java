/*
 * Inserts one recommendation row. Given a SqlConnection, it prepares the stored SQL, binds the id,
 * each position id and the placement by 1-based index, executes one step and always closes the
 * statement.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;

public final class RecommendationInsertFunction implements ValueFunction {
    public final String sql;
    public final long id;
    public final List positionIds;
    public final int amount;
    public final String placement;

    public RecommendationInsertFunction(String sql, long id, List positionIds, int amount, String placement) {
        this.sql = sql;
        this.id = id;
        this.positionIds = positionIds;
        this.amount = amount;
        this.placement = placement;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            SqlConnection connection = (SqlConnection) o;
            RecommendationsDao_Impl.Companion companion = RecommendationsDao_Impl.Companion;
            SqlStatement statement = connection.prepare(sql);
            try {
                statement.bindLong(1, id);
                // amount must equal the size of positionIds, because the placement index is amount
                // + 2 and not the loop's last index. Three ids fill slots 2 to 4, and amount 3
                // puts the placement at 5.
                Iterator iterator = positionIds.iterator();
                // Starts at 2 because slot 1 holds the id. A null element fails when it is cast
                // and unboxed to a long.
                int index = 2;
                while (iterator.hasNext()) {
                    statement.bindLong(index, ((Number) iterator.next()).longValue());
                    index++;
                }
                // The placement follows the id and all position ids
                statement.bindText(amount + 2, placement);
                // Runs the insert once. The finally block closes the statement whether binding or
                // stepping throws.
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
