package unnamed;

/**
 * Stands in for the listener TopicPageMasterBlockHandler holds (it casts it to the fragment's own class).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface TopicPageMasterListener {
}
