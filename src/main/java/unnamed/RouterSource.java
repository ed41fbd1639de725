package unnamed;

/**
 * Stands in for the router type the bank-card screen's actions take (BankCardRouter implements it).
 * Callers only cast it to their concrete router, so it declares no members.
 */
public interface RouterSource {
}
