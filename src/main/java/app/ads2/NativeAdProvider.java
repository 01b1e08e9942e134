/*
 * Loads one ad for a container through the ad SDK and shows it in one of two ways, chosen by the
 * source's render type. Type 0 requests a feed ad and builds its views here from a layout picked
 * by image mode; type 1 requests an express ad whose rendering and display are handed to
 * ExpressAdLoadListener and its helper classes. Both paths report events through
 * reportSimpleEvent, tell the caller's VideoListener about shows and clicks, and call updateCount
 * with the source's channel when the ad is shown. loadVideo starts every request: it creates the
 * SDK ad client on first use and resets the report builder.
 */
package app.ads2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.factory.TaskHandler;
import ad.selector.ImageLoader;
import ad.selector.ScreenUtils2;
import ads.VideoLoader;

import com.chicken.goodtiming.R;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdParams;
import com.app.sdk.ad.bean.AdReportBuilder;

import Strings.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import config.AdConfigManager;

public class NativeAdProvider extends AdController implements VideoLoader {

    /**
     * Compared with the feed ad's image mode; the small and large picture modes share one layout.
     */
    private static final int IMAGE_MODE_SMALL_PIC = 2;
    private static final int IMAGE_MODE_LARGE_PIC = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;

    /**
     * The only video mode handled; a feed ad with any mode other than the four listed here adds
     * nothing to the container and calls no listener.
     */
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * The last feed ad loaded, replaced on each successful feed load.
     */
    private TTFeedAd feedAd;
    /**
     * Set by ExpressAdLoadListener through setExpressAd, read by the listener classes through
     * getExpressAd, and destroyed in release.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Created on the first loadVideo and reused for later requests.
     */
    private TTAdNative adNative;

    /**
     * Runs the delayed display of a rendered express ad when the container is tagged; one handler
     * per provider.
     */
    private TaskHandler delayHandler;


    public NativeAdProvider(AdParams adParams, AdMetaInfo source, Activity activity) {
        super(adParams, source, activity, false);

        delayHandler = new TaskHandler();
    }

    /**
     * Loads an express ad; the listener renders it into the container.
     */
    private void loadExpressAd(ViewGroup container, VideoListener listener) {

        // Each request gets a new ExpressAdLoadListener that binds this provider, the caller's
        // listener and the container, so the ad is shown in the container given for that request.
        adNative.loadNativeExpressAd(buildAdSlot(adRequest, getSource().getAdId()), new ExpressAdLoadListener(this, listener, container));
    }


    private void loadFeedAd(ViewGroup container, VideoListener listener) {

        adNative.loadFeedAd(buildAdSlot(adRequest, getSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                // Unlike the express path, the SDK's own error code and message go straight to the
                // caller.
                listener.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    // Only the first ad is kept.
                    feedAd = list.get(0);
                    int imageMode = feedAd.getImageMode();

                    if (imageMode == IMAGE_MODE_SMALL_PIC || imageMode == IMAGE_MODE_LARGE_PIC) {
                        View mAdView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView tvTitle = mAdView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvContent = mAdView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView imgDislike = mAdView.findViewById(R.id.iv_listitem_image);
                        ImageView imgLogo = mAdView.findViewById(R.id.adDefaultIcon);  //logo

                        // The picture view is sized to the ad width at 1.78:1 before its image
                        // loads.
                        setAspectHeight(imgDislike);

                        container.addView(mAdView);




                        tvTitle.setText(feedAd.getTitle());
                        tvContent.setText(feedAd.getDescription());
                        imgLogo.setImageBitmap(feedAd.getAdLogo());

                        // With no images the layout shows only the title, description and logo.
                        if (feedAd.getImageList() == null || feedAd.getImageList().isEmpty()) {

                        } else {
                            TTImage image = feedAd.getImageList().get(0);
                            // Only the first image is loaded, and only if the SDK marks it valid.
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(),imgDislike,image.getImageUrl());
                            }
                        }

                        // Binding comes after the view is filled and added; it is what reports the
                        // show and clicks for this layout.
                        bindNativeAdView(mAdView, feedAd, listener);

                    } else if (imageMode == IMAGE_MODE_GROUP_PIC) {

                        // This branch adds the view to the container before filling it, while the
                        // picture branch fills the picture view first; both bind last.
                        View mAdView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(mAdView);
                        TextView tvTitle = mAdView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvContent = mAdView.findViewById(R.id.tv_listitem_ad_desc);

                        ImageView img1 = mAdView.findViewById(R.id.iv_listitem_image1);
                        ImageView img2 = mAdView.findViewById(R.id.iv_listitem_image2);
                        ImageView img3 = mAdView.findViewById(R.id.iv_listitem_image3);
                        ImageView imgLogo = mAdView.findViewById(R.id.adDefaultIcon);
                        LinearLayout imageGroup = mAdView.findViewById(R.id.layout_image_group);


                        tvTitle.setText(feedAd.getTitle());
                        tvContent.setText(feedAd.getDescription());
                        imgLogo.setImageBitmap(feedAd.getAdLogo());

                        // the group layout needs three images
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);

                            if (image1 != null && image1.isValid()) {
                                ImageLoader.loadImage(getActivity(),img1,image1.getImageUrl());
                            }
                            if (image2 != null && image2.isValid()) {
                                ImageLoader.loadImage(getActivity(),img2,image2.getImageUrl());
                            }

                            if (image3 != null && image3.isValid()) {
                                ImageLoader.loadImage(getActivity(),img3,image3.getImageUrl());
                            }
                        }

                        // The whole three-image row is sized to the 1.78:1 box, not each image.
                        setAspectHeight(imageGroup);

                        bindNativeAdView(mAdView, feedAd, listener);

                    } else if (imageMode == IMAGE_MODE_LARGE_VIDEO) {
                        View mAdView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView tvTitle = mAdView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvContent = mAdView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView imageView = mAdView.findViewById(R.id.adDefaultIcon);
                        FrameLayout layoutVideo = mAdView.findViewById(R.id.iv_listitem_video);
                        setAspectHeight(layoutVideo);
                        container.addView(mAdView);


                        tvTitle.setText(feedAd.getTitle());
                        tvContent.setText(feedAd.getDescription());
                        imageView.setImageBitmap(feedAd.getAdLogo());

                        // Video playback events are only reported; none of them reach the caller's
                        // listener, and progress updates are ignored.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd v) {
                                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int status) {
                                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd v) {
                                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd v) {
                                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd v) {
                                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd v) {
                                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onProgressUpdate(long currentTime, long totalTime) {

                            }
                        });


                        // The SDK supplies the video view. It is added only when it has no parent,
                        // because Android throws when a view that already has a parent is added to
                        // another.
                        View adView = feedAd.getAdView();
                        if (adView != null && adView.getParent() == null) {
                            layoutVideo.removeAllViews();
                            layoutVideo.addView(adView);
                        }

                        bindNativeAdView(mAdView, feedAd, listener);
                    }
                } else {
                    // An empty feed result is reported, but the caller's listener is not called,
                    // unlike the express path, which sends error 2000.
                    reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Registers the ad view for clicks and reports clicks and impressions.
     */
    private void bindNativeAdView(View view, TTNativeAd ad, VideoListener listener) {

        List<View> clickViews = new ArrayList<>();

        // The whole inflated root is the only entry, so a tap anywhere on the item counts.
        clickViews.add(view);

        // The same list serves as both the click views and the creative views. The cast needs the
        // root of each inflated layout to be a ViewGroup.
        ad.registerViewForInteraction(((ViewGroup) view), clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A null ad skips both the report and the caller's click callback.
                if (ad != null) {
                    reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();

                // The count is updated only on show, with the same arguments as the express path.
                updateCount(getSource().getChannel(), 0);
            }
        });
        // Only download-type ads are given the activity.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setActivityForDownloadApp(getActivity());
        }
    }


    /**
     * Builds a request for exactly one ad, with a 640x320 accepted image size and deep links
     * allowed. The request width from param is used only for express ads.
     */
    private AdSlot buildAdSlot(AdParams param, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        // express ads also need the accepted view size
        if (getSource().getRenderType() == 1) {
            // The request's pixel width is converted to dip for the SDK, and the height is passed
            // as 0.
            builder.setExpressViewAcceptedSize(ScreenUtils2.pxToDip(getActivity(), param.getAdWidth()), 0F);
        }


        return builder.build();
    }


    // Sets the view to the ad width with a 1.78:1 aspect ratio.
    private void setAspectHeight(View view) {
        // Throws if the view has no layout params. Views found inside an inflated layout get them
        // from their parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = adRequest.getAdWidth();
        // Example: a width of 1080 px gives 1080 / 1.78 = 606.74, which is truncated to a height
        // of 606.
        params.height = (int) (params.width / 1.78);
        view.setLayoutParams(params);
    }

    /**
     * Static accessors let the listener classes in this package reach the private fields.
     */
    public static TaskHandler getDelayHandler(NativeAdProvider provider) {
        return provider.delayHandler;
    }

    public static TTNativeExpressAd getExpressAd(NativeAdProvider provider) {
        return provider.expressAd;
    }

    /**
     * Returns the ad it stores, so the call can be used in an expression.
     */
    public static TTNativeExpressAd setExpressAd(NativeAdProvider provider, TTNativeExpressAd ad) {
        provider.expressAd = ad;
        return ad;
    }

    @Override
    public void loadVideo(ViewGroup viewGroup, @NonNull VideoListener videoListener) {
        // Without an SDK manager the caller gets error 2000 at once and no request is made.
        if (AdConfigManager.getInstance().getAdManager() == null) {
            videoListener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (adNative == null) {
            adNative = AdConfigManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new report builder is created for every load, before either request starts.
        reportBuilder = AdReportBuilder.create(adRequest, 0, getSource());
        // render type 0: self-rendered feed ad, 1: express ad
        if (getSource().getRenderType() == 0) {
            loadFeedAd(viewGroup, videoListener);
        } else if (getSource().getRenderType() == 1) {
            loadExpressAd(viewGroup, videoListener);
        }

    }

    @Override
    public void showVideo(ViewGroup viewGroup, @NonNull VideoListener videoListener, boolean isLoop) {
        // isLoop is ignored. Showing is the same as loading, because each path displays the ad as
        // soon as it loads or renders.
        loadVideo(viewGroup, videoListener);
    }

    @Override
    public void release() {
        // Does nothing when no express ad has been stored.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

}
