/*
 * Declares the user plugin contract. getUserInfo returns a UserInfo, while the cached, settable
 * and observable state is a UserStatus. Observers are bound to a LifecycleOwner and removed per
 * owner through unobserveUserInfo.
 */
package app.platform.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.UserInfo;
import user.UserStatus;

public interface UserService extends PluginInfo {
  
  @Override
  String getName();
  
  UserInfo getUserInfo();

  UserStatus getCachedUserInfo();
  
  void updateUserInfo(String orgName, String displayName, String logoUrl);
  
  boolean isLoggedIn();
  
  boolean isVip();
  
  int getUserLevel();
  
  double getBalance();

  void setUserInfo(UserStatus user);
  
  void observeUserInfo(LifecycleOwner owner, Observer<? super UserStatus> observer);
  
  void unobserveUserInfo(LifecycleOwner owner);
}
