package share;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.model.AdConfig3;
import ads.model.AdConfigResponse;
import app.ads5.AdSdkManager;
import settings.SplashAdWrapper;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 分享与底部 tab 的设置：广告配置模板（含微信 AppID）、底部 tab 列表及其红点设置
 */
public class ShareSettingsHolder {

    private static final ShareSettingsHolder INSTANCE = new ShareSettingsHolder();

    private ShareProvider shareProvider;
    private AdConfig3.BottomNavigationList tabs;
    private final List<QfqModuleConfig> moduleConfigs = new ArrayList<>();
    private final List<IQfqModule> modules = new ArrayList<>();
    private final Map<String, SplashAdWrapper> tabDots = new HashMap<>();

    public interface ShareProvider {
        Object provide(Object data);
    }

    private ShareSettingsHolder() {
    }

    public static ShareSettingsHolder getInstance() {
        return INSTANCE;
    }

    /**
     * 广告配置里的模板，未拉到配置时为 null
     */
    public AdConfig3 getAdConfig() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }

    public AdConfig3 getSettings() {
        return getAdConfig();
    }

    public void setShareProvider(ShareProvider shareProvider) {
        this.shareProvider = shareProvider;
    }

    public void initShare(Context context, List<InitTask> tasks) {
        if (tasks == null) {
            return;
        }
        for (InitTask task : tasks) {
            task.init(context);
        }
    }

    public void setTabs(AdConfig3.BottomNavigationList tabs) {
        this.tabs = tabs;
        tabDots.clear();
    }

    /**
     * 读取底部 tab 配置：setTabs 给出的列表，没有时用广告配置中的列表
     */
    public void load(Context context) {
        if (tabs == null && getAdConfig() != null) {
            tabs = getAdConfig().getBottomNavigationList();
        }
        moduleConfigs.clear();
        modules.clear();
        if (tabs == null || tabs.getList() == null) {
            return;
        }
        for (Map<String, Object> item : tabs.getList()) {
            QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(item), QfqModuleConfig.class);
            if (config != null) {
                moduleConfigs.add(config);
                modules.add(new QfqModule(config));
            }
        }
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public boolean isLargeTabStyle() {
        return false;
    }

    public int getDefaultTabIndex() {
        return tabs == null ? 0 : tabs.getDefaultIndex();
    }

    /**
     * 按 url（或 name）找到 tab 的配置项并取出红点设置；同一 tab 每次返回同一对象
     */
    public SplashAdWrapper getTabDot(String url, String name) {
        String key = url + "#" + name;
        if (tabDots.containsKey(key)) {
            return tabDots.get(key);
        }
        SplashAdWrapper dot = null;
        if (tabs != null && tabs.getList() != null) {
            for (Map<String, Object> item : tabs.getList()) {
                Object itemUrl = item.get("url");
                Object itemName = item.get("name");
                if ((!TextUtils.isEmpty(url) && url.equals(itemUrl)) || (!TextUtils.isEmpty(name) && name.equals(itemName))) {
                    dot = QfqStringUtil.fromJson(QfqStringUtil.toJson(item), SplashAdWrapper.class);
                    break;
                }
            }
        }
        tabDots.put(key, dot);
        return dot;
    }
}
