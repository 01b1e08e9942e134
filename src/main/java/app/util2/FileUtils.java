/*
 * Static helpers for the app's file handling: reading an asset as text, extracting a zip archive
 * into a folder, copying an asset file or asset folder tree to storage, deleting a path
 * recursively, existence checks, and turning byte or megabyte counts into short readable strings.
 * The methods share no state and can be called in any order, and each opens and closes its own
 * streams. Most report failure through return values such as null, false or partial text, while
 * unzip throws IOException to its caller.
 */
package app.util2;

import android.content.Context;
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

/**
 * 文件管理工具类，可用于文件拷贝、解压等操作
 */
public class FileUtils {
    private static final String TAG = "ۆ";

    /**
     * 打开assets内的文件
     */
    public static String readAssetText(Context context, String fileName) {
        // Lines are appended with no separator between them, so an asset holding "a\nb" comes back
        // as "ab".
        StringBuilder sb = new StringBuilder();
        BufferedReader in = null;
        try {
            // A null context or a name rejected by isStringEmpty returns null. An IOException
            // inside the try falls through and returns whatever was read so far, which is an empty
            // string if the open itself failed.
            if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
                return null;
            } else {
                in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
                String line;
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // 忽略关闭异常
                }
            }
        }
        return sb.toString();
    }



    /**
     * 解压zip文件到指定目录
     *
     * @param zipFile       zip文件路径
     * @param outputFolder  解压至目标目录
     */
    public static void unzip(String zipFile, String outputFolder) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
        try {
        // The canonical output folder plus a trailing separator is the prefix every extracted path
        // must start with. The separator keeps a sibling folder such as "out2" from matching
        // "out".
        String outputPath = new File(outputFolder).getCanonicalPath() + File.separator;
        ZipEntry zipEntry = null;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String entryName = zipEntry.getName();
            File file = null;
            // Entries flagged as directories, or whose names end in either kind of slash, are
            // treated as folders. One trailing character is cut off before the path is built.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                //是目录(兼容windows)
                entryName = entryName.substring(0, entryName.length() - 1);
                file = new File(outputFolder + File.separator + entryName);
                // 跳过目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(outputPath)) {
                    continue;
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                //是文件
                Log.e(TAG, outputFolder + File.separator + zipEntry.getName());
                file = new File(outputFolder + File.separator + zipEntry.getName());
                // 跳过目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(outputPath)) {
                    continue;
                }
                //如果文件不存在，就建立这个文件
                if (!file.exists()) {
                    //如果目录不存在，建立目录
                    File newDir = file.getParentFile();
                    if (!newDir.exists()) {
                        newDir.mkdirs();
                    }
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so extracting again overwrites
                // earlier contents.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                //写文件
                byte[] buffer = new byte[1024];
                int count = -1;
                // On a ZipInputStream, read returns -1 at the end of the current entry, not at the
                // end of the archive. This loop therefore copies exactly one entry, and
                // getNextEntry then moves on to the next.
                while ((count = zipInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                    fileOutputStream.flush();
                }
                } finally {
                    fileOutputStream.close();
                }
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * 判断是否是文件夹路径
     */
    public static boolean isDirectoryPath(File file) {
        // An existing directory is always true. Otherwise the result depends only on the path text
        // ending in a slash or backslash, so a path that does not exist can still count as a
        // folder.
        if (!file.isDirectory()) {
            if (file.getPath().endsWith("/")) {
                return true;
            } else {
                return file.getPath().endsWith("\\");
            }
        } else {
            return true;
        }
    }

    /**
     * 递归删除某目录及其下面的所有文件或文件夹
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        // A path that does not exist counts as already deleted and returns true.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] files = file.listFiles();
        // listFiles gives null when the folder cannot be listed. In that case, as with an empty
        // folder, only the folder itself is deleted.
        if (files == null || files.length == 0) {
            return file.delete();
        }
        // Children are removed depth first. The first failure returns false at once and leaves the
        // remaining children and this folder in place.
        for (File childFile : files) {
            if (!deleteRecursively(childFile.getAbsolutePath())) {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * 判断文件或文件夹是否存在
     */
    public static boolean pathExists(String filePath) {
        // A null or empty path is false without touching the file system.
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Copies one asset file to newPath, or an asset folder tree by recursing over its listing. It
     * returns false for an empty source path, for a parent folder that cannot be created, or for
     * any exception caught below.
     */
    public static boolean copyAssets(Context context, String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath)) {
            return false;
        }
        try {
            String[] fileNames = context.getAssets().list(oldPath);
            //如果是目录
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    copyAssets(context, oldPath + File.separator + fileName,
                            newPath + File.separator + fileName);
                }
            } else {//如果是文件
                File oldFile = new File(newPath);
                // An existing target is left untouched and counts as success, so repeated calls do
                // not overwrite earlier copies.
                if (oldFile.exists()) {
                    return true;
                }
                File parent = oldFile.getParentFile();
                if (!parent.exists()) {
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }
                File outFile = new File(newPath);
                InputStream is = new BufferedInputStream(context.getAssets().open(
                        oldPath));
                OutputStream fos = null;
                try {
                fos = new BufferedOutputStream(new FileOutputStream(outFile));
                byte[] buffer = new byte[1024];
                int byteRead = 0;
                while ((byteRead = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, byteRead);
                }
                fos.flush();
                } finally {
                    // The nested finally blocks close the asset stream even if closing the output
                    // stream throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } finally {
                        is.close();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 格式化文件大小显示
     */
    public static String formatSize(long size) {
        // Thresholds are binary, so 1536 bytes gives "1.5 KB". Above 100 of a unit the decimal is
        // dropped, so 150 MB worth of bytes gives "150 MB". Below 1024 the raw count is printed
        // with "B".
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", size / (1.0f * 1024 * 1024 * 1024));
        }
        if (size >= 1024 * 1024) {
            float size1 = size / (1.0f * 1024 * 1024);
            return String.format(size1 > 100 ? "%.0f MB" : "%.1f MB", size1);
        }
        if (size >= 1024) {
            float size1 = size / (1.0f * 1024);
            return String.format(size1 > 100 ? "%.0f KB" : "%.1f KB", size1);
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * Uses the same binary thresholds as formatSize, but with the caller's number of decimals at
     * every unit. With precision 2, 1536 becomes "1.50 KB".
     */
    public static String formatSizePrecision(long size, int precision) {
        if (size >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + precision + "f GB", size / (1.0f * 1024 * 1024 * 1024));
        }
        if (size >= 1024 * 1024) {
            float size1 = size / (1.0f * 1024 * 1024);
            return String.format("%." + precision + "f MB", size1);
        }
        if (size >= 1024) {
            float size1 = size / (1.0f * 1024);
            return String.format("%." + precision + "f KB", size1);
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * 格式化文件大小显示,传的参数是mb，传回的长度有带gb
     */
    public static String formatSizeMb(int size) {
        // The input is already in megabytes. For example, 2048 gives "2.0 GB" and 512 gives "512
        // MB".
        if (size >= 1024) {
            float sizeG = size / (1.0f * 1024);
            return String.format(Locale.getDefault(), "%.1f GB", sizeG);
        }
        return String.format("%d MB", size);
    }

    public static boolean noOp(boolean first, boolean second) {
        return false;
    }

}
