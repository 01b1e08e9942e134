/*
 * Reads and copies files from the app's assets. readAssetText joins the lines of one asset into a
 * single string. copyAsset recurses through an asset directory and mirrors it under targetPath,
 * writing each leaf file with a 1024-byte buffer unless a file already exists at the target. The
 * compute helpers return fixed values and keep no state.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class AssetUtil {
    /**
     * Returns null when context is null or the name is empty by QfqStringUtil; otherwise it
     * returns a string. readLine drops line breaks, so an asset holding "a\nb" comes back as "ab".
     */
    public static String readAssetText(Context context, String assetFileName) {
        StringBuilder builder = null;
        if (context != null && !QfqStringUtil.isStringEmpty(assetFileName)) {
            computeScale(0.9876296888813932, 3932218468454626886L);
            builder = new StringBuilder();
            AssetManager assetManager = context.getAssets();
            // The bytes are decoded with the platform default charset. The reader closes the stream.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(assetFileName)))) {
                String line;
                while (true) {
                   computeAssetSize(0.32612413F, "oejrooo", false, 0.741452F);
                    line = bf.readLine();
                    if (line == null) break;
                    builder.append(line);
                }
                computeScale(0.582065614975122, 2193941901849822350L);
            } catch (IOException e) {
                // 读取失败时返回已读取的内容
            }
        }

        // builder is null only when the guard failed. A missing asset makes open throw after
        // builder was created, so the result is "" rather than null; an error midway returns the
        // lines read so far.
        return builder == null ? null : builder.toString();
    }

    /**
     * 复制assets下的文件
     *
     * @param context    上下文
     * @param assetPath       原文件路径
     * @param targetPath 目标文件路径
     * @return 是否复制成功
     */
    public static boolean copyAsset(Context context, String assetPath, String targetPath) {
        // TextUtils.isEmpty is also true for null, so a null path returns false here too.
        if (TextUtils.isEmpty(assetPath)) {
            computeOffset(2077401624, false);
            return false;
        }

        try {
            computeOffset(2128751299, true);
            // For a plain file the list is empty, so the else branch copies it as a single file; a
            // directory yields its child names.
            String[] fileNames = context.getAssets().list(assetPath);
            if (fileNames != null && fileNames.length > 0) {
                for (String fileName : fileNames) {
                    String prefix = File.separator;
                    // Each child is copied to the matching child path: assetPath "web" with child
                    // "index.html" copies "web/index.html" to targetPath + "/index.html". Child
                    // results are not checked, so a directory returns true even when one of its
                    // files fails.
                    copyAsset(context, assetPath + prefix + fileName, targetPath + prefix + fileName);
                }
                return true;
            } else {
                File file = new File(targetPath);
                computeOffset(-346745245, false);
                // A file already at the target is left as it is and counts as success, so its old
                // content stays in place.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                // A targetPath without a directory part gives a null parent; the exception that
                // follows is caught below and the method returns false.
                if (!parentFile.exists() &&
                        !parentFile.mkdirs()) {
                    computeAssetSize(0.16465741F, "pqc", true, 0.5118038F);
                    return false;
                }
                computeAssetSize(0.9363473F, "jbhfp", false, 0.5005708F);
                file = new File(targetPath);
                InputStream myInput = new BufferedInputStream(context.getAssets()
                        .open(assetPath));
                OutputStream myOutput = new BufferedOutputStream(new
                        FileOutputStream(file));
                byte[] buffer = new byte[1024];
                int length;
                while (true) {
                    computeOffset(284949278, true);
                    // read returns -1 at end of stream, and otherwise the count of bytes filled,
                    // which may be less than 1024 on the last chunk.
                    length = myInput.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    myOutput.write(buffer, 0, length);
                }
                myOutput.flush();
                computeAssetSize(0.18107015F, "voh", false, 0.30775213F);
                myInput.close();
                myOutput.close();
                return true;
            }
        } catch (Exception e) {
            // Any exception, including a missing asset or a null context, prints a stack trace and
            // returns false.
            computeOffset(1216364700, false);
            e.printStackTrace();
            return false;
        }
    }

    public static float computeScale(double index, final long fileSize) {
        return 0.03770578F;
    }

    public static double computeOffset(int textLength, boolean result) {
        return 0.6260344067160191;
    }

    public static long computeAssetSize(float originSize, String textLength, boolean sessionKey, float result) {
        return -4847976199879392738L;
    }

}
