/*
 * Shows a horizontal row of daily check-in cells, each bound from one list entry and from
 * checkinDay, the 1-based day that is today. Only today's cell, while not yet checked in, shows
 * the feed text, and that text pulses with a looping scale animation started when the cell is
 * attached. Tapping it calls the check-in API. On success the entry is marked checked in and only
 * that cell is redrawn through a string payload, then a tip dialog, a feed grant, a statistics
 * event and the listener follow. Nothing is shown until setCheckinData supplies a list.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.game.AppContext;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    private Context context;
    private int itemWidth;
    private List<MissionBean.CheckinBean.ListBean> beans;
    /**
     * 1-based, so today's cell is at position checkinDay - 1; with 0 no position matches and every
     * cell takes the past-or-future branch.
     */
    private int checkinDay;
    private FragmentManager fragmentManager;

    private OnSignListener listener;

    public void setListener(OnSignListener listener) {
        this.listener = listener;
    }

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        int screenWidth = ScreenUtils.getScreenWidth();
        // Fits five cells per screen: width minus four 12dp gaps and 20dp of padding, divided by
        // 5. For example, at 1080px and density 3: (1080 - 144 - 60) / 5 = 876 / 5 = 175 after
        // integer truncation.
        this.itemWidth = (screenWidth - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20)) / 5;
    }


    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        // The cast relies on the item being inflated with the RecyclerView as parent, so it
        // carries RecyclerView.LayoutParams; the width is reapplied on every full bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        if (beans != null) {
            MissionBean.CheckinBean.ListBean listBean = beans.get(position);
            // A null entry returns early, so a recycled view keeps whatever state its previous
            // binding left.
            if (listBean == null) {
                return;
            }

            if (position == (checkinDay - 1)) {
                holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                // Today, already checked in: shows the signed mark, dims the feed icon and shows
                // the "has brought" status in green instead of the feed text.
                if (listBean.isIscheckin()) {
                    holder.signedIcon.setVisibility(View.VISIBLE);
                    holder.feedIcon.setAlpha(0.6f);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.feedText.setVisibility(View.INVISIBLE);
                    holder.dayText.setAlpha(1.f);
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    holder.statusText.setTextSize(16f);
                    holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                } else {
                    holder.signedIcon.setVisibility(View.GONE);
                    holder.feedIcon.setAlpha(1.0f);
                    holder.dayText.setAlpha(0.7f);
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                    holder.statusText.setVisibility(View.GONE);
                    holder.feedText.setVisibility(View.VISIBLE);
                    holder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), listBean.getFeed()));
                }
            } else {
                // Every other day hides the feed text and uses the status line instead, either the
                // green "has brought" text or the feed amount in larger white text.
                holder.feedText.setVisibility(View.INVISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                if (listBean.isIscheckin()) {
                    holder.signedIcon.setVisibility(View.VISIBLE);
                    holder.feedIcon.setAlpha(0.6f);
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    holder.dayText.setAlpha(1.0f);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    holder.statusText.setTextSize(16f);
                    holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                } else {
                    holder.signedIcon.setVisibility(View.GONE);
                    holder.feedIcon.setAlpha(1);
                    holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                    holder.dayText.setAlpha(0.7f);
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                    holder.statusText.setTextSize(18f);
                    holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), listBean.getFeed()));
                }
            }

            // The handler captures this bind's holder and entry, so a tap acts on the entry
            // currently shown in the cell.
            QfqFunctionUtil.setClickEvent(holder.feedText, () -> {
                onSignClick(holder, listBean);
            });
        }
    }

    private void onSignClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean listBean) {
        performCheckin(holder, listBean);
    }

    private void performCheckin(SignViewHolder holder, MissionBean.CheckinBean.ListBean listBean) {
        ChickApi.getInstance().checkIn(new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                // Setting the flag first makes any later full bind of this position render it as
                // checked in.
                listBean.setIscheckin(true);
                // The payload string must equal the one compared in the payload bind below;
                // otherwise that method applies no change.
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");
                // Stops the pulse right away; the attach handler would otherwise restart it only
                // when the cell is attached again.
                cancelAnimation(holder.feedText);
                // One dialog instance is created lazily and reused; the isAdded check stops a
                // second show while it is still up.
                if (tipDialogFragment == null) {
                    tipDialogFragment = new FeedTipDialogFragment();
                }
                // Showing is skipped when the host's FragmentManager is missing or already
                // destroyed.
                if (!tipDialogFragment.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    tipDialogFragment.showWithCount(fragmentManager, "getFeedTipsDialogFragment", listBean.getFeed());
                }
                AppContext.getInstance().addFeed(listBean.getFeed(), true);

                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", listBean.getFeed())
                        .params("chicken_getfodder_source", "签到")
                        .send();


                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure only a non-empty message is shown; the entry stays unchecked and the
                // animation keeps running.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort("" + message);
                }
            }
        });
    }

    private FeedTipDialogFragment tipDialogFragment;

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }


    /**
     * 取消 view 上的动画
     *
     * @param imageView 要取消动画的 view
     */
    public void cancelAnimation(View imageView) {

        // Cancels a running animation, then clears it and drops the reference, so nothing keeps
        // animating or stays attached to the view.
        if (imageView == null) {
            return;
        }

        if (imageView.getAnimation() != null) {
            imageView.getAnimation().cancel();
        }
        imageView.clearAnimation();
        imageView.setAnimation(null);
    }

    //缩放动画，循环播放
    public void startScaleAnimation(SignViewHolder holder) {
        if (holder.feedText == null) {
            return;
        }
        // Cancelling first keeps repeated attaches from stacking animations on the same view.
        cancelAnimation(holder.feedText);
        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // REVERSE with INFINITE makes the scale pulse back and forth until cancelAnimation is
        // called.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        holder.feedText.startAnimation(scaleAnimation);
    }

    public void setCheckinData(int checkinDay, List<MissionBean.CheckinBean.ListBean> list) {

        // checkinDay is stored even for a null list, but without a refresh; a null list keeps the
        // previous entries.
        this.checkinDay = checkinDay;
        if (list != null) {
            this.beans = list;
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload list takes this partial path, which touches only the views that
        // change on check-in; an empty one falls back to super, which runs the full two-argument
        // bind.
        if (payloads != null && payloads.size() > 0) {
            if (beans != null) {
                MissionBean.CheckinBean.ListBean listBean = beans.get(position);
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        if (((String) payload).equals("刷新签到信息")) {
                            // Applies the same view state as the "today, checked in" branch of the
                            // full bind, without resetting the layout width.
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.feedText.setVisibility(View.INVISIBLE);
                            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                            holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.dayText.setAlpha(1.0f);
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.statusText.setTextSize(16f);
                            holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                            holder.signedIcon.setVisibility(View.VISIBLE);
                            holder.feedIcon.setAlpha(0.6f);
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * view Attached，当天未签到时播放缩放动画，否则取消动画
     *
     * @param holder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder == null) {
            return;
        }
        // The pulse is decided on attach rather than on bind, so it restarts whenever today's
        // unchecked cell scrolls back into view.
        if (holder.getAdapterPosition() == (checkinDay - 1)) {
            // Reading beans here assumes data was set, since only then can an attached holder sit
            // at today's position.
            MissionBean.CheckinBean.ListBean listBean = beans.get(holder.getAdapterPosition());
            if (listBean == null) {
                return;
            }

            if (listBean.isIscheckin()) {
                cancelAnimation(holder.feedText);
            } else {
                startScaleAnimation(holder);
            }
        } else {
            cancelAnimation(holder.feedText);
        }
    }


    /**
     * view Detach，取消动画
     *
     * @param holder
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        // Detached cells always lose their animation, so off-screen views do not keep running it.
        super.onViewDetachedFromWindow(holder);
        if (holder == null) {
            return;
        }
        cancelAnimation(holder.feedText);
    }


    /**
     * Looks up the cell's views once per holder so binds only change their state.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {

        private ImageView background;
        private ImageView signedIcon;
        private ImageView feedIcon;
        private TextView dayText;
        private TextView statusText;
        private TextView feedText;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.iv_bg);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    /**
     * onDismiss is called after a successful check-in and its follow-up steps.
     */
    public interface OnSignListener {
        void onLayoutChanged(Rect rect, boolean isShow);

        void onDismiss();
    }

}
