/*
 * Shows a list of remit steps in a RecyclerView, each row an icon plus a text line whose look
 * depends on the step's status: 0 is an unselected icon, 1 is a spinning loading icon and 2 is a
 * selected icon with dark text. setItems swaps in a new list and rebinds every row. The payload
 * overload of onBindViewHolder lets a caller refresh one row with a string payload instead of a
 * full rebind. The Context is held weakly and is read during binding for text colors and for
 * loading the rotation animation.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Stays null until setItems gets a non-null list, and getItemCount reports 0 until then; the
     * caller's list reference is kept as is, so later edits to it show up only after a notify
     * call.
     */
    private List<RemitProcessBean> beans;

    /**
     * Weak so the adapter does not keep the Context alive; every bind dereferences it for colors
     * and the animation.
     */
    private WeakReference<Context> contextRef;
    private int viewMode = 0;

    public RemitProcessAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * A null list is ignored and the previous rows stay; otherwise the whole list is redrawn.
     */
    public void setItems(List<RemitProcessBean> items){
        if (items == null){
            return;
        }
        beans = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNull2 RemitViewHolder holder, int position) {

        RemitProcessBean remitProcessBean = beans.get(position);
        // Null or empty content is set to an empty string so a recycled row does not keep the
        // previous item's text.
        if (StringUtils.isEmpty(remitProcessBean.getContent())){
            holder.getContent().setText("");
        }else {
            holder.getContent().setText(remitProcessBean.getContent());
        }
        // Only status 2 gets the dark text color; 0, 1 and any other value get the light grey one.
        if (remitProcessBean.getStatus() == 2){
            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        }else {
            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }
        // A status outside 0 to 2 sets no icon, so the row keeps whatever image the recycled
        // holder last had.
        if (remitProcessBean.getStatus() == 0) {
            holder.getIcon().setImageResource(R.drawable.process_unselect);
        } else if (remitProcessBean.getStatus() == 1) {
            holder.getIcon().setImageResource(R.drawable.remit_loading);
        } else if (remitProcessBean.getStatus() == 2) {
            holder.getIcon().setImageResource(R.drawable.process_select);
        }
        // A recycled holder may still carry the rotation from an earlier status 1 item; it is
        // stopped first so that, for example, a row that moved to status 2 stops spinning.
        if (holder.getIcon().getAnimation() != null) {
            holder.getIcon().getAnimation().cancel();
            holder.getIcon().clearAnimation();
        }
        if (remitProcessBean.getStatus() == 1) {
            Animation mA = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            mA.setDuration(750);//设置动画持续时间
            // A repeat count of -1 loops the rotation until it is cleared; one full turn takes 750
            // ms on this path.
            mA.setRepeatCount(-1);
            LinearInterpolator lin = new LinearInterpolator();
            mA.setInterpolator(lin); //不停顿
            holder.getIcon().startAnimation(mA);//开始动画
        }

    }

    @NonNull
    @NonNull2
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    // Partial refresh: the payload string selects whether progress or only the content is updated
    @Override
    public void onBindViewHolder(@NonNull @NonNull2 RemitViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
        // With no payload the base class falls back to the full two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RemitProcessBean remitProcessBean = beans.get(position);
            for (Object object : payloads) {
                if (object instanceof String) {
                    // Reapplies text, color, icon and animation just like the full bind, but the
                    // spin here takes 500 ms per turn, so speed depends on which path bound the
                    // row last.
                    if (object.equals("更新进度")) {
                        if (StringUtils.isEmpty(remitProcessBean.getContent())){
                            holder.getContent().setText("");
                        }else {
                            holder.getContent().setText(remitProcessBean.getContent());
                        }
                        if (remitProcessBean.getStatus() == 2){
                            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        }else {
                            holder.getContent().setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }
                        if (remitProcessBean.getStatus() == 0) {
                            holder.getIcon().setImageResource(R.drawable.process_unselect);
                        } else if (remitProcessBean.getStatus() == 1) {
                            holder.getIcon().setImageResource(R.drawable.remit_loading);
                        } else if (remitProcessBean.getStatus() == 2) {
                            holder.getIcon().setImageResource(R.drawable.process_select);
                        }
                        if (holder.getIcon().getAnimation() != null) {
                            holder.getIcon().getAnimation().cancel();
                            holder.getIcon().clearAnimation();
                        }
                        if (remitProcessBean.getStatus() == 1) {
                            Animation mA = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            mA.setDuration(500);//设置动画持续时间
                            mA.setRepeatCount(-1);
                            LinearInterpolator lin = new LinearInterpolator();
                            mA.setInterpolator(lin); //不停顿
                            holder.getIcon().startAnimation(mA);//开始动画
                        }
                    }else if (object.equals("更新内容")){
                        if (StringUtils.isEmpty(remitProcessBean.getContent())){
                            holder.getContent().setText("");
                        }else {
                            holder.getContent().setText(remitProcessBean.getContent());
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the icon and text views once when the row is created, so binding does not repeat
     * findViewById.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView content;


        public RemitViewHolder(@NonNull @NonNull2 View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);

        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getContent() {
            return content;
        }
    }

}
