/*
 * setLogLevel has an empty body; getClassName returns UserService's name whatever is passed.
 */
package app.platform.sdk;

/**
 * @Description 用户服务工具类
 */
public final class UserServiceUtils {
  
  public static void setLogLevel(int logLevel) {

  }
  
  public static String getClassName(UserService object) {
    return UserService.class.getName();
  }
}
