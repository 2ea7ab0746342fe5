/*
 * Binds a list of breeding records into three-column rows. The second and third columns depend on
 * a record type: 0 shows feed amount and feed per surviving bird, 1 shows egg count and eggs per
 * surviving bird, 2 shows deaths, and any other value shows zeros. The type and the list are
 * adapter state. updateRecords replaces both and redraws everything, setType redraws only when the
 * type changes, and prependRecords grows the current list in place with a range insert.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {

    /**
     * Selects which metrics onBindViewHolder writes; it starts at 0, so rows render as feed rows
     * until another type is set.
     */
    private int type;
    private List<ChickenBreedRecord> records;


    public void setType(int type) {
        // Skipping an unchanged type avoids a needless full rebind of every visible row.
        if (type == this.type) return;
        this.type = type;
        notifyDataSetChanged();
    }


    /**
     * 用最新的数据刷新列表
     */
    public void updateRecords(int type, List<ChickenBreedRecord> records) {
        // A null list is ignored, and then the type is not updated either. Otherwise the list
        // reference itself is kept, so prependRecords later inserts into that same list object.
        if (records == null) {
            return;
        }
        this.records = records;
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FormItemAdapter.FormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);
        return new FormItemAdapter.FormItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormItemViewHolder holder, int position) {

        // Visibility is set on every bind because holders are recycled across type changes; only
        // feed and egg rows show the third column.
        if (type == 0 || type == 1) {
            holder.info3.setVisibility(View.VISIBLE);
        } else {
            holder.info3.setVisibility(View.GONE);
        }
        ChickenBreedRecord record = records.get(position);
        // A null entry returns before any text is set on the row.
        if (record == null) return;
        // The epoch millis are formatted as year/month/day; a null time leaves the date column as
        // it was.
        if (record.getRecordTime() != null) {
            String s = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
            if (StringUtils.isEmpty(s)) {
                holder.info1.setText("");
            } else {
                holder.info1.setText(s);
            }
        }

        if (type == 0) {//饲料
            if (record.getFeedAmount() != null) {
                BigDecimal feedAmountBd = new BigDecimal(record.getFeedAmount());
                holder.info2.setText(feedAmountBd.setScale(2, RoundingMode.HALF_UP).toPlainString() + "");
            } else {
                holder.info2.setText("0");
            }


            if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {
                if (record.getSurvivalCount() > 0) {
                    // 饲料量 * 1000 / 存活量
                    BigDecimal feedAmountBd = new BigDecimal(record.getFeedAmount());
                    // 存活量
                    BigDecimal currentBd = new BigDecimal(record.getSurvivalCount());
                    // Feed per bird is scaled by 1000 (three multiplications by ten) and divided
                    // half-up to two decimals, e.g. 12.5 over 40 survivors gives 12500 / 40 =
                    // 312.50. A missing value or zero survivors shows "0" instead.
                    String feedRate = feedAmountBd.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(currentBd, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    holder.info3.setText(feedRate + "");
                } else {
                    holder.info3.setText("0");
                }
            } else {
                holder.info3.setText("0");
            }


        } else if (type == 1) {//产蛋
            holder.info2.setText(record.getEggCount() + "");

            if (record.getEggCount() != null && record.getSurvivalCount() != null) {
                // A survival count of zero or less shows "0" instead of dividing. Otherwise eggs
                // are divided by survivors to three decimals, half-up, e.g. 7 eggs over 9 birds
                // gives 0.778.
                if (record.getSurvivalCount() > 0) {
                    // 单只平均产蛋数
                    String eggRate = new BigDecimal(record.getEggCount()).divide(new BigDecimal(record.getSurvivalCount()), 3, RoundingMode.HALF_UP).toPlainString();
                    if (StringUtils.isEmpty(eggRate)) {
                        holder.info3.setText("0");
                    } else {
                        holder.info3.setText(eggRate);
                    }
                } else {
                    holder.info3.setText("0");
                }

            } else {
                holder.info3.setText("0");
            }
        } else if (type == 2) {//死亡
            if (record.getDeadCount() != null) {
                holder.info2.setText(record.getDeadCount() + "");
            } else {
                holder.info2.setText("0");
            }
        } else {
            // Unknown types set both metric columns to zero.
            holder.info2.setText("0");
            holder.info3.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set yields zero rows, so onBindViewHolder is never asked to read
        // from a null list.
        return records == null ? 0 : records.size();
    }

    /**
     * 将新增加的数据一次性插入到列表开头，并不刷新全部数据
     */
    public void prependRecords(int type, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }

        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        // Inserting at index 0 and notifying just that range adds the new rows at the top without
        // rebinding the rest. For example, prepending 3 records onto 10 inserts positions 0 to 2
        // and shifts the old rows to 3 to 12.
        this.records.addAll(0, records);
        notifyItemRangeInserted(0, records.size());
    }

    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView info1;
        private TextView info2;
        private TextView info3;

        public FormItemViewHolder(@NonNull View itemView) {
            super(itemView);
            info1 = itemView.findViewById(R.id.tv_info1);
            info2 = itemView.findViewById(R.id.tv_info2);
            info3 = itemView.findViewById(R.id.tv_info3);
        }
    }

}
