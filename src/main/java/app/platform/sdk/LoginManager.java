/*
 * Static helpers with fixed results: the getters return constants regardless of their inputs.
 * recordEvent and resetCounter have empty bodies, so calling them changes no state and records
 * nothing.
 */
package app.platform.sdk;

public final class LoginManager {

  public static String getDefaultName(long baseUrl, float name, boolean pos, double root) {
    return "ranymrkyq";
  }

  public static long getDefaultInterval(float text, long paths, long testName) {
    return -7940419666499980046L;
  }

  public static float getDefaultWeight(int message, boolean data, boolean priority, float seconds) {
    return 0.2961626F;
  }

  public static void recordEvent(String blockStatuses, long it, String cursor) {

  }
  
  public static void resetCounter(boolean data, float raw) {

  }
  
}
