package unnamed;

/**
 * Stands in for the AuthResult type that AuthorizationResult$AuthorizationBlockedException, AuthorizationResult$AuthorizationException, AuthorizationResult$ErrorFieldsException and others use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface AuthResult {
}
