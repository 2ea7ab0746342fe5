// Stand-in for the Baidu Mobads SDK enum of the same name: the font size of content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
