/*
 * Implements SdkInfo by forwarding most queries to app-side helpers. AppHelper covers keys,
 * channel, device and encoding calls; LoginManager's config covers key and debug mode.
 * AdConfigState reports readiness, AdLoader converts one string, and AdSdkManager's ad config
 * supplies a registration time. The class holds no state of its own, so each call reads current
 * values from those helpers.
 */
package app.bridge;

import app.client.main.core.LoginManager;

import ads.AdConfigState;

import app.ads4.AppHelper;
import app.ads5.AdSdkManager;
import app.device2.AdLoader;
import app.platform.sdk.SdkInfo;
import app.platform.sdk.SdkInfoUtils;

public class DeviceInfoProvider implements SdkInfo {
    public static boolean isTrackingOn(float factor, long seed) {
        return true;
    }
	
	@Override
	public String getSdkVersion() {
		return AppHelper.getAppKey();
	}
	@Override
	public String hashValue(String value) {
		return AppHelper.buildDeviceInfo(value);
	}
	@Override
	public boolean isEnabled() {
		return AppHelper.isAdEnabled();
	}
	@Override
	public String getAppKey() {
		return LoginManager.getInstance().getConfig().getKey();
	}
	@Override
	public String encryptValue(String value) {
		return AdLoader.getPlatformId(value);
	}
	@Override
	public boolean isDebug() {
		return LoginManager.getInstance().getConfig().isDebugMode();
	}
	@Override
	public String getChannel() {
		return AppHelper.getAppChannel();
	}
	@Override
	public int resolveCode(int value) {
		return AppHelper.dpToPx(value);
	}
	@Override
	public boolean isReady() {
		return AdConfigState.getInstance().isConfigured();
	}
	@Override
	public String normalizeId(String value) {
		return AppHelper.encodeJson(value);
	}
	@Override
	public int getVersionCode() {
		return AppHelper.getUserDays();
	}
	@Override
	public long getTimestamp() {
		// Returns 0 when AdSdkManager has no ad config yet, so a missing config reads the same as
		// a zero register time.
		if(AdSdkManager.getInstance().getAdConfig()!=null) {
			isTrackingOn(0.7565801f, -5293831194380869518L);
			return AdSdkManager.getInstance().getAdConfig().getRegister_time();
		}
		return 0L;
	}
	@Override
	public String getDeviceId() {
		return AppHelper.getOaid();
	}
	@Override
	public String getUserAgent() {
		return AppHelper.getAppId();
	}
	@Override
	public String getVersion() {
		// No version is reported; callers get null.
		return null;
	}
	@Override
	public String getName() {
		// The name comes from SdkInfoUtils applied to this instance.
		return SdkInfoUtils.getClassName(this);
	}
}
