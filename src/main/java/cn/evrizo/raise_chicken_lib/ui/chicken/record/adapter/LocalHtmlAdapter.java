/*
 * Shows local article entries as rows with a title, summary and icon. On a row click it builds web
 * page parameters pointing into the app's asset folder and hands them to the external platform
 * service. The bean list comes in through setBeans. A click travels from the listener set at bind
 * time through openDetail to openPage. The context for that hand-off is held only weakly.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.platform.sdk.ServiceManager;

import web.WebPageParams;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 本地文章适配器
 */
public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {

    private List<LocalHtmlBean> beans;
    /**
     * Held weakly so the adapter alone does not keep the context reachable; get() returns null
     * once the context has been collected, and that value is what openPage passes on.
     */
    private WeakReference<Context> contextRef;

    public LocalHtmlAdapter(Context context) {
        contextRef = new WeakReference<>(context);

    }


    @Override
    @NonNull
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载item布局并创建ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        return new LocalHtmlViewHolder(view);
    }

    /**
     * 打开网页
     */
    private void openPage(WebPageParams params) {
        // Nothing is handed over when no external platform is registered or no params were built.
        if (ServiceManager.getExternalPlatform() != null) {
            if (params == null) return;
            ServiceManager.getExternalPlatform().initialize(contextRef.get(), params);
        }
    }


    private void openDetail(LocalHtmlBean leaningItemBean) {
        // Entries without a url do nothing when clicked.
        if (StringUtils.isEmpty(leaningItemBean.getUrl())) {
            return;
        }

        WebPageParams params = new WebPageParams()
                .setUrl("file:///android_asset/" + leaningItemBean.getUrl())
                .setNeedTitle(true)
                .setTitle("详情")
                .setEnableBarButton(false)
                .setEnableExpandAndShink(false)
                .setEnableShare(false);

        openPage(params);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalHtmlViewHolder holder, int position) {

        LocalHtmlBean bean = beans.get(position);

        if (bean == null) return;

        // Empty fields get empty text and a missing icon gets null, so a recycled row never keeps
        // the previous entry's values.
        if (!StringUtils.isEmpty(bean.getTitle())) {
            holder.titleView.setText(bean.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(bean.getContent())) {
            holder.contentView.setText(bean.getContent());
        } else {
            holder.contentView.setText("");
        }
        if (bean.getIconDrawable() != null) {
            holder.iconView.setImageDrawable(bean.getIconDrawable());
        } else {
            holder.iconView.setImageDrawable(null);
        }

        // The click action is replaced on every bind and captures this bean, so a recycled row
        // opens the entry it currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView,()-> openDetail(bean));

    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public void setBeans(List<LocalHtmlBean> beans) {
        // Null is ignored. Otherwise the list is kept by reference and every row is redrawn.
        if (beans == null) {
            return;
        }

        this.beans = beans;
        notifyDataSetChanged();
    }


    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化itemView中的视图组件
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
