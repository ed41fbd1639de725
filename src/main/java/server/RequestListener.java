package server;

/**
 * Carries no methods. RequestTask casts it to PrepareCall$1 before calling back.
 */
public interface RequestListener {
}
