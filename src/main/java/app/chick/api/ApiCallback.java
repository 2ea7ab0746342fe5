package app.chick.api;

/**
 * ChickApi 请求回调。失败时 ChickApi 调 onFailure，默认交给 onError；实现方重写其中一个即可。
 */
public interface ApiCallback<T> {

    void onSuccess(T t);

    default void onFailure(int code, String msg) {
        onError(code, msg);
    }

    default void onError(int code, String msg) {
    }
}
