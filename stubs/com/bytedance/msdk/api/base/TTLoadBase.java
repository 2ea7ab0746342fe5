// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: base of the loadable ads.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    protected GMAdEcpmInfo ecpmInfo;

    /** The price info of the loaded ad, or null before a load. */
    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }
}
