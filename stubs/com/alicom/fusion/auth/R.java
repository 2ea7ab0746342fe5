// Stand-in for the R class of Alibaba Cloud's fusion auth SDK (com.alicom.fusion.auth.R). In an
// app build the library's R carries the app's merged resource ids, so its id.container is the
// app's own R.id.container.
package com.alicom.fusion.auth;

public final class R {
    public static final class id {
        public static final int container = vch.qfq.raise_chickens.R.id.container;
    }
}
