/*
 * Hosts a page container together with a bottom tab bar inflated from the qfq_pager layout, and
 * forwards page, module and listener queries to that ModuleTabLayout. init must be called before
 * the tabs have content: it loads the ShareSettingsHolder singleton with the context, then hands
 * its module list to the tab bar. With one module or none the tab bar is hidden and the fragment
 * container loses its padding.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.sdk.core.R;

import share.ShareSettingsHolder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePagerView extends RelativeLayout {
    private final ModuleTabLayout bottomTabView;
    private final ShareSettingsHolder manager;

    public ModulePagerView(Context context) {
        this(context, null);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        manager = ShareSettingsHolder.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        // The tab bar is looked up right after inflation, so the qfq_pager layout must contain
        // bottom_tab_view for the forwarding methods to work.
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public ModuleTabLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public IQfqModule getModuleAt(int position) {
        return bottomTabView.getModule(position);
    }

    public int getModuleTabPosition(String name) {
        IQfqModule module = bottomTabView.getModuleByName(name);
        // Returns the module's stored tmpPos, or -1 when no module has that name or it has no
        // config.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule getModule(String name) {
        return bottomTabView.getModuleByName(name);
    }

    /**
     * Returns the first page whose config URL ends with targetUrl, e.g. a URL ending in
     * pages/home.html matches home.html; an empty or null target, or no match, gives -1.
     */
    public int indexOfUrl(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return -1;
        }

        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (config != null && !TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(targetUrl)) {
                return i;
            }
        }
        return -1;
    }

    public void init(Context context) {
        manager.load(context);

        List<IQfqModule> list = manager.getModules();
        // A null list or one with at most one entry leaves no choice of page, so the bar is hidden
        // and the container padding cleared.
        if (list == null || list.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // The list is still passed when the bar is hidden, so getModuleAt and getPageSize keep
        // working with a single module.
        bottomTabView.setData(manager.getModules());
    }
}
