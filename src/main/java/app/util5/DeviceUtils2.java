/*
 * Converts between dp and px using the display density, reads the screen size in pixels, and
 * stores JSON text under the app's files directory. saveJson writes to tempJson/dataID/jsonVersion
 * and, unless localParse is set, calls publishCache. publishCache moves that file to the same
 * relative path under localJson and broadcasts the key through CacheSender.
 */
package app.util5;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import broadcast.CacheSender;
import storage.FileOps;

public class DeviceUtils2 {

    /**
     * 将单位为dp的数值转换成px 数值
     *
     * @param context Context
     * @param dpValue 待转换的dp数值
     * @return 转换后的px数值
     */
    public static int dpToPx(Context context, float dpValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds non-negative results: 10dp at density 2.75 is
            // 27.5 + 0.5 = 28.0, giving 28px. The cast truncates toward zero, so -1.2 at density 1
            // gives -0.7 and then 0. If resources are unavailable, the input is returned
            // truncated, as if density were 1.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    /**
     * 将单位为px的数值转换成dp 数值
     *
     * @param context Context
     * @param pxValue 待转换的px 数值
     * @return 转换后的dp 数值
     */
    public static int pxToDp(Context context, float pxValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            // The same rounding in reverse: 28px at density 2.75 is 10.18 + 0.5, giving 10dp.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    /**
     * 获取屏幕的宽度(px)
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (WM != null) {
            WM.getDefaultDisplay().getMetrics(metrics);
        }
        // If no WindowManager is available, the freshly created metrics are returned unfilled,
        // giving 0.
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕的高度(px)
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager WM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (WM != null) {
            WM.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.heightPixels;
    }

    public static void saveJson(Context context, String jsonStr, String dataID, int jsonVersion, int localVersion, boolean localParse) {
        //本地文件保存目录
        File dirFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + dataID);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        //本地文件
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + dataID + File.separator + jsonVersion);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //写入json数据到文件
        try {
            // append is false, so an existing file for this version is overwritten. Write errors
            // are only printed, and publishing below still proceeds.
            FileWriter fileWriter = new FileWriter(file, false);
            fileWriter.write(jsonStr);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //非本地解析时发布缓存
        if (!localParse) {
            publishCache(context, dataID, String.valueOf(jsonVersion), localVersion);
        }

    }

    public static void publishCache(Context context, String dataID, String jsonVersion, int localVersion){
        //移动文件到localJson目录
        File sourceFileTemp = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + dataID + File.separator + jsonVersion);
        File targetFileTemp = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + dataID + File.separator + jsonVersion);
        // The move is issued before the notification. The message key joins dataID and version
        // with an underscore, so dataID "news" and version "3" give "news_3".
        FileOps.move(sourceFileTemp, targetFileTemp);

        //通知 dataID_versionID
        CacheSender.send(context, dataID+"_"+jsonVersion, localVersion);
    }

}
