package unnamed;

/**
 * Combines IndexMapper2 and SubscriptionHandle into one type and adds no members.
 */
public interface IndexedSubscription extends IndexMapper2 , SubscriptionHandle {
}
