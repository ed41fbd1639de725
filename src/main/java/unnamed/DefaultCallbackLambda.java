package unnamed;

/**
 * Stands in for the DefaultCallbackLambda type of the two callbacks MapTransformer.accept takes
 * (the uplist actions). The app's code neither calls nor overrides a member of it, so it declares
 * none.
 */
public interface DefaultCallbackLambda {
}
