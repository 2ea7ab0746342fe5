/*
 * Reads a JSON list of local HTML entries from assets on an IO thread, then decodes each entry's
 * icon from assets in that same background task. The finished list is handed to the adapter on the
 * main thread. Loading runs once when the view is created and again on each button tap, and a null
 * result leaves the list as it was.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.util.FileUtils;

import app.device2.DeviceUtils2;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

import com.app.main.ui.base.BaseFragment;

public class VerifyLocalHtmlFragment extends BaseFragment {

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    private RecyclerView recyclerView;

    private LocalHtmlAdapter adapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        DeviceUtils2.setStatusBarStyle(getActivity(), true, null, true);

        recyclerView = findViewById(R.id.rv_content);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));

        adapter = new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);

        Button btn = findViewById(R.id.btn);
        btn.setOnClickListener(this::onButtonClick);

        loadHtmlList();
    }

    private void onButtonClick(View view) {
        loadHtmlList();

    }

    /**
     * Parses the asset file and decodes icons in doInBackground, so this work stays off the main
     * thread; a failure only shows a toast.
     */
    public void loadHtmlList() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                if (result != null) {
                    if (adapter != null) {
                        adapter.setBeans(result);
                    }
                }
            }

            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                // 读取 assets 文件
                String data = FileUtils.readAssetText(getContext(), "chicken_verify/data.json");
                // The TypeToken keeps the List element type so Gson builds LocalHtmlBean objects.
                List<LocalHtmlBean> list = GsonUtils.fromJson(data, new TypeToken<List<LocalHtmlBean>>() {
                }.getType());
                if (list != null) {
                    // 读取Icon
                    for (LocalHtmlBean bean : list) {
                        // Null entries and entries with an empty icon path keep no drawable; an
                        // icon that cannot be loaded is also left unset.
                        if (bean == null) continue;
                        if (StringUtils.isEmpty(bean.getIconUrl())) continue;
                        Drawable drawable = loadDrawableFromAssets(bean.getIconUrl());
                        if (drawable != null) {
                            bean.setIconDrawable(drawable);
                        }
                    }
                }

                return list;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("获取失败");
            }
        });
    }

    /**
     * Opens the asset at the given path and decodes it into a Drawable; a missing asset raises
     * IOException, which ends in a null return.
     */
    private Drawable loadDrawableFromAssets(String path) {
        try {
            //从assets目录下取得名称是path的资源
            InputStream inputStream = getContext().getAssets().open(path + "");
            return Drawable.createFromStream(inputStream, null);
        } catch (IOException e) {
            // 资源不存在时返回 null
        }
        return null;
    }
}
