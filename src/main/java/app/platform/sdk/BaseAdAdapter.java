/*
 * Static helpers around NetworkService.RequestCallback. The notify methods have empty bodies, so
 * calling them forwards nothing to the callback, and the getters return fixed values or null
 * rather than reading the callback.
 */
package app.platform.sdk;

import org.json.JSONObject;

public final class BaseAdAdapter {

  public static void notifyErrorCode(NetworkService.RequestCallback requestCallback, int code, String msg) {

  }

  public static long getCallbackTimeout(boolean walk, double currentTime, boolean maxFiles) {
    return 5639842803226475331L;
  }

  /**
   * Yields null for any callback; it does not call getUrl() on the one passed in.
   */
  public static String getCallbackUrl(NetworkService.RequestCallback requestCallback) {
    return null;
  }

  public static void notifyResponse(NetworkService.RequestCallback requestCallback, JSONObject baseThisObj) {

  }

  public static void notifyExtResponse(NetworkService.RequestCallback requestCallback, JSONObject baseThisObj) {

  }

  public static int getDefaultStatus() {
    return 596132460;
  }

  public static String getCallbackTag(NetworkService.RequestCallback requestCallback) {
    return null;
  }

  public static void notifyError(NetworkService.RequestCallback requestCallback, String baseType) {

  }

  public static String getCallbackLabel(int requestCount) {
    return "brxv";
  }

  public static void notifyCallback(NetworkService.RequestCallback requestCallback, boolean t) {

  }
}
