package app.sdk.core.ui.jsonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import app.client.main.ui.jsonviewer.view.JsonItemView;

/**
 * JSON 树视图：每个键一行（JsonItemView），对象和数组的子项缩进排在下面，点图标收起/展开，点值回调监听。
 */
public class JsonInfoView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(JsonItemView item);
    }

    private float textSize = JsonItemView.defaultTextSize;
    private OnValueClickListener valueClickListener;

    public JsonInfoView(Context context) {
        this(context, null);
    }

    public JsonInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    /**
     * 不是 JSON 的文本整段作为一个值显示
     */
    public void setJson(String json) {
        Object value;
        try {
            value = new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            value = json;
        }
        show(value);
    }

    public void setJsonObject(JSONObject json) {
        show(json);
    }

    private void show(Object value) {
        removeAllViews();
        addView(createRow(null, value, 0));
    }

    private JsonItemView createRow(String key, Object value, int depth) {
        JsonItemView row = new JsonItemView(getContext());
        row.setTextSize(textSize);
        row.setPadding(depth * (int) (textSize * getResources().getDisplayMetrics().density), 0, 0, 0);
        if (key == null) {
            row.hideLeftText();
        } else {
            row.setLeftText(key + ": ");
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            row.setRightText("{" + object.length() + "}");
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                row.addItemView(createRow("\"" + name + "\"", object.opt(name), depth + 1));
            }
            bindToggle(row);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            row.setRightText("[" + array.length() + "]");
            for (int i = 0; i < array.length(); i++) {
                row.addItemView(createRow("[" + i + "]", array.opt(i), depth + 1));
            }
            bindToggle(row);
        } else {
            row.hideIcon();
            row.setRightText(String.valueOf(value));
            row.setRightTextClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(row);
                }
            });
        }
        return row;
    }

    // 第 0 个子视图是这一行本身，其后是子项
    private void bindToggle(JsonItemView row) {
        row.setExpanded(false);
        row.setIconClickListener(v -> {
            boolean collapse = row.getChildCount() > 1 && row.getChildAt(1).getVisibility() == View.VISIBLE;
            for (int i = 1; i < row.getChildCount(); i++) {
                row.getChildAt(i).setVisibility(collapse ? View.GONE : View.VISIBLE);
            }
            row.setExpanded(collapse);
        });
    }
}
