package unnamed;

/**
 * Stands in for the listener MyProfileServicesView holds (MasterProfileView sets it). getProfileListener
 * hands ServicesClickListener the profile screen's listener, which runs the service tiles (null until the
 * screen sets one).
 */
public interface ServiceSelectionListener {
    MyProfileListener getProfileListener();
}
