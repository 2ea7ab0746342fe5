package vch.qqf.common.module;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import app.sdk.core.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 底部 tab 的一个模块：持有 tab 配置，选中时把它的页面放进 tab 容器（fragment_container）显示，
 * 取消选中时隐藏。页面的类由配置 ext 中的 className 给出：类中以 QfqModuleConfig 为参数、
 * 返回该页面的静态工厂方法优先，没有时用无参构造。
 */
public class QfqModule implements IQfqModule {

    public static final String KEY_CLASS_NAME = "className";

    private final QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public QfqModule(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment(config);
        }
        return fragment;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean byClick) {
        if (!(context instanceof FragmentActivity) || config.getAction() == 1) {
            return;
        }
        Fragment page = getFragment();
        if (page == null) {
            return;
        }
        showing = selected;
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (selected) {
            if (page.isAdded()) {
                transaction.show(page);
            } else {
                transaction.add(R.id.fragment_container, page, config.getName());
            }
        } else if (page.isAdded()) {
            transaction.hide(page);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean click) {
        QfqStatistics.create(click ? "bottomTabClick" : "bottomTabShow")
                .params("tab_name", config.getName())
                .send();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    private static Fragment createFragment(QfqModuleConfig config) {
        Map<String, Object> ext = config.getExt();
        Object className = ext == null ? null : ext.get(KEY_CLASS_NAME);
        if (className == null || TextUtils.isEmpty(className.toString())) {
            return null;
        }
        try {
            Class<? extends Fragment> type = Class.forName(className.toString()).asSubclass(Fragment.class);
            for (Method method : type.getDeclaredMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (Modifier.isStatic(method.getModifiers()) && type.isAssignableFrom(method.getReturnType())
                        && params.length == 1 && params[0] == QfqModuleConfig.class) {
                    return (Fragment) method.invoke(null, config);
                }
            }
            return type.getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
