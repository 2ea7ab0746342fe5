/*
 * Presents a form for creating a chicken shack from a name, a chick count and a hide checkbox. On
 * page creation it binds the views, wires the commit and back clicks and runs a background factory
 * query behind a loading dialog. Commit first runs validateInput, which stores the trimmed name
 * and count in fields, then saveShack reads those fields on an IO thread to insert a
 * ChickenFactoryRecord. A visible shack is announced through EventBus with an
 * ADD_NEW_CHICKEN_SHACK message before the activity finishes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import annotation.ArgumentTag;

import event.EventMessage;

import filter.LengthLimitFilter;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

public class CreateChickenShackActivity extends BaseActivity {


    private ImageView backIcon;
    private EditText shackNameInput;
    private EditText chickCountInput;
    private CheckBox hideCheckBox;
    private TextView commitView;
    private TextView titleView;
    /**
     * Filled by validateInput and read by saveShack's background task, so saveShack relies on a
     * successful validation having run just before.
     */
    private String shackName;
    private String chickCount;
    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag gives dark status bar icons, which stay readable on the white
        // color returned by getStatusBarColor.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
        shackNameInput = findViewById(R.id.et_shack_name);
        chickCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitView = findViewById(R.id.tv_commit);
        shackNameInput.setFilters(new InputFilter[]{new LengthLimitFilter(10, CreateChickenShackActivity.this)});
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        // Views must be bound first because the click wiring and init both use these fields.
        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        titleView.setText(getTitleText());
        // Load the existing shacks in the background while the loading dialog is shown
        showLoading();
        // The query's result only ends the loading state; on failure the message is logged and
        // toasted when a throwable is present.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listAllFactories();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> records) {
                dismissLoading();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }
        });
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(commitView, this::submitForm);
        QfqFunctionUtil.setClickEvent(backIcon, this::goBack);
    }

    private void goBack() {
        onBackPressed();
    }

    private void submitForm() {
        if (validateInput(true)) {
            saveShack();
        }
    }

    /**
     * Checks run in order and the first failure returns false: the trimmed name must be non-empty
     * and differ from every stored factory name. The count must then be non-empty, and it must
     * parse as a long. Example: input " Coop " becomes "Coop" and is rejected if a record is named
     * exactly "Coop"; the comparison is case-sensitive.
     */
    public boolean validateInput(boolean showToast) {
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // Stored records that are null or have an empty name are skipped in the duplicate check.
        if (ChickenDatabaseHelper.getInstance().listAllFactories() != null) {
            for (ChickenFactoryRecord record : ChickenDatabaseHelper.getInstance().listAllFactories()) {
                if (record != null) {
                    if (!StringUtils.isEmpty(record.getName())) {
                        if (shackName.equals(record.getName())) {
                            if (showToast) {
                                ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                            }
                            return false;
                        }
                    }
                }
            }
        }
        chickCount = chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickCount)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // The numeric parse check runs only when showToast is true, so a call with false accepts
        // any non-empty count text.
        if (showToast) {
            try {
                Long.parseLong(chickCount);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }

        }
        return true;
    }

    public void saveShack() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {

                // The checkbox maps to 1 for hidden and 0 for visible, stored as a short on the
                // record.
                int hide = hideCheckBox.isChecked() ? 1 : 0;
                ChickenFactoryRecord chickenFactoryRecord = new ChickenFactoryRecord();
                chickenFactoryRecord.setName(shackName);
                chickenFactoryRecord.setSurvivalCount(Long.parseLong(chickCount));
                chickenFactoryRecord.setHide((short) hide);
                chickenFactoryRecord.setCreateTime(System.currentTimeMillis());
                // The id returned by the insert goes onto both the record and the event bean.
                long shackId = ChickenDatabaseHelper.getInstance().insertFactory(chickenFactoryRecord);
                chickenFactoryRecord.setId(shackId);
                RecordItemBean recordItemBean = null;
                // A hidden shack yields a null result, so no event is posted, though the activity
                // still finishes.
                if (hide == 0) {
                    recordItemBean = new RecordItemBean();
                    recordItemBean.setFactoryId(shackId);
                    // A null survival count becomes 0 on the bean.
                    recordItemBean.setSurvivalCount(chickenFactoryRecord.getSurvivalCount() == null ? 0 : chickenFactoryRecord.getSurvivalCount());
                    recordItemBean.setName(shackName);
                    recordItemBean.setHide(hide == 0 ? false : true);
                    recordItemBean.setCreateTime(chickenFactoryRecord.getCreateTime());
                }
                return recordItemBean;
            }

            @Override
            public void onSuccess(RecordItemBean recordItemBean) {
                dismissLoading();
                if (recordItemBean != null) {
                    // Subscribers listening for the ADD_NEW_CHICKEN_SHACK key receive the new
                    // row's data.
                    EventBus.getDefault().post(new EventMessage("ADD_NEW_CHICKEN_SHACK", recordItemBean));
                }

                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // On failure the dialog closes but the activity stays open so the form can be
                // submitted again.
                dismissLoading();
                if (t != null) {
                    Log.e("DBHelper", t.getMessage() + "");
                    ToastUtils.showShort("添加失败");
                }
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean isTopPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {

        return R.layout.activity_create_chicken_shack;
    }


    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    /**
     * One dialog instance is reused. Showing is skipped if it is already added or the fragment
     * manager is missing or destroyed, which keeps a second show call from adding it twice.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        if (getSupportFragmentManager() == null || getSupportFragmentManager().isDestroyed()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
