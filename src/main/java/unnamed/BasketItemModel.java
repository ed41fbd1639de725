package unnamed;

/**
 * Stands in for the BasketItemModel type that the OrderInfoBlock classes implement and
 * OrderWorkInfoBlock's InfoBlock takes; that code tells the kinds apart with is-checks and calls
 * no member through this type, so it declares none.
 */
public interface BasketItemModel {
}
