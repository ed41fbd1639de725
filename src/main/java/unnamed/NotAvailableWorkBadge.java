package unnamed;

/**
 * Stands in for the common type of the basket's unavailable-work badges (sold out, closed path,
 * can't deliver, temporarily unable), which the card tells apart by their class.
 */
public interface NotAvailableWorkBadge {
}
