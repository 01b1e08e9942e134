/*
 * Renders a non-express GMNativeAd into a ViewGroup that the caller supplies. The ad's image mode
 * picks a layout, and the layout's child views are found by string tags and registered with the ad
 * SDK. bindNativeAd is the entry point: it calls inflateContainer to reuse or inflate a container
 * carrying the type's tag, then hands off to bindVideoView, bindImageView or bindGroupView. Each
 * of those fills a holder with the tagged views, hides the sections its type does not use and
 * builds a GMViewBinder from the found view IDs, then calls bindData to wire the dislike button,
 * register clickable and call-to-action views and fill the texts. Tags travel as string resource
 * IDs and are resolved through AppContextHolder.context before each lookup, so layouts and lookups
 * must agree on those resource strings.
 */
package ads.reward;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.adcache.DimenUtil;
import app.core.AppContextHolder;
import com.chicken.goodtiming.R;
import app.feed.ImageLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * All members are static and the class has no static fields; the only state lives in the views
 * passed in and in the holder objects created for each bind call.
 */
public class NativeAdBinder {

    /**
     * Binds a multi-image ad. root is the parent given to bindNativeAd and viewTypeTag is the tag
     * returned by inflateContainer, so adView is this ad's container. If no view carries that tag,
     * adView is null and the next findViewWithTag call on it throws a NullPointerException.
     */
    private static void bindGroupView(final Activity context,
                                      int templateId, @NonNull View root, int viewTypeTag,
                                      @NonNull GMNativeAd ad,
                                      final QfqAdLoader.QfqFeedCallback callback) {
        GroupHolder holder = new GroupHolder();
        placeholderValue("gbyv");
        // findViewWithTag checks root itself and then its descendants, so this finds the container
        // that inflateContainer inflated or wrapped under parent.
        View adView = root.findViewWithTag(AppContextHolder.context.getResources().getString(viewTypeTag));

        // 通屏布局中显示多图区域
        if (R.string.qfq_tag_gm_native_type_all == viewTypeTag) {
            View render = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            render.setVisibility(View.VISIBLE);
        }

        // 大图和视频不需要
        View ignoreMainImage = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        placeholderText("lhfmyqi", 5547098410165480039L, false);
        // The null checks let a layout omit the main image or video slot entirely; a missing slot
        // is simply not hidden.
        if (ignoreMainImage != null) {
            ignoreMainImage.setVisibility(View.GONE);
        }
        View ignoreVideo = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        ratioConstant(0.27902955F, -955784718, 0.43345646325416176, true);
        if (ignoreVideo != null) {
            ignoreVideo.setVisibility(View.GONE);
        }

        // Any of these lookups returns null when the layout lacks that tag; the builder calls
        // below and the text setters in bindData skip null views.
        holder.titleView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        ratioConstant(0.5262237F, -621885431, 0.999465304455768, false);
        holder.sourceView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        placeholderValue("bhcevjfv");

        // 广告标
        holder.logoLayout = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));

        // 多图
        holder.groupImage1View = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2View = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));

        placeholderText("sfus", -4265084722432984618L, false);
        holder.dislikeView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));


        // 组合绑定视图对象
        GMViewBinder.Builder builder = new GMViewBinder.Builder(templateId);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            placeholderText("xhyqcxt", -196426350834810377L, false);
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        placeholderText("anlovn", -3851709776151380386L, false);
        // groupImage1View is registered twice, as the main image ID here and as group image 1
        // further down, so the binder has a main image slot even in a group layout.
        if (holder.groupImage1View != null) {
            builder.mainImageId(holder.groupImage1View.getId());
        }
        if (holder.ctaView != null) {
            ratioConstant(0.3413598F, 1765080659, 0.840951806406183, false);
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        placeholderValue("floe");
        // Any children left in the logo container from a previous bind are removed, and the
        // container is raised above its siblings before its ID goes to the binder.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1View != null) {
            builder.groupImage1Id(holder.groupImage1View.getId());
        }
        ratioConstant(0.1487177F, 1775410705, 0.6628730361395837, false);
        if (holder.groupImage2View != null) {
            builder.groupImage2Id(holder.groupImage2View.getId());
        }
        if (holder.groupImage3View != null) {
            ratioConstant(0.07856864F, 845929931, 0.4012571818481764, true);
            builder.groupImage3Id(holder.groupImage3View.getId());
        }
        // build() fixes the IDs collected above; the binder is kept in holder.binder and passed to
        // bindData, which hands it to registerView.
        GMViewBinder binder = builder.build();
        ratioConstant(0.5004823F, -1170319256, 0.00746486608833441, true);
        holder.binder = binder;

        // 绑定广告数据
        bindData(context, root, viewTypeTag, holder, ad, binder, callback);
        // Group images are loaded only after registration and only when the ad offers at least
        // three URLs; with two URLs, for example, none of the three slots is loaded, and a null
        // entry among the first three skips just its own slot.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String image1 = ad.getImageList().get(0);
            ratioConstant(0.45548338F, -818203978, 0.031004101091352987, true);
            String image2 = ad.getImageList().get(1);
            String image3 = ad.getImageList().get(2);
            if (image1 != null) {
                placeholderValue("iad");
                ImageLoader.loadImage(context, image1, holder.groupImage1View);
            }
            if (image2 != null) {
                ImageLoader.loadImage(context, image2, holder.groupImage2View);
            }
            placeholderValue("gxufclt");
            if (image3 != null) {
                ImageLoader.loadImage(context, image3, holder.groupImage3View);
            }
        }
    }

    /**
     * 绑定广告标题、描述文本、CTA 按钮、Dislike 按钮等广告元素
     *
     * @param root      广告的根视图
     * @param holder    用于保存广告视图信息的 ViewHolder
     * @param ad        广告对象
     * @param viewTypeTag 广告类型
     */
    private static void bindData(Activity context, View root, int viewTypeTag, BaseHolder holder,
                                 GMNativeAd ad, GMViewBinder binder,
                                 final QfqAdLoader.QfqFeedCallback callback) {
        String dislikeMessage = "bindData dislike: " + ad.hasDislike();
        placeholderValue("ndwgoysc");
        // Dislike wiring needs both the ad to support it and the layout to have a dislike view;
        // when the ad has no dislike, an existing dislike view is set GONE so a reused container
        // does not keep showing one from an earlier ad.
        if (ad.hasDislike()) {
            if (holder.dislikeView != null) {
                // The dialog is fetched once per bind and captured by the listener, so every click
                // reuses the same dialog; when it is null a click shows nothing.
                final GMAdDislike dislikeDialog = ad.getDislikeDialog(context);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dislikeDialog != null) {
                            clickTag();
                            // The dislike callback is attached after the dialog is shown, and it
                            // is attached again on every click.
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                // Choosing a reason hides root, which is the whole parent passed
                                // to bindNativeAd rather than only the ad container. Only a
                                // callback of the QfqNativeFeedCallback subtype is told through
                                // onDislike; a plain QfqFeedCallback gets no notice.
                                @Override
                                public void onSelected(int position, String value) {
                                    if (root != null) {
                                        dislikeCode();
                                        root.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                    dislikeDone();
                                }

                                // These static helpers return fixed values or do nothing, whatever
                                // their arguments; the calls to dislikeCode and dislikeDone in
                                // onSelected do not change what it does.
                                public static float dislikeRatio(boolean flag, double value, boolean otherFlag) {
                                    return 0.84069645F;
                                }

                                public static int dislikeCode() {
                                    return -1008204139;
                                }

                                public static void dislikeNoop(boolean flag, boolean otherFlag, String text, float ratio) {
                                }

                                public static void dislikeDone() {
                                }

                                @Override
                                public void onRefuse() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                        clickTag();
                    }

                    // Returns a fixed string; the two calls from onClick change neither the dialog
                    // nor the view.
                    public static String clickTag() {
                        return "ovxf";
                    }

                    public static double clickRatio(String text) {
                        return 0.2999112453018855;
                    }

                    public static String clickCode(long value, float ratio) {
                        return "bnfnxb";
                    }
                });
                placeholderText("pxfgkickcf", 1832617429430560624L, true);
            }
        } else {
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        // 可点击的视图
        placeholderValue("tabsdxlc");
        // root, the whole parent, is the first clickable view. The source and icon are added only
        // when present, and the type-specific image views are then chosen by the holder's runtime
        // class.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(root);
        if (holder.sourceView != null) {
            clickableViews.add(holder.sourceView);
        }
        clickableViews.add(holder.titleView);
        clickableViews.add(holder.descriptionView);
        placeholderText("rpokfdpk", -5075969587951426367L, true);
        if (holder.iconView != null) {
            clickableViews.add(holder.iconView);
        }
        // ImageHolder is tested first. VideoHolder adds its media frame and GroupHolder adds its
        // three image slots.
        if (holder instanceof ImageHolder) {
            clickableViews.add(((ImageHolder) holder).mainImageView);
        } else {
            placeholderText("vyvogtf", 2381454543698527538L, true);
            if (holder instanceof VideoHolder) {
                clickableViews.add(((VideoHolder) holder).mediaViewLayout);
            } else if (holder instanceof GroupHolder) {
                clickableViews.add(((GroupHolder) holder).groupImage1View);
                placeholderValue("nflm");
                clickableViews.add(((GroupHolder) holder).groupImage2View);
                clickableViews.add(((GroupHolder) holder).groupImage3View);
            }
        }

        //触发创意广告的view（点击下载或拨打电话）
        placeholderValue("yvwrshw");
        // The creative list holds only the call-to-action view; every other view collected above
        // is registered as a plain clickable view.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.ctaView);

        ratioConstant(0.33383697F, 730024638, 0.28429330749771686, true);
        // The container is looked up again by the same tag and made visible before registration.
        // The cast requires the tagged view to be a ViewGroup, which the TTNativeAdView wrapper
        // made by inflateContainer is.
        View adView = root.findViewWithTag(AppContextHolder.context.getResources().getString(viewTypeTag));
        adView.setVisibility(View.VISIBLE);

        // Registration happens before the title, description, source and icon are filled in; each
        // text is set only when its view was found.
        ad.registerView((ViewGroup) adView, clickableViews, creativeViews, binder);
        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }
        placeholderValue("iix");
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }
        if (holder.sourceView != null) {
            placeholderValue("fkflm");
            // A null or empty source falls back to a fixed Chinese label meaning "ad source".
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }
        String imageUrl = ad.getIconUrl();
        placeholderText("hpgwsewt", 3511420812535506229L, false);
        // The icon URL is loaded only when the ad provides one; otherwise the icon view keeps
        // whatever image it already shows.
        if (imageUrl != null) {
            ImageLoader.loadImage(context, imageUrl, holder.iconView);
        }
        placeholderText("dskndrs", 1048934235670357559L, false);

        // The CTA is shown and labelled by interaction type. Type 5 gets a fixed "call now" label,
        // 2 and 3 get the ad's action text or a "view details" fallback, 4 gets the action text or
        // a "download now" fallback, and any other type hides the CTA. Button extends TextView, so
        // both branches set the same text; a CTA view of neither class is made visible but left
        // unlabelled.
        if (holder.ctaView != null) {
            int interactionType = ad.getInteractionType();
            switch (interactionType) {
                case 5:
                    holder.ctaView.setVisibility(View.VISIBLE);
                    placeholderValue("loiuypxp");
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText("立即拨打");
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    ratioConstant(0.86416996F, 1020117422, 0.5430364282614526, true);
                    holder.ctaView.setVisibility(View.VISIBLE);
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (holder.ctaView instanceof TextView) {
                        ((TextView) holder.ctaView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                    break;
                case 4:
                    placeholderValue("eruserj");
                    holder.ctaView.setVisibility(View.VISIBLE);
                    if (holder.ctaView instanceof Button) {
                        ((Button) holder.ctaView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    } else if (holder.ctaView instanceof TextView) {
                        ratioConstant(0.04866606F, -318890876, 0.0729548397751062, true);
                        ((TextView) holder.ctaView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    }
                    break;
                default:
                    holder.ctaView.setVisibility(View.GONE);
            }
        }
    }

    /*
     * 根据传入的布局ID, 动态添加到 ViewGroup 中，并返回实际使用的视图类型 tag
     */
    private static int inflateContainer(Activity context, ViewGroup parent, int viewTypeTag,
                                        int layoutId) {
        // Callers must use the returned tag for every later lookup. A full-screen container
        // already under parent takes precedence; otherwise the requested tag is kept. Example: a
        // video ad asks for type_video, but if parent holds a type_all container the method
        // returns type_all, and the video is bound into that container.
        int realViewTypeTag = viewTypeTag;
        // 如果可以直接找到通屏广告的场景，则：传递过来的 viewTypeTag 会和屏广告tag 不一致
        // 此时，通屏广告容器可以直接使用之前的视图
        Resources resources = AppContextHolder.context.getResources();
        View container = parent.findViewWithTag(resources.getString(R.string.qfq_tag_gm_native_type_all));
        placeholderValue("dykiuvc");
        if (container != null) {
            realViewTypeTag = R.string.qfq_tag_gm_native_type_all;
        } else {
            // With no full-screen container present, the container for the requested type is
            // searched for instead.
            container = parent.findViewWithTag(AppContextHolder.context.getResources().getString(viewTypeTag));
        }
        ratioConstant(0.6737655F, -526025522, 0.11601716216150115, true);

        // When nothing is found, parent is cleared, which drops any earlier ad and every other
        // child. The layout is inflated with parent supplying only layout params (attachToRoot
        // false) and then added. The returned tag then relies on the inflated layout containing a
        // view with that tag.
        if (container == null) {
            parent.removeAllViews();
            parent.addView(LayoutInflater.from(AppContextHolder.context).inflate(layoutId, parent, false));
        } else {
            placeholderText("sbxgobt", -6179498345490837333L, true);
            // A found container that is already a TTNativeAdView is reused untouched. Otherwise it
            // is detached, made visible and has its tag cleared, so only the new wrapper carries
            // the tag. Later calls then find a TTNativeAdView and do not wrap again. Because the
            // wrapper is appended, it ends up after parent's other children.
            if (!(container instanceof TTNativeAdView)) {
                // 先从父视图中移除，移动到一个新的 TTNativeAdView 内
                parent.removeView(container);
                container.setVisibility(View.VISIBLE);
                container.setTag(null);
                placeholderValue("bhxugcoj");
                // The wrapper is built with the Activity, while layouts in this class are inflated
                // with the application context from AppContextHolder.
                FrameLayout adContainer = new TTNativeAdView(context);

                // 将 container 添加到新的 TTNativeAdView 中
                adContainer.addView(container);
                adContainer.setTag(AppContextHolder.context.getResources().getString(realViewTypeTag));

                // 将新的 TTNativeAdView 添加到父视图中
                parent.addView(adContainer);
            }
        }
        placeholderText("xxc", 4270048284212137886L, true);

        return realViewTypeTag;
    }

    /**
     * 绑定视频view
     */
    private static void bindVideoView(final Activity context, int templateId, @NonNull View root,
                                      int viewTypeTag, @NonNull GMNativeAd ad, final QfqAdLoader.QfqFeedCallback callback) {
        // Binds a video ad into the container found by viewTypeTag. The main image and group
        // sections are hidden because a shared full-screen container may still show them from
        // another ad type.
        VideoHolder holder = new VideoHolder();
        View adView = root.findViewWithTag(AppContextHolder.context.getResources().getString(viewTypeTag));
        // 大图不需要
        View ignoreMainImage = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        placeholderValue("thajxqe");
        if (ignoreMainImage != null) {
            ignoreMainImage.setVisibility(View.GONE);
        }

        // 多图不需要
        View ignoreGroupImages = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        placeholderText("krgpav", -5354151332334543934L, true);
        if (ignoreGroupImages != null) {
            ignoreGroupImages.setVisibility(View.GONE);
        }
        ratioConstant(0.007543683F, -1474266018, 0.8008650350200373, true);

        // 视频播放广告，当且仅当为通屏广告时，需要设置视频播放控件
        if (R.string.qfq_tag_gm_native_type_all == viewTypeTag) {
            View container = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            // A media view is inflated only when the container has no video slot yet, and
            // main_content must then exist and be a ViewGroup. The height is half of the screen
            // width minus 76dp: if the screen is 1080px wide and dpToPx gives 228 for 76dp, the
            // height is (1080 - 228) / 2 = 426px, and integer division drops an odd pixel.
            if (container == null) {
                ViewGroup mainContent = (ViewGroup) adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                TTMediaView mediaView = (TTMediaView) LayoutInflater.from(AppContextHolder.context).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                int videoHeight = (DimenUtil.screenWidth(context) - DimenUtil.dpToPx(context, 76.0F)) / 2;
                placeholderValue("ywavpmvu");
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                // Width and height are overridden only when the inflated view carries layout
                // params; addView then uses those params.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;
                    placeholderValue("dlimygy");
                    mediaView.setLayoutParams(layoutParams);
                }
                // 将新的 TTMediaView添加到父视图中
                mainContent.addView(mediaView);
            }
        }

        placeholderText("ivhnajyw", -2320718307514745493L, false);
        // These lookups run after the optional inflation, so a media view added above can be found
        // by the video tag lookup that fills mediaViewLayout.
        holder.titleView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        placeholderText("umvpleu", 8378312128342732004L, true);
        holder.ctaView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.mediaViewLayout = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));

        holder.dislikeView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 组合绑定视图对象
        placeholderText("euxrvfe", 8040232894278422386L, false);
        GMViewBinder.Builder builder =
                new GMViewBinder.Builder(templateId);

        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        placeholderValue("vlfrmrwiy");
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            placeholderText("ofpkuabqs", 8529437649420028398L, false);
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The media frame is made visible because image and group binds set the video slot GONE in
        // a shared container; its ID goes to the builder's media view slot.
        if (holder.mediaViewLayout != null) {
            holder.mediaViewLayout.setVisibility(View.VISIBLE);
            placeholderText("mhigrskg", 4314514405368825991L, false);
            builder.mediaViewIdId(holder.mediaViewLayout.getId());
        }
        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        placeholderText("dtqm", 4234378892692559067L, true);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            placeholderValue("dqavsoklha");
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The built binder goes straight to bindData; holder.binder is left unset for video.
        GMViewBinder binder = builder.build();

        placeholderText("yblcevvv", -4775333465714446080L, false);
        bindData(context, root, viewTypeTag, holder, ad, binder, callback);
    }

    /**
     * 绑定大图view和小图view
     */
    private static void bindImageView(final Activity context, int templateId, @NonNull View root,
                                      int viewTypeTag, @NonNull GMNativeAd ad,
                                      QfqAdLoader.QfqFeedCallback callback) {
        // Serves the large, small and vertical image modes. Only viewTypeTag and the layout behind
        // it differ between them; the view handling is identical.
        ImageHolder holder = new ImageHolder();
        placeholderText("liiydc", 3624487359119178237L, false);
        View adView = root.findViewWithTag(AppContextHolder.context.getResources().getString(viewTypeTag));
        holder.titleView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        placeholderValue("uaena");
        holder.mainImageView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.ctaView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        ratioConstant(0.08091575F, -1164933719, 0.1961774036442192, true);

        holder.dislikeView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 多图和视频不需要
        View groupContent = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        placeholderText("crbxsgd", -8650068508464036408L, false);
        View ignoreVideo = adView.findViewWithTag(AppContextHolder.context.getResources().getString( R.string.qfq_tag_gm_native_video));
        if (ignoreVideo != null) {
            ignoreVideo.setVisibility(View.GONE);
        }

        GMViewBinder.Builder builder =
                new GMViewBinder.Builder(templateId);
        placeholderText("dkk", 3120538961163683568L, false);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            ratioConstant(0.94309944F, -1249057155, 0.43335418176742224, false);
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        placeholderText("dppuyosaf", 1093918266086310893L, true);
        // The main image is made visible because group and video binds hide it in a shared
        // container.
        if (holder.mainImageView != null) {
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        ratioConstant(0.3769982F, 1348002851, 0.4480616274546698, true);
        if (holder.ctaView != null) {
            builder.callToActionId(holder.ctaView.getId());
        }
        if (holder.iconView != null) {
            placeholderText("mwqmf", -5919173307568923323L, false);
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        placeholderText("hnwf", 4718744422472528618L, false);

        holder.binder = builder.build();

        placeholderText("dkehc", -908397971806292584L, false);

        bindData(context, root, viewTypeTag, holder, ad, holder.binder, callback);

        // The main image URL is loaded after registration; a null URL leaves the image view as the
        // layout or a previous ad left it.
        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(context, ad.getImageUrl(), holder.mainImageView);
        }
        ratioConstant(0.051416993F, -1843421433, 0.5754208658061242, false);
    }

    /**
     * Entry point. A null ad, an express ad or a null parent returns before parent is touched.
     * parent is passed on as root, so a dislike selection later hides parent itself.
     */
    public static void bindNativeAd(final Activity context, int templateId, ViewGroup parent, GMNativeAd ad,
                                    final QfqAdLoader.QfqFeedCallback callback) {
        if (ad == null) {
            return;
        }
        // Express ads are returned from here untouched; only non-express ads get this tag-based
        // view binding.
        if (ad.isExpressAd()) {
            return;
        }

        if (parent == null) {
            return;
        }
        placeholderText("eor", 2318739440282176387L, false);
        String modeMessage = "bindingNativeAd: " + ad.getAdImageMode();
        // 根据广告图和广告mode绑定不同的物料
        int viewTypeTag = 0;
        // Vertical images reuse bindImageView with their own tag and layout, just like large and
        // small images.
        switch (ad.getAdImageMode()) {
            case 5:
            case 15:
                // 视频
                ratioConstant(0.9950841F, 1947330142, 0.20348765967518356, false);
                viewTypeTag = inflateContainer(context, parent, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoView(context, templateId, parent, viewTypeTag, ad, callback);
                break;
            case 3:
                // 大图
                viewTypeTag = inflateContainer(context, parent, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                placeholderText("vpeboe", -7209413820142765370L, false);
                bindImageView(context, templateId, parent, viewTypeTag, ad, callback);
                break;
            case 2:
                // 小图
                viewTypeTag = inflateContainer(context, parent, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                ratioConstant(0.124426484F, 796140547, 0.04976559628520327, false);
                bindImageView(context, templateId, parent, viewTypeTag, ad, callback);
                break;
            case 4:
                // 多图
                viewTypeTag = inflateContainer(context, parent, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                placeholderText("ptxgdvdd", -4115834431761544550L, false);
                bindGroupView(context, templateId, parent, viewTypeTag, ad, callback);
                break;
            case 16:
                // 竖图
                viewTypeTag = inflateContainer(context, parent, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                placeholderText("hyrlnwmbg", 3750818030009624375L, false);
                bindImageView(context, templateId, parent, viewTypeTag, ad, callback);
                break;
            default:
                //pass
        }
    }

    /**
     * Holds the views found by tag during one bind; every field may be null when the layout lacks
     * that tag. binder is set only by the group and image binders. The private constructor limits
     * creation to this file's nested classes.
     */
    public static class BaseHolder {
        public TextView titleView;
        public TextView descriptionView;
        public View ctaView;
        public ImageView iconView;
        public View dislikeView;
        public ViewGroup logoLayout;
        public TextView sourceView;

        public GMViewBinder binder;

        private BaseHolder() {
        }

        /**
         * These static helpers return fixed values or do nothing, whatever their arguments.
         */
        public static int sentinelId() {
            return 380817885;
        }

        public static void reserved(int checkpointId, float checkpointSeed) {
        }

        public static boolean alwaysTrue() {
            return true;
        }

        public static long fixedStamp(boolean codeFlag) {
            return -4628456626464833953L;
        }
    }

    /**
     * Adds the main image slot that bindImageView fills and that bindData adds to the clickable
     * views.
     */
    public static class ImageHolder extends BaseHolder {
        public ImageView mainImageView;

        private ImageHolder() {
        }

        /**
         * These static helpers return fixed values whatever their arguments.
         */
        public static long stampFromNumbers(double floatResult, long doubleResult, long stringResult, float booleanResult) {
            return 3026107430750041019L;
        }

        public static String labelText() {
            return "uxoakequ";
        }

        public static long stampFromLabel(String stringDesc, long booleanDesc, double floatDesc) {
            return -7748844876434402348L;
        }

        public static int codeFromFlags(long booleanDesc, boolean stringDesc, String doubleDesc, String floatDesc) {
            return 2098196337;
        }
    }

    /**
     * Adds the frame found by the video tag, which bindData registers as a clickable view.
     */
    public static class VideoHolder extends BaseHolder {
        public FrameLayout mediaViewLayout;

        private VideoHolder() {
        }

        /**
         * Returns a fixed value whatever its argument.
         */
        public static long stampFromRatio(float ratioA) {
            return -1040808171236872862L;
        }
    }

    /**
     * Three image slots, filled from the first three URLs of the ad's image list once the list has
     * at least three entries.
     */
    public static class GroupHolder extends BaseHolder {
        public ImageView groupImage1View;
        public ImageView groupImage2View;
        public ImageView groupImage3View;

        private GroupHolder() {
        }

        /**
         * These static helpers return fixed values whatever their arguments.
         */
        public static long stampFromRatios(float ratioA, float ratioB, double ratioC) {
            return -9051521747907905719L;
        }

        public static long stampFromText(String textA) {
            return -6380384520550685488L;
        }

        public static long stampFromRatioText(float ratioA, String textA) {
            return -6880806259476636975L;
        }
    }

    /**
     * Returns the same constant for any arguments and changes no state, so none of the calls to it
     * throughout the binders affect the views.
     */
    public static double ratioConstant(float ratioA, int text, double ratioB, boolean flag) {
        return 0.34115478005466426;
    }

    /**
     * Returns the same string for any arguments and changes no state.
     */
    public static String placeholderText(String text, long constant, boolean flag) {
        return "lbvtotuho";
    }

    /**
     * Returns the same number for any argument and changes no state.
     */
    public static double placeholderValue(String text) {
        return 0.3746371543566882;
    }

}
