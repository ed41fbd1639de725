package unnamed;

/**
 * Stands in for the AuthListener type of the object that UnauthorizedProfileView (given to MyProfileAuthView.setListener) builds with an empty body, where a
 * AuthViewListener is taken; so it is one, and adds no members.
 */
public interface AuthListener extends AuthViewListener {
}
