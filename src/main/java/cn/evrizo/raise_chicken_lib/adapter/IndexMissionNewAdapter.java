/*
 * Binds a list of mission rows, each with an icon, a caption, an optional progress bar and a
 * status button, into a RecyclerView. setItems swaps in the list and triggers a full rebind. The
 * full bind reads type to build the caption and progress area, then reads status to style the
 * button. The payload bind refreshes only the button when the string "更新时间" arrives. A tap on the
 * button is routed by status to a toast or to one of three dialog activities.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.common.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {

    /**
     * Held by reference from setItems and read by both bind paths. It stays null until the first
     * setItems call.
     */
    private List<IndexMissionData> items;
    private Context context;
    private static final String TAG = "IndexMissionNewAdapter";

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any data is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexMissionNewViewHolder holder, int position) {
        // Each bind captures this row's data, and the click lambda below keeps the same object.
        final IndexMissionData data = items.get(position);
        holder.iconView.setImageResource(data.getIconRes());
        if (data.getType() == 1) {
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
            // The progress ratio is scaled to a percentage and truncated by the int cast. Values
            // over 100 are capped in the branch below.
            int currentPercent = (int) (data.getCurrentProgress() / data.getTotalProgress() * 100.0f);
            holder.contentView.setText("满100%必可提现");
            if (currentPercent >= 100) {
                currentPercent = 100;
                // At or above 100 the bar is filled to its own maximum rather than to the percent
                // value.
                holder.progressBar.setProgress(holder.progressBar.getMax());

                // Rows flagged by isChickData keep the generic caption set above; the others show
                // the withdrawable amount.
                if (!data.isChickData()) {
                    String totalAmount;
                    // The total is divided by 10000 and rounded half-up to two decimals. A single
                    // trailing zero is then stripped: 150000 gives "15.00", which becomes "15.0";
                    // 12345 gives "1.23", which is left unchanged.
                    totalAmount = new BigDecimal(data.getTotalProgress()).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(totalAmount) && totalAmount.endsWith("0")) {
                        totalAmount = totalAmount.substring(0, totalAmount.length() - 1);
                    }

                    String s = "可提现" + totalAmount + "元";
                    SpannableString spannableString = new SpannableString(s);
                    if (!StringUtils.isEmpty(totalAmount)) {
                        // The span starts at index 3, just after the three-character prefix, so
                        // only the amount is coloured.
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, 3 + totalAmount.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }

                    holder.contentView.setText(spannableString);
                }
            } else {
                holder.progressBar.setProgress(currentPercent);
            }
            holder.percentView.setText(currentPercent + "%");
            // The percent label's horizontal bias is the fraction minus 0.2, clamped to [0, 0.8].
            // For example, 50% gives 0.3, 10% gives 0, and 100% gives 0.8.
            float textViewPercent = currentPercent / (float) 100;
            float i = Math.max(textViewPercent - 0.2f, 0f);
            i = Math.min(i, 0.8f);
            holder.constraintSet.setHorizontalBias(holder.percentView.getId(), i);
        } else if (data.getType() == 2) {
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
            SpannableString spannableString = new SpannableString("答题领金币");
            // Indices 3 to 5 colour the last two characters of the five-character caption.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(spannableString);
        }

        // Visibility and bias are only recorded in the holder's ConstraintSet. They reach the
        // views only through this applyTo. The set belongs to the holder and lasts across binds,
        // so any value not reset here carries over from the row bound before.
        holder.constraintSet.applyTo(holder.itemLayout);

        // The button's text and background depend on both status and type. Combinations not listed
        // here, such as status 2 with type 1, leave the button as it was from the earlier bind.
        // Any change here must be mirrored in the payload bind below.
        if (data.getStatus() == 1) {
            if (data.getType() == 1) {
                holder.statusView.setText("去提现");
            } else if (data.getType() == 2) {
                holder.statusView.setText("去领钱");
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
        } else if (data.getStatus() == 2) {
            if (data.getType() == 2) {
                String s = TimeFormatter.formatDurationChinese(data.getFreezeseconds());
                holder.statusView.setText(s + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        } else if (data.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        } else if (data.getStatus() == 4) {
            if (data.getType() == 1) {
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }

        // The listener is set again on each bind so that a recycled holder acts on its current
        // row's data.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> handleMissionClick(data));
    }

    /**
     * Dispatches on status first and on type second. Status 1 opens a dialog chosen by type,
     * status 2 and status 3 show toasts, and status 4 opens the withdraw dialog for any type.
     * Other status values do nothing.
     */
    private void handleMissionClick(IndexMissionData data) {

        int status = data.getStatus();
        if (status == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
        } else if (status == 1) {
            if (data.getType() == 1) {
                //拿额外红包
                Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(intent);
            } else if (data.getType() == 2) {
                Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(intent);
            }
        } else if (status == 2) {
            // The countdown is formatted from the same freeze seconds the button shows, so the
            // toast matches the button label.
            String s = TimeFormatter.formatDurationChinese(data.getFreezeseconds());
            ToastUtils.showShort(s + "后可领");
        } else if (status == 4) {
            //立即提现
            Intent intent = new Intent(context, WithDrawActivityDialog.class);
            context.startActivity(intent);
        }
    }

    @NonNull
    @NotNull
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
        return new IndexMissionNewViewHolder(view);
    }

    /**
     * Caches the row's views and a ConstraintSet that belongs to this holder.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView contentView;
        public ProgressBar progressBar;
        public TextView percentView;
        public ImageView redPacketIcon;
        public Group progressGroup;
        public TextView statusView;
        public ConstraintSet constraintSet;
        public ConstraintLayout itemLayout;

        public IndexMissionNewViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            constraintSet = new ConstraintSet();
            // Cloning when the holder is built captures the inflated layout's constraints. Later
            // binds change that copy and apply it back.
            constraintSet.clone(itemLayout);
        }
    }

    public void setItems(List<IndexMissionData> items) {
        this.items = items;
        // Any list change triggers a full rebind of every row, with no diffing.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexMissionNewViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // With no payload this falls back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Partial refresh: only the status button is updated
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String strPayload = (String) payload;
                    // Only the "更新时间" payload is handled, so other payloads or non-string payloads
                    // leave the row unchanged. It rereads the row's data, so the freeze countdown
                    // text reflects the current value without redoing progress or caption work.
                    if (strPayload.equals("更新时间")) {
                        final IndexMissionData data = items.get(position);
                        if (data.getStatus() == 1) {
                            if (data.getType() == 1) {
                                holder.statusView.setText("去提现");
                            } else if (data.getType() == 2) {
                                holder.statusView.setText("去领钱");
                            }
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
                        } else if (data.getStatus() == 2) {
                            if (data.getType() == 2) {
                                String s = TimeFormatter.formatDurationChinese(data.getFreezeseconds());
                                holder.statusView.setText(s + "\n后可领");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                            }
                        } else if (data.getStatus() == 3) {
                            holder.statusView.setText("已完成");
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                        } else if (data.getStatus() == 4) {
                            if (data.getType() == 1) {
                                holder.statusView.setText("立即提现");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
                            }
                        }
                    }
                }
            }
        }
    }
}
