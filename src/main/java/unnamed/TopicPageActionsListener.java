package unnamed;

/**
 * Stands in for the listener TopicPageActionsUIHandler holds (its clicks cast it to the fragment's own class).
 * The app's code neither calls nor overrides a member of it, so it declares none.
 */
public interface TopicPageActionsListener {
}
