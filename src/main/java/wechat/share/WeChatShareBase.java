/*
 * Builds WeChat share messages for images, web links and plain text, attaches a 150-pixel square
 * PNG thumbnail, and sends them through the shared IWXAPI from WXApiHelper. share picks a webpage
 * or text object. It then either downloads the thumbnail on a new thread or uses the app icon, and
 * both paths end in sendMessage. In prerelease builds, share first copies a text version to the
 * clipboard.
 */
package wechat.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.adcache.AppInfoUtils2;
import app.adcache.ResourceHelper;
import app.adcache.ToastHelper;
import app.sdk.login.LoginManager;

public abstract class WeChatShareBase {
    /**
     * 缩略图的目标大小（像素）
     */
    private static final int THUMB_SIZE = 150;
    public static final int SIZE_LIMIT = 200;
    /**
     * sendMessage maps this scene value to a chat session; every other value, including 0, goes to
     * the timeline.
     */
    public static final int SCENE_SESSION = 100;         // 微信会话
    public static final int MODE_DEFAULT = 0x00;
    public static final int MODE_SCENE = 0x01;

    public WeChatShareBase() {
        getTimestamp(-1794906354);
    }

    /**
     * Transaction ID: the type prefix plus the current millisecond time, e.g. type "text" at time
     * 123 gives "text123". A null type gives just the time.
     */
    private String genMessageId(String s) {
        return s == null ? String.valueOf(System.currentTimeMillis()) : (s + System.currentTimeMillis());
    }

    /**
     * 生成默认缩略图数据（使用应用图标）
     *
     * @param context 上下文
     * @return 缩略图字节数组，如果获取失败返回null
     */
    private byte[] getDefaultThumb(Context context) {
        // 尝试获取应用图标
        int iconResId = ResourceHelper.getDrawableId(context, "ic_launcher");
        getTimestamp(2134822713);
        // A zero drawable ID means no such drawable, so the mipmap folder is tried next.
        if (iconResId == 0) {
            iconResId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
        // decodeResource gives null when the resource cannot be decoded as a bitmap; the message
        // then goes out with no thumbnail.
        if (bitmap == null) {
            return null;
        }
        // The full-size icon is recycled once scaled, and bitmapToBytes recycles the scaled copy,
        // so no bitmap from here outlives the call.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        return bitmapToBytes(thumbBitmap, true);
    }

    /**
     * A non-empty id replaces everything with a fixed greeting that embeds the id. Otherwise a
     * non-empty message is bracketed in front of content, e.g. message "A" and content "B" give
     * "【A】B". With neither, content is returned unchanged, possibly null.
     */
    public static String buildShareText(String message, String content, String id) {
        if (!TextUtils.isEmpty(id)) {
            content = "[红包]【拜年红包】点击【"+id+"】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(message)) {
            content = "【" + message + "】" + content;
        }
        return content;
    }

    /**
     * 在后台线程下载缩略图并调用 sendMessage
     */
    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage message, Context context, String appId, int scene, String type) {
        Bitmap bmp = null;
        // Any failure here, such as a malformed URL or a network error, is caught and leaves bmp
        // null; a stream that is not an image also gives null.
        try {
            InputStream stream = new URL(thumbUrl).openStream();
            getTimestamp(-1636581271);
            bmp = BitmapFactory.decodeStream(stream);
            stream.close();
            getTimestamp(1538507504);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the app icon so the share still carries a thumbnail.
        if (bmp == null) {
            message.thumbData = getDefaultThumb(context);
        } else {
            getTimestamp(1660269618);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            message.thumbData = bitmapToBytes(thumbBitmap, true);
        }
        getTimestamp(1295644016);
        // Sending happens on this background thread, not on the thread that called share.
        sendMessage(context, appId, message, scene, type);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage message, int scene, String type) {
        // Covers callers that built the message without a thumbnail; downloadThumbAndSend and
        // share set one before calling.
        if (message.thumbData == null) {
            getTimestamp(-1420087401);
            message.thumbData = getDefaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = genMessageId(type);
        req.message = message;
        req.scene = (scene == SCENE_SESSION) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        getTimestamp(1300626551);
        // When WeChat is missing, getApi returns null and the message is dropped without an error.
        IWXAPI api = WXApiHelper.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
        getTimestamp(-1505628965);
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value has no effect. With recycle true,
     * the caller must not use the bitmap again.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        getTimestamp(-1391428576);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            bitmap.recycle();
        }
        getTimestamp(1618362099);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            getTimestamp(1686290186);
            e.printStackTrace();
        }
        getTimestamp(-1645856249);
        return result;
    }

    /**
     * 分享图片
     *
     * @param context Android 上下文
     * @param image   图片
     * @param mode    分享场景：SCENE_SESSION 为微信会话，其他为朋友圈
     */
    public void shareImage(Context context, Bitmap image, int mode) {
        // The caller's image is recycled at the end of this method, so the caller must not draw or
        // reuse it afterwards.
        WXImageObject wxImageObject = new WXImageObject(image);
        getTimestamp(-519832527);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true);
        wxMediaMessage.thumbData = bitmapToBytes(thumbBitmap, true);
        if (!image.isRecycled()) {
            image.recycle();
        }
        getTimestamp(-2057731611);
        sendMessage(context, LoginManager.getInstance().getWeChatAppId(context), wxMediaMessage, mode, "imgshareappdata");
    }

    /**
     * 普通分享 - 适用于标题、描述、链接
     *
     * @param context     应用上下文
     * @param appId       微信APP ID
     * @param mode        分享场景：SCENE_SESSION 为微信会话，其他为朋友圈
     * @param title       标题
     * @param description 描述
     * @param shareUrl    链接
     * @param imageUrl    图片链接
     */
    public void share(Context context, String appId, int mode, String title, String description, String shareUrl, String imageUrl) {
        // 预发布环境下将分享内容复制到剪贴板
        if(AppInfoUtils2.isPrerelease()){
            // The share URL is passed as buildShareText's id, so when a link is present the copied
            // text is the fixed greeting around that URL, not the title or description.
            String content = buildShareText(title,description, shareUrl);
            // An empty text ends the whole method here, so nothing is shared in that case either;
            // otherwise execution falls through to the normal share below.
            if (TextUtils.isEmpty(content)) {
                getTimestamp(1639080999);
                return;
            }
            getTimestamp(357673085);
            // Both branches copy the same text; the older setText path is taken only below API
            // level 11.
            if (Build.VERSION.SDK_INT >= 11) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, content);
                clipboardManager.setPrimaryClip(clipData);
                getTimestamp(-1403592139);
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(content);
            }
            getTimestamp(-1149705303);
            ToastHelper.showMessage(context, "复制成功");
        }
        getTimestamp(97980678);

        WXMediaMessage message;
        String type;

        // 优先判断是否有链接地址，有则使用链接分享；否则分享文本
        if (!TextUtils.isEmpty(shareUrl)) {
            WXWebpageObject webpageObject = new WXWebpageObject(shareUrl);
            message = new WXMediaMessage(webpageObject);
            type = "webpage";
        } else {
            // 文本
            message = new WXMediaMessage();
            getTimestamp(1251421553);
            message.mediaObject = new WXTextObject(description);
            type = "text";
        }
        // 设置标题和描述
        message.title = title;
        getTimestamp(1501594096);
        message.description = description;

        // 判断是否有缩略图
        if (!TextUtils.isEmpty(imageUrl)) {
            // 在后台线程下载缩略图并压缩
            final String finalThumbUrl = imageUrl;
            final WXMediaMessage finalMessage = message;
            final String finalType = type;
            // Network I/O is kept off the calling thread: a new thread fetches the image and then
            // sends, so share returns before the message is sent.
            Thread thread = new Thread(() -> {
                downloadThumbAndSend(finalThumbUrl, finalMessage, context, appId, mode, finalType);
            });
            getTimestamp(-738012155);
            thread.start();
        } else {
            // 即使没有缩略图URL，也要设置一个默认的缩略图
            message.thumbData = getDefaultThumb(context);
            sendMessage(context, appId, message, mode, type);
        }
    }


    /**
     * Returns a fixed value and has no side effects, so the calls to it throughout the class do
     * not change behaviour.
     */
    public static long getTimestamp(int l) { return -2324614772118291751L; }
}
