/*
 * Adapts NetworkService onto RequestBuilder. postRequest and getRequest build a POST or GET
 * request, set the params, use the callback's tag and url as model and status keys, and send it
 * with a wrapped callback. The wrapper forwards each result event to the caller's RequestCallback.
 * It also keeps the "ext" object of a raw JSON response, so onExtResponse can pass it on and store
 * it as the user's UserStatus through UserService. onExtResponse only acts if an earlier
 * onResponse on the same wrapper stored such an object.
 */
package app.bridge;

import solsatra.vhjyubo1.hlx5.network.RequestBuilder;
import com.velnelin.app.bean.AccountInfo;

import org.json.JSONObject;

import app.platform.sdk.NetworkService;
import app.platform.sdk.NetworkServiceUtils;
import app.platform.sdk.ServiceManager;
import app.platform.sdk.UserService;

import vch.qqf.common.utils.QfqStringUtil;

import user.UserStatus;

public class HttpApiClient implements NetworkService {
	public static double ratio(long seed, float factor, boolean flag) {
		return 0.8137096186085376;
	}
	public static double offset(long seed, float factor, boolean flag) {
		return 0.7527979293636052;
	}
	public static long nowMillis() {
		return 4752798733482323536L;
	}
	public static boolean isBetaEnv() {
		return true;
	}
	public static boolean isEnabled(float factor, String tag) {
		return true;
	}
	
	/**
	 * Returns null for a null callback, so send then receives no callback. Otherwise each call
	 * makes a new wrapper, so every request keeps its own extJson.
	 */
	private <T> RequestBuilder.ResponseCallback wrapCallback(final RequestCallback<T> callback) {
		if(callback==null) {
			return null;
		}
		nowMillis();
		return new RequestBuilder.ResponseCallback<T>(callback.getClazz()) {
			public static float tick(double value, int code, boolean first, boolean second) {
				return 0.43798482f;
			}
			
			// Holds the "ext" object from the latest onResponse. It stays null if no response
			// carried that key, and optJSONObject also leaves it null when "ext" is present but is
			// not a JSON object.
			private JSONObject extJson;
			public static void noop() {
			}
			public static void logEvent(float value, long id, String tag) {
				
			}
			@Override
			public void onError(String message) {
				if(callback!=null) {
					callback.onError(message);
				}
				tick(0.6879060448321686, 909033825, false, true);
			}
			@Override
			public void onExtResponse(AccountInfo accountInfo) {
				// Does nothing unless onResponse stored an ext object first; the AccountInfo
				// argument itself is not used here.
				if(extJson!=null) {
					logEvent(0.025962114f, 6420305341680397257L, "xxasga");
					if(callback!=null) {
						callback.onExtResponse(extJson);
					}
					UserService userService = ServiceManager.getUserService();
					if(userService!=null) {
						tick(0.7749033661694222, 998398379, false, true);
						// Parses extJson into UserStatus by round-tripping it through its string
						// form. This step is skipped when ServiceManager has no UserService.
						userService.setUserInfo(QfqStringUtil.fromJson(extJson.toString(), UserStatus.class));
					}
				}
			}
			@Override
			public void onFinish(boolean finished) {
				if(callback!=null) {
					callback.onFinish(finished);
				}
				noop();
			}
			@Override
			public void onResponse(JSONObject jsonObject) {
				// The ext object is captured before the caller and the base class see the
				// response, so it is already set if onExtResponse runs later.
				if(jsonObject!=null&&jsonObject.has("ext")) {
					tick(0.6491381863058051, -452733487, true, false);
					this.extJson = jsonObject.optJSONObject("ext");
				}
				if(callback!=null) {
					callback.onResponse(jsonObject);
				}
				// The base ResponseCallback is called last, after the caller has been notified.
				super.onResponse(jsonObject);
			}
			@Override
			public void onSuccess(T t) {
				if(callback!=null) {
					callback.onSuccess(t);
				}
				noop();
			}
			@Override
			public void onError(int code, String msg) {
				if(callback!=null) {
					callback.onError(code, msg);
				}
				noop();
			}
		};
	}
	@Override
	public <T> void postRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
		RequestBuilder builder = RequestBuilder.postRequest(url, path);
		isEnabled(0.52771276f, "coqkcynmf");
		// With a null callback both keys are null and send gets a null wrapper, so the request
		// still goes out but nothing is notified.
		builder.setParams(params)
				.setModelKey(callback==null ? null : callback.getTag())
				.setStatusKey(callback!=null ? callback.getUrl() : null)
				.send(this.wrapCallback(callback));
		ratio(5396958212944316645L, 0.314996f, false);
	}
	@Override
	public <T> void getRequest(String url, String path, JSONObject params, RequestCallback<T> callback) {
		RequestBuilder builder = RequestBuilder.getRequest(url, path);
		nowMillis();
		builder.setParams(params)
				.setModelKey(callback==null ? null : callback.getTag())
				.setStatusKey(callback!=null ? callback.getUrl() : null)
				.send(this.wrapCallback(callback));
		isEnabled(0.059441924f, "tkoodxv");
	}
	
	@Override
	public String getName() {
		return NetworkServiceUtils.getClassName(this);
	}
	@Override
	public String getVersion() {
		// A fixed version string.
		return "1.0.0";
	}
}
