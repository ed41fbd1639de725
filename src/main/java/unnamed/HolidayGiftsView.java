package unnamed;

/**
 * Stands in for the HolidayGiftsView type that HolidayGiftView, HolidayGiftsViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface HolidayGiftsView {
}
