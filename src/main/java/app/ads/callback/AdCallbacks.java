/*
 * Declares the listener contracts through which ad events reach callers, with one nested interface
 * each for banner, interstitial, reward, splash and video ads, plus a result callback. Most event
 * methods are marked @MainThread, so implementers can expect those calls on the main thread. The
 * response methods on BannerListener and VideoListener carry no such mark. Default methods let
 * implementers override only the events they need.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    interface BannerListener {

        /**
         * Reports only whether the banner request succeeded; failure details come separately
         * through onError.
         */
        void onResponse(boolean success);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    interface InterstitialListener {

        /**
         * T is inferred at each call site, so implementers receive an unconstrained value and must
         * know its concrete type.
         */
        @MainThread
        <T> void onAdShow(T ret);

        @Deprecated
        @MainThread
        default void onAdShow(int code, String msg) {
        }

        @MainThread
        default void onAdClicked() {
        }

        default void onDislike() {
        }

        @MainThread
        default void onError(int code, String msg) {
        }
    }

    interface ResultCallback {
        /**
         * Delivers three label strings together; onCode reports a numeric outcome instead.
         */
        void onResult(String label, String userLabel, String mLabel);

        void onCode(int code);
    }

    interface RewardListener {

        @MainThread
        void onAdShow();

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int code, String msg) {
        }
    }

    interface SplashListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onTimeout();

        @MainThread
        void onError(int code, String msg);
    }

    interface VideoListener {
        void onResponse(boolean success, String msg);

        default void onVideoShow(String adData) {
        }

        default void onRewardVerify() {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }
    }
}
