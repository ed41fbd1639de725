package unnamed;

/**
 * Stands in for the ChatInputListener type that ChatFragmentOnViewCreated8, ChatInputAppender use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface ChatInputListener {
}
