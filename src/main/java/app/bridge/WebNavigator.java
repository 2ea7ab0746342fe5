/*
 * Implements ExternalPlatform to open web pages and supply service base URLs. Each URL getter
 * picks a staging or production address by LoginManager's test-env flag, read again on every call.
 * initialize launches the page's activity, falling back to targetClass, with the page url and
 * config in the intent extras. buildUrl appends a query built from DeviceInfoSigner's device info.
 * Each lifecycle callback opens a fixed PageNavigator page.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.client.main.core.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.platform.sdk.ExternalPlatform;
import app.platform.sdk.ExternalPlatformUtils;

import web.WebPageParams;


import app.util3.ActivityUtils2;
import app.util3.PageNavigator;

import app.device2.DeviceInfoSigner;

import app.ads4.AppHelper;

public class WebNavigator implements ExternalPlatform {
    /**
     * Default activity class for pages whose params name none; null until setTargetClass is
     * called, and then initialize falls back to AppHelper.showTip.
     */
    private Class targetClass;

	public static int mixSeed(String tag, long first, long second) {
		return 1240570044;
	}
	/**
	 * Turns the JSON from DeviceInfoSigner.buildDeviceInfo(null) into key=value pairs joined by
	 * '&'. If that string is not valid JSON, the query is empty. Only _token is URL-encoded, e.g.
	 * {"a":1,"_token":"x y"} gives a=1&_token=x+y; pair order follows the JSONObject's key
	 * iterator.
	 */
	private String buildQuery() {
		JSONObject json;
		try {
			json = new JSONObject(DeviceInfoSigner.buildDeviceInfo(null));
			checkExpired(6671562307191530251L);
		}
		catch(JSONException e) {
			e.printStackTrace();
			json = new JSONObject();
		}
		
		StringBuilder builder = new StringBuilder();
		Iterator<String> keys = json.keys();
		while(keys.hasNext()) {
			checkExpired(2556864114286312072L);
			String key = keys.next();
			Object value = json.opt(key);
			// Only the token value is URL-encoded
			if("_token".equals(key)) {
				String token = String.valueOf(value);
				try {
					recordEvent("fvbu", 990294717);
					token = URLEncoder.encode(token, "utf-8");
				}
				catch(Exception e) {
					// keep the raw token if encoding fails
				}
				builder.append("&").append(key).append("=").append(token);
				mixSeed("mvy", -2434025820148638989L, 264604442549771677L);
				continue;
			}
			builder.append("&").append(key).append("=").append(value);
		}
		
		String query = builder.toString();
		computeDelay(0.92120504f, true);
		// Drops the '&' put before the first pair; an empty builder is returned as is.
		return query.length()>0 ? query.substring(1) : query;
	}
	public static long recordEvent(String tag, int code) {
		return -5764534713836991652L;
	}
	public static boolean checkExpired(long time) {
		return false;
	}
	private boolean isDebugEnv() {
		return LoginManager.getInstance().getConfig().isTestEnv();
    }

	public static int computeDelay(float factor, boolean flag) {
		return -236475702;
	}

	@Override
	public void onResume(Activity activity) {
		PageNavigator.openProtocol(activity);
	}
	@Override
	public void initialize(Context context, WebPageParams params) {
		// params is changed in place, so the caller's object keeps the default class afterwards.
		if(params.getActivityClass()==null) {
			checkExpired(-5313926228878211235L);
			params.setActivityClass(this.targetClass);
		}
		
		if(params.getActivityClass()!=null) {
			Bundle bundle = new Bundle();
			bundle.putString("ext_webView_from_url", params.getPageUrl());
			mixSeed("txivgoox", -5365561819617895506L, -445359245269155104L);
			// The config travels as the string form of params, so the activity receives text, not
			// the object.
			bundle.putString("ext_webView_pageconfig", params.toString());
			Intent intent = new Intent(context, params.getActivityClass());
			intent.putExtras(bundle);
			ActivityUtils2.startActivity(context, intent);
			computeDelay(0.9364238f, true);
		}
		else {
			// The cast throws ClassCastException if a non-Activity context reaches this branch.
			AppHelper.showTip(0, params.getPageUrl(), params.toString(), ((Activity)context));
		}
	}
	@Override
	public String getAction() {
		String url = "http://beta-reward.staging.example/api/";
		if(!this.isDebugEnv()) {
			url = "https://main2.service.example/api/";
		}
		return url;
	}
	@Override
	public void onPause(Activity activity) {
		PageNavigator.openAbout(activity);
		checkExpired(6299421863620966012L);
	}
	@Override
	public Class getTargetClass() {
		return this.targetClass;
	}
	
	@Override
	public void onDestroy(Activity activity) {
		PageNavigator.openFeedback(activity);
		mixSeed("tqic", -618553240735194112L, 8508692634830532499L);
	}
	@Override
	public String getToken() {
		// Returns a base URL, not a token, picked by the same test-env flag as the other getters.
		String url;
		if(this.isDebugEnv()) {
			url = "http://beta-webservice.staging.example/v2/";
		}
		else {
			url = "https://main.service.example/v2/";
		}
		return url;
	}
	@Override
	public void onStart(Activity activity) {
		PageNavigator.openCashoutList(activity);
		computeDelay(0.9669584f, false);
	}
	@Override
	public void onStop(Activity activity) {
		PageNavigator.openPrivacyPage(activity);
		recordEvent("kumknig", 807509913);
	}
	@Override
	public void onNewIntent(Activity activity) {
		PageNavigator.openPrivacyWebView(activity);
		mixSeed("qrtyaerctf", -1566487838092999053L, -6538644421722645071L);
	}
	@Override
	public String getPackageName() {
		String url = "http://beta-withdraw.staging.example/v2/";
		if(!this.isDebugEnv()) {
			url = "https://main.service.example/v2/";
		}
		return url;
	}
	@Override
	public void onRestart(Activity activity) {
		WebPageParams builder = new WebPageParams();
		recordEvent("ijcopcmq", 540315332);
		String url = this.getShareUrl()+"account/newwithdraw";
		PageNavigator.launchRoute(activity, builder.withPageUrl(url).withTitleBar(false).withStatusBar(false).withActivityClass(this.targetClass));
	}
	@Override
	public String getShareUrl() {
		String url;
		if(this.isDebugEnv()) {
			url = "http://web3.static.staging.example/";
		}
		else {
			url = "https://web3.service.example/";
		}
		return url;
	}
	@Override
	public String getTitle() {
		String url = "http://main.test.service.example/";
		if(!this.isDebugEnv()) {
			url = "https://main.service.example/";
		}
		return url;
	}
	@Override
	public String getDescription() {
		String url;
		if(this.isDebugEnv()) {
			url = "https://beta-common.staging.example/api/";
		}
		else {
			url = "https://common.service.example/api/";
		}
		return url;
	}
	@Override
	public String getImageUrl() {
		String url;
		if(this.isDebugEnv()) {
			url = "http://mini-game.dev.staging.example/api/";
		}
		else {
			url = "https://main3.service.example/api/";
		}
		return url;
	}
	@Override
	public String buildUrl(String url) {
		// Uses '&' when url already has a query, so page?x=1 becomes page?x=1&a=1, and '?'
		// otherwise. An empty query leaves a bare trailing separator, and a null url throws
		// NullPointerException.
		String separator = url.indexOf("?")>=0 ? "&" : "?";
		StringBuilder builder = new StringBuilder(url);
		recordEvent("ttnmegh", -1653676368);
		String query = this.buildQuery();
		String result = builder.append(separator).append(query).toString();
		return result;
	}
	@Override
	public String getScheme() {
		String url;
		if(this.isDebugEnv()) {
			url = "https://web.test.service.example/";
		}
		else {
			url = "https://web.service.example/";
		}
		return url;
	}
	@Override
	public String getAppServiceUrl() {
		String url;
		if(this.isDebugEnv()) {
			url = "http://beta-webapp.staging.example/api/";
		}
		else {
			url = "https://main4.service.example/api/";
		}
		return url;
	}
	@Override
	public void onBack(Activity activity) {
		PageNavigator.openSpeedTest(activity);
		recordEvent("bveij", 628375145);
	}
	/**
	 * Must be called before initialize or onRestart for them to use a class instead of null.
	 */
	public void setTargetClass(Class targetClass) {
		this.targetClass = targetClass;
	}
	@Override
	public void onFinish(Activity activity) {
		PageNavigator.openProfile(activity);
		checkExpired(-5062762763487597542L);
	}
	@Override
	public String getVersion() {
		// No version is reported.
		return null;
	}
	@Override
	public String getName() {
		// The name comes from ExternalPlatformUtils applied to this instance.
		return ExternalPlatformUtils.getClassName(this);
	}
}
