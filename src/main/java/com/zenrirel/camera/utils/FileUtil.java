/*
 * Chooses paths for new timestamp-named image files and writes bitmaps into internal storage.
 * getNewFile prefers the app-specific external Pictures folder, then a named folder under the
 * public Pictures directory when storage is mounted, and finally the internal files directory. The
 * File it returns is only a path; nothing is created on disk. saveBitmapToLocal writes PNG data
 * under internal storage with a ".seg" extension.
 */
package com.zenrirel.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * @return the app folder under the public Pictures directory, or the Pictures directory itself
     * if the folder cannot be created
     */
    public static String getFolderName(String appName){
        File descDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File appDir = new File(descDir, appName);
        if (!appDir.exists()){
            // If the folder cannot be created, the parent Pictures path is used instead, so
            // callers still get a directory.
            if (!appDir.mkdirs())
                return descDir.getAbsolutePath();
        }
        return appDir.getAbsolutePath();
    }

    private static boolean isSDAvailable(){
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /** Create a File for saving an image */
    public static File getNewFile(Context context, String appName) {
        File mediaFile;

        //取当前的时间，转换为字符串
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());

        String path;

        // Null when shared storage is not currently available, which triggers the fallbacks below.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if(dir != null){
            path = dir.getAbsolutePath() + File.separator + fileName + ".jpg";
        }else {
            if (isSDAvailable()) {
                path = getFolderName(appName) + File.separator + fileName + ".jpg";
            } else {
                path = context.getFilesDir().getPath() + File.separator + fileName + ".jpg";
            }
        }

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        mediaFile = new File(path);

        return mediaFile;
    }


    public static File saveBitmapToLocal(Context context, Bitmap bitmap) {
        //取当前的时间，转换为字符串
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());

        // The extension is ".seg" even though the content written is PNG. The file lives in
        // internal storage.
        String path = context.getFilesDir().getPath() + File.separator + fileName + ".seg";

        File file = new File(path);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Either failure returns null instead of a file, so callers must check for null.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }

}
