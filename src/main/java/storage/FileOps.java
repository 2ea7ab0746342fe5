package storage;

import java.io.File;

/**
 * 文件操作：移动文件或目录，目标已存在时先删除
 */
public class FileOps {

    public static boolean move(File source, File target) {
        if (source == null || target == null || !source.exists()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        delete(target);
        return source.renameTo(target);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
