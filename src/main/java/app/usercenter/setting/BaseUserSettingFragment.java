/*
 * Builds the shared settings list used by both user-setting screens: `setupRecyclerView` first
 * calls `loadItems` to fill `items`, then binds each `MenuItem` to a row in a plain vertical list.
 * Subclasses change the list through overridable hooks: `getItemLayoutId` for the row layout,
 * `isDividerHidden` for the divider line, `onBindItem` for extra per-row work and
 * `handleItemClick` for tap handling. The version row uses its own multi-tap listener. Every other
 * row sends its key to `handleItemClick`.
 */
package app.usercenter.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import com.app.main.ui.base.BaseFragment;
import app.core.main.R;
import app.reward.core.ui.holder.InfoViewHolder;
import com.velnelin.app.ui.PermissionActivity;
import app.util3.PageNavigator;
import app.platform.sdk.ServiceManager;
import update.UpdateManager;
import app.home.feed.MenuItem;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * Rebuilt by each `loadItems` call. The adapter reads this field on every count and bind, so
     * it must be filled before the list is shown.
     */
    public ArrayList<MenuItem> items;

    /**
     * Row layout that the adapter inflates for every row. Subclasses override it, and the layout
     * must contain the `moreIv` and `moreTv` views that the binding code looks up.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Runs last in each bind, after the default text, icon, click and divider setup. An override
     * can therefore replace any of that setup.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem model) {
    }

    /**
     * Expects the fragment's layout to contain a `RecyclerView` with the id `recyclerView`.
     */
    public void setupRecyclerView() {
        loadItems();

        RecyclerView menuListRv = (RecyclerView) findViewById(R.id.recyclerView);
        menuListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        menuListRv.setAdapter(
                new RecyclerView.Adapter<InfoViewHolder>() {

                    @Override
                    public int getItemCount() {
                        return items.size();
                    }

                    @NonNull
                    @Override
                    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
                    }

                    @Override
                    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                        MenuItem model = items.get(position);
                        holder.showInfoWithDesc(model.title, model.iconRes, model.extra);
                        View moreIv = holder.itemView.findViewById(R.id.moreIv);
                        // A row shows either the arrow or its description, never both. An empty
                        // description shows the arrow and blanks `moreTv`; a non-empty one hides
                        // the arrow and shows the text.
                        moreIv.setVisibility(TextUtils.isEmpty(model.description) ? View.VISIBLE : View.GONE);
                        holder.setTextById(R.id.moreTv, TextUtils.isEmpty(model.description) ? "" : model.description);
                        if ("version".equals(model.key)) {
                            // First tap checks for updates; seven quick taps open the debug page
                            holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {

                                @Override
                                public void onBeforeTriggerClick(View v, int count) {
                                    if (count == 1) {
                                        UpdateManager.getInstance().checkUpdate(getActivity(), true);
                                    }
                                }

                                @Override
                                public void onTriggerClick(View v) {
                                    PageNavigator.openDebugPage(getActivity());
                                }
                            });
                        } else {
                            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                                handleClick(model);
                            });
                        }
                        // Rows are reused, and this branch only ever hides the divider. It relies
                        // on `isDividerHidden` returning the same value for the whole list.
                        if (isDividerHidden()) {
                            View line = holder.itemView.findViewById(R.id.view_divider);
                            if (line != null) {
                                line.setVisibility(View.GONE);
                            }
                        }
                        onBindItem(holder, model);
                    }

                    private void handleClick(MenuItem model) {
                        handleItemClick(model.key);
                    }
                });
    }

    /**
     * Returns true when the key matched one of four fixed pages and false otherwise. This lets an
     * override try its own keys and fall back to this method. The version key is not handled here
     * because its row has its own listener. The key must be non-null, since a switch on a `String`
     * dereferences it.
     */
    public boolean handleItemClick(final String key) {
        switch (key) {
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            case "privacy":
                PageNavigator.openPrivacyPage(getActivity());
                return true;
            case "feedback":
                PageNavigator.openFeedback(getActivity());
                return true;
            case "agreement":
                PageNavigator.openProtocol(getActivity());
                return true;
            default:
                return false;
        }
    }

    /**
     * Creates a fresh list each time, so calling this again drops earlier rows. The feedback row
     * gets a description only when the user is logged in. When logged out the description is
     * empty, so that row shows the arrow instead.
     */
    public void loadItems() {
        items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", ServiceManager.getUserService().isLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // The version row's text is the app's version name with a "V" in front.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }
}
