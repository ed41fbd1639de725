/*
 * Joins ViewProvider and ScopeProvider in one type and adds no members of its own.
 */
package unnamed;

public interface DualTypeContract extends ViewProvider, ScopeProvider {}
