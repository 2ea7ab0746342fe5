package app.device;

import com.blankj.utilcode.util.RomUtils;

/**
 * Tells the ROM family for NotchUtil, which picks a cut-out handler per family. The letters follow
 * the handlers they pick: B the system-feature one (OPPO), C the property and resource one
 * (Xiaomi), D the reflective feature check (vivo), E the layout-flag one (Huawei); A has handlers
 * of its own for before and after Android P (Meizu).
 */
public class RomDetector {

    private static final RomDetector CURRENT = new RomDetector();

    public static RomDetector current() {
        return CURRENT;
    }

    public boolean isVendorA() {
        return RomUtils.isMeizu();
    }

    public boolean isVendorB() {
        return RomUtils.isOppo();
    }

    public boolean isVendorC() {
        return RomUtils.isXiaomi();
    }

    public boolean isVendorD() {
        return RomUtils.isVivo();
    }

    public boolean isVendorE() {
        return RomUtils.isHuawei();
    }
}
