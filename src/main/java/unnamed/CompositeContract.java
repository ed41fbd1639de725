/*
 * Joins Subscriber and ResultListener5 into one type without adding members.
 */
package unnamed;

public interface CompositeContract extends Subscriber, ResultListener5 {}
