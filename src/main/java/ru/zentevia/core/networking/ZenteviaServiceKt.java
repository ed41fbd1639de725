/*
 * Shortcut that returns the shared LmServiceApi from ZenteviaService.getInstance.
 */
package ru.zentevia.core.networking;

public final class ZenteviaServiceKt {
  public static final LmServiceApi getLmService() {
    return ZenteviaService.INSTANCE.getInstance();
  }
}
