// Stand-in for the Huawei ads (openalliance) SDK class of the same name: the picture of a native ad.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.ImageView;

public class NativeWindowImageView extends ImageView {
    public NativeWindowImageView(Context context) {
        super(context);
    }
}
