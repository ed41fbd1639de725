/*
 * Extends ParentContract without adding any members of its own.
 */
package unnamed;

public interface DerivedContract extends ParentContract {}
