/*
 * Collects a 4-character code twice to turn teen mode on, using this one activity class for both
 * steps. Type 1 (the default) starts a new instance with type 2 and the first code in
 * firstPassWord. Type 2 compares its entry with that code. On a match it saves the code as
 * TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE to true and posts OPEN_TEENAGERS_MODE. Every
 * instance subscribes between onCreate and onDestroy and finishes on that event, so both steps
 * close together, and the splash screen, if it is listening, moves on to the main screen.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import annotation.ArgumentTag;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

public class TeenagersSetPassWordActivity extends BaseActivity {
    private ImageView backIcon;
    private TextView titleText;
    private TextView nextText;
    private CodeEditText codeEditText;
    private int type = 1;
    /**
     * Null on the first step; it is filled only from the intent of the second-step instance.
     */
    private String firstPassWord;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        if (getIntent() != null) {
            this.type = getIntent().getIntExtra("type", 1);
            this.firstPassWord = getIntent().getStringExtra("firstPassWord");
        }
        initViews();
        setupListeners();
        updateTexts();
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

    private void updateTexts() {
        if (type == 1) {
            titleText.setText("设置密码");
            nextText.setText("下一步");
        } else if (type == 2) {
            titleText.setText("请再次确认密码");
            nextText.setText("确认");
        }
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(nextText, this::onNextClicked);

        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onTextFinished(CharSequence code, int length) {
                // ff197ef3 marks a complete code and ffa4d8ee marks any edit. The click handler
                // still checks the length itself.
                nextText.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextChanged(CharSequence code, int length) {

                nextText.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void onNextClicked() {
        // Codes that are not exactly 4 characters are ignored. For example, "12" does nothing.
        if (codeEditText.getEditableText().toString().length() == 4) {
            //4位长度够了才触发
            if (type == 1) {
                //标识输入第一次密码，跳转到输入二次密码页面，传递第一个输入的密码
                Intent getPassWordIntent = new Intent(TeenagersSetPassWordActivity.this, TeenagersSetPassWordActivity.class);
                getPassWordIntent.putExtra("type", 2);
                getPassWordIntent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                // The first-step instance is not finished, so backing out of step two returns to
                // it. Both close only when the OPEN_TEENAGERS_MODE event arrives.
                startActivity(getPassWordIntent);

            } else if (type == 2) {
                //第二次输入密码，
                if (StringUtils.isEmpty(firstPassWord) || !firstPassWord.equals(codeEditText.getEditableText().toString())) {
                    ToastUtils.showShort("与第一次输入的密码不一致");

                } else {
                    //两次密码一致 开启完成
                    ToastUtils.showShort("青少年模式已开启");
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassWord);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true); //刚开启
                    // This is posted from the click handler on the main thread, so MAIN-mode
                    // subscribers, including both instances of this class, run before post
                    // returns.
                    EventBus.getDefault().post(new EventMessage("OPEN_TEENAGERS_MODE", null));
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        //只收取开启事件， 收到事件再关闭当前Activity,  那么返回时就是上一个页面了
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        // Only this action is handled. Other actions reach this subscriber but leave the screen
        // open.
        if (event.action.equals("OPEN_TEENAGERS_MODE")) {
            this.finish();
        }

    }

}
