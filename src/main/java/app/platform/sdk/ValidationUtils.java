/*
 * isValidInput accepts every input and isValidState always answers false, whatever the arguments
 * or state.
 */
package app.platform.sdk;

/**
 * @Description 验证工具类
 */
public final class ValidationUtils {

  public static boolean isValidInput(String userId, double copies) {
    return true;
  }

  public static boolean isValidState() {
    return false;
  }
}
