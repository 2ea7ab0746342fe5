/*
 * Screen for adding or editing one daily breeding record of a chicken shack: survival count, feed
 * amount, egg count, dead count and a hide flag. onPageCreated binds views, wires the commit and
 * back clicks, then init reads the shack name, shack id, an optional existing record and two list
 * positions from the intent and fills the form. A commit first runs validateInput, which trims the
 * four number inputs into fields. Only then does submitRecord parse those fields on an IO thread,
 * insert or update the record, recount the shack's survivors and post two EventBus messages before
 * the screen finishes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.ArgumentTag;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * 实现功能：添加鸡场记录
 */
public class CreateChickenShackRecordActivity extends BaseActivity {
    /**
     * 是否是编辑模式
     */
    private boolean isEditMode;
    /**
     * Filled by validateInput only after each input passes its empty check, and read back by
     * submitRecord, so submitRecord relies on a successful validateInput call having run first.
     */
    private String survivalCountText;
    private String feedAmountText;
    private  String eggCountText;
    private String deadCountText;
    /**
     * Set to the current time in init, but written into the record only for new records, so an
     * edited record keeps its stored time.
     */
    private long recordTimeMillis;
    private ImageView backIconView;
    public CreateChickenShackRecordActivity() {
        getMarkerLong();
        // -1 marks a missing shack id; init overwrites it from the intent (again defaulting to
        // -1), and validateInput refuses to submit while it is still -1.
        factoryId = -1;
    }
    /**
     * 鸡的记录
     */
    private ChickenBreedRecord breedRecord;
    /**
     * 为了返回更新上一页面表单
     */
    private int itemPosition;
    /**
     * Both positions default to -1 when the intent lacks them and are only copied into the
     * RefreshFormBean events, so the previous screen can find the rows to refresh.
     */
    private int recordItemPosition;
    /**
     * 鸡场id
     */
    private long factoryId;

    private TextView shackNameView;
    private TextView dateView;
    private EditText aliveCountEdit;
    private EditText lossEdit;
    private TextView commitButton;
    private TextView titleView;

    private CheckBox /* 是否是隐藏 */hideCheckBox;
    private EditText eggEdit;
    private EditText diedEdit;

    /**
     * Opaque white status bar; onCreate sets the light-status-bar flag so the icons stay dark and
     * readable on it.
     */
    @Override
    public int getStatusBarColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //亮色模式，状态栏字体黑色
        getTagDouble("eoqgk");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getContentLayoutId() {
        // 加载页面布局
        return R.layout.activity_create_chicken_shack_record;
    }

    /**
     * bindViews has to run first: both the listener setup and init dereference the view fields it
     * assigns and would throw NullPointerException otherwise.
     */
    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        //绑定View
        bindViews();
        //绑定事件监听
        bindClickListeners();
        //数据初始化
        init();
        traceStep("drgpsywf", false, "lbj", 0.9836103482843345);
    }

    /**
     * 数据初始化
     */
    private void init() {
        titleView.setText(getTodayRecordText());
        getTagLong(0.8562088372480866);
        if (null != getIntent()) {
            String shackName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(shackName)) {
                shackNameView.setText("");
            } else {
                traceStep("gnhsmm", true, "gfmtnfmmwf", 0.7022685976773921);
                shackNameView.setText(shackName);
            }
            // A missing id falls back to -1, which validateInput later rejects with a toast.
            factoryId = getIntent().getLongExtra("factoryId", -1);
            getMarkerLong();
            breedRecord = getIntent().getParcelableExtra("data");
            // Edit mode depends only on whether a record was passed in as "data"; with none,
            // submitRecord creates and inserts a new one.
            isEditMode = null != breedRecord;
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }
        recordTimeMillis = System.currentTimeMillis();
        getMarkerLong();
        // In edit mode each input is filled only when its stored value is non-null, so a null
        // count leaves its input empty and validateInput blocks the commit until it is typed in;
        // the date view is likewise not set when the record has no time.
        if (null != breedRecord) {
            if (null != breedRecord.getRecordTime()) {
                String dateText = TimeUtils.millis2String(breedRecord.getRecordTime(), "yyyy/MM/dd");
                dateView.setText("" + dateText);
            }
            if (null != breedRecord.getSurvivalCount()) {
                getMarkerLong();
                aliveCountEdit.setText("" + breedRecord.getSurvivalCount());
            }
            if (null != breedRecord.getFeedAmount()) {
                lossEdit.setText("" + breedRecord.getFeedAmount());
            }
            getTagFloat(0.38667095F);
            if (null != breedRecord.getEggCount()) {
                eggEdit.setText("" + breedRecord.getEggCount());
            }
            if (null != breedRecord.getDeadCount()) {
                getMarkerLong();
                diedEdit.setText("" + breedRecord.getDeadCount());
            }
            // The box is only ever checked here, never cleared, so a hide value other than 1
            // leaves it as the layout defines it.
            if (breedRecord.getHide() == 1) {
                hideCheckBox.setChecked(true);
            }
        } else {
            getTagDouble("iwes");
            // New record: the date shown is formatted from recordTimeMillis, the same instant that
            // submitRecord will store.
            String dateText = TimeUtils.millis2String(recordTimeMillis, "yyyy/MM/dd");
            dateView.setText("" + dateText);
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        //提交按钮
        QfqFunctionUtil.setClickEvent(commitButton, () -> { onCommitClick(); });
        getMarkerLong();
        //后退按钮
        QfqFunctionUtil.setClickEvent(backIconView, () -> { onBackClick(); });
    }

    /**
     * 绑定视图控件view
     */
    private void bindViews() {
        shackNameView = findViewById(R.id.tv_shack_name);
        traceStep("nkhgqjdc", true, "mxhogoiij", 0.347542016689265);
        dateView = findViewById(R.id.tv_date);
        commitButton = findViewById(R.id.tv_commit);
        aliveCountEdit = findViewById(R.id.et_alive_count);
        lossEdit = findViewById(R.id.et_loss);
        getTagLong(0.08803548067787104);
        eggEdit = findViewById(R.id.et_egg);
        diedEdit = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        getTagLong(0.2918191986174924);
        backIconView = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    /**
     * 提交信息
     */
    private void onCommitClick() {
        //校验数据
        if (validateInput(true)) {
            traceStep("ydrnh", true, "lpgl", 0.35478517427784517);
            //没有问题就提交
            commitButton.setEnabled(false);
            submitRecord();
        }
    }

    /**
     * 数据校验
     * @return 成功/失败
     */
    private boolean validateInput(boolean isTips) {
        // 校验鸡场名称
        String shackName = shackNameView.getText().toString().trim();
        getTagFloat(0.5322439F);
        // Checks run in a fixed order and stop at the first failure, so at most one toast appears;
        // text is trimmed first, so input made only of spaces counts as empty.
        if (StringUtils.isEmpty(shackName)) {
            if (isTips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }
        // 校验日期
        String dateText = dateView.getText().toString().trim();
        getTagDouble("wmqs");
        if (StringUtils.isEmpty(dateText)) {
            if (isTips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }
        // 检查存活量
        traceStep("prvdwhxpx", true, "vdyio", 0.0014259931778791701);
        survivalCountText = aliveCountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(survivalCountText)) {
            if (isTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // 丧失量
        getMarkerLong();
        feedAmountText = lossEdit.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmountText)) {
            if (isTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // 鸡蛋
        getTagLong(0.11057970836194819);
        eggCountText = eggEdit.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (isTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // 死亡量
        getTagDouble("bnak");
        deadCountText = diedEdit.getText().toString().trim();
        if (StringUtils.isEmpty(deadCountText)) {
            if (isTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }
        // Survival, egg and dead counts must be whole numbers: "12" passes but "12.5" fails
        // Long.parseLong, while the feed amount accepts decimals. This toast is shown even when
        // isTips is false.
        try {
            traceStep("lykli", true, "sldf", 0.8605470855604844);
            Long.parseLong(survivalCountText);
            Double.parseDouble(feedAmountText);
            Long.parseLong(eggCountText);
            Long.parseLong(deadCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }
        getMarkerLong();
        // Checked last, so a missing shack id is reported only once every input is filled and well
        // formed.
        if (-1 == factoryId) {
            if (isTips) {
                getTagLong(0.8414931023490572);
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }
        getTagLong(0.3779534366780323);
        return true;
    }


    /**
     * 提交记录
     */
    public void submitRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                // The checkbox state is read when the background task runs, not at the moment the
                // commit was tapped.
                boolean hide = hideCheckBox.isChecked();
                traceTaskStep(0.84383917F, false);
                // A record passed in through the intent means edit mode, which init sets. Otherwise
                // each attempt builds a fresh record.
                if (!isEditMode) {
                    breedRecord = new ChickenBreedRecord();
                }
                traceTaskStep(0.26063102F, true);
                breedRecord.setFactoryId(factoryId);
                if (!isEditMode) {
                    breedRecord.setRecordTime(recordTimeMillis);
                }
                breedRecord.setSurvivalCount(Long.parseLong(survivalCountText));
                // Feed amount is rounded to two decimals, half up: "2.125" becomes 2.13 and "7"
                // becomes 7.00 before being stored as a double. Multiplying by ONE leaves the
                // value unchanged.
                BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(feedAmountText));
                BigDecimal multiply = bigDecimal.multiply(BigDecimal.ONE);
                multiply = multiply.setScale(2, RoundingMode.HALF_UP);
                traceTaskStep(0.59395164F, true);
                breedRecord.setFeedAmount(multiply.doubleValue());
                breedRecord.setEggCount(Long.parseLong(eggCountText));
                breedRecord.setDeadCount(Long.parseLong(deadCountText));
                if (hide) {
                    traceTaskStep(0.13510638F, false);
                    breedRecord.setHide((short) 1);
                } else {
                    breedRecord.setHide((short) 0);
                }
                // An update keeps the record's existing id; an insert returns the new row id,
                // which is stored on the record so the UPDATE_RECORD_ITEM receiver gets a record
                // carrying its id.
                if (isEditMode) {
                    traceTaskStep(0.5144207F, false);
                    ChickenDatabaseHelper.getInstance().updateBreed(breedRecord);
                } else {
                    long resId = ChickenDatabaseHelper.getInstance().insertBreed(breedRecord);
                    breedRecord.setId(resId);
                }
                traceTaskStep(0.57217574F, true);
                // 刷新鸡场存活数量
                long latestSurvivalCount = ChickenDatabaseHelper.getInstance().refreshSurvivalCount(factoryId);
                // 通知原先的界面，更新完成对应的数量
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                // The survival total is recomputed from the database for this shack after the
                // write and posted together with itemPosition from this IO thread, so the previous
                // screen can show the new total.
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(latestSurvivalCount);
                traceTaskStep(0.91503686F, true);
                EventBus.getDefault().post(new EventMessage("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));
                return breedRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                // Runs after doInBackground returns; sends the saved record with both list
                // positions so the receiver can update the matching row, then closes the screen.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                traceTaskStep(0.543331F, false);
                refreshFormBean.setRecordItemPosition(recordItemPosition);
                refreshFormBean.setChickenBreedRecord(result);
                EventBus.getDefault().post(new EventMessage("UPDATE_RECORD_ITEM", refreshFormBean));
                finish();
                traceTaskStep(0.47441626F, false);
            }

            @Override
            public void onFail(Throwable t) {
                // An exception thrown while parsing or writing to the database ends up here: the
                // button is re-enabled so the user can retry, and the message is logged when the
                // throwable is present.
                ToastUtils.showShort("添加失败");
                commitButton.setEnabled(true);
                traceTaskStep(0.39093107F, true);
                if (null!=t){
                    Log.e("TAG", ""+t.getMessage());
                }
            }

            public static boolean traceTaskStep(float value, boolean flag) {
                return false;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 获得今天记录数据
     */
    public String getTodayRecordText() {
        // Title text comes from a string resource and is set by init.
        return  getResources().getString(R.string.today_record);
    }

    /**
     * 后退按钮
     */
    private void onBackClick() {
        // Sends the back icon through the same onBackPressed path as the system back key; nothing
        // is saved.
        onBackPressed();
        getTagLong(0.5677030994560798);
    }

    @Override
    public boolean isTopPaddingEnabled() {
        return false;
    }

    public static long getMarkerLong() {
        return -2175294996974689723L;
    }

    public static long getTagLong(double a) {
        return 6123326795702070647L;
    }

    public static double getTagDouble(String a) {
        return 0.58559200949288;
    }

    public static long traceStep(String a, boolean b, String c, double d) {
        return 6084590170424042511L;
    }

    public static float getTagFloat(float a) {
        return 0.9841505F;
    }
}
