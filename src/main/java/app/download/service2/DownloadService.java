/*
 * Downloads an APK from a URL given in the start intent, shows progress in a custom notification
 * and then opens the downloaded file with an install view intent. onStartCommand reads the URL,
 * posts the notification under id 0 and starts DownloadTask. The task's background step calls
 * downloadFile. downloadFile asks hasEnoughSpace to choose and create apkFile through prepareFile,
 * then streams the response into that file while refreshing the notification. onPostExecute turns
 * the result code into a final notification and stops the service. The fields are shared state
 * between these steps, and the static accessors read them for the inner task.
 */
package app.download.service2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import com.chicken.goodtiming.R;

import app.adcache.StorageHelper;
import app.adcache.ResourceHelper;

public class DownloadService extends Service {
    /**
     * downloadFile returns only these three codes, and onPostExecute has a branch for each of
     * them.
     */
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_NO_SPACE = -1;
    private static final int RESULT_SUCCESS = 1;
    /**
     * Byte thresholds for formatSize, kept as floats so its divisions keep their fractions.
     */
    private static final float KB =1024.0F;
    private static final float MB =1024*1024;
    private static final float GB =1024*1024*1024;
    private String appName = null;
    private String downloadUrl = null;
    private File downloadDir = null;
    /**
     * Set only in prepareFile, so it stays null until hasEnoughSpace has returned true.
     */
    private File apkFile = null;
    private NotificationManager notificationManager = null;
    /**
     * One notification object is reused for every update and always posted under id 0, so each
     * notify replaces the last.
     */
    private Notification notification = null;
    private Intent launchIntent = null;
    private PendingIntent pendingIntent = null;

    /**
     * Static accessors that take the service explicitly; DownloadTask reads the file,
     * notification, pending intent, app name and manager through them.
     */
    public static PendingIntent setPendingIntent(DownloadService service, PendingIntent intent) {
        service.pendingIntent = intent;
        return intent;
    }

    public static String getDownloadUrl(DownloadService service) {
        return service.downloadUrl;
    }

    public static File getApkFile(DownloadService service) {
        return service.apkFile;
    }

    public static int runDownload(DownloadService service, String url) {
        return service.downloadFile(url);
    }

    public static PendingIntent getPendingIntent(DownloadService service) {
        return service.pendingIntent;
    }

    public static String getAppName(DownloadService service) {
        return service.appName;
    }

    public static NotificationManager getNotificationManager(DownloadService service) {
        return service.notificationManager;
    }

    public static Notification getNotification(DownloadService service) {
        return service.notification;
    }

    /**
     * Puts the APK in a "daren" folder under the app-specific external downloads directory, or in
     * the internal files directory. It then makes sure an empty file named after the app exists
     * there.
     */
    private void prepareFile(boolean external) {
        if (external) {
            downloadDir=new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"daren");
        } else {
            downloadDir=getFilesDir();
        }
        apkFile=new File(downloadDir.getPath(), appName+".apk");
        if(!downloadDir.exists()){
            downloadDir.mkdirs();
        }
        if(!apkFile.exists()){
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            // A file left from an earlier run is deleted and recreated empty. Creation errors are
            // only logged; the FileOutputStream opened later in downloadFile can still create the
            // file itself.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName=getResources().getString(R.string.app_name);
            // The URL comes from the "appurl" extra and is read later by DownloadTask on its
            // background thread.
            downloadUrl=intent.getStringExtra("appurl");
             notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            int smallIcon = ResourceHelper.getMipmapId(getApplicationContext(),"ic_launcher");
            Bitmap largeIcon = ResourceHelper.getLargeIconBitmap(getApplication(), "ic_launcher");
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            remoteViews.setImageViewBitmap(R.id.imageIv, largeIcon);
            NotificationCompat.Builder builder = createNotificationBuilder(this,notificationManager);
            notification = builder.setSmallIcon(smallIcon).setLargeIcon(largeIcon).setContent(remoteViews).setDefaults(8).build();
            notification.icon = smallIcon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            launchIntent= new Intent();
            launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            // On API 31 and later a mutability flag must be given, so FLAG_IMMUTABLE is used there
            // and FLAG_ONE_SHOT on older versions.
            pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;
            pendingIntent.cancel();
            notification.contentView=remoteViews;
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
            // Initial progress text, shown until the first chunk arrives.
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            notificationManager.notify(0, notification);
            builder.build();
            // The download runs off the main thread, and the task's result comes back on the main
            // thread.
            new DownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the process is killed before stopSelf, the system restarts the service with the same
        // intent, so the download begins again.
        return START_REDELIVER_INTENT;
    }

    /**
     * Returns RESULT_NO_SPACE when storage is short. It returns RESULT_SUCCESS only after a 200
     * response whose body was fully written. Every other outcome, including any exception, gives
     * RESULT_FAILED.
     */
    private int downloadFile(String url){
        HttpURLConnection httpURLConnection=null;
        InputStream inputStream=null;
        FileOutputStream fileOutputStream=null;
        try {
            httpURLConnection=(HttpURLConnection) new URL(url).openConnection();
            if(httpURLConnection.getResponseCode()==200){
                // getContentLength gives -1 when the server sends no length.
                long contentLength=httpURLConnection.getContentLength();
                // hasEnoughSpace also creates apkFile, so it must run before the output stream is
                // opened.
                if(!hasEnoughSpace(contentLength)){
                    return RESULT_NO_SPACE;
                }
                inputStream=httpURLConnection.getInputStream();
                if(inputStream!=null){
                    // Opening with append false truncates whatever the file held.
                    fileOutputStream=new FileOutputStream(apkFile,false);
                    byte[] tmpByte = new byte[1024*4];
                    long total=0L;
                    int len;
                    int percent=0;
                    while((len=inputStream.read(tmpByte))!=-1){
                        fileOutputStream.write(tmpByte,0,len);
                        total+=len;
                        // refresh the notification in steps of 5 percent
                        if(percent==0|| (int) ((total * 100) / contentLength) >= percent){
                            // For a 100 MB file, the first chunk posts an update and moves percent
                            // to 5. The next update comes once 5 MB is written and moves it to 10,
                            // so there are about twenty updates in all. When the length is -1 the
                            // ratio is negative, so only the first chunk posts.
                            percent+=5;
                            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(total, contentLength));
                            notificationManager.notify(0, notification);
                        }
                    }
                    fileOutputStream.flush();
                    // A known length that differs from the bytes read counts as failure. An
                    // unknown length accepts whatever arrived.
                    return (contentLength>=0 && total!=contentLength)?RESULT_FAILED:RESULT_SUCCESS;
                }
            }
            // Reached on a non-200 response or a null stream.
            return RESULT_FAILED;
        }catch (Exception e){
            e.printStackTrace();
            return RESULT_FAILED;
        }finally {
            // Closes the file, then the stream, then disconnects; a close error is only logged.
            try {
                if(fileOutputStream!=null){
                    fileOutputStream.close();
                }
                if(inputStream!=null){
                    inputStream.close();
                }
                if(httpURLConnection!=null){
                    httpURLConnection.disconnect();
                }
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Rounds to one decimal and picks a unit by range. For example, 1536 gives 1536/1024*10 = 15,
     * and 15/10.0 gives "1.5KB". A negative size, or one of 1 GB or more, gives an empty string.
     */
    public static String formatSize(long o) {
        if (o >= 0 && o < KB) {
            float i = (o * 10);
            double tmp = (Math.round(i) / 10.0);
            return tmp + "B";
        } else if (o >= KB && o < MB) {
            float i = ((float) o / KB) * 10;
            double tmp = (Math.round(i) / 10.0);
            return tmp + "KB";
        } else if (o >= MB && o < GB) {
            float i = ((float) o / MB) * 10;
            double tmp = (Math.round(i) / 10.0);
            return tmp + "MB";
        }
        return "";
    }

    /**
     * Always returns a parenthesised percentage with one decimal, such as "(50.0%)" for 1 of 2. A
     * zero total gives "(0.0%)" instead of dividing by zero.
     */
    public static String formatPercent(long complete, long total) {
        String percent = "0.0";
        if (total != 0L) {
            percent = new DecimalFormat("0.0").format(((double) complete / (double) total)
                    * 100);
        }
        return "(" + percent + "%)";
    }
    /**
     * For example, 1536 bytes of 3145728 gives "1.5KB/3.0MB (0.0%)".
     */
    public static String formatProgress(long downloadSize, long totalSize) {
        StringBuffer progressSb = new StringBuffer();
        progressSb.append(formatSize(downloadSize)).append("/").append(formatSize(totalSize)).append(" ").append(formatPercent(downloadSize, totalSize));
        return progressSb.toString();
    }

    /**
     * A 20 MB APK needs strictly more than 21 MB free. With an unknown length of -1, the request
     * is one byte under 1 MB.
     */
    private boolean hasEnoughSpace(long apkTotalSize) {
        // require 1 MB of headroom beyond the APK size
        long requestedBytes = apkTotalSize + (1024*1024);

        // When external storage is mounted it is tried first, falling back to internal storage.
        // The chosen location is created immediately by prepareFile.
        if (StorageHelper.isExternalStorageMounted()) {
            if (StorageHelper.getExternalFreeSpace(getApplicationContext()) > requestedBytes) {
                prepareFile(true);
                return true;
            }
            if (StorageHelper.getInternalFreeSpace() > requestedBytes) {
                prepareFile(false);
                return true;
            }
            return false;
        }
        if (StorageHelper.getInternalFreeSpace() > requestedBytes) {
            prepareFile(false);
            return true;
        }
        return false;
    }

    /**
     * The channel and group share the package name as id and the app name as label. On API 26 and
     * later they are registered only when a manager is given.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager manager) {
        String channelId = context.getPackageName();
        String channelName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            // High importance with lights, vibration and sound turned off, and hidden on the lock
            // screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (manager != null) {
                NotificationChannelGroup mNotificationChannelGroup = new NotificationChannelGroup(channelId, channelName);
                manager.createNotificationChannelGroup(mNotificationChannelGroup);
                notificationChannel.setGroup(mNotificationChannelGroup.getId());
                manager.createNotificationChannel(notificationChannel);
            }
        }
        // On older versions the builder carries the same silence settings itself.
        return new NotificationCompat.Builder(context, channelId).setAutoCancel(true).setOngoing(false).setVibrate(new long[]{0}).setSound(null);
    }



    /**
     * Runs downloadFile on a background thread and reports its integer result to the main thread.
     */
    public class DownloadTask extends AsyncTask<Void,Void ,Integer>{

        @Override
        public Integer doInBackground(Void... voids){
            return downloadFile(downloadUrl);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == RESULT_SUCCESS) {
                // Makes the APK readable by all users so another app can open it.
                getApkFile(DownloadService.this).setReadable(true, false);
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri apkFileUri;

                // From API 24 a content URI from the FileProvider with authority package name +
                // ".component.fileprovider" is used, with temporary read permission. Older
                // versions use a file URI.
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                    apkFileUri = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(), DownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider", getApkFile(DownloadService.this));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }else{
                    apkFileUri = Uri.fromFile(getApkFile(DownloadService.this));
                }
                // NEW_TASK is needed because the activity is started from a service, not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
                // The notification's tap target becomes the same install view intent that is
                // launched right away below.
                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                getNotification(DownloadService.this).contentIntent = getPendingIntent(DownloadService.this);
                getNotification(DownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                getNotification(DownloadService.this).tickerText = getAppName(DownloadService.this) + "下载完成";
                getNotification(DownloadService.this).when = System.currentTimeMillis();
                getNotification(DownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(DownloadService.this).notify(0, getNotification(DownloadService.this));
                startActivity(intent);
                stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                getNotification(DownloadService.this).tickerText = getAppName(DownloadService.this) + "下载失败";
                getNotification(DownloadService.this).when = System.currentTimeMillis();
                getNotification(DownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                getNotification(DownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(DownloadService.this).notify(0, getNotification(DownloadService.this));
                stopSelf();
            } else if (result == RESULT_FAILED) {
                getNotification(DownloadService.this).tickerText = getAppName(DownloadService.this) + "下载失败";
                getNotification(DownloadService.this).when = System.currentTimeMillis();
                getNotification(DownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                getNotification(DownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(DownloadService.this).notify(0, getNotification(DownloadService.this));
             stopSelf();
            }
        }
    }


}
