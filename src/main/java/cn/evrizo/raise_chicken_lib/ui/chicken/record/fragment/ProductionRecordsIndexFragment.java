/*
 * Shows today's chicken-raising summary (alive count, feed consumed, eggs, deaths) above a paged
 * list of record items, all read from ChickenDatabaseHelper on IO threads through ThreadUtils
 * tasks. On the first resume, loadData seeds default data, then reloads the summary and calls
 * autoRefresh, which reaches onRefresh and then loadRecords for page 1. Pull-to-refresh and
 * load-more share the page field, which loadRecords reads to choose between replacing and
 * appending rows. EventBus messages from other screens reload the summary, refresh the list, or
 * patch a single visible row in place.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import annotation.ArgumentTag;
import annotation.NonNull2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.chicken.db.ChickenDatabaseHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseFragment;

public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Tag used by every Log.e call in the failure callbacks below.
     */
    private static final String TAG = "verify";

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    private TextView totalAliveText;
    private TextView consumptionText;
    private TextView eggText;
    private TextView deadText;
    private TextView myShackText;
    private RecyclerView recyclerView;

    private SmartRefreshLayout refreshLayout;

    private ProductRecordAdapter adapter;

    /**
     * One-based page index read by loadRecords: onRefresh resets it to 1 and onLoadMore increments
     * it before querying, so page 1 replaces the list and any later page appends to it.
     */
    private int page = 1;
    private final int pageSize = 10;

    private TextView addChickensText;

    private LoadingDialogFragment loadingDialog;

    /**
     * Stays 0 until the first onResume, which only stamps the time; later resumes compare against
     * it to notice a change of day.
     */
    private long lastRefreshTime = 0;

    /**
     * Makes loadData, which seeds default data, run only on the first onResume of this fragment
     * instance.
     */
    private boolean dataLoaded = false;

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }


    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册 EventBus
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this); // 取消注册 EventBus
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The summary shows today's figures, so it is reloaded only when the last stamp falls on
        // another day. Example: stamped at 23:50, resumed at 00:10 the next day, isToday is false,
        // so the summary reloads and the stamp moves to now.
        if (lastRefreshTime > 0) {
            if (!TimeUtils.isToday(lastRefreshTime)) {
                lastRefreshTime = System.currentTimeMillis();
                loadVerifyIndex();
            }
        } else {
            lastRefreshTime = System.currentTimeMillis();
        }

        if (dataLoaded) return;
        dataLoaded = true;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 在主线程中接收事件
    public void eventMessage(EventMessage event) {
        if (event == null || StringUtils.isEmpty(event.action)) return;
        if (event.action.equals("ADD_NEW_CHICKEN_SHACK")) {
            // 处理新鸡舍添加事件
            loadVerifyIndex();
            // 刷新列表
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        } else if (event.action.equals("UPDATE_RECORD_ITEM")) {
            if (event.payload instanceof RefreshFormBean) {
                RefreshFormBean payload = (RefreshFormBean) event.payload;

                if (payload != null
                        && payload.getChickenBreedRecord() != null) {
                    // 判断时间是否是今天
                    if (payload.getChickenBreedRecord().getRecordTime() != null) {
                        // The summary covers today only, so a change to a record from another day
                        // does not reload it.
                        boolean isToday = TimeUtils.isToday(payload.getChickenBreedRecord().getRecordTime().longValue());
                        if (isToday) {
                            // 刷新首页数据
                            loadVerifyIndex();
                        }

                    }
                }

                // After the summary check, the edited record is patched into its row only if that
                // row is currently laid out. A position of -1 means no row; an off-screen row
                // gives a null view and is skipped.
                if (recyclerView == null) return;
                if (payload.getItemPosition() == -1) return;
                if (recyclerView.getLayoutManager() == null) return;
                View target = recyclerView.getLayoutManager().findViewByPosition(payload.getItemPosition());
                if (target == null) return;
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(target);
                if (holder == null) return;
                if (!(holder instanceof ProductRecordAdapter.RecordViewHolder)) return;
                adapter.updateRecord((ProductRecordAdapter.RecordViewHolder) holder, payload.getRecordItemPosition(), payload.getChickenBreedRecord());
            }
        } else if (event.action.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
            // 刷新存活数量
            if (event.payload instanceof RefreshFormBean) {
                RefreshFormBean payload = (RefreshFormBean) event.payload;
                if (recyclerView == null) return;
                if (payload.getItemPosition() == -1) return;
                if (recyclerView.getLayoutManager() == null) return;
                // Unlike the record update, this works by adapter position and needs no laid-out
                // view.
                if (!(recyclerView.getAdapter() instanceof ProductRecordAdapter)) return;
                ((ProductRecordAdapter) recyclerView.getAdapter()).updateSurvivalCount(payload.getItemPosition(), payload.getAliveCount());
            }

        }
    }

    /**
     * Binds the views, click handlers and adapter; onResume calls loadData after this, and the
     * load callbacks write to these views.
     */
    public void initViews() {
        addChickensText = findViewById(R.id.tv_add_chickens);

        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);
        totalAliveText = findViewById(R.id.tv_total_alive);
        consumptionText = findViewById(R.id.tv_consumption);
        eggText = findViewById(R.id.tv_egg);
        deadText = findViewById(R.id.tv_dead);
        myShackText = findViewById(R.id.tv_my_shack);

        QfqFunctionUtil.setClickEvent(myShackText, this::showMyShackDialog);

        QfqFunctionUtil.setClickEvent(addChickensText, this::openCreateChickenShack);

        // This fragment handles both gestures; their callbacks set page before calling
        // loadRecords.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new ProductRecordAdapter(getContext());
        // Lets the adapter's own database work show and hide the same loading dialog used by
        // loadData.
        adapter.setProgressListener(new ProductRecordAdapter.ProgressListener() {
            @Override
            public void showProgress() {
                showLoadingDialog();
            }

            @Override
            public void hideProgress() {
                dismissLoadingDialog();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Reads the summary on an IO thread and writes the text views in onSuccess on the main thread;
     * a null result leaves the previous texts unchanged.
     */
    private void loadVerifyIndex() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    totalAliveText.setText(result.getTotalAliveCount() + "只");

                    // Rounded half-up to two decimals and printed with toPlainString, which avoids
                    // exponent notation. Example: 3.456 becomes "3.46千克" and 2 becomes "2.00千克".
                    BigDecimal todayConsumeFeed = new BigDecimal(result.getTodayConsumeFeed());
                    // 四舍五入保留两位小数
                    todayConsumeFeed = todayConsumeFeed.setScale(2, RoundingMode.HALF_UP);
                    consumptionText.setText(todayConsumeFeed.toPlainString() + "千克");

                    eggText.setText(result.getTodayEggCount() + "只");
                    deadText.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Nullable
            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance()
                        .getVerifyIndex();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(TAG, t.getMessage() + "");
                }
                ToastUtils.showShort("获取汇总数据失败");
            }
        });

    }

    /**
     * Seeds default data in the background, then reloads the summary and starts a list refresh. On
     * failure it still triggers the refresh, so the list shows whatever the database already
     * holds.
     */
    public void loadData() {
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoadingDialog();
                // 刷新列表
                loadVerifyIndex();

                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Nullable
            @Override
            public Boolean doInBackground() throws Throwable {
                ChickenDatabaseHelper
                        .getInstance()
                        .initDefaultData(getContext());
                return true;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                dismissLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                if (t != null) {
                    Log.e(TAG, t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }
        });

    }

    /**
     * Queries one page using the current page value and pageSize; finishRefresh runs on both
     * success and failure so neither spinner is left running.
     */
    public void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (t != null) {
                    Log.e(TAG, t.getMessage() + "");
                }
                finishRefresh();
                ToastUtils.showShort("查询失败");
            }

            @Nullable
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                List<RecordItemBean> childList = ChickenDatabaseHelper
                        .getInstance()
                        .listRecordItems(page, pageSize);
                return childList;
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                // 刷新列表
                finishRefresh();
                if (adapter == null) return;
                if (page == 1) {
                    adapter.setRecordItems(result);
                } else {
                    adapter.appendRecordItems(result);
                }

            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, because loadRecords does not know which
     * gesture started it.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull @NonNull2 RefreshLayout refreshLayout) {
        // Advances to the next page before the query, which reads the new value.
        page++;
        loadRecords();
    }

    @Override
    public void onRefresh(@NonNull @NonNull2 RefreshLayout refreshLayout) {
        page = 1;
        loadRecords();
    }

    /**
     * Creates one dialog lazily and reuses it; the isAdded check keeps it from being shown twice.
     * Any exception raised while showing is printed and ignored.
     */
    private void showLoadingDialog() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }

            if (!loadingDialog.isAdded()
                    && !getChildFragmentManager().isDestroyed()) {
                loadingDialog.show(getChildFragmentManager(), "loading");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        // Dismisses only when the dialog is attached, so calling this with no dialog showing does
        // nothing.
        if (loadingDialog != null
                && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }


    private void openCreateChickenShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a new dialog on each tap, and reloads the list and summary only when the dialog
     * reports changed as true.
     */
    private void showMyShackDialog() {
        MyShackDialogFragment dialogFragment = new MyShackDialogFragment();
        dialogFragment.setListener(new MyShackDialogFragment.OnRecordsChangedListener() {
            @Override
            public void onChanged(boolean changed) {
                if (changed) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    loadVerifyIndex();
                }
            }
        });

        // Shows the dialog only while this fragment is attached and its child manager is still
        // alive.
        if (isAdded() && !dialogFragment.isAdded()
                && !getChildFragmentManager().isDestroyed()) {
            dialogFragment.show(getChildFragmentManager(), "myShack");
        }

    }
}
