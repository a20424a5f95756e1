/*
 * Collects the files under a directory that pass a name filter, optionally descending into
 * subdirectories, and deletes single files.
 */
package com.hikvision.keyboardmatch.log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * @param dir       目录
     * @param filter    文件名过滤
     * @param recursive 是否查找子目录
     * @return 符合条件的文件，目录无法列出时返回null
     */
    public static List<File> listFiles(String dir, FilenameFilter filter, boolean recursive) {
        File[] files = new File(dir).listFiles();
        // listFiles gives null when the path is not a readable directory; the top call returns
        // that null, while an unreadable subdirectory is simply skipped.
        if (files == null) {
            return null;
        }
        List<File> result = new ArrayList<File>();
        for (File file : files) {
            // Directories are never added or filtered themselves; only plain entries go through
            // the filter, with their parent directory and name.
            if (file.isDirectory()) {
                List<File> children = recursive ? listFiles(file.getPath(), filter, true) : null;
                if (children != null) {
                    result.addAll(children);
                }
            } else if (filter.accept(file.getParentFile(), file.getName())) {
                result.add(file);
            }
        }
        return result;
    }

    /**
     * @param file 文件
     * @return 是否删除成功
     */
    public static boolean deleteFile(File file) {
        return file.delete();
    }
}
