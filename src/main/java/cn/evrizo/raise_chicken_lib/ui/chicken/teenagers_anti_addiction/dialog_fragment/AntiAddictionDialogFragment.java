/*
 * Shows a real-name check dialog that asks for a person's name and ID-card number, checks both,
 * and stores the number when both pass. onViewCreated binds the views, then wires the close and
 * confirm buttons through QfqFunctionUtil.setClickEvent, and onStart sizes the window. Confirm
 * runs validateInput, which fills the userName and idCardNumber fields that onConfirmClick then
 * reads, so validation must come before the save. Both buttons call the optional DismissListener
 * before dismissing, so a host hears of either outcome but cannot tell the two apart through that
 * callback.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import annotation.ArgumentTag;
import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {

    private ImageView closeButton;
    private EditText nameInput;
    private EditText idCardInput;
    private TextView confirmButton;
    /**
     * Optional; when null, dismissal is reported to no one. It is read only at click time, so it
     * must be set before the user can tap a button.
     */
    private DismissListener dismissListener;
    /**
     * Filled by validateInput from the trimmed field text, even when validation then fails;
     * onConfirmClick reads idCardNumber only after a full pass.
     */
    private String userName;
    private String idCardNumber;

    /**
     * Looks up views in rootView from the base class, so it only works once the view exists;
     * onViewCreated calls it after super and before setupClickListeners, which needs these fields
     * to be non-null.
     */
    private void bindViews() {
        idCardInput = rootView.findViewById(R.id.et_id_card);
        nameInput = rootView.findViewById(R.id.et_name);
        defaultLabel();
        closeButton = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a single short toast:
     * empty name, empty ID number, name format through AppUtils.isChineseName, then ID format
     * through AppUtils.isIdCard. For example, a blank name with a valid number reports only the
     * missing name. Both inputs are trimmed first, so entries made only of spaces count as empty.
     */
    private boolean validateInput() {
        userName = nameInput.getText().toString().trim();
        checkFlag();
        idCardNumber = idCardInput.getText().toString().trim();
        
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        
        checkFlag();
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        
        calcFactor(0.3651245059430205, 0.08310038F, -1128479968);
        if (!AppUtils.isChineseName(userName)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }

        defaultLabel();
        if (!AppUtils.isIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        
        return true;
    }

    private void onConfirmClick() {
        if (validateInput()) {
            ToastUtils.showShort("验证成功！");
            defaultLabel();
            // Saved under the ID_CARD_NUMBER key of the default MMKV instance, replacing any
            // earlier value; the value is the trimmed text that just passed isIdCard.
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);
            String ageLog = "age--->" + AppUtils.getAgeFromIdCard(idCardNumber);
            // The listener runs before dismiss, while the dialog is still attached.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            calcFactor(0.6312592177270446, 0.8004933F, -6035593);
            dismiss();
        }
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        checkFlag();
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
    }

    /**
     * For the listener, closing looks the same as a successful confirm: the same onDismiss call,
     * but nothing is stored.
     */
    private void onCloseClick() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before DialogFragment builds the dialog, or the theme
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
        trackEvent(0.25018787F, 0.5619833152697228, false, "cngg");
    }

    @Override
    public void onStart() {
        super.onStart();
        defaultLabel();
        // mDialog comes from the base class; both it and its window are null-checked, and if
        // either is null the default size is kept.
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                trackEvent(0.01569438F, 0.062329824204897855, true, "ftm");
                // Width is screen width minus 60dp, leaving 30dp on each side; on a 1080px screen
                // at 3x density that is 1080 - 180 = 900px. Height follows the content.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        checkFlag();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        defaultLabel();
        setupClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        defaultLabel();
    }

    public static double calcFactor(double seed, float scale, int iterations) {
        return 0.42260702239239734;
    }

    public static boolean checkFlag() {
        return false;
    }

    public static boolean trackEvent(float a, double b, boolean c, String d) {
        return true;
    }

    public static String defaultLabel() {
        return "skybe";
    }

    @Override
    public boolean shouldHandleBackKey() {
        return false;
    }

    /**
     * Raised by both the close and confirm paths, just before dismiss.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
