/*
 * Shows whether teen mode is on, based on the "status" intent extra (1 on, 0 or missing off), and
 * acts on the button. With status 0, the button opens the password-setup screen at its first step
 * and closes this screen. With status 1, the code field is shown, and the button compares a
 * 4-character entry with the stored TEENAGERS_PASSWORD. A match clears the password to "". The
 * code listener switches the button background between ff197ef3 when the code is complete and
 * ffa4d8ee when it changes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import annotation.ArgumentTag;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

public class TeenagersOpenStatusActivity extends BaseActivity {
    private ImageView backIcon;
    private TextView titleText;
    private TextView nextText;
    private CodeEditText codeEditText;
    /**
     * Any value other than 0 or 1 leaves the views in their layout state, and the button then does
     * nothing.
     */
    private int status = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        if (getIntent() != null) {
            this.status = getIntent().getIntExtra("status", 0);
        }
        // Views must be found before the listeners and the status texts use them.
        initViews();
        setupListeners();
        updateStatusView();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        this.backIcon = findViewById(R.id.iv_back);
        this.titleText = findViewById(R.id.tv_title);
        this.nextText = findViewById(R.id.tv_next);
        this.codeEditText = findViewById(R.id.code_edit_text);
    }

    private void updateStatusView() {
        if (status == 1) {
            nextText.setText("关闭青少年模式");
            titleText.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            nextText.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee)); //作为关闭青少年模式的初始状态
        } else if (status == 0) {
            nextText.setText("开启青少年模式");
            titleText.setText("未开启");
            codeEditText.setVisibility(View.GONE);
            nextText.setBackgroundColor(getResources().getColor(R.color.ff197ef3)); //为开启青少年模式为初始状态
        }
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(nextText, this::onNextClicked);
        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onTextFinished(CharSequence code, int length) {
                // 设置监听器当填写完密码后nextText背景显示可点击
                if (status == 1) {
                    nextText.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextChanged(CharSequence code, int length) {
                //当密码修改时 直接修改颜色为不可点击状态
                if (status == 1) {
                    nextText.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void onNextClicked() {
        if (status == 0) {
            //表示需要跳转到设置页面
            Intent setPassWrodIntent = new Intent(TeenagersOpenStatusActivity.this, TeenagersSetPassWordActivity.class);
            setPassWrodIntent.putExtra("type", 1);
            startActivity(setPassWrodIntent);
            // Finishing here means that backing out of the setup screen skips this screen.
            finish();
        } else if (status == 1) {
            // Clicks are ignored unless exactly 4 characters are entered. For example, "123" does
            // nothing. The background color is only a hint and does not block the click.
            if (codeEditText.getEditableText().toString().length() == 4) {
                //表示当前为关闭青少年模式，需要对比关闭密码是否正确
                String passWord = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");

                // A missing or empty stored password counts as a mismatch, so every entry fails in
                // that case. Storing "" instead of removing the key matches how the readers treat
                // an empty value as no password.
                if (StringUtils.isEmpty(passWord) || !passWord.equals(codeEditText.getEditableText().toString())) {
                    //密码不正确
                    ToastUtils.showShort("密码错误");

                } else {
                    //密码正确 删除本地密码设置
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                    ToastUtils.showShort("青少年模式已关闭");
                    finish();
                }
            }
        }

    }
}
