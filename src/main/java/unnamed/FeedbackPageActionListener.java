package unnamed;

/**
 * Stands in for the FeedbackPageActionListener type of the object that FeedbackPageFragment (given to FeedbackPageUiHandler) builds with an empty body, where a
 * FeedbackPageListener is taken; so it is one, and adds no members.
 */
public interface FeedbackPageActionListener extends FeedbackPageListener {
}
