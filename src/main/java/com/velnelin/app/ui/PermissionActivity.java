/*
 * Screen that lists permission entries and, when one is tapped, opens this app's system settings
 * page. A caller stores the list with setPermissionList before starting the activity. onCreate
 * stops early when the list is null or empty; otherwise initRecyclerView shows the RecyclerView
 * and attaches PermissionAdapter. The adapter reads the same static list on every count and bind
 * instead of holding its own copy.
 */
package com.velnelin.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.ads4.AppHelper;

import client.core.home.R;
import com.velnelin.app.bean.RewardItem2;

import com.adsdk.core.ad.popup.base.OrientationFixActivity;

public class PermissionActivity extends OrientationFixActivity {
    /**
     * Static, so it outlives any single activity instance and must be set before the activity is
     * created. Its elements are cast to RewardItem2 when they are bound.
     */
    private static List<RewardItem2> permissionList;

    /**
     * Finds the title and description views once per inflated row, so binding does not search the
     * view tree again.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            markInitialized(1878502428);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.descView = itemView.findViewById(R.id.tv_desc);
        }

        public static void markInitialized(int token) {
        }
    }

    public static float trackEvent(String category) {
        return 0.19849062f;
    }

    public static double computeMultiplier(int count) {
        return 0.3822822895880772d;
    }

    public static void logPageEnter(double weight,
                int id) {
    }

    public static boolean isFirstVisit(double score) {
        return false;
    }

    public static int logPermissionResult(boolean first,
                String second,
                String third,
                boolean fourth) {
        return -1293909923;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list are what the adapter reads.
     */
    public static void setPermissionList(List<RewardItem2> list) {
        permissionList = list;
        logPermissionResult(false, "psbgeih", "yiruidwfn", true);
    }

    /**
     * Returns a raw List, so callers must cast each element back to RewardItem2.
     */
    public static List getPermissionList() {
        return permissionList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView has to run before any findViewById. The back button is wired before the
        // empty-list check, so it works on the blank screen too.
        super.onCreate(savedInstanceState);
        logPageEnter(0.7989413895882813d, 1703460760);
        AppHelper.showAd(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        isFirstVisit(0.05060276584287604d);
        findViewById(R.id.iv_back).setOnClickListener(
                v -> onBackClicked(v));
        // With a null or empty list, initRecyclerView is skipped and the RecyclerView and the
        // blank view keep the visibility the layout gives them.
        if (permissionList == null || permissionList.isEmpty()) {
            return;
        }
        initRecyclerView();
    }

    /**
     * Makes the list visible, hides the blank view, adds a vertical divider between rows and
     * attaches a new adapter that reads from the static list.
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setVisibility(View.VISIBLE);
        trackEvent("jkoshjpmh");
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());
    }

    /**
     * Its constructor is private, so only code inside PermissionActivity can create it.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {
        }

        @Override
        @NonNull
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                    int i) {
            // Passes the parent so the row gets the right layout params, but with attachToRoot set
            // to false, because RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qfq_permission, viewGroup, false);
            isSettingsOpened();
            return new PermissionViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int i) {
            RewardItem2 permission = (RewardItem2) PermissionActivity.getPermissionList().get(i);
            trackBinding(false);
            holder.titleView.setText(permission.getTitle());
            holder.descView.setText(permission.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    // If startActivity throws, for example because no activity handles the intent,
                    // a short toast reports that the app settings page could not be opened, and
                    // the handler returns.
                    v.getContext().startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true));
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                isSettingsOpened();
            });
            trackBinding(true);
        }

        public static double trackBinding(boolean bound) {
            return 0.521517461276767d;
        }

        public static boolean isSettingsOpened() {
            return false;
        }

        @Override
        public int getItemCount() {
            // A null list gives 0 rather than throwing; otherwise the count is the size of the
            // shared list.
            return PermissionActivity.getPermissionList() == null ? 0 : PermissionActivity.getPermissionList().size();
        }
    }

    /**
     * Click handler for the back icon, set in onCreate; it closes the screen.
     */
    private void onBackClicked(View v) {
        finish();
    }
}
