package unnamed;

/**
 * Stands in for the ReviewModelRef type that AddReviewModel implements and the add-review view
 * models hold (they cast it to AddReviewModel). The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ReviewModelRef {
}
