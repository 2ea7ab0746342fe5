/*
 * Renders a bottom tab bar with one tab per module. setData reads the style and default index from
 * ShareSettingsHolder, notifies the default module, and builds one ViewHolder per position;
 * holders are cached by index and reused on later calls. bindTab paints each tab from its module's
 * showing state and config colors and images. Clicks, setCurPosition and selectPosition all go
 * through selectTab, which deselects the old module, selects the new one, rebinds both tabs and
 * clears the new tab's dot. Dots and tip popups are first applied by updateTabDot when the window
 * gains focus.
 */
package app.sdk.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import client.core.home.R;

import app.ads4.AdProvider;

import settings.SplashAdWrapper;
import share.ShareSettingsHolder;

import app.update.ArrowTipPopup;

import app.util3.ScreenUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {

    /**
     * Height in pixels forced on this view by onMeasure: 49dp normally, 72dp in large style.
     */
    private int tabHeight;
    //当前的tab所处的位置（索引）
    private int curPageIndex = 0;

    //数据源
    private List<IQfqModule> modules = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;

    //存放每个item显示的内容，用于在不用刷新的情况下切换tab
    private final SparseArray<ViewHolder> holders = new SparseArray<>();
    /**
     * Stays null until toggleDot first runs; while it is null, every window focus gain re-applies
     * the tab dots.
     */
    private SparseArray<ArrowTipPopup> dotBadges;
    //是否大样式
    private boolean largeStyle;
    // 是否切割子View
    private boolean clipChildren = true;


    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The tab layout is inflated into this view before any data exists. updateTabHeight runs while
     * largeStyle is still false, so the height starts at 49dp until setData changes the style.
     */
    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    private void updateTabHeight() {
        if (largeStyle) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
    }


    /**
     * The parent's height spec is ignored and replaced with exactly tabHeight. For example, a
     * wrap_content parent still gets a bar 72dp tall in large style.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //tab的高度
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 窗口焦点发生变化时，处理小红点
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Because dotBadges is created by the first toggleDot call, this refresh only repeats
        // until a tip popup has been shown or hidden.
        if (hasWindowFocus && dotBadges == null) {
            // The loop is bounded by both sizes, and holders is looked up by key. A missing holder
            // is passed through as null, and updateTabDot checks it before touching the root view.
            for (int index = 0; index < holders.size() && index < modules.size(); index++) {
                ViewHolder holder = holders.get(index);
                updateTabDot(index, holder);
            }
        }
    }

    /**
     * A null or empty list returns at once and leaves the current tabs as they are. The holders
     * cache is not cleared, so each index reuses the view it was first built with.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }

        // The style and default index are read on every call, so curPageIndex is reset to the
        // configured default and the bar height is recomputed before the tabs are rebuilt.
        largeStyle = ShareSettingsHolder.getInstance().isLargeTabStyle();
        curPageIndex = ShareSettingsHolder.getInstance().getDefaultTabIndex();

        updateTabHeight();

        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // The flag latches. Once any module's ext sets clipChildren to false, later modules
            // and later setData calls keep the no-clip layouts, and the parent stops clipping so
            // enlarged tabs can draw past the bar.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (clipChildren != null && !clipChildren) {
                        this.clipChildren = false;
                        ViewGroup parent = (ViewGroup) getParent();
                        parent.setClipChildren(false);
                        // The ext value is turned into a string before parsing, so any stored
                        // value type is accepted as text.
                        int backgroundColor = Color.parseColor(String.valueOf(ext.get("backgroundColor")));
                        setBackgroundColor(backgroundColor);
                    }
                }
            }

            // Only the default tab's module is told it is selected here. The false flag marks the
            // selection as not coming from a click, and statistics are reported as non-click.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (AdProvider.getManager().isStatisticsEnabled()) {
                    module.statistics(false);
                }
            }
            // Each config records its own position, so the module knows which tab index it sits
            // at.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * The holder is inflated detached (attachToRoot false) and is only added here, after it has
     * been bound.
     */
    public void addTab(int index) {
        ViewHolder holder = createHolder(index);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.root);
        }
    }


    public int getCurPageIndex() {
        return curPageIndex;
    }

    /**
     * Returns null for an out-of-range index. The layout is chosen only when a holder is first
     * made: protruding tabs get their own layout, other tabs get the normal or no-clip layout
     * depending on clipChildren at that moment.
     */
    private ViewHolder createHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }
        QfqModuleConfig module = modules.get(index).getConfig();

        ViewHolder holder = holders.get(index);
        if (holder == null) {
            View view;
            if (module.isProtruding()) {
                //凸起的tab
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new ViewHolder(view);
            holders.append(index, holder);
        }
        return holder;
    }

    /**
     * Tab appearance comes from module.isShowing(), not curPageIndex, so callers must call
     * onModuleSelected before refreshing a tab.
     */
    private void bindTab(ViewHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(index);
        QfqModuleConfig moduleConfig = module.getConfig();

        String iconUrl;
        // With tinting on, a selected tab without a selected image shows its normal image tinted
        // in the selected color. A selected tab with its own image stays untinted. Unselected tabs
        // are tinted in the normal color.
        if (moduleConfig.isUseIconTint()) {//允许图片染色
            if (module.isShowing()) {
                iconUrl = moduleConfig.getSelectedImg();
                if (TextUtils.isEmpty(iconUrl)) {
                    holder.icon.setImageTintList(ColorStateList.valueOf(safeParseColor(moduleConfig.getSelectedColor())));
                } else {
                    holder.icon.setImageTintList(null);
                }
                if (TextUtils.isEmpty(iconUrl)) {
                    iconUrl = moduleConfig.getNormalImg();
                }
                holder.title.setTextColor(safeParseColor(moduleConfig.getSelectedColor()));
            } else {
                iconUrl = moduleConfig.getNormalImg();
                ColorStateList colorStateList = ColorStateList.valueOf(safeParseColor(moduleConfig.getNormalColor()));
                holder.icon.setImageTintList(colorStateList);
                holder.title.setTextColor(safeParseColor(moduleConfig.getNormalColor()));
            }
        } else {
            if (module.isShowing()) {
                iconUrl = moduleConfig.getSelectedImg();
                holder.icon.setImageTintList(null);
                if (TextUtils.isEmpty(iconUrl)) {
                    iconUrl = moduleConfig.getNormalImg();
                }
                holder.title.setTextColor(safeParseColor(moduleConfig.getSelectedColor()));
            } else {
                iconUrl = moduleConfig.getNormalImg();
                holder.icon.setImageTintList(null);
                holder.title.setTextColor(safeParseColor(moduleConfig.getNormalColor()));
            }
        }

        // In no-clip mode the selected tab grows to 66dp tall, with 16dp text and a 48x44dp icon.
        // Other tabs wrap their content, with 12dp text and a 32dp square icon.
        if (!clipChildren) {
            ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = ScreenUtils2.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int dpToPx = ScreenUtils2.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), dpToPx);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), dpToPx);
                }
            }
            holder.root.setLayoutParams(layoutParams);
            // The same ConstraintSet is edited here, in updateTabDot and in setDotState, so each
            // applyTo re-applies every change made so far, including dot visibility.
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }
        }

        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0,
                R.drawable.icon_default_tab);

        // Protruding tabs take clicks on the icon and title separately, while normal tabs take
        // them on the content view. Listeners are set again on every bind and capture the index.
        if (moduleConfig.isProtruding()) {//凸起的图标
            holder.root.setBackgroundColor(0);
            holder.icon.setOnClickListener(v -> onIconClick(index, v));
            holder.title.setOnClickListener(v -> onTitleClick(index, v));
        } else {//普通的图标
            if (clipChildren) {
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(index, v));
        }
        holder.title.setText(moduleConfig.getTitle());
    }

    /**
     * Looks up dot settings by the module's URL and name, and sets dot text, background,
     * animation, shape and an optional delayed tip.
     */
    private void updateTabDot(int index, ViewHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        SplashAdWrapper adDetail = ShareSettingsHolder.getInstance().getTabDot(config.getUrl(), config.getName());
        // Z is set before the early return, so it applies even to tabs without a dot. Index 0 gets
        // Z 0 and index 2 gets Z -2, so earlier tabs draw on top when children are not clipped.
        if (holder != null) {
            if (holder.root != null) {
                // 越靠前的tab层级越高
                holder.root.setZ(-index);
            }
        }
        // The holder is assumed non-null from here on.
        if (adDetail == null || !config.isShowTabDot()) {
            return;
        }

        String dot = adDetail.dotText;
        if (dot != null) {
            holder.dot.setText(dot);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }
            // The background and animation are resolved by resource name. A name that resolves to
            // id 0 is ignored, and lookup exceptions are only printed.
            if (!StringUtils.isEmpty(adDetail.dotBackground)) {
                try {
                    int drawableId = QfqResourceUtil.getDrawableId(getContext(), adDetail.dotBackground);
                    if (drawableId != 0) {
                        holder.dot.setBackground(getResources().getDrawable(drawableId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isEmpty(adDetail.dotAnimation)) {
                try {
                    int animId = QfqResourceUtil.getAnimId(getContext(), adDetail.dotAnimation);
                    if (animId != 0) {
                        Animation anim = AnimationUtils.loadAnimation(getContext(), animId);
                        if (anim != null) {
                            holder.dot.startAnimation(anim);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (holder.constraintSet != null) {
            // A square dot uses height 0 (match constraint) with ratio "h,1:1", so its height is
            // derived from its width. Otherwise the ratio is cleared and the height wraps the
            // text.
            if (adDetail.squareDot) {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dot.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.root);
        }

        // The tip is shown 500ms later on the dot's message queue, through showDot and then
        // toggleDot.
        if (!TextUtils.isEmpty(adDetail.tipText)) {
            holder.dot.postDelayed(() -> showDot(index, adDetail), 500);
        }
    }

    //---------------------点击事件-------------------
    private void onContentClick(int index, View v) {
        onTabClick(index);
    }

    private void onIconClick(int index, View v) {
        onTabClick(index);
    }

    private void onTitleClick(int index, View v) {
        onTabClick(index);
    }

    /**
     * All three click paths end here as a user-forced selection.
     */
    private void onTabClick(int index) {
        selectTab(index, true);
    }


    private void showDot(int index, SplashAdWrapper adWrapper) {
        toggleDot(index, adWrapper, true);
    }

    /**
     * Popups are cached per index. Hiding dismisses the popup and drops it from the cache, so the
     * next show builds a fresh popup from the given wrapper. Returns early when the index has no
     * holder.
     */
    public void toggleDot(int index, SplashAdWrapper adWrapper, boolean show) {
        ViewHolder holder = holders.get(index);
        if (holder == null) {
            return;
        }
        if (dotBadges == null) {
            dotBadges = new SparseArray<>();
        }
        ArrowTipPopup badge = dotBadges.get(index);
        if (badge == null) {
            badge = new ArrowTipPopup(getContext(), adWrapper.tipStyle)
                    .setText(adWrapper.tipText);
            dotBadges.put(index, badge);
        }
        if (show) {
            badge.show2(holder.root);
        } else {
            badge.dismiss();
            dotBadges.remove(index);
        }
    }

    /**
     * 持久化Dot是否显示
     *
     * @param index 位置
     */
    private void persistDot(int index, QfqModuleConfig moduleConfig) {
        // Only acts when dot settings exist, clearOnSelect is set and the module allows dots.
        SplashAdWrapper dotAd = ShareSettingsHolder.getInstance().getTabDot(moduleConfig.getUrl(), moduleConfig.getName());
        if (dotAd == null || !dotAd.clearOnSelect || !moduleConfig.isShowTabDot()) {
            return;
        }
        // dotText is set to null on the returned wrapper before it is serialized, so the stored
        // JSON records the dot as cleared.
        if (dotAd.dotText != null) {
            setDotState(index, View.GONE);
            dotAd.dotText = null;
        }
        if (!TextUtils.isEmpty(dotAd.tipText)) {
            toggleDot(index, dotAd, false);
        }
        if (dotAd.persistent) {
            // The preference key falls back to fallbackKey when key is empty. For example, key ""
            // with fallbackKey "home" gives "TAB_DOT_KEY_PREFIX_home".
            String url = TextUtils.isEmpty(dotAd.key) ? dotAd.fallbackKey : dotAd.key;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + url, QfqStringUtil.toJson(dotAd));
        }
    }

    /**
     * 选中指定的位置
     *
     * @param index 要选中的位置
     * @param force 是否由点击触发
     */

    private void selectTab(int index, boolean force) {
        // The index must be within modules, because there is no range check before get.
        IQfqModule qfqModule = modules.get(index);
        QfqModuleConfig moduleConfig = qfqModule.getConfig();
        final boolean activeShowing = AdProvider.getManager().isStatisticsEnabled();
        // An action of 1 marks a click-only tab. Its module is notified but not selected, and
        // curPageIndex and the tab visuals stay unchanged.
        if (1 == moduleConfig.getAction()) {//此Tab只具有点击行为
            qfqModule.onModuleSelected(getContext(), false, force);
            if (force && activeShowing) {//点击上报
                qfqModule.statistics(true);
            }

            return;
        }
        // Re-selecting the current tab does nothing, so neither the listener nor statistics fire.
        if (curPageIndex == index) {//当前条，无需刷新
            return;
        }
        //Tab状态
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        // The old tab is deselected before it is refreshed, and the new one is selected before
        // refreshTab(index), because bindTab reads isShowing.
        refreshTab(curPageIndex);
        qfqModule.onModuleSelected(getContext(), true, force);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index);
        }
        if (force && activeShowing) {//点击上报
            qfqModule.statistics(true);
        }

        refreshTab(index);
        // curPageIndex is updated only after both refreshes, since the old tab's index is needed
        // first.
        curPageIndex = index;


        // Clearing the dot happens last, once the newly selected tab is bound.
        persistDot(index, moduleConfig);

    }

    /**
     * Selects without the click flag, so no click statistics are reported.
     */
    public void setCurPosition(int index) {
        selectTab(index, false);
    }

    public void selectPosition(int index, boolean force) {
        selectTab(index, force);
    }

    /**
     * Only rebinds tabs that already have a holder, so indexes that were never built are skipped.
     */
    private void refreshTab(int index) {
        ViewHolder holder = holders.get(index);
        if (holder == null) {
            return;
        }
        bindTab(holder, index);
    }


    /**
     * Any visibility other than VISIBLE becomes GONE, so INVISIBLE also removes the dot from
     * layout. A running animation is cancelled when the dot is hidden.
     */
    public void setDotState(int index, int visibility) {
        ViewHolder holder = holders.get(index);
        if (holder != null) {
            if (visibility != View.VISIBLE) {
                if (holder.dot.getAnimation() != null) {
                    holder.dot.getAnimation().cancel();
                }
            }
            // The visibility only changes through the ConstraintSet, so a root that is not a
            // ConstraintLayout keeps its dot as it was.
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dot.getId(), visibility == View.VISIBLE ? VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }
        }
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * 设置选中监听
     *
     * @param listener 回调监听
     */
    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }


    /**
     * Returns 0 (transparent) for null, empty or unparseable text. For example, "#FF0000" gives
     * opaque red, while "" gives 0.
     */
    private int safeParseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    /**
     * Returns the first module whose config name matches, or null for an empty name or no match.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig moduleConfig = module.getConfig();
            if (moduleConfig != null && name.equals(moduleConfig.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing for any index outside 0 to size-1.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    /**
     * tab被选中监听
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }


    /**
     * item的ViewHolder
     */
    public static class ViewHolder {
        public View root;
        public TextView title;
        public TextView dot;
        public ImageView icon;
        public View content;
        public ConstraintSet constraintSet;

        /**
         * The views are found by id in the inflated item. A ConstraintSet exists only when the
         * root is a ConstraintLayout, and it is cloned from the layout's constraints as they were
         * at inflation.
         */
        public ViewHolder(View root) {
            this.root = root;
            this.icon = root.findViewById(R.id.iv_icon);
            this.title = root.findViewById(R.id.tv_name);
            this.content = root.findViewById(R.id.content);
            this.dot = root.findViewById(R.id.view_dot);
            if (root instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(((ConstraintLayout) this.root));
            }
        }
    }

}
