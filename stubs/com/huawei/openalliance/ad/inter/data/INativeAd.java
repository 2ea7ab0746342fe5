// Stand-in for the Huawei ads (openalliance) SDK interface of the same name: a native ad.
package com.huawei.openalliance.ad.inter.data;

public interface INativeAd {
    VideoInfo getVideoInfo();

    /** 13 and 113 are video creatives. */
    int getCreativeType();
}
