/*
 * Maps an ad object from one of four native-ad SDK types to a shared integer code, and returns -1
 * when the ad is null or its type is not recognised. For KsNativeAd, the vivo b type and
 * NativeUnifiedADData, the code depends on the material or pattern type and on whether the media
 * is taller than it is wide. TTNativeAd is mapped from its image mode alone. The methods share no
 * state and can be called in any order.
 */
package app.ads.util;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;

import java.util.List;

public class AdOrientation {

    public static int getKsOrientation(KsNativeAd ad){
        if(ad == null)return -1;
        int materialType = ad.getMaterialType();
        switch (materialType){
            case 1:
                // A video counts as taller only when its width is strictly less than its height,
                // so 720x1280 gives 6 and a square 720x720 falls through to 2.
                if(ad.getVideoWidth() < ad.getVideoHeight()){
                    return 6;
                }
                return 2;
            case 2:
                List<KsImage> imageList = ad.getImageList();
                // Only the first image's size decides the code for image material.
                KsImage defaultKsImage = imageList.get(0);
                if(defaultKsImage.getWidth()<defaultKsImage.getHeight()){
                    return 6;
                }
                return 2;
            case 3:
                return 1;
        }
        return -1;
    }

    public static int getVivoOrientation(b ad){
        if(ad == null) return -1;
        d0 appMaterialUrl = ad.Z();
        // A non-empty h() string on Z()'s result takes priority over the image checks below, and
        // then i() >= c() yields 4, otherwise 5.
        if (appMaterialUrl != null && !TextUtils.isEmpty(appMaterialUrl.h())) {
            if (appMaterialUrl.i() >= appMaterialUrl.c()) {
                return 4;
            } else {
                return 5;
            }
        }
        if (ad.g()!=null && ad.g().b()!=null && ad.g().b().size() > 0 ) {
            // More than two entries return 1 before the size string is read.
            if (ad.g().b().size() > 2) {
                return 1;
            }
            // size string in the form width*height
            if (!TextUtils.isEmpty(ad.g().a())) {
                String mImgRatioString = ad.g().a();
                if (mImgRatioString.contains("*")) {
                    String[] imgRatios = mImgRatioString.split("\\*");
                    int w = AdCallbacks2.parseDimension(imgRatios[0]);
                    // Widths up to 240 return 3 without reading the height. For example, "480*320"
                    // gives w=480 and h=320 and returns 2, while "200*300" returns 3. A string
                    // without "*" falls through to -1.
                    if (w > 240) {
                        int h = AdCallbacks2.parseDimension(imgRatios[1]);
                        return w<h?6:2;
                    } else {
                        return 3;
                    }
                }
            }
        }

        return -1;
    }

    public static int getGdtOrientation(NativeUnifiedADData ad){
        if(ad == null)return -1;
        switch (ad.getAdPatternType()){
            case 1:
                if(ad.getPictureWidth() < ad.getPictureHeight()){
                    return 6;
                }else {
                    return 2;
                }
            case 2:
                if(ad.getPictureWidth() < ad.getPictureHeight()){
                    return 5;
                }else {
                    return 4;
                }
            case 3:
                return 1;
            case 4:
                return 3;
        }
        return -1;
    }

    public static int getTtOrientation(TTNativeAd ad) {
        if (ad == null) return -1;
        // Image modes other than the five listed give -1.
        switch (ad.getImageMode()) {
            case 2:
                return 3;
            case 3:
                return 2;
            case 4:
                return 1;
            case 15:
                return 5;
            case 16:
                return 6;
        }
        return -1;
    }

}
