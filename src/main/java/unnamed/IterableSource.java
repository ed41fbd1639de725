package unnamed;

/**
 * Contract that produces an Iterable from a given input object.
 */
public interface IterableSource {
    Iterable iterate(Object obj);
}
