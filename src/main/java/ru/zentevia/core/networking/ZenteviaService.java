/*
 * Keeps one lazily created LmServiceApi, building it on the first getInstance call and returning
 * that same object afterwards.
 */
package ru.zentevia.core.networking;

public final class ZenteviaService {
  private static LmServiceApi lmServiceApi;
  public static final ZenteviaService INSTANCE = new ZenteviaService();
  public static final int $stable = 8;

  private ZenteviaService() {
  }

  public static LmServiceApi getInstance() {
    LmServiceApi lmServiceApi = ZenteviaService.lmServiceApi;
    if (lmServiceApi == null) {
      lmServiceApi = new LmServiceApi();
      ZenteviaService.lmServiceApi = lmServiceApi;
    }
    lmServiceApi.getClass();
    return lmServiceApi;
  }
}
