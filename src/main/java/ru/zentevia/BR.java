package ru.zentevia;

/**
 * Data-binding field ids, which the data-binding build step generates (written here because this
 * build has no such step). The ids match InnerBrLookup in DataBinderMapperImpl: 0 is "_all", then
 * the bindable property names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int email = 2;

  public static final int error = 3;

  public static final int loading = 4;

  public static final int pageBody = 5;

  public static final int showJournalBanner = 6;

  public static final int subtitle = 7;

  public static final int text = 8;

  public static final int title = 9;

  public static final int viewModel = 10;
}
