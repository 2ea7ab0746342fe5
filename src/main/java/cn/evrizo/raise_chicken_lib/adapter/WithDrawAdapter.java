/*
 * A RecyclerView adapter that shows withdrawal options as cards, each with an amount, an optional
 * tag, a countdown or coin progress bar, and a selected state. A full bind arranges the row by
 * item type (1, 2 or 3) through a per-holder ConstraintSet that is then applied to the row's
 * ConstraintLayout. Partial binds that carry String payloads refresh only one thing: the coin
 * progress, the selection styling or the countdown. Taps on unselected rows go to the listener as
 * a position, and setItems swaps in a new list and redraws all rows.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.common.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    /**
     * Stays null until setItems gets a non-null list; getItemCount reports 0 while it is null, so
     * RecyclerView requests no binds before a list is set.
     */
    private List<WithDrawItemBean> items;
    /**
     * Used during binding to load drawables and colors; the rows themselves are inflated from the
     * parent's context.
     */
    private Context context;
    /**
     * May be null; handleItemClick checks it before calling.
     */
    private OnItemClickListener listener;

    /**
     * A tap on a row that is already selected does nothing, so the listener only hears about rows
     * that are not selected yet; the item and position come from the row's last full bind.
     */
    private void handleItemClick(WithDrawItemBean item, int position, View view) {
        if (item.isSelect()) {
            return;
        }

        if (this.listener != null) {
            this.listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * An empty payload list falls back through super to the two-argument full bind. Otherwise each
     * String payload updates one part of the row: "金币更新" redraws the progress, "选中" and "取消选中"
     * restyle the selection, and "更新时间" refreshes the countdown. Payloads of other types are
     * ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            WithDrawItemBean item = this.items.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("金币更新")) {
                        // 金币数更新，进度条跟着变化
                        if (item.getMinCoin() == 0) {
                            holder.progressBar.setProgress(0);
                            holder.currentProgressView.setText("0%");

                        } else {
                            // For example, 3000 current coins against a 10000 minimum gives 0.3,
                            // so the progress is 30 and the bias is 0.1; the int cast truncates,
                            // so 0.999 shows 99%.
                            float progress = item.getCurrentCoin() / (float)item.getMinCoin();
                            // Any value at or over the minimum fills the bar to its max and pins
                            // the label to the right edge with bias 1.
                            if (progress >= 1.0f) {
                                // 百分比达到1，则进度条设为100%已完成，文案相应变化
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 1.0f);
                                holder.currentProgressView.setText("100%");

                            } else {
                                // 进度条，未完成
                                int currentProgress = (int)(progress * 100);
                                holder.progressBar.setProgress(currentProgress);

                                // 进度数字的偏移为进度减去0.2，最小为0
                                float bias = progress - 0.2f;
                                if (bias > 0) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), bias);

                                } else {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 0);
                                }

                                holder.currentProgressView.setText(currentProgress + "%");
                            }
                            // ConstraintSet edits only reach the layout when applyTo runs; the set
                            // lives in the holder, so values from earlier binds stay in it unless
                            // they are overwritten.
                            holder.constraintSet.applyTo(holder.parentLayout);
                        }

                    } else if (payload.equals("选中") || payload.equals("取消选中")) {
                        // Both selection payloads read isSelect() from the bean rather than from
                        // the payload, so the caller must update the bean before notifying; the
                        // styling here matches the full bind.
                        if (item.isSelect()) {
                            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            holder.moneyView.setTextColor(context.getResources().getColor(R.color.fffa372e));

                            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.VISIBLE);
                        } else {
                            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.moneyView.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));

                            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.INVISIBLE);
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);

                    } else if (payload.equals("更新时间")) {
                        // When no time remains, the text from the last bind stays as it is.
                        if (item.getRemainTimeSeconds() > 0) {
                            // 有剩余时间，则设置时间
                            String time = TimeFormatter.formatClock(item.getRemainTimeSeconds());
                            holder.timeView.setText(time + "后失效");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position) {
        // Type 1 shows the new-user tag and countdown without progress, type 2 shows the progress
        // without the countdown, and type 3 shows only the amount; any other type keeps the
        // visibilities the holder's ConstraintSet already holds.
        WithDrawItemBean item = this.items.get(position);

        if (item.getType() == 1) {
            // 新人提现，设置文案
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.flagView.getId(), View.VISIBLE);
            holder.flagView.setText("新人提现");
            holder.flagView.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            // The countdown is only written when it is positive; otherwise the recycled TextView
            // keeps whatever text it had.
            if (item.getRemainTimeSeconds() > 0) {
                String time = TimeFormatter.formatClock(item.getRemainTimeSeconds());
                holder.timeView.setText(time + "后失效");
            }

        } else if (item.getType() == 2) {
            // 红包提现，设置进度条可见，时间不可见
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagView.getId(), View.VISIBLE);
            holder.flagView.setText("红包提现");
            holder.flagView.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));

            // Same progress logic as the payload path, but the bias set here only takes effect
            // through the single applyTo further down.
            if (item.getMinCoin() == 0) {
                holder.progressBar.setProgress(0);
                holder.currentProgressView.setText("0%");

            } else {
                float progress = item.getCurrentCoin() / (float)item.getMinCoin();
                if (progress >= 1.0f) {
                    // 百分比达到1，则进度条设为100%已完成，文案相应变化
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 1.0f);
                    holder.currentProgressView.setText("100%");

                } else {
                    // 进度条，未完成
                    int currentProgress = (int)(progress * 100);
                    holder.progressBar.setProgress(currentProgress);

                    // 进度数字的偏移为进度减去0.2，最小为0
                    float bias = progress - 0.2f;
                    if (bias > 0) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), bias);

                    } else {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 0);
                    }

                    holder.currentProgressView.setText(currentProgress + "%");
                }
            }

        } else if (item.getType() == 3) {
            // 其他所有文案不可见，只显示提现金额
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagView.getId(), View.INVISIBLE);
        }

        // Dividing by 10000 always ends in a finite decimal, so the unscaled BigDecimal divide
        // cannot throw. For example, 3000 coins gives 0.3, which setScale turns into "0.30" and
        // trimming turns into "0.3元".
        if (item.getType() == 1 || item.getType() == 2) {
            // 金额为最低金币数除以10000，保留两位小数，末尾的0去掉一位，“元”字单独设置字号
            String money = new BigDecimal(item.getMinCoin()).
                    divide(new BigDecimal(10000)).
                    setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(money)) {
                // Only one trailing zero is removed, so 20000 coins shows "2.0" while 12500 shows
                // "1.25".
                if (money.endsWith("0")) {
                    money = money.substring(0, money.length() - 1);
                }

                SpannableString spannableString = new SpannableString(money + "元");
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                // The span covers only the last character, "元", sizing it to 17sp in pixels; the
                // digits keep the TextView's own text size.
                spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyView.setText(spannableString);

            } else {
                holder.moneyView.setText("");
            }

        } else if (item.getType() == 3) {
            // 金额为奖励权重除以10
            int fen = item.getAwardWeight() / 10;
            SpannableString spannableString = new SpannableString(fen + "元");
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
            spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.moneyView.setText(spannableString);
        }

        // Selection styling runs for every type, so a recycled holder never keeps another row's
        // selected look.
        if (item.isSelect()) {
            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.fffa372e));

            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.VISIBLE);
        } else {
            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));

            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.INVISIBLE);
        }
        // This single applyTo commits every visibility and bias change made above in the full
        // bind.
        holder.constraintSet.applyTo(holder.parentLayout);

        // The lambda holds this bind's item and position; payload binds do not replace it, so a
        // tap reports the position from the last full bind.
        holder.itemView.setOnClickListener(v -> {
            handleItemClick(item, position, v);
        });
    }

    /**
     * A null list is ignored and the current list kept; the given list is stored as is, so later
     * changes to it need a notify call from the caller.
     */
    public void setItems(List<WithDrawItemBean> items) {
        if (items == null) {
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);

        return new WithDrawViewHolder(view);
    }

    /**
     * Holds the row's views, looked up once, and the ConstraintSet that binds edit and apply.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private TextView moneyView;
        private TextView flagView;
        private TextView timeView;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        private ImageView selectFlagView;
        private ConstraintLayout parentLayout;
        private ConstraintSet constraintSet;

        public WithDrawViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyView = itemView.findViewById(R.id.tv_money);
            flagView = itemView.findViewById(R.id.tv_flag);
            timeView = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            selectFlagView = itemView.findViewById(R.id.iv_select_flag);

            constraintSet = new ConstraintSet();
            // clone copies the constraints of parentLayout's children as inflated, giving the set
            // a full starting state before any bind changes it.
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * The listener may be null, in which case taps only do the selected check.
     */
    public WithDrawAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Receives the position from the tapped row's last full bind; it is only called for rows whose
     * item is not selected.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // Always returns the same value; the argument is ignored.
    public static float constantFloat(float input) {
        return 0.27120322F;
    }

    // Always returns the same value; the arguments are ignored.
    public static double constantDouble(long input, int variant, boolean flagOne, boolean flagTwo) {
        return 0.7767647427698501;
    }

    // Always returns the same value; the arguments are ignored.
    public static int constantInt(float input, String tag) {
        return 505873674;
    }

    // Always returns the same value; the argument is ignored.
    public static String constantString(long input) {
        return "okacgybobl";
    }
}
