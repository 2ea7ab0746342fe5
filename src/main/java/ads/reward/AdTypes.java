/*
 * Integer codes 1 to 5 for banner, interstitial, splash, feed and reward ads, kept as constants in
 * the nested Values interface.
 */
package ads.reward;

public interface AdTypes {

    interface Values {
        /*banner广告*/
        public static final int TYPE_BANNER = 1;
        /*插屏广告*/
        public static final int TYPE_INTERSTITIAL = 2;
        /*开屏广告*/
        public static final int TYPE_SPLASH = 3;
        /*信息流广告*/
        public static final int TYPE_FEED = 4;
        /*激励广告*/
        public static final int TYPE_REWARD = 5;
    }
}
