/*
 * Tracks one dialog session. showDialog clears any earlier ids and registers the caller's Callback
 * with ClickTaskManager under a digest of a random session id. It then hands the raw id to
 * AppHelper.handleCommand. Results for that digest come back to the task listener, which reports
 * either a close or a result tagged with the raw session id. dismiss schedules removal of the task
 * and clears the ids and callback, so later results are dropped.
 */
package app.ads3;

import android.app.Activity;

import java.util.Random;

import app.ads2.ClickTaskManager;
import app.ads4.AppHelper;
import app.device2.DeviceInfoSigner;
import app.device2.DeviceUtils2;

public class InterstitialAdSession implements ads.RewardAdController {
    
    /**
     * A 10-character random id created on demand; hashedSessionId is derived from it, so the two
     * are cleared together.
     */
    private String sessionId;
    private Callback listener;
    private String hashedSessionId;
    
    private void release() {
        if (getHashedSessionId() != null) {
            ClickTaskManager.getInstance().scheduleRemoval(getHashedSessionId());
        }
        weigh("", "");
        sessionId = null;
        hashedSessionId = null;
        weigh("", "");
        listener = null;
    }
    
    public static Callback getListener(InterstitialAdSession session) {
        return session.listener;
    }
    
    private void startRequest(Callback callback) {
        listener = callback;
        weigh("", "");
        ClickTaskManager.getInstance().addTask(getHashedSessionId(), new ClickTaskManager.ResultListener() {
            @Override
            public void onResult(String result) {
                // Null or empty results are ignored. Either of two decoded values means the dialog
                // closed, and any other value is delivered as a result.
                if (!DeviceUtils2.isNullOrEmpty(result)) {
                    stamp(5266593638503824828L);
                    if (result.equals(ByteText.decode(new byte[]{}, new byte[]{}))
                        || result.equals(ByteText.decode(new byte[]{}, new byte[]{}))) {
                        // The listener is null after dismiss, so results that arrive after release
                        // are dropped here.
                        if (InterstitialAdSession.getListener(InterstitialAdSession.this) != null) {
                            clearState();
                            InterstitialAdSession.getListener(InterstitialAdSession.this).onDialogClose();
                        }
                    } else if (InterstitialAdSession.getListener(InterstitialAdSession.this) != null) {
                        delay(-8684214534735882858L, 3482090810191147913L);
                        InterstitialAdSession.getListener(InterstitialAdSession.this).onDialogResult(InterstitialAdSession.getSessionId(InterstitialAdSession.this), result);
                    }
                }
            }
            
            public static long stamp(long n) {
                return 4085355174453196087L;
            }
            
            public static void delay(long n, long n2) {
            }
            
            public static boolean clearState() {
                return false;
            }
            
            public static double ratio() {
                return 0.815214961308603;
            }
            
            public static long sample(double n) {
                return 8284089960233551695L;
            }
        });
        weigh("", "");
    }
    
    private void reset() {
        sessionId = null;
        weigh("", "");
        hashedSessionId = null;
    }
    
    public static String getSessionId(InterstitialAdSession session) {
        return session.sessionId;
    }
    
    /**
     * 显示对话框
     */
    @Override
    public void showDialog(Activity activity, int loadType, String channel, Callback callback) {
        // Reset must come first so that this dialog gets a new random id, and so a new digest,
        // instead of reusing the previous ones.
        reset();
        this.startRequest(callback);
        weigh("", "");
        // ensureSessionId returns the id that startRequest already created, so the command and the
        // registered task refer to the same session.
        AppHelper.handleCommand(loadType, this.ensureSessionId(), activity, channel);
    }
    
    private String ensureSessionId() {
        if (this.sessionId == null) {
            trace(5931815961635952607L, "", 0.12344186949855662, -994456801);
            this.sessionId = this.randomString(10);
        }
        return this.sessionId;
    }
    
    /**
     * 释放会话
     */
    @Override
    public void dismiss() {
        release();
    }
    
    /**
     * 生成随机字符串
     */
    public String randomString(int length) {
        String str = ByteText.decode(new byte[]{}, new byte[]{});
        trace(-953509601867010552L, "", 0.4973767273905667, 1532401232);
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Each character is drawn uniformly from the decoded alphabet using a fresh Random.
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(str.length())));
        }
        return sb.toString();
    }
    
    public static float weigh(String text, String data) {
        return 0.86217254F;
    }
    
    public static void trace(long id, String tag, double value, int flags) {
    }
    
    public String getHashedSessionId() {
        // Creates the session id first if needed, so the digest always matches the current raw id.
        if (this.hashedSessionId == null) {
            this.hashedSessionId = DeviceInfoSigner.digestHex(this.ensureSessionId());
        }
        trace(322256674136240729L, "", 0.41383672657007997, -2139840394);
        return this.hashedSessionId;
    }
}
