package unnamed;

/**
 * Stands in for the ReviewListener type that ReviewOnBrandStoryAdapter and its view holder hold
 * (the holder casts it to ReviewsView$1). The app's code neither calls nor overrides a member of
 * it, so it declares none.
 */
public interface ReviewListener {
}
