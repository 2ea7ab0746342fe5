/*
 * Renders a list of flock record cards, each with a three-tab selector, a survival count and a
 * nested RecyclerView of ChickenBreedRecord rows driven by a FormItemAdapter. The caller fills the
 * outer list through setRecordItems, appendRecordItems or addRecordItem. Later edits come back in
 * through updateSurvivalCount, a payload-only refresh, and updateRecord, which patches the nested
 * list in place for edits, deletions and new records. Tapping a card's record title looks up
 * today's record, first among the loaded rows and then in ChickenDatabaseHelper on an IO thread,
 * and opens CreateChickenShackRecordActivity with it. An optional ProgressListener is shown around
 * those lookups and reloads.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {
    private Context context;
    /**
     * Outer data, created lazily by the mutators; it stays null until one of them runs, which
     * getItemCount reports as zero. updateRecord assumes each element's record list is sorted by
     * record time, newest first, and keeps it that way.
     */
    private List<RecordItemBean> recordItems;

    private ProgressListener progressListener;
    /**
     * Result of the latest openTodayRecord scan: the index of today's row in the loaded list, or
     * -1 when none matched. The index is held in a field because the database callback reads it
     * after the method has returned.
     */
    private int selectedRecordIndex;
    private ChickenBreedRecord selectedRecord;

    /**
     * The context supplies string resources and starts the record activity.
     */
    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_chicken_production_records, parent, false);
        return new RecordViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // A null element leaves the recycled holder showing whatever it displayed last.
        final RecordItemBean recordItem = recordItems.get(position);
        if (recordItem == null) {
            return;
        }
        // 设置标题 只有模板需要特殊处理
        if (recordItem.getFactoryId() == 1) {
            if (!StringUtils.isEmpty(recordItem.getName())
                    && recordItem.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title)
                        , recordItem.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title)
                        , ""));
            }
        } else {
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title)
                    , "" + recordItem.getName()));
        }


        // 设置当前存栏量
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive),
                recordItem.getSurvivalCount() + ""));

        // 设置选项卡监听回调
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(recordItem, holder, group, checkedId));

        // The tab listener is attached before the check below, so checking the stored tab runs
        // onTabChecked and restyles the card for this item. RadioGroup skips the callback when the
        // id is already checked, which leaves the styling a recycled holder had for that same tab.
        // The line group gets an empty listener so the checks made by updateTabContent trigger
        // nothing.
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 不处理选线的选中变化
        });
        // Tab positions outside 0 to 2 fall back to the first tab, which onTabChecked then stores
        // as 0 when the check fires.
        switch (recordItem.getTabPosition()) {
            case 0:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
        }
        // 设置列表
        if (recordItem.getRecordList() == null || recordItem.getRecordList().size() <= 0) {
            // 显示空文字
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        } else {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        }
        // Holders are recycled, so the layout manager is replaced on each bind but the divider is
        // added only once; without the count check, every rebind would stack another divider.
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A new nested adapter is built on each bind from the item's current tab and record list;
        // the visibility set above already reflects whether that list is empty.
        FormItemAdapter itemAdapter = new FormItemAdapter();
        itemAdapter.updateRecords(recordItem.getTabPosition(), recordItem.getRecordList());
        holder.contentList.setAdapter(itemAdapter);

        // 打开当前的记录表
        QfqFunctionUtil.setClickEvent(holder.recordTitle, () -> {
            // The position is read at click time rather than captured at bind, so it stays right
            // after addRecordItem shifts rows without rebinding them. It is -1 if the holder has
            // been removed.
            openTodayRecord(recordItem, holder.getAdapterPosition());
        });
    }

    /**
     * Partial rebind: a payload list containing the string sent by updateSurvivalCount refreshes
     * only the alive text, leaving the tabs and nested list untouched. A non-empty payload list
     * without that string changes nothing, and an empty one falls through to super, which runs the
     * full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            final RecordItemBean recordItem = recordItems.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String value = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(value) && value.equals("更新存栏量")) {
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive),
                                recordItem.getSurvivalCount() + ""));
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return recordItems == null ? 0 : recordItems.size();
    }

    /**
     * Inserts at the top, so every existing row's adapter position grows by one.
     */
    public void addRecordItem(RecordItemBean item) {
        if (item == null) {
            return;
        }

        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        recordItems.add(0, item);
        notifyItemInserted(0);
    }

    /**
     * Example: with 3 rows loaded and 2 appended, oldItemCount is 3 and rows 3 and 4 are reported
     * as inserted.
     */
    public void appendRecordItems(List<RecordItemBean> items) {
        if (items == null) {
            return;
        }

        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        final int oldItemCount = recordItems.size();
        recordItems.addAll(items);
        notifyItemRangeInserted(oldItemCount, items.size());
    }

    /**
     * position must index an existing row, or get throws. The payload makes RecyclerView route to
     * the three-argument onBindViewHolder instead of a full rebind.
     */
    public void updateSurvivalCount(int position, long survivalCount) {
        if (recordItems != null) {
            recordItems.get(position).setSurvivalCount(survivalCount);
            notifyItemChanged(position, "更新存栏量");
        }
    }

    /**
     * Replaces the whole list by clearing it and reporting a full change first, then reporting the
     * new rows as an insert. oldItemCount is always 0 after the clear, so 4 items are reported as
     * inserted starting at 0 with a count of 4.
     */
    public void setRecordItems(List<RecordItemBean> items) {
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        recordItems.clear();
        notifyDataSetChanged();

        if (items == null) {
            return;
        }
        final int oldItemCount = recordItems.size();
        recordItems.addAll(items);
        notifyItemRangeInserted(oldItemCount, recordItems.size());
    }

    /**
     * Stores the chosen tab on the bean so a later rebind restores it, restyles the card, then
     * tells the existing nested adapter its new type. An unknown id, such as -1 after a cleared
     * check, keeps the stored position but still reapplies it to the nested adapter.
     */
    private void onTabChecked(RecordItemBean recordItem, RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            recordItem.setTabPosition(0);
            updateTabContent(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            recordItem.setTabPosition(1);
            updateTabContent(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            recordItem.setTabPosition(2);
            updateTabContent(holder, 2);
        }
        // 更新列表
        if (holder.contentList.getAdapter() == null || !(holder.contentList.getAdapter() instanceof FormItemAdapter)) {
            return;
        }
        // During onBindViewHolder this runs before the new FormItemAdapter is set, so it may
        // update an adapter left by a previous item; that adapter is replaced a few steps later.
        final FormItemAdapter adapter = (FormItemAdapter) holder.contentList.getAdapter();
        adapter.setType(recordItem.getTabPosition());
    }

    /**
     * Mirrors the tab onto the indicator line, picks the left, middle or right card background and
     * sets the column unit labels. Tab 2 hides the third column, and tabs 0 and 1 show it again
     * because holders are recycled. Any other position changes nothing.
     */
    public void updateTabContent(RecordViewHolder holder, int tabPosition) {
        if (tabPosition == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            // 设置合计、均的单位
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (tabPosition == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            // 设置合计、均的单位
            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (tabPosition == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.GONE);
            // 设置合计、均的单位
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }
    }

    /**
     * Applies one record change to the nested list of the card behind holder. itemPosition is the
     * row index in that list, or -1 for a record with no row yet, and a getHide() of 1 marks a
     * deleted record. The holder must still be bound, because its adapter position indexes
     * recordItems and -1 would make get throw.
     */
    public void updateRecord(RecordViewHolder holder, int itemPosition,
                             ChickenBreedRecord recordData) {
        if (holder == null) {
            return;
        }
        if (recordData == null) {
            return;
        }
        short hide = recordData.getHide();
        // A visible record means the list will hold at least one row, so the empty view is swapped
        // out up front.
        if (hide == 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }
        if (recordItems != null) {
            List<ChickenBreedRecord> breedRecords = recordItems.get(holder.getAdapterPosition()).getRecordList();
            // A missing list is created and stored on the bean so the branches below and later
            // binds share the same list.
            if (breedRecords == null) {
                breedRecords = new ArrayList<>();
                recordItems.get(holder.getAdapterPosition()).setRecordList(breedRecords);
            }
            if (itemPosition != -1) { // 有位置
                // 如果当前需要进行显示的是删除的条目，就进行删除
                if (recordData.getHide() == 1) {
                    if (holder.contentList.getAdapter() != null) {
                        breedRecords.remove(itemPosition);
                        holder.contentList.getAdapter().notifyItemRemoved(itemPosition);
                        if (breedRecords.isEmpty()) {
                            holder.contentList.setVisibility(View.GONE);
                            holder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    // A reload is triggered only when exactly 9 rows are left after a deletion,
                    // for example a full card of 10 dropping to 9. From any other size the removal
                    // is final.
                    if (breedRecords.size() != 9) {
                        return;
                    }
                    final RecordItemBean item = recordItems.get(holder.getAdapterPosition());
                    if (item != null) {
                        if (progressListener != null) {
                            progressListener.showProgress();
                        }
                        // 删除后剩余9条时，从数据库重新请求以补齐列表
                        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                            @Override
                            public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                return ChickenDatabaseHelper.getInstance()
                                        .listBreedRecords(item.getFactoryId());
                            }

                            @Override
                            public void onSuccess(List<ChickenBreedRecord> result) {
                                if (progressListener != null) {
                                    progressListener.hideProgress();
                                }
                                if (result == null) {
                                    return;
                                }
                                // The list grows only when the database returned more rows than
                                // are loaded, and then only the query's last element is appended;
                                // for example, 9 loaded and 10 returned adds the tenth. If the
                                // holder now shows another item or none, the outer row is rebound
                                // instead of notifying a nested adapter that belongs elsewhere.
                                if (item.getRecordList().size() < result.size()) {
                                    List<ChickenBreedRecord> records = item.getRecordList();
                                    records.add(result.get(result.size() - 1));
                                    int adapterPosition = holder.getAdapterPosition();
                                    if (adapterPosition != RecyclerView.NO_POSITION
                                            && recordItems.get(adapterPosition) == item
                                            && holder.contentList.getAdapter() != null) {
                                        // Only a notification is sent here, so the nested adapter
                                        // must read from the same list object it received in
                                        // updateRecords.
                                        holder.contentList.getAdapter().notifyItemInserted(records.size() - 1);
                                    } else {
                                        int index = recordItems.indexOf(item);
                                        if (index != -1) {
                                            notifyItemChanged(index);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail(Throwable throwable) {
                                if (progressListener != null) {
                                    progressListener.hideProgress();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else { // 不是删除条目就在当前位置更新数据
                    // Replaces the row in place; the record keeps its index even if its time
                    // changed, so the newest-first order is not rechecked.
                    if (itemPosition >= 0) {
                        if (holder.contentList.getAdapter() != null) {
                            recordItems.get(holder.getAdapterPosition())
                                    .getRecordList().set(itemPosition, recordData);
                            holder.contentList.getAdapter().notifyItemChanged(itemPosition);
                        }
                    }
                }
            } else { // 新增记录
                // A new record that is already hidden is never shown.
                if (recordData.getHide() == 1) {
                    return;
                }
                // 没有位置,就查找位置将对应的数据插入到对应的位置
                int listSize = breedRecords.size();
                // Element 0 holds the latest time and the last element the earliest. Once a list
                // holds 10 or more rows, each insert also drops the oldest row, so the count stays
                // the same.
                if (listSize > 0) {
                    final Long startDate = breedRecords.get(0).getRecordTime();
                    final Long endDate = breedRecords.get(listSize - 1).getRecordTime();
                    int insetIndex;
                    // Full list with times 100 down to 10: a time of 120 drops the 10 and goes
                    // first, and 55 goes before the first older row, 50, with the last row
                    // dropped. A time of 10 or older is ignored.
                    if (listSize >= 10) {
                        if (recordData.getRecordTime() > startDate) {
                            if (holder.contentList.getAdapter() != null) {
                                breedRecords.remove(listSize - 1);
                                holder.contentList.getAdapter().notifyItemRemoved(listSize - 1);
                                breedRecords.add(0, recordData);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (recordData.getRecordTime() > endDate) {
                            // The scan stops at the first older row, so a time equal to existing
                            // rows lands after them.
                            insetIndex = -1;
                            for (int i = 0; i < breedRecords.size(); i++) {
                                ChickenBreedRecord breedRecord = breedRecords.get(i);
                                if (recordData.getRecordTime() > breedRecord.getRecordTime()) {
                                    insetIndex = i;
                                    break;
                                }
                            }
                            if (insetIndex != -1 && holder.contentList.getAdapter() != null) {
                                breedRecords.add(insetIndex, recordData);
                                holder.contentList.getAdapter().notifyItemInserted(insetIndex);
                                int lastIndex = breedRecords.size() - 1;
                                breedRecords.remove(lastIndex);
                                holder.contentList.getAdapter().notifyItemRemoved(lastIndex);
                            }
                        }
                    } else if (recordData.getRecordTime() > startDate) {
                        if (holder.contentList.getAdapter() != null) {
                            breedRecords.add(0, recordData);
                            holder.contentList.getAdapter().notifyItemInserted(0);
                        }
                    } else {
                        // Short list with times 50, 40 and 30: 60 goes to index 0, 35 goes to
                        // index 2 before the 30, and 30 or older is appended at the end.
                        if (recordData.getRecordTime() > endDate) {
                            insetIndex = -1;
                            for (int i = 0; i < breedRecords.size(); i++) {
                                ChickenBreedRecord breedRecord = breedRecords.get(i);
                                if (recordData.getRecordTime() > breedRecord.getRecordTime()) {
                                    insetIndex = i;
                                    break;
                                }
                            }
                            if (insetIndex != -1 && holder.contentList.getAdapter() != null) {
                                breedRecords.add(insetIndex, recordData);
                                holder.contentList.getAdapter().notifyItemInserted(insetIndex);
                            }
                        } else {
                            if (holder.contentList.getAdapter() != null) {
                                breedRecords.add(recordData);
                                holder.contentList.getAdapter().notifyItemInserted(breedRecords.size() - 1);
                            }
                        }
                    }
                } else { // 列表为空时直接刷新适配器数据
                    // For an empty list the nested adapter is handed the list again through
                    // updateRecords rather than notified of a single insert. If the current
                    // adapter is not a FormItemAdapter, the record is not added at all.
                    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                        breedRecords.add(0, recordData);
                        FormItemAdapter itemAdapter = (FormItemAdapter) holder.contentList.getAdapter();
                        itemAdapter.updateRecords(recordItems.get(holder.getAdapterPosition()).getTabPosition(), breedRecords);
                    }
                }
            }
        }
    }

    /**
     * Today is compared as a yyyy/MM/dd string, so any time on the same calendar day matches. A
     * loaded match opens the screen at once with its row index. Otherwise the database is queried
     * for the day, and the activity opens with whatever comes back, possibly null, and a row index
     * of -1, the same value updateRecord takes as having no row.
     */
    private void openTodayRecord(RecordItemBean item, int position) {
        if (progressListener != null) {
            progressListener.showProgress();
        }
        // 在已加载的记录中查找今天的记录
        final String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        // Reset before the scan so a match from an earlier tap does not carry into this one.
        selectedRecord = null;
        selectedRecordIndex = -1;
        // 根据今天查询
        if (item.getRecordList() != null) {
            for (int i = 0; i < item.getRecordList().size(); i++) {
                final ChickenBreedRecord record = item.getRecordList().get(i);
                if (record != null && record.getRecordTime() != null) {
                    final String recordTime = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                    if (today.equals(recordTime)) {
                        selectedRecord = record;
                        selectedRecordIndex = i;
                        break;
                    }
                }
            }
        }
        if (selectedRecordIndex == -1) {
            // 从数据库中查询数据
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    // string2Millis on the formatted date gives the start of today in the default
                    // time zone, which is the day value passed to the query.
                    return ChickenDatabaseHelper.getInstance()
                            .getBreedRecordOnDay(item.getFactoryId(), TimeUtils.string2Millis(today, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (progressListener != null) {
                        progressListener.hideProgress();
                    }
                    // 启动界面，传递参数
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", item.getFactoryId());
                    intent.putExtra("factoryName", item.getName());
                    intent.putExtra("data", result);
                    intent.putExtra("itemPosition", position);
                    // The field is read when the callback runs; on this path it is -1 because the
                    // scan found no match.
                    intent.putExtra("recordItemPosition", selectedRecordIndex);
                    context.startActivity(intent);
                }

                @Override
                public void onFail(Throwable throwable) {
                    // On failure no screen opens; the progress indicator is hidden after the
                    // toast.
                    ToastUtils.showShort("查询出错");
                    if (progressListener != null) {
                        progressListener.hideProgress();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // 启动界面，传递参数
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", item.getFactoryId());
            intent.putExtra("factoryName", item.getName());
            intent.putExtra("data", selectedRecord);
            intent.putExtra("itemPosition", position);
            intent.putExtra("recordItemPosition", selectedRecordIndex);
            context.startActivity(intent);
            // On this synchronous path, the progress shown at entry is hidden right after the
            // activity is started.
            if (progressListener != null) {
                progressListener.hideProgress();
            }
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }


    /**
     * Optional callbacks for a loading indicator. showProgress is called when openTodayRecord
     * starts and before the reload in updateRecord, and hideProgress follows on success, on
     * failure or on the direct path.
     */
    public interface ProgressListener {
        void showProgress();

        void hideProgress();
    }

    /**
     * Caches the row views, found once per inflated layout; the adapter reads the private fields
     * directly, which Java allows within the enclosing class.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView recordTitle;
        private TextView shackNameText;
        private TextView aliveText;

        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;

        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;

        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            recordTitle = itemView.findViewById(R.id.tv_record);
            shackNameText = itemView.findViewById(R.id.tv_shack_name);
            aliveText = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1Text = itemView.findViewById(R.id.tv_row1);
            row2Text = itemView.findViewById(R.id.tv_row2);
            row3Text = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }
}
