package app.device2;

import com.blankj.utilcode.util.RomUtils;

/**
 * 手机厂商系统判断
 */
public class VendorUtils {

    /**
     * 华为、OPPO、vivo、小米的系统
     */
    public static boolean isVendorDevice() {
        return RomUtils.isHuawei() || RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi();
    }

    public static boolean isOldVendor() {
        return isVendorDevice();
    }
}
