/*
 * A centered dialog that pages chicken factory records from the database into a list, lets the
 * user edit them, and writes back only the edited ones on confirm. initView wires the views and
 * starts the first load. Pull-to-refresh resets to page 1 and load-more advances the page, and
 * both reuse loadRecords. It queries on an IO thread, then replaces or appends rows in the adapter
 * on the main thread. Confirming gathers the flagged records into the shared records field, and
 * saveRecords updates each one, notifies the listener and dismisses.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.ArgumentTag;
import annotation.NonNull2;
import app.chicken.db.ChickenDatabaseHelper;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built after onCreate, so the style set here applies to it.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog or window there is nothing to size, so the layout step is skipped.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.gravity = Gravity.CENTER;
        // The dialog is screen width minus 60dp, leaving 30dp on each side; for example, a 1080px
        // screen at density 3 gives 1080 - 180 = 900px.
        windowLayoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        windowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A transparent window background drops the default dialog frame, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(windowLayoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private MyShackAdapter adapter;
    private TextView sureView;

    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        sureView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new MyShackAdapter());
        // Load-more stays off until a query succeeds, so it cannot fire before page 1 is shown.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load uses the initial page value of 1.
        loadRecords();
        QfqFunctionUtil.setClickEvent(sureView, () -> {
            confirmSelection();
        });
    }

    // Collects the records marked as changed and saves them, or just closes when nothing changed
    private void confirmSelection() {
        if (records == null) {
            records = new ArrayList<>();
        }
        // The list is cleared first, so confirming again does not save an earlier selection twice.
        records.clear();
        if (null != adapter) {
            List<ChickenFactoryRecord> list = adapter.getRecords();
            for (ChickenFactoryRecord record : list) {
                // Every load resets the change flag, so only records edited since they were shown
                // are collected.
                if (record.isChange()) {
                    records.add(record);
                }
            }
            if (records != null && records.size() > 0) {
                saveRecords();
            } else {
                // With no edits there is nothing to write, so the dialog just closes without
                // notifying the listener.
                dismiss();
            }
        } else {
            dismiss();
        }
    }


    private void saveRecords() {
        // The records are updated one at a time off the main thread, using whatever the records
        // field holds when the task runs.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (null != records && records.size() > 0) {
                    for (ChickenFactoryRecord record : records) {
                        ChickenDatabaseHelper.getInstance().updateFactory(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The listener is optional and is told only after every update has finished.
                if (listener != null) {
                    listener.onChanged(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the dialog stays open with a toast, so the user can confirm again.
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {

            }
        }
        );
    }

    /**
     * Pages are 1-based with 10 rows each, so page 3 covers rows 21 to 30.
     */
    private int page = 1;
    private final int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private List<ChickenFactoryRecord> records;

    @Override
    public void onRefresh(@NonNull @NonNull2 RefreshLayout refreshLayout) {
        // Going back to page 1 makes the next result replace the adapter contents instead of
        // appending to them.
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @NonNull2 RefreshLayout refreshLayout) {
        // The page is advanced before the query, which reads the page field when the background
        // task runs.
        page = page + 1;
        loadRecords();
    }

    private void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                // One loader serves both refresh and load-more, so both indicators are stopped.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (result != null) {
                    for (ChickenFactoryRecord record : result) {
                        // New rows start unflagged, so confirming right away saves nothing.
                        record.setChange(false);
                    }
                }
                refreshLayout.setEnableLoadMore(true);
                // Page 1 replaces the rows and switches between the list and the empty view. Later
                // pages only append; for example, page 3 with 4 rows adds them after the first 20.
                // An empty later page leaves the list as it is.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (null != adapter) {
                            adapter.setRecords(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (null != result) {
                        if (null != adapter) {
                            adapter.appendRecords(result);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A failed query still stops the indicators and keeps the current rows and page
                // value.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private OnRecordsChangedListener listener;

    public void setListener(OnRecordsChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the result of a save; this class only ever calls it with true.
     */
    public interface OnRecordsChangedListener {
        void onChanged(boolean changed);
    }
}
