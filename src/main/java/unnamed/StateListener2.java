package unnamed;

/**
 * Stands in for the click-listener type StatisticsAdapter hands to its view holders (a
 * MultiplexedCallback). Callers cast it, so it declares no member.
 */
public interface StateListener2 {
}
