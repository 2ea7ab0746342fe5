/*
 * Wraps PhoneNumberAuthHelper behind a lazily created singleton and forwards calls to it: UI and
 * view configuration, environment check, token request, loading and page control, SDK info,
 * reporter and click listener. Each forwarding method reads the static helper at call time and
 * does nothing when it is null, or returns null in the case of getReporter. The helper is static
 * and assigned by every constructor call, so all PhoneAuthManager objects share whichever helper
 * was created last.
 */
package app.auth2;

import android.content.Context;

import androidx.annotation.IntRange;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PnsReporter;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.annotations.AuthNumber;

/**
 * 手机号认证管理类
 * 采用单例模式（双重检查锁定）维护手机认证实例
 */
public class PhoneAuthManager {
    // 认证实例（volatile 保证多线程可见性）
    private static volatile PhoneNumberAuthHelper helper;
    /**
     * Assigned only inside getInstance; later calls return it unchanged.
     */
    private static volatile PhoneAuthManager instance;
    private Context context;

    // 构造函数，同时创建认证实例
    public PhoneAuthManager(Context context, TokenResultListener tokenResultListener) {
        // Overwrites the static helper shared with the singleton, even when this object is not the
        // singleton.
        this.context = context;
        helper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
    }

    /**
     * 获取 PhoneAuthManager 单例实例
     * 采用双重检查锁定确保线程安全和性能，避免不必要的同步开销
     * @param context 上下文对象
     * @param tokenResultListener 认证结果回调接口
     * @return PhoneAuthManager 单例实例，若尚未创建且context为null则返回null
     */
    public static PhoneAuthManager getInstance(Context context, TokenResultListener tokenResultListener) {
        // With no instance and a null context this returns null without locking. Once the instance
        // exists, the context and listener passed later are ignored, so only the listener from the
        // creating call reaches PhoneNumberAuthHelper.getInstance through this method.
        if (instance == null && context != null) {
            synchronized (PhoneAuthManager.class) {
                // The inner check stops two threads that both saw null from each constructing a
                // manager.
                if (instance == null) {
                    instance = new PhoneAuthManager(context, tokenResultListener);
                }
            }
        }
        return instance;
    }

    /**
     * 设置授权页面UI样式和交互配置
     *
     * @param uiConfig 授权页面UI配置
     */
    public void setAuthUIConfig(AuthUIConfig uiConfig) {
        if (helper != null) {
            helper.setAuthUIConfig(uiConfig);
        }
    }

    /**
     * 移除授权页面的所有自定义XML配置
     */
    public void removeAuthRegisterXmlConfig() {
        if (helper != null) {
            helper.removeAuthRegisterXmlConfig();
        }
    }

    /**
     * 移除授权页面的所有控件配置
     */
    public void removeAuthRegisterViewConfig() {
        if (helper != null) {
            helper.removeAuthRegisterViewConfig();
        }
    }

    /**
     * 调用取号接口
     * @param context 上下文对象
     * @param timeout 超时时间
     */
    @AuthNumber
    public void getLoginToken(Context context, int timeout) {
        // Uses the context argument, not the context field saved by the constructor.
        if (helper != null) {
            helper.getLoginToken(context, timeout);
        }
    }

    /**
     * 判断当前网络环境是否支持免密登录
     * @param serviceType 服务类型，取值1或2
     */
    @AuthNumber
    public void checkEnvAvailable(@IntRange(from = 1, to = 2) int serviceType) {
        // @IntRange is checked by lint only; other values still reach the helper at run time.
        if (helper != null) {
            helper.checkEnvAvailable(serviceType);
        }
    }

    /**
     * 添加授权页面的自定义XML配置
     * @param authRegisterXmlConfig XML配置对象
     */
    @AuthNumber
    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig authRegisterXmlConfig) {
        if (helper != null) {
            helper.addAuthRegisterXmlConfig(authRegisterXmlConfig);
        }
    }

    /**
     * 隐藏加载动画
     */
    @AuthNumber
    public void hideLoginLoading() {
        if (helper != null) {
            helper.hideLoginLoading();
        }
    }

    /**
     * 关闭授权页面
     */
    @AuthNumber
    public void quitLoginPage() {
        if (helper != null) {
            helper.quitLoginPage();
        }
    }

    /**
     * 设置授权SDK的基础信息
     * @param sdkInfo SDK信息
     */
    @AuthNumber
    public void setAuthSdkInfo(String sdkInfo) {
        if (helper != null) {
            helper.setAuthSDKInfo(sdkInfo);
        }
    }

    /**
     * 获取日志回调引用对象
     * @return 日志上报对象,如果helper为null会返回null；
     */
    @AuthNumber
    public PnsReporter getReporter() {
        // Callers must handle null, which is returned when no helper is set.
        if (helper != null) {
            return helper.getReporter();
        }
        return null;
    }

    /**
     * 添加授权页面UI控件配置
     *
     * @param viewId 控件id
     * @param authRegisterViewConfig 控件配置
     */
    @AuthNumber
    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig authRegisterViewConfig) {
        if (helper != null) {
            helper.addAuthRegistViewConfig(viewId, authRegisterViewConfig);
        }
    }

    /**
     * 设置客户端接收的授权页面UI事件回调接口
     *
     * @param authUIControlClickListener 事件回调接口
     */
    @AuthNumber
    public void setUiClickListener(AuthUIControlClickListener authUIControlClickListener) {
        if (helper != null) {
            helper.setUIClickListener(authUIControlClickListener);
        }
    }
}
