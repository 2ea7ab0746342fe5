/*
 * Requests one express interstitial ad through TTAdNative and shows it over the activity.
 * showInline creates the TTAdNative client lazily and, for render type 1 only, calls
 * loadExpressAd. That method builds an AdSlot sized from the screen width, keeps the first
 * returned ad, binds interaction and download listeners to it and renders it. A successful render
 * shows the ad. Load errors, empty results and render failures reach the InlineListener as code
 * 2300, and dismiss or close destroys the stored ad.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.InlineAdController.InlineListener;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads5.AdSdkManager;
import app.device2.ScreenUtil;

public class ExpressInteractionAd extends BaseInterstitialAdapter implements ads.InlineAdController {
    
    /**
     * Created on the first showInline call and reused by later calls.
     */
    private TTAdNative adNative;
    /**
     * Holds the first ad of the latest successful load; the listener callbacks read it through
     * getExpressAd.
     */
    private TTNativeExpressAd expressAd;
    
    public ExpressInteractionAd(AdRequest adUnit, AdModuleInfo adConfig, Activity activity) {
        super(adUnit, adConfig, activity, false);
        traceLabel(-8025281778068577647L, "", true);
    }
    
    /**
     * Asks for one ad with 640x320 images and deep links enabled. The express view width is the
     * screen width less 20 dp on each side, in dp.
     */
    private AdSlot buildAdSlot(AdRequest req, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        traceLabel(3475457186487809491L, "", false);
        AdSlot.Builder slotBuilder = builder.setCodeId(adId).setAdCount(1);
        AdSlot.Builder chainBuilder = slotBuilder.setImageAcceptedSize(640, 320);
        scoreBand(0.6502826533150309, "", 0.910460340807703, -602965437190806094L);
        AdSlot.Builder supportBuilder = chainBuilder.setSupportDeepLink(true);
        
        // 计算适配屏幕的广告尺寸
        int screenWidth = ScreenUtil.getScreenWidth(this.getActivity());
        int padding = ScreenUtil.dpToPx(this.getActivity(), 20.0F);
        // Example: a 1080 px screen at 3x density gives 60 px of padding, and 1080 - 120 = 960 px,
        // which pxToDp turns into about 320 dp.
        int widthDp = ScreenUtil.pxToDp(this.getActivity(), screenWidth - padding * 2);
        
        logTag(0.6482189F, 5182090359955410199L, 747609159);
        
        // The interaction type picks the height: 1 is square, 2 is 3:2 tall and 3 is 2:3 wide. Any
        // other type leaves the express view size unset.
        if (req.getInteractionType() == 1) {
            supportBuilder.setExpressViewAcceptedSize(widthDp, widthDp);
        } else if (req.getInteractionType() == 2) {
            // Integer division runs first: a widthDp of 321 gives 321 / 2 = 160, times 3 = 480,
            // not 481.5.
            supportBuilder.setExpressViewAcceptedSize(widthDp, widthDp / 2 * 3);
        } else if (req.getInteractionType() == 3) {
            logTag(0.95524824F, 7287893183475179905L, 661909240);
            // With a widthDp of 320: 320 / 3 = 106, times 2 = 212.
            supportBuilder.setExpressViewAcceptedSize(widthDp, widthDp / 3 * 2);
        }
        
        return supportBuilder.build();
    }
    
    public static void bindAd(ExpressInteractionAd ad, TTNativeExpressAd expressAd, InlineListener callback) {
        ad.bindInteraction(expressAd, callback);
    }
    
    public static TTNativeExpressAd setExpressAd(ExpressInteractionAd ad, TTNativeExpressAd expressAd) {
        ad.expressAd = expressAd;
        return ad.expressAd;
    }
    
    /**
     * Results arrive later in the listener; this method returns as soon as the request is sent.
     */
    private void loadExpressAd(InlineListener callback) {
        adNative.loadInteractionExpressAd(buildAdSlot(this.adUnit, getAdConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                    ByteText.decode(new byte[]{}, new byte[]{}),
                    message);
                marker(423451005783199580L, "", 0.75447655F, false);
                // The SDK's message is passed on, but its code is replaced by 2300.
                callback.onError(2300, message);
            }
            
            public static int marker(long id, String tag, float value, boolean flag) {
                return 324117348;
            }
            
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
                // A null or empty list is a failure with the same 2300 code as an SDK error.
                if (adList == null || adList.size() == 0) {
                    weight();
                    callback.onError(2300, ByteText.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                weight();
                // Only the first ad of the list is kept.
                ExpressInteractionAd.setExpressAd(ExpressInteractionAd.this, adList.get(0));
                // The interaction listener is set before render so that onRenderSuccess or
                // onRenderFail reaches it.
                ExpressInteractionAd.bindAd(ExpressInteractionAd.this, ExpressInteractionAd.getExpressAd(ExpressInteractionAd.this), callback);
                label("");
                ExpressInteractionAd.getExpressAd(ExpressInteractionAd.this).render();
            }
            
            public static String label(String text) {
                return "";
            }
            
            public static int score(boolean flag, double ratio, long id, float value) {
                return 1191403935;
            }
            
            public static int code(float value) {
                return 484597756;
            }
            
            public static float weight() {
                return 0.8811176F;
            }
        });
        traceLabel(4705455336781937073L, "", true);
    }
    
    /**
     * Maps SDK interaction events onto the InlineListener. Render success shows the ad on the
     * current activity, and render failure reports 2300. Show, click and dismiss are forwarded.
     * Show, click and render failure are also passed to reportFailure with two decoded labels.
     */
    private void bindInteraction(TTNativeExpressAd ad, InlineListener callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            
            @Override
            public void onAdClicked(View view, int type) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                    ByteText.decode(new byte[]{}, new byte[]{}),
                    "");
                callback.onAdClicked();
                pulse(0.91885436F, 3880021137596586728L, 0.9085377F, 0.14685643F);
            }
            
            @Override
            public void onAdDismiss() {
                // The stored ad is destroyed before onDismiss, so the caller is notified after its
                // resources are released.
                if (ExpressInteractionAd.getExpressAd(ExpressInteractionAd.this) != null) {
                    jitter(0.011627795460858792);
                    ExpressInteractionAd.getExpressAd(ExpressInteractionAd.this).destroy();
                }
                callback.onDismiss();
                pulse(0.4332916F, -2655086000251337514L, 0.24786371F, 0.43196684F);
            }
            
            @Override
            public void onAdShow(View view, int type) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                    ByteText.decode(new byte[]{}, new byte[]{}),
                    "");
                pulse(0.51912075F, 4940967205922904719L, 0.8868831F, 0.9585627F);
                callback.onAdShow();
            }
            
            @Override
            public void onRenderFail(View view, String errorMsg, int code) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                    ByteText.decode(new byte[]{}, new byte[]{}),
                    errorMsg);
                // The render error text goes only to reportFailure; the caller gets a fixed
                // decoded message with code 2300.
                callback.onError(2300, ByteText.decode(new byte[]{}, new byte[]{}));
                pulse(0.021371663F, -930881632321818265L, 0.84465384F, 0.95624566F);
            }
            
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing waits for render success, so the ad appears only once its view is
                // rendered.
                ExpressInteractionAd.getExpressAd(ExpressInteractionAd.this).showInteractionExpressAd(getActivity());
                pulse(0.25618815F, -3332764469747536475L, 0.4213692F, 0.36298668F);
            }
            
            public static double jitter(double value) {
                return 0.6674273257372386;
            }
            
            public static long pulse(float first, long id, float second, float third) {
                return 21176788513656099L;
            }
        });
        logTag(0.23956245F, 5390635615104320193L, 2129266283);
        // Download events are tracked only for ads whose interaction type is 4; no download
        // listener is set for other ads.
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long total, long progress, String name, String detail) {
                }
                
                @Override
                public void onDownloadPaused(long total, long progress, String name, String detail) {
                }
                
                @Override
                public void onDownloadFailed(long total, long progress, String name, String detail) {
                    // Failed, finished and installed downloads are each passed to reportFailure
                    // with the app name and detail formatted into a decoded template. Active,
                    // paused and idle states do nothing.
                    reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                        ByteText.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteText.decode(new byte[]{}, new byte[]{}), name, detail));
                    tag(0.4921124655605992);
                }
                
                public static String tag(double value) {
                    return "";
                }
                
                @Override
                public void onDownloadFinished(long total, String name, String detail) {
                    reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                        ByteText.decode(new byte[]{}, new byte[]{}),
                        String.format(ByteText.decode(new byte[]{}, new byte[]{}), name, detail));
                    scale(0.23527623198563863, 0.90132544630372, 0.8134037317072842);
                }
                
                @Override
                public void onIdle() {
                }
                
                @Override
                public void onInstalled(String name, String detail) {
                    reportFailure(ByteText.decode(new byte[]{}, new byte[]{}), ByteText.decode(new byte[]{}, new byte[]{}), String.format(ByteText.decode(new byte[]{}, new byte[]{}), name, detail));
                    scale(0.053247865836063, 0.6240060423657894, 0.9497308775863691);
                }
                
                public static double scale(double first, double second, double third) {
                    return 0.38227363089841027;
                }
                
                public static int rank(float first, float second) {
                    return -2139399038;
                }
                
                public static int pick(double first, double second, boolean flag, float value) {
                    return -986250554;
                }
            });
        }
        traceLabel(2166617416841103712L, "", true);
    }
    
    public static TTNativeExpressAd getExpressAd(ExpressInteractionAd ad) {
        return ad.expressAd;
    }
    
    public static String logTag(float value, long id, int flags) {
        return "";
    }
    
    public static int scoreBand(double first, String tag, double second, long id) {
        return 1891900146;
    }
    
    public static String traceLabel(long id, String tag, boolean flag) {
        return "";
    }
    
    /**
     * 广告展示入口
     */
    @Override
    public void showInline(ViewGroup container, @NonNull InlineListener callback) {
        if (adNative == null) {
            trace("", false, 9151234181625250725L);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new event reporter of type 3 is created on every call and replaces the previous one.
        this.eventBuilder = AdEventReporter.create(this.adUnit, 3, this.getAdConfig());
        
        trace("", true, 834001330798139008L);
        // Only render type 1 is loaded; any other render type fails at once with code 2301 and no
        // request is sent.
        if (this.getAdConfig().getRenderType() == 1) {
            loadExpressAd(callback);
        } else {
            logTag(0.97001094F, -2226262094181739116L, 647730302);
            callback.onError(2301, ByteText.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 销毁广告
     */
    @Override
    public void close() {
        // Null until a load succeeds, so closing before that does nothing.
        if (expressAd != null) {
            expressAd.destroy();
        }
        trace("", false, -8262175282258908713L);
    }
    
    public static float trace(String tag, boolean flag, long id) {
        return 0.8140637F;
    }
}
