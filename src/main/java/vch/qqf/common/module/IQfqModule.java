package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 主页底部的一个 tab 模块：它的配置和它显示的页面
 */
public interface IQfqModule {
    /**
     * Class names of activities that bring no splash when the app comes back to the foreground
     * on them.
     */
    Set<String> splashWhiteList = Collections.synchronizedSet(new HashSet<>());

    /**
     * The page this tab shows.
     */
    Fragment getFragment();

    QfqModuleConfig getConfig();

    /**
     * @param context  the activity hosting the tabs
     * @param selected whether this tab is now the current one
     * @param byClick  whether the user tapped it
     */
    void onModuleSelected(Context context, boolean selected, boolean byClick);

    /**
     * Reports a show of the tab, or a click when click is true.
     */
    void statistics(boolean click);

    /**
     * Whether this tab is the current one.
     */
    boolean isShowing();
}
