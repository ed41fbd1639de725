package ru.ok.tracer.lite.performance.metrics;

/**
 * Class for accessing application resources.
 */
public final class R {
  private R() {}

  public static final class raw {
    private raw() {}
  }
}
