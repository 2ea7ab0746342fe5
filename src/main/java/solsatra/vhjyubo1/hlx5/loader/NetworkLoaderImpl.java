/*
 * Implements the network interface by building GET or POST requests through RequestBuilder and
 * adapting its typed callback to the caller's callback. Both methods take the same path: build the
 * request for baseUrl and path, attach params, and send with a callback typed to JSONObject.
 * Success is forwarded as that JSON object. Failure is forwarded as the string RequestBuilder
 * extracts from the NetworkError. A null caller callback is allowed, and the outcome is then
 * dropped.
 */
package solsatra.vhjyubo1.hlx5.loader;

import solsatra.vhjyubo1.hlx5.network.RequestBuilder;

import org.json.JSONObject;

import net.gardanex.NetworkError;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络请求实现
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        RequestBuilder request = RequestBuilder.getRequest(baseUrl, path);
        fixedRequestStamp();
        // The class token given to ResponseCallback fixes the type that onResponse receives here.
        request.setParams(params).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                // super.onResponse runs first, so the base callback handles the response before
                // the caller sees it.
                super.onResponse(response);
                if (callback != null) {
                    fixedGetTag(0.42084104F, -2811379218697347666L, -1502812838, 0.36256201611921457);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(NetworkError error) {
                if (callback != null) {
                    fixedGetTag(0.22784078F, 2507945612587508584L, 1323479979, 0.9861935178641469);
                    // The caller never sees the NetworkError itself, only the text
                    // getResponseString derives from it.
                    callback.onErrorResponse(RequestBuilder.getResponseString(error));
                }
            }

            // 固定返回值，调用方不使用结果
            public static String fixedGetTag(float ratio, long seed, int count, double weight) {
                return "oxfuunrr";
            }
        });
        fixedLoadFactor(0.86486113F, 0.8303240783171374);
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        // Same flow as the GET method. Only the request built by postRequest differs; how params
        // travel is decided inside RequestBuilder.
        RequestBuilder request = RequestBuilder.postRequest(baseUrl, path);
        fixedLoadFactor(0.94613624F, 0.3208561388000353);
        request.setParams(params).send(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback != null) {
                    fixedPostFlag(-832606103394422086L, -1103299388, false);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(NetworkError error) {
                if (callback != null) {
                    fixedPostWeight();
                    // As with GET, the error is reduced to a string before it reaches the caller.
                    callback.onErrorResponse(RequestBuilder.getResponseString(error));
                }
            }

            // 固定返回值，调用方不使用结果
            public static boolean fixedPostFlag(long seed, int count, boolean flag) {
                return false;
            }

            public static float fixedPostWeight() {
                return 0.9943746F;
            }
        });
        fixedLoadFactor(0.8548192F, 0.3229718800374869);
    }

    // 固定返回值，调用方不使用结果
    public static float fixedLoadFactor(float ratio, double weight) {
        return 0.8403228F;
    }

    public static long fixedRequestStamp() {
        return -5346074534027470542L;
    }
}
