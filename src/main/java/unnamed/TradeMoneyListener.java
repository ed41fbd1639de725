package unnamed;

/**
 * Stands in for the listener TradeMoneyView holds (TradeViewHolder$bind$1 implements it; the click casts it back).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface TradeMoneyListener {
}
