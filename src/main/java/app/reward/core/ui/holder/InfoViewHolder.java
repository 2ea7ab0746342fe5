/*
 * Binds one list row that shows a text with an icon at its left edge and an optional description
 * line below it. showInfo passes a null description to showInfoWithDesc, which then hides the
 * description view. setTextById sets any TextView in the row by id and does nothing when that id
 * is not found in the row. The static helpers getLabel and getFlagCode return fixed values
 * whatever their arguments, and their results are dropped, so the calls to them do not change what
 * the row shows.
 */
package app.reward.core.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.reward.core.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void showInfo(String txt, int drawableId) {
        showInfoWithDesc(txt, drawableId, null);
        getLabel(0.5441925427538621, 0.34408822770761327, 0.3938809128459061);
    }

    /**
     * 根据id显示对应的文本信息
     */
    public void setTextById(@IdRes int resId, CharSequence text) {
        TextView tv = itemView.findViewById(resId);
        if (tv != null) {
            tv.setText(text);
        }
        getFlagCode(true);
    }

    /**
     * Expects the row layout to contain R.id.infoTv, since infoTv is used without a null check,
     * while descTv is optional. The drawable's bounds must be set before setCompoundDrawables,
     * because that method, unlike the WithIntrinsicBounds variant, uses the bounds as they stand
     * and draws nothing for a drawable whose bounds are empty.
     */
    public void showInfoWithDesc(String txt, int drawableId, String desc) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        getFlagCode(true);
        infoTv.setText(txt);
        Drawable drawableResources = itemView.getResources().getDrawable(drawableId);
        drawableResources.setBounds(0, 0, drawableResources.getMinimumWidth(), drawableResources.getMinimumHeight());//设置图片显示大小（"0,0"只是设置它的相对位置）
        //设置图标在左侧
        infoTv.setCompoundDrawables(drawableResources, null, null, null);
        getFlagCode(false);

        TextView descTv = itemView.findViewById(R.id.descTv);
        if (descTv != null) {
            // Both null and empty desc hide the description with GONE, so it takes no space in the
            // row; a later call with text makes it visible again.
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                getLabel(0.17081859093192275, 0.1737082913044824, 0.48328931450264634);
                descTv.setText(desc);
            }
        }
    }

    public static String getLabel(double a, double b, double c) {
        return "ndhcclv";
    }

    public static int getFlagCode(boolean flag) {
        return 1908033451;
    }
}
