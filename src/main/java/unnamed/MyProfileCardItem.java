package unnamed;

/**
 * Stands in for the MyProfileCardItem type of MyProfileSliderCardsView's items. The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface MyProfileCardItem {
}
