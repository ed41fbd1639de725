/*
 * Contract for a select-clause participant: registering a ValueFunction, reporting whether it was
 * selected, and delivering a result or an error.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectClause2Impl;

public interface SelectClauseRegistry
{
    Object completeWith(final Object p0);
    
    SelectClause2Impl getSelectClause();
    
    boolean isSelected();
    
    void onSelectResult(final Object p0, final Object p1);
    
    boolean onSelectError(final Throwable p0);
    
    void register(final ValueFunction p0);
}
