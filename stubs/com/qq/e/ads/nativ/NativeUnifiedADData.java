// Stand-in for the GDT (Tencent ads) SDK interface of the same name: a self-rendered native ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    int getAdPatternType();

    int getPictureWidth();

    int getPictureHeight();
}
