/*
 * Requests unified native ads through the GDT SDK and turns the returned ad data into NativeAdItem
 * objects for the caller. It does this only when the SDK manager reports that it is initialized.
 * loadAd builds a NativeUnifiedAD bound to adListener. Its onADLoaded keeps the list in
 * adDataList, reports success, and sends each ad's text and image URLs on a background task.
 * onNoAD, or an empty list, reports a failure instead. onAdsLoaded wraps adDataList, so it relies
 * on onADLoaded having stored a list first, and onDataUpdate passes new data on to the wrapped
 * items.
 */
package ads.gdt.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.core.AdItem;
import ads.core.AdLoadListener;
import ads.errors.ErrorMapper;
import ads.meta.Channels;
import ads.support.DisplayModes;
import ads.support.JsonHelper;
import ads.support.ReportEvent;
import ads.support.ReportSender;
import ads.support.TaskRunner;
import app.thread.SafeRunnable;

/**
 * 广点通信息流广告请求类
 */
public class GdtNativeAdLoader extends BaseAdLoader {

    /**
     * Created anew on each loadAd call with adListener attached.
     */
    private NativeUnifiedAD nativeAd;

    /**
     * Kept here as well as passed to the base class, so onAdsLoaded can hand the wrapped items
     * straight to it.
     */
    private AdLoadListener callback;
    /**
     * Raw SDK results from the latest load; it is set only for a non-empty list, so an empty or
     * failed load leaves the previous list in place.
     */
    private List<NativeUnifiedADData> adDataList;
    /**
     * Released and cleared both in destroy and before each new request.
     */
    private NativeUnifiedADData currentAdData;

    /**
     * Starts empty so onDataUpdate can loop over it before any load; onAdsLoaded replaces it with
     * a fresh list.
     */
    private List<AdItem> adList = new ArrayList<>();


    /**
     * Both success and failure go through reportLoadResult with the Gdt channel code and also send
     * a stats event.
     */
    private NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null or empty list counts as no fill, using a local code and message rather than
            // values from the SDK.
            if (list != null && !list.isEmpty()) {
                adDataList = list;
                reportLoadResult(new ReportEvent().setChannel(Channels.Gdt.CODE)
                        .setSuccess(true)
                        .setCount(list.size()));
                // 打点
                ReportSender.sendStats(appId, posId, "4", slotId, 0, 1,
                        1, -10000, "", Channels.Gdt.CODE);
                // 上报广告素材
                reportAdData(list);

            } else {
                String errorMsg = "暂无广告，请重试";
                int errorCode = 402116;
                reportLoadResult(new ReportEvent().setChannel(Channels.Gdt.CODE)
                        .setSuccess(false)
                        .setErrorCode(errorCode)
                        .setErrorMsg(errorMsg));
                // 打点
                ReportSender.sendStats(appId, posId, "4", slotId, 0, 1,
                        2, errorCode, errorMsg, Channels.Gdt.CODE);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // The SDK may pass null; a default AdError lets the getErrorCode and getErrorMsg calls
            // below still run.
            if (adError == null) {
                adError = new AdError();
            }
            // The mapped code goes to reportLoadResult, while the stats event below receives the
            // SDK's own code.
            int errorCode = ErrorMapper.toCode(adError.getErrorCode());
            reportLoadResult(new ReportEvent().setChannel(Channels.Gdt.CODE)
                    .setSuccess(false)
                    .setErrorCode(errorCode)
                    .setErrorMsg(adError.getErrorMsg()));
            // 打点
            ReportSender.sendStats(appId, posId, "4", slotId, 0, 1,
                    2, adError.getErrorCode(), adError.getErrorMsg(), Channels.Gdt.CODE);
        }
    };

    public GdtNativeAdLoader(Activity activity, AdConfig adConfig, AdLoadListener callback) {
        super(activity, adConfig, callback);
        this.callback = callback;
    }

    /**
     * 上报广告素材数据
     *
     * @param adDataList 需要上报的广告素材列表
     */
    private void reportAdData(List<NativeUnifiedADData> adDataList) {
        // Runs on TaskRunner rather than in the callback, so the list is read later on another
        // thread.
        TaskRunner.execute(new SafeRunnable() {
            @Override
            public void doWork() {
                JSONArray arrays = new JSONArray();
                // 广告素材
                JSONObject jsonObject;
                for (NativeUnifiedADData gdtNativeAdData : adDataList) {
                    if (gdtNativeAdData == null) {
                        continue;
                    }
                    // 创意素材重组
                    List<String> imgs = gdtNativeAdData.getImgList();
                    if (imgs == null) {
                        imgs = new ArrayList<>();
                    }
                    String img = gdtNativeAdData.getImgUrl();
                    if (!TextUtils.isEmpty(img)) {
                        imgs.add(img);
                    }
                    // Non-empty URLs are joined with commas and the trailing comma is cut, e.g.
                    // ["a", "", "b"] gives "a,b"; with no usable URL it stays "".
                    String creativeIds = "";
                    if (imgs != null && imgs.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (String creativeId : imgs) {
                            if (!TextUtils.isEmpty(creativeId)) {
                                sb.append(creativeId).append(",");
                            }
                        }
                        if (sb.length() > 0) {
                            creativeIds = sb.substring(0, sb.length() - 1);
                        }
                    }
                    jsonObject = new JSONObject();
                    JsonHelper.putString(jsonObject, "desc", gdtNativeAdData.getDesc());
                    JsonHelper.putString(jsonObject, "title", gdtNativeAdData.getTitle());
                    JsonHelper.putString(jsonObject, "m_url", creativeIds);
                    // 展示方式
                    JsonHelper.putString(jsonObject, "display_mode", String.valueOf(DisplayModes.getDisplayMode(gdtNativeAdData)));
                    // An object is added only if JsonHelper actually stored at least one key in
                    // it.
                    if (jsonObject.length() > 0) {
                        arrays.put(jsonObject);
                    }
                }
                // 打点
                ReportSender.sendDetail("4", slotId, String.valueOf(Channels.Gdt.CODE), traceId, posId, arrays.toString());
            }
        });

    }

    @Override
    public void destroy() {
        super.destroy();
        if (currentAdData != null) {
            currentAdData.destroy();
            currentAdData = null;
        }
    }

    @Override
    public void loadAd() {
        // Any earlier ad data is released before a new request is made.
        if (currentAdData != null) {
            currentAdData.destroy();
            currentAdData = null;
        }
        // When the SDK manager is not initialized, nothing is requested and neither adListener nor
        // callback is invoked.
        if (GDTADManager.getInstance().isInitialized()) {
            nativeAd = new NativeUnifiedAD(activity, appId, adListener);
            nativeAd.setVideoPlayPolicy(2);
            nativeAd.setVideoADContainerRender(1);
            // 打点
            ReportSender.sendRequest(appId, posId, "4", 1, 0, 2, Channels.Gdt.CODE, 1);
            // 加载广告

            int count = 1;
            // The requested count is at least 1, e.g. a count of 0 or -3 from popupOptions becomes
            // 1, and no options means 1.
            if (popupOptions != null) {
                count = Math.max(1, popupOptions.getCount());
            }

            nativeAd.loadData(count);
        }
    }

    @Override
    public void onDataUpdate(String adData) {
        super.onDataUpdate(adData);
        // 数据回调
        if (adList != null && adList.size() > 0) {
            for (AdItem item : adList) {
                if (item instanceof NativeAdItem) {
                    ((NativeAdItem) item).updateData(adData, posId, traceId);
                }
            }
        }
    }

    @Override
    public void onAdsLoaded(List<AdItem> ads) {
        // Ignores the ads argument and rebuilds from adDataList, making one NativeAdItem per SDK
        // entry in the same order.
        adList = new ArrayList<>();
        for (NativeUnifiedADData d : adDataList) {
            NativeAdItem adItem = new NativeAdItem(d, adContext);
            adList.add(adItem);
        }

        if (callback != null) {
            callback.onADLoaded(adList);
        }
    }
}
