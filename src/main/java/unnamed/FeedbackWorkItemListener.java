package unnamed;

/**
 * Stands in for the FeedbackWorkItemListener type that FeedbackWorkUiHandler$init$1 uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface FeedbackWorkItemListener {
}
