package unnamed;

/**
 * Stands in for the AuthListener type of the object that UnauthorizedProfileView gives to MyProfileAuthView as its
 * listener, where a AuthViewListener is taken; so it is one. getAuthActions hands AuthViewClickListener the profile
 * screen's listener, which runs the auth view's buttons (null until the screen sets one).
 */
public interface AuthListener extends AuthViewListener {
    MyProfileListener getAuthActions();
}
