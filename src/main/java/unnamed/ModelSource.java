package unnamed;

/**
 * Stands in for the model type the bank-card and brand screens' actions take (BankCardFragmentModel
 * implements it). Callers only cast it to their concrete model, so it declares no members.
 */
public interface ModelSource {
}
