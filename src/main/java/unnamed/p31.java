/*
 * Extends d41 without adding any members.
 */
package unnamed;

public interface p31 extends d41 {}
