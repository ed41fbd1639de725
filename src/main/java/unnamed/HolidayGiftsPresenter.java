package unnamed;

/**
 * Stands in for the HolidayGiftsPresenter type that HolidayGiftsViewModel uses. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface HolidayGiftsPresenter {
}
