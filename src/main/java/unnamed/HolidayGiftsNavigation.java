package unnamed;

/**
 * Stands in for the HolidayGiftsNavigation type that HolidayGiftsRouter, HolidayGiftsViewModel use. The app's code neither calls nor overrides a
 * member of it, so it declares none.
 */
public interface HolidayGiftsNavigation {
}
