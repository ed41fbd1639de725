package unnamed;

/**
 * Stands in for the listener MyProfileServicesView holds (MasterProfileView sets an empty object).
 * The app's code neither calls nor overrides a member of it.
 */
public interface ServiceSelectionListener {
}
