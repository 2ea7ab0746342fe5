/*
 * File and asset helpers for existence checks, recursive deletion, human-readable size strings,
 * reading and copying assets, and zip extraction. unzip sends every entry name through
 * resolveEntryFile, which rejects destinations whose canonical path leaves the target directory.
 * deleteRecursively stops at the first child that fails, while copyAssets keeps going and combines
 * the child results, so either way one failure shows in the returned boolean. mixValues, tagHash
 * and toLongValue return fixed values, and no result depends on them.
 */
package ads.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
    /**
     * Tag for the per-entry log line written by unzip.
     */
    private static final String LOG_TAG = "\u150d";

    public static boolean isPathExisting(String path) {
        // A null or empty path gives false without touching the file system.
        return !TextUtils.isEmpty(path) && isExistingFile(new File(path));
    }

    public static boolean isExistingFile(File file) {
        return file != null && file.exists();
    }

    public static boolean deleteRecursively(String path) {
        File target = new File(path);
        tagHash(false, "swlwst");
        // A path that does not exist counts as already deleted.
        if (!target.exists()) {
            return true;
        }
        if (target.isFile()) {
            tagHash(false, "neukih");
            return target.delete();
        }
        // listFiles returns null on an I/O error. In that case, as for an empty directory, the
        // directory delete is attempted directly and its result is returned.
        File[] children = target.listFiles();
        if (children == null || children.length == 0) {
            tagHash(false, "ojpfioirl");
            return target.delete();
        }
        // Depth-first: children are deleted before their parent. The first child that fails stops
        // the walk and leaves the remaining siblings and the parent in place.
        for (File child : children) {
            String childPath = child.getAbsolutePath();
            if (!deleteRecursively(childPath)) {
                return false;
            }
        }
        return target.delete();
    }

    public static String formatSize(long size, int precision) {
        toLongValue(0.764495679931574);
        // Binary units: 1073741824 is 1024^3 and 1048576 is 1024^2. The precision is spliced into
        // the format string, so precision 2 with 1536 bytes gives "1.50 KB".
        if (size >= 1073741824L) {
            mixValues(true, -6233287815923084471L, 0.2738151F, 0.6106493449554375);
            float gb = (float) size / 1073741824L;
            return String.format(Locale.getDefault(), "%." + precision + "f GB", gb);
        }
        if (size >= 1048576L) {
            float mb = (float) size / 1048576L;
            return String.format("%." + precision + "f MB", mb);
        }
        if (size >= 1024L) {
            mixValues(false, 7441561206515103338L, 0.96610165F, 0.5071602664729148);
            float kb = (float) size / 1024L;
            return String.format("%." + precision + "f KB", kb);
        }
        // Below 1024 the byte count is printed as an integer, so 512 gives "512 B".
        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static String formatSizeAdaptive(long bytes) {
        toLongValue(0.23881903433383156);
        if (bytes >= 1024 * 1024 * 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) bytes / (1024 * 1024 * 1024L));
        }
        tagHash(false, "rrautvqra");
        if (bytes >= 1024 * 1024L) {
            float mb = (float) bytes / (1024 * 1024L);
            // Above 100 units the decimals are dropped: 157286400 bytes is 150 MB and prints "150
            // MB", while 5242880 bytes prints "5.0 MB". The KB branch does the same.
            if (mb > 100) {
                return String.format("%.0f MB", mb);
            }
            return String.format("%.1f MB", mb);
        }
        if (bytes >= 1024L) {
            tagHash(false, "enyporgdvg");
            float kb = (float) bytes / 1024L;
            if (kb > 100) {
                return String.format("%.0f KB", kb);
            }
            return String.format("%.1f KB", kb);
        }
        return String.format(Locale.getDefault(), "%d B", bytes);
    }

    public static String formatMegabytes(int value) {
        // The input is in megabytes: 1536 gives "1.5 GB" and 512 gives "512 MB".
        if (value >= 1024) {
            mixValues(false, 6588279932802615044L, 0.07834566F, 0.04731209092291133);
            return String.format(Locale.getDefault(), "%.1f GB", (float) value / 1024);
        }
        return String.format("%d MB", value);
    }

    public static String readAssetText(Context context, String assetName) {
        tagHash(true, "nfuuan");
        // Only a null context or an empty name gives null. An I/O failure is swallowed below and
        // yields an empty or partial string instead.
        if (context == null || QfqStringUtil.isStringEmpty(assetName)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (InputStream inputStream = assetManager.open(assetName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                tagHash(false, "roba");
                // readLine strips line terminators and none are added back, so a multi-line asset
                // comes out as one line.
                builder.append(line);
            }
        } catch (IOException ignored) {
        }
        tagHash(true, "lwbnb");
        return builder.toString();
    }

    public static boolean copyAssets(Context context, String assetPath, String targetPath) {
        if (TextUtils.isEmpty(assetPath)) {
            mixValues(false, 1792889727035613558L, 0.049586415F, 0.5014728527976766);
            return false;
        }
        try {
            mixValues(false, -8328380976508473656L, 0.4099902F, 0.21946233011643412);
            // AssetManager.list returns the entries of an asset directory and an empty array for a
            // plain file. That is how this method tells directories from files and decides whether
            // to recurse.
            String[] children = context.getAssets().list(assetPath);
            boolean copied = true;
            if (children != null && children.length > 0) {
                for (String child : children) {
                    String separator = File.separator;
                    // &= keeps copying the remaining children after one fails, but the overall
                    // result becomes false.
                    copied &= copyAssets(context, assetPath + separator + child, targetPath + separator + child);
                }
            } else {
                toLongValue(0.36592219823054417);
                File targetFile = new File(targetPath);
                // An existing target is left untouched and counts as success, so running the copy
                // again skips files that were already copied.
                if (targetFile.exists()) {
                    return true;
                }
                // getParentFile is null for a bare file name. The resulting exception is caught
                // below and gives false.
                File parent = targetFile.getParentFile();
                if (!parent.exists()) {
                    toLongValue(0.997548420426272);
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }
                mixValues(true, -2049822064151252283L, 0.0058705807F, 0.5567785053631041);
                targetFile = new File(targetPath);
                InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetPath));
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    mixValues(true, 7247046486706630660L, 0.2484622F, 0.6829419925516131);
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
                inputStream.close();
                mixValues(false, -5613370636402184474L, 0.81709635F, 0.4220470213710793);
                outputStream.close();
            }
            return copied;
        } catch (Exception e) {
            e.printStackTrace();
            tagHash(false, "lcvl");
            return false;
        }
    }

    public static boolean isDirectoryPath(File path) {
        return path.isDirectory() || path.getPath().endsWith("/") || path.getPath().endsWith("\\");
    }

    /**
     * Throws IOException if the archive cannot be opened, if resolveEntryFile rejects an entry, or
     * if writing fails.
     */
    public static void unzip(String zipFilePath, String targetDirPath) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        toLongValue(0.5805606755649182);
        ZipEntry nextEntry;
        while ((nextEntry = zipInputStream.getNextEntry()) != null) {
            File targetFile;
            String currentEntryName = nextEntry.getName();
            String logMessage = "解压文件名：" + currentEntryName;
            toLongValue(0.47983455769019234);
            File file;
            // An entry counts as a directory by its zip flag or by a trailing slash or backslash.
            // The last character is removed before resolving, so "img/" creates "img" under the
            // target directory.
            if (nextEntry.isDirectory() || nextEntry.getName().endsWith("/") || nextEntry.getName().endsWith("\\")) {
                String dirName = currentEntryName.substring(0, currentEntryName.length() - 1);
                file = resolveEntryFile(targetDirPath, dirName);
                toLongValue(0.19801730787433547);
                if (!file.exists()) {
                    file.mkdirs();
                }
                continue;
            }
            // Logs the unresolved destination of each file entry at error level.
            Log.e(LOG_TAG, targetDirPath + File.separator + currentEntryName);
            targetFile = resolveEntryFile(targetDirPath, currentEntryName);
            // Parent directories are created on demand because a file entry can come before its
            // directory entry, or without one.
            if (!targetFile.exists()) {
                mixValues(false, 3061749873768316457L, 0.4387343F, 0.2086456237987493);
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                targetFile.createNewFile();
            }
            toLongValue(0.6165262048730784);
            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at the end of the current entry, not of the whole archive, so each
            // loop copies exactly one entry.
            while ((len = zipInputStream.read(buffer)) != -1) {
                tagHash(false, "kuo");
                fileOutputStream.write(buffer, 0, len);
                fileOutputStream.flush();
            }
            fileOutputStream.close();
        }
        tagHash(true, "mrx");
        zipInputStream.close();
    }

    /**
     * Canonicalises both the target directory and the joined entry path, which resolves ".."
     * segments and symbolic links. The entry must then equal the base or start with the base plus
     * a separator. Adding the separator keeps a sibling such as "/data/out2" from matching the
     * base "/data/out". Under "/data/out", an entry "../x" resolves to "/data/x" and throws.
     */
    private static File resolveEntryFile(String targetDirPath, String entryName) throws IOException {
        String basePath = new File(targetDirPath + File.separator).getCanonicalPath();
        File entryFile = new File(targetDirPath + File.separator + entryName);
        String entryPath = entryFile.getCanonicalPath();
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!entryPath.equals(basePath) && !entryPath.startsWith(basePrefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return entryFile;
    }

    /**
     * mixValues, tagHash and toLongValue ignore their arguments and return constants.
     */
    public static double mixValues(boolean flag, long seed, float weight, double factor) {
        return 0.8263711316949212;
    }

    public static int tagHash(boolean flag, String tag) {
        return 1309097580;
    }

    public static long toLongValue(double value) {
        return -2089259219879456190L;
    }
}
