/*
 * Lists shack records as a name with a hide check box. Check box clicks are written straight back
 * into those record objects. Data arrives through setRecords, which replaces the contents, or
 * appendRecords, which adds to the end. getRecords returns the same live list, so a caller can
 * read the edited hide and change flags afterwards.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {

    private List<ChickenFactoryRecord> records;


    @NonNull
    @Override
    public MyShackAdapter.MyShackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        return new MyShackAdapter.MyShackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShackViewHolder holder, int position) {
        ChickenFactoryRecord record = records.get(position);
        if (record == null) return;
        if (StringUtils.isEmpty(record.getName())){
            holder.nameView.setText("");
        }else {
            holder.nameView.setText(record.getName());
        }

        // Only a hide value of 1 shows as checked; any other value shows unchecked.
        if (record.getHide() == 1){
            holder.hideBox.setChecked(true);
        }else {
            holder.hideBox.setChecked(false);
        }

        // The change flag flips on every click, so two clicks restore its original value. Hide
        // copies the box's state after the click as 1 or 0.
        holder.hideBox.setOnClickListener(v -> {
            if (record.isChange()){
                record.setChange(false);
            }else {
                record.setChange(true);
            }
            if (holder.hideBox.isChecked()){
                record.setHide((short) 1);
            }else {
                record.setHide((short) 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Returns the adapter's own list, not a copy, including edits made through the check boxes.
     */
    public List<ChickenFactoryRecord> getRecords(){
        return records;
    };

    /**
     * 将新增加的数据一次性追加进去，并不刷新全部数据
     */
    public void appendRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        // The old size is where the insert starts: appending 2 records to 5 notifies positions 5
        // and 6.
        int lastPos = this.records.size();
        this.records.addAll(records);
        notifyItemRangeInserted(lastPos, records.size());
    }

    /**
     * 清空原有数据后替换为新的数据
     */
    public void setRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        // Elements are copied into the adapter's own list rather than keeping the caller's. The
        // list is emptied with a full refresh first, and then the new elements are announced as
        // inserted from position 0, e.g. 4 records notify positions 0 to 3.
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        this.records.clear();
        notifyDataSetChanged();

        int lastPos = this.records.size();
        this.records.addAll(records);
        notifyItemRangeInserted(lastPos, this.records.size());
    }

    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox hideBox;

        public MyShackViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideBox = itemView.findViewById(R.id.cb_hide_shack);
        }
    }

}
