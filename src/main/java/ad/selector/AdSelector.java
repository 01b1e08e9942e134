/*
 * Chooses which ad unit to show for a placement code and an integer ad type. It reads the shared
 * configuration from AdConfigManager and returns an AdMetaInfo holding an id, a channel and a
 * render type, or null. getAd is the main path: it tries the separate AdConfig3 config, then an
 * optional fixed platform, then the position matching the placement code, and last the per-type
 * priority list. A channel is picked either from a fixed order whose place is kept in
 * AdConfigCache, or by a random draw weighted by configured numbers. An id string holding several
 * ids is split, and one id is picked by an index also read from AdConfigCache. Show counts for
 * types 4 and 5 are kept in the default MMKV store, and the class holds no fields of its own.
 */
package ad.selector;

import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AdMetaInfo;
import com.app.sdk.ad.bean.AdConfig3;

import Strings.StringDecoder;

import com.tencent.mmkv.MMKV;

import config.AdConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * The type numbers used throughout map to platform getters as follows: 0 feed, 1 splash, 2 banner,
 * 3 interaction, 4 reward, 5 fullscreen and 7 interactionfull; other numbers fall through every
 * switch here.
 */
public class AdSelector {

    public static AdMetaInfo getAd(String boxSymbol, int type) {
        // AdConfig3 is tried first. getConfigAd returns a non-null object for types 1 and 4
        // whenever AdConfig3 is loaded, so for those types nothing below runs once it exists.
        AdMetaInfo config3Ad = AdSelector.getConfigAd(type);
        if(config3Ad != null)
        {
            return config3Ad;
        }
        AdConfig2.AdConfigModel adConfig = AdConfigManager.getInstance().getConfig();
        // Without the main config no other source can be read, so the call ends here with null.
        if (adConfig == null) return null;
        // A switch value of 1 sends the request to one fixed platform first; when that platform is
        // missing or has no case for the type, selection continues with the position lookup below.
        if(adConfig.getSwitchTo()==1)
        {
            AdMetaInfo metaInfo = AdSelector.getPlatformAdWithSource(type);
            if(metaInfo!=null){
                metaInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return metaInfo;
            }
        }
        // Positions are matched by exact code; a null placement code matches nothing and leads to
        // the config-wide branch.
        AdConfig2.PositionBean adPosition = findPositionByCode(AdConfigManager.getInstance().getConfig().getPosition(), boxSymbol);

        AdMetaInfo metaInfo = null;
        if (adPosition != null)
        {

            // A positive united flag on the position takes precedence over its own priority
            // weights, and the first flag checked wins when both are positive. If buildTopUnAd
            // returns null here, no further fallback is tried and getAd returns null.
            if(adPosition.getTop_unEnable()>0 )//使用联运广告位
            {
                metaInfo = buildTopUnAd(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else if(adPosition.getCsj_unEnable()>0)//使用联运广告位
            {
                metaInfo = buildTopUnAd(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else
            {
                // With neither flag set, the position's own weighted channels are used; that path
                // can itself fall back to platform or priority ads.
                metaInfo = buildPositionAd(adPosition, type);//使用优先级广告配置
            }

        }else
        {
            // With no matching position, the config-wide united settings are checked. The second
            // block is reached only when the first settings object is null, not when it merely
            // disables this type.
            if(AdConfigManager.getInstance().getConfig() != null && AdConfigManager.getInstance().getConfig().getTop_unEnable() != null) {
                AdConfig2.UnitedEnable adUnited = AdConfigManager.getInstance().getConfig().getTop_unEnable();
                boolean enable = isTypeEnabled(type, adUnited);
                if (enable) {
                    // The channel here is fixed, not drawn, and the platform id string is used
                    // whole, without rotation.
                    metaInfo = getEnabledPlatformAdByType(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }else if(AdConfigManager.getInstance().getConfig() != null && AdConfigManager.getInstance().getConfig().getCsj_unEnable() != null)
            {
                AdConfig2.UnitedEnable adUnited = AdConfigManager.getInstance().getConfig().getCsj_unEnable();
                boolean enable = isTypeEnabled(type, adUnited);
                if (enable) {
                    metaInfo = getEnabledPlatformAdByType(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // A null result from the united step (type disabled, platform missing or id empty)
            // falls through to the per-type priority list.
            if(metaInfo == null)
            {
                metaInfo = loadPriorityAd(type);//使用优先级广告配置
            }
        }
        return metaInfo;
    }

    /**
     * 获取信息流广告位的联运广告
     */
    public static AdMetaInfo getPositionAd(String boxSymbol, int type) {
        // Only type 0 is served. Other types, and positions whose own type is not 0, return null
        // with no fallback.
        if (type != 0) return null;
        if (AdConfigManager.getInstance().getConfig() == null) return null;
        AdConfig2.PositionBean adPosition = findPositionByCode(AdConfigManager.getInstance().getConfig().getPosition(), boxSymbol);
        if (adPosition != null) {
            if (adPosition.getType() != 0) return null;
            return buildTopUnAd(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 按指定渠道取广告位广告，找不到广告位时取该渠道的平台广告
     */
    public static AdMetaInfo getPositionAdOrFallback(String boxSymbol, String preferChannel, int type) {
        // The platform fallback runs only when no position matches; a position that exists but has
        // no id for preferChannel yields null.
        if (AdConfigManager.getInstance().getConfig() == null) return null;
        AdMetaInfo metaInfo = null;
        AdConfig2.PositionBean adPosition = findPositionByCode(AdConfigManager.getInstance().getConfig().getPosition(), boxSymbol);
        if (adPosition != null) {
            metaInfo = buildAdFromPosition(adPosition, preferChannel, type);
        } else {
            metaInfo = findPlatformAd(preferChannel, type);
        }
        return metaInfo;
    }

    /**
     * 获取优先级广告
     */
    private static AdMetaInfo loadPriorityAd(int type) {
        // Callers reach this after the main config was seen non-null, since getPriority is read
        // here without a check.
        AdMetaInfo metaInfo = null;
        // 优先级广告
        AdConfig2.PriorityBean adPriority = findPriorityByType(AdConfigManager.getInstance().getConfig().getPriority(), type);
        if (adPriority != null) {
            // 先按自定义优先级取渠道
            String nextPriorityChannel = "";
            // The fixed-order key is a decoded prefix followed by the type number, so each ad type
            // keeps its own place in the order; for type 4 the key ends in "4".
            nextPriorityChannel = getNextNewPriority(adPriority, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            // 如果没有优先级，走权重
            if (nextPriorityChannel == null) {
                // getNextNewPriority returns null when the order is absent, used up, or its
                // current entry has no channel mapping; in each case the weighted draw decides
                // instead.
                HashMap<String, String> priorityMap = buildWeightMap(adPriority);
                nextPriorityChannel = pickWeightedKey(priorityMap);
            }
            // A null or empty pick leaves metaInfo null, which getAd returns as is.
            if (nextPriorityChannel != null && !nextPriorityChannel.equals("")) {
                metaInfo = findPlatformAd(nextPriorityChannel, type);
            }
        }
        // 优先级广告结束
        return metaInfo;
    }

    /**
     * 根据广告位置信息构建广告对象，优先使用优先级算法选择渠道
     */

    private static AdMetaInfo buildPositionAd(AdConfig2.PositionBean position, int type) {
        // channel is overwritten by the draw when priority2020 is present, and the draw returns
        // null when the weight map ends up empty.
        String channel = "";
        String id = null;
        AdMetaInfo metaInfo = null;
        int positionRenderType = 0;
        // 先尝试使用优先级算法
        AdConfig2.PriorityBean priorityBean = position.getPriority2020();
        if (priorityBean != null) {
            HashMap<String, String> weightMap = buildWeightMap(priorityBean);
            channel = pickWeightedKey(weightMap);
            // Each compared channel reads its own id string and render type from the position. A
            // channel matching none of them leaves id null and the render type 0.
            if (channel != null) {
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // pickIdByIndex picks one id from a multi-id string using the rotation index
                    // saved for this channel and type.
                    id = pickIdByIndex(channel, position.getCsj(), type);
                    positionRenderType = position.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdByIndex(channel, position.getGdt(), type);
                    positionRenderType = position.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdByIndex(channel, position.getOfficial(), type);
                    positionRenderType = position.getOfficialRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdByIndex(channel, position.getKs(), type);
                    positionRenderType = position.getKsRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdByIndex(channel, position.getOw(), type);
                    positionRenderType = position.getOwRenderType();
                }
            }

            // 取不到广告ID时按渠道取平台广告
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                metaInfo = new AdMetaInfo(id, channel, positionRenderType);
            } else {
                if (id == null) {
                    metaInfo = findPlatformAd(channel, type);
                } else {
                    metaInfo = new AdMetaInfo(id, channel, positionRenderType);
                }
            }

        } else {
            // 没有优先级时走优先级广告配置
            metaInfo = loadPriorityAd(type);
        }

        // Board fields are copied only when the board name is non-empty, so a position with a
        // board token or description but no name passes neither to the result.
        if (!DeviceHelper.isNullOrEmpty(position.getBoardName()) && metaInfo != null) {
            // 模块名称
            if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                metaInfo.setAdModuleName(position.getBoardName());
            }
            // 模块ID
            if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                metaInfo.setAdModule(position.getBoardToken());
            }
            // 模块描述
            if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                metaInfo.setDesc(position.getDesc());
            }
        }

        return metaInfo;
    }

    public static AdMetaInfo getPlatformAdWithSource(int type) {

        // The channel stored in the result and used for rotation keys is decoded here, while the
        // platform to search for is matched against a string decoded separately in the loop.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});

        AdConfig2.AdConfigModel adConfig = AdConfigManager.getInstance().getConfig();
        AdMetaInfo metaInfo = null;
        if (adConfig != null) {
            List<AdConfig2.PlatformBean> adPlatforms = adConfig.getPlatform();
            if (null != adPlatforms && !adPlatforms.isEmpty()) {
                for (AdConfig2.PlatformBean platform : adPlatforms) {
                    // The loop stops at the first platform whose channel matches, even when the
                    // type has no case below, so later entries with that channel are never read.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        // A type without a case, for example 6, leaves metaInfo null.
                        switch (type) {
                            case 4:
                                metaInfo = new AdMetaInfo(pickIdByIndex(channel, platform.getReward(), type), channel, platform.getRewardRenderType());
                                break;
                            case 0:
                                metaInfo = new AdMetaInfo(pickIdByIndex(channel, platform.getFeed(), type), channel, platform.getFeedRenderType());
                                break;
                            case 3:
                                metaInfo = new AdMetaInfo(pickIdByIndex(channel, platform.getInteraction(), type), channel, platform.getInteractionRenderType());
                                break;
                            case 5:
                                metaInfo = new AdMetaInfo(pickIdByIndex(channel, platform.getFullscreen(), type), channel, platform.getFullscreenRenderType());
                                break;
                            case 1:
                                metaInfo = new AdMetaInfo(pickIdByIndex(channel, platform.getSplash(), type), channel, platform.getSplashRenderType());
                                break;
                            case 2:
                                metaInfo = new AdMetaInfo(pickIdByIndex(channel, platform.getBanner(), type), channel, platform.getBannerRenderType());
                                break;
                            case 7:
                                metaInfo = new AdMetaInfo(pickIdByIndex(channel, platform.getInteractionfull(), type), channel, platform.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }
        // The source marker is set only on a found result.
        if (null != metaInfo) {
            metaInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return metaInfo;
    }

    /**
     * 获取指定渠道的平台广告配置
     *
     * @param type    广告类型，用于读取对应渠道下该类型的广告ID
     * @param channel 目标渠道，用于查找对应的平台配置
     * @return 包含广告ID和渠道的AdMetaInfo对象，未找到渠道或广告ID为空时返回null
     */
    public static AdMetaInfo getEnabledPlatformAdByType(int type,
                                                        String channel) { // 获取可用广告信息

        // Only the first platform whose channel equals the argument is used.
        AdConfig2.PlatformBean platformBean = null;
        AdConfig2.AdConfigModel adConfig = AdConfigManager.getInstance().getConfig();
        if (adConfig != null) {
            if (AdConfigManager.getInstance().getConfig().getPlatform() != null
                    && AdConfigManager.getInstance().getConfig().getPlatform().size() > 0) {
                Iterator iterator = AdConfigManager.getInstance().getConfig().getPlatform().iterator();
                while (iterator.hasNext()) {
                    AdConfig2.PlatformBean bean = (AdConfig2.PlatformBean) iterator.next();
                    if (bean.getChannel().equals(channel)) {
                        platformBean = bean;
                        break;
                    }
                }
            }
        }
        AdMetaInfo metaInfo = null;
        // Unlike findPlatformAd, the stored id string is passed whole, with no rotation, and the
        // render type is always 0. An empty id or an unmapped type gives null.
        if (platformBean != null) {
            if (type == 4) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getReward()))
                    metaInfo = new AdMetaInfo(platformBean.getReward(), channel, 0);
            } else if (type == 3) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getInteraction()))
                    metaInfo = new AdMetaInfo(platformBean.getInteraction(), channel, 0);
            } else if (type == 7) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getInteractionfull()))
                    metaInfo = new AdMetaInfo(platformBean.getInteractionfull(), channel, 0);

            } else if (type == 5) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getFullscreen()))
                    metaInfo = new AdMetaInfo(platformBean.getFullscreen(), channel, 0);

            } else if (type == 1) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getSplash()))
                    metaInfo = new AdMetaInfo(platformBean.getSplash(), channel, 0);

            } else if (type == 2) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getBanner()))
                    metaInfo = new AdMetaInfo(platformBean.getBanner(), channel, 0);

            } else if (type == 0) {
                if (!DeviceHelper.isNullOrEmpty(platformBean.getFeed()))
                    metaInfo = new AdMetaInfo(platformBean.getFeed(), channel, 0);

            }
        }
        return metaInfo;
    }

    private static boolean isTypeEnabled(int type, AdConfig2.UnitedEnable adUnited) {

        // Each type maps to its own enable value, and only a value above zero counts as enabled;
        // unmapped types such as 6 stay false.
        boolean enable = false;
        switch (type) {
            case 4:
                enable = adUnited.getRewardEnable() > 0;
                break;
            case 3:
                enable = adUnited.getInteractionEnable() > 0;
                break;
            case 7:
                enable = adUnited.getInteractionfullEnable() > 0;
                break;
            case 5:
                enable = adUnited.getFullscreenEnable() > 0;
                break;
            case 1:
                enable = adUnited.getSplashEnable() > 0;
                break;
            case 0:
                enable = adUnited.getFeedEnable() > 0;
                break;
            case 2:
                enable = adUnited.getBannerEnable() > 0;
                break;

        }

        return enable;
    }

    /**
     * 取独立配置中的开屏/激励广告
     */
    public static AdMetaInfo getConfigAd(int type) {

        // The splash or reward id is used as is, with no empty check, and the type number itself
        // is passed as the third constructor argument. Other types return null.
        AdConfig3 config3 = AdConfigManager.getInstance().getConfig3();
        if (config3 == null) return null;
        switch (type) {
            case 1:
                return new AdMetaInfo(config3.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

            case 4:
                return new AdMetaInfo(config3.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);

        }
        return null;
    }

    /**
     * 记录全屏和激励广告的本地展示次数
     */
    public static void recordShowCount(int type) {
        // Only types 5 and 4 are counted. The key must be built the same way as in getShowCount,
        // or reads and writes will use different entries.
        if (type == 5 || type == 4) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            int count = getShowCount(type);
            // A negative stored value is written back unchanged instead of increasing; otherwise,
            // for example, a stored 2 becomes 3.
            if (count >= 0) {
                count++;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
    }


    public static int getShowCount(int type) {
        // Other types return -1 without reading the store.
        if (type != 5 && type != 4) return -1;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * 按广告位的素材配置比例返回指定渠道的素材样式，未命中时返回0
     */
    public static int getOriginalityStyle(String boxSymbol, String channel) {
        // Without a config or a matching position, or with a null channel, the style stays 0.
        if (AdConfigManager.getInstance().getConfig() == null) return 0;
        AdConfig2.PositionBean adPosition = findPositionByCode(AdConfigManager.getInstance().getConfig().getPosition(), boxSymbol);
        int style = 0;
        if (adPosition != null && channel != null) {
            int channelStyle;
            int percent;
            // Each known channel has a style value and a percent in the position's originality
            // settings; an unknown channel gets percent 0 and therefore style 0.
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = adPosition.getOriginalities().getCsjStyle();
                percent = adPosition.getOriginalities().getCsj();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = adPosition.getOriginalities().getGdtStyle();
                percent = adPosition.getOriginalities().getGdt();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = adPosition.getOriginalities().getDkStyle();
                percent = adPosition.getOriginalities().getDk();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = adPosition.getOriginalities().getOfficialStyle();
                percent = adPosition.getOriginalities().getOfficial();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = adPosition.getOriginalities().getToStyle();
                percent = adPosition.getOriginalities().getTo();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = adPosition.getOriginalities().getKsStyle();
                percent = adPosition.getOriginalities().getKs();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = adPosition.getOriginalities().getOwStyle();
                percent = adPosition.getOriginalities().getOw();
            } else {
                percent = 0;
                channelStyle = 0;
            }
            // percent 为百分比概率
            if (percent > 0 && percent > (int) (Math.random() * 100.0)) {
                style = channelStyle;
            }
        }
        return style;
    }

    /**
     * 获取指定渠道的平台ID
     */
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform with this channel, or null when the config, the
        // platform list or a match is missing.
        if (AdConfigManager.getInstance().getConfig() != null && AdConfigManager.getInstance().getConfig().getPlatform() != null
                && AdConfigManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean bean : AdConfigManager.getInstance().getConfig().getPlatform()) {
                if (bean.getChannel().equals(channel)) {
                    return bean.getId();
                }
            }
        }
        return null;
    }

    private static String pickRandomChannel(List<String> channels) {
        // Each entry is equally likely, and a single entry is returned without drawing.
        // pickOtherChannel returns early on an empty list, so this method receives at least one
        // entry from it.
        if (channels.size() == 1) {
            return channels.get(0);
        }
        int index = new Random().nextInt(channels.size());
        if (index < channels.size()) {
            return channels.get(index);
        }
        return null;
    }

    /**
     * 从除指定渠道外的可选渠道中随机选一个
     */
    public static String pickOtherChannel(String channel) {
        // A null or empty channel gives null before the platform list is read.
        if (DeviceHelper.isNullOrEmpty(channel)) {
            return null;
        }
        // Candidates come only from three fixed channels among the configured platforms, minus the
        // given one, so the result is null when none of those are configured.
        List<String> channels = listOtherChannels(channel);
        if (channels.size() == 0) {
            return null;
        }
        return pickRandomChannel(channels);
    }

    /**
     * 按渠道取广告位的联运广告ID构建广告对象
     */
    public static AdMetaInfo buildTopUnAd(AdConfig2.PositionBean adPosition, String channel) {
        // Only two channels map to a united id on the position, read through getTop_un and
        // getCsj_un. Any other channel, or an empty id, gives null.
        if (DeviceHelper.isNullOrEmpty(channel)) return null;

        String topUnToken = null;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            topUnToken = adPosition.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            topUnToken = adPosition.getCsj_un();
        }

        AdMetaInfo metaInfo = null;
        // Board name, token and description are each copied on their own here, unlike
        // buildPositionAd, which needs a board name first.
        if (!DeviceHelper.isNullOrEmpty(topUnToken)) {
            // 当前渠道配置可用，使用该渠道
            metaInfo = new AdMetaInfo(topUnToken, channel, 0);
            // 模块名称
            if (!DeviceHelper.isNullOrEmpty(adPosition.getBoardName())) {
                metaInfo.setAdModuleName(adPosition.getBoardName());
            }
            // 模块ID
            if (!DeviceHelper.isNullOrEmpty(adPosition.getBoardToken())) {
                metaInfo.setAdModule(adPosition.getBoardToken());
            }
            // 模块描述
            if (!DeviceHelper.isNullOrEmpty(adPosition.getDesc())) {
                metaInfo.setDesc(adPosition.getDesc());
            }
        }
        return metaInfo;
    }

    private static HashMap<String, String> buildWeightMap(AdConfig2.PriorityBean adPriorityBean) {
        // Keys are channel strings and values are weights as decimal strings, in the form
        // pickWeightedKey parses.
        HashMap<String, String> hashMap = new HashMap<>();
        // 有正权重时按配置权重，否则使用默认权重
        if (adPriorityBean.getCsj() > 0 || adPriorityBean.getGdt() > 0 || adPriorityBean.getDk() > 0 || adPriorityBean.getOfficial() > 0 || adPriorityBean.getTo() > 0 || adPriorityBean.getKs() > 0 || adPriorityBean.getOw() > 0) {
            if (adPriorityBean.getCsj() > 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPriorityBean.getCsj() + "");
            }
            if (adPriorityBean.getGdt() > 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPriorityBean.getGdt() + "");
            }
            if (adPriorityBean.getDk() > 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPriorityBean.getDk() + "");
            }
            if (adPriorityBean.getOfficial() > 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPriorityBean.getOfficial() + "");
            }
            if (adPriorityBean.getTo() > 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPriorityBean.getTo() + "");
            }
            if (adPriorityBean.getKs() > 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPriorityBean.getKs() + "");
            }
            if (adPriorityBean.getOw() > 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPriorityBean.getOw() + "");
            }
        } else {
            // When no weight is positive, each channel whose weight is zero gets a fixed default
            // weight string, while a negative weight still leaves a channel out. If all weights
            // are negative, the map is empty and pickWeightedKey returns null.
            if (adPriorityBean.getCsj() >= 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adPriorityBean.getGdt() >= 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adPriorityBean.getDk() >= 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adPriorityBean.getOfficial() >= 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adPriorityBean.getTo() >= 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adPriorityBean.getKs() >= 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adPriorityBean.getOw() >= 0) {
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return hashMap;
    }

    public static String pickWeightedKey(Map<String, String> adWeightMap) {
        String randomString = null;
        // An empty map returns null without drawing.
        if (adWeightMap.size() > 0) {
            Set<String> keySet = adWeightMap.keySet();
            ArrayList<String> arrayList = new ArrayList<>();
            for (String key : keySet) {
                String value = adWeightMap.get(key);
                // A null weight throws NullPointerException, and a non-numeric one throws
                // NumberFormatException from Integer.parseInt.
                Objects.requireNonNull(value);
                int valueInt = Integer.parseInt(value);
                // Each key is added weight + 1 times, so weight 0 still gives one chance. For
                // example, {A=1, B=3} fills a list with 2 A and 4 B, so A is drawn with
                // probability 2/6.
                for (int i = 0; i <= valueInt; i++) {
                    arrayList.add(key);
                }
            }

            // HashMap key order changes only the layout of the list, not the odds.
            randomString = arrayList.get(new Random().nextInt(arrayList.size()));
        }
        return randomString;
    }




    private static String pickIdByIndex(String channel, String idString, int type) {
        // An empty id string gives null, which some callers still wrap in an AdMetaInfo.
        if (DeviceHelper.isNullOrEmpty(idString)) return null;

        // A string without the separator is a single id and is returned whole, without reading the
        // rotation index.
        if (!idString.contains(StringDecoder.decode(new byte[]{58}, new byte[]{}))) return idString;
        // String.split treats its argument as a regular expression and drops trailing empty
        // pieces.
        List<String> idList = Arrays.asList(idString.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String instanceId = null;
        int size = idList.size();
        if (size > 0) {
            // getRotateIndex only reads the index; this method does not change it.
            int realIdIndex = getRotateIndex(channel, type);
            // 小于0说明还没有存过，默认第一次展示

            realIdIndex = realIdIndex >= 0 ? realIdIndex : 0;
            // Indexes past the end are clamped to the last id and negatives to the first. For
            // example, three ids with a stored index of 5 give the third id, and a stored -1 gives
            // the first.
            if (realIdIndex >= idList.size()) {
                // 超出范围时取idList的最后一个
                realIdIndex = idList.size() - 1;
                instanceId = idList.get(realIdIndex);
            } else {
                instanceId = idList.get(realIdIndex);
            }
        }
        return instanceId;
    }

    private static int getRotateIndex(String channel, int type) {

        // A null or empty channel yields index 0 without a lookup.
        if (DeviceHelper.isNullOrEmpty(channel)) {
            return 0;
        }
        // The key joins a decoded prefix, the channel and the type number, so each channel and
        // type pair keeps its own index; for example, channel "x" with type 4 gives a key ending
        // in "x4".
        String idIndexSpKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + type;
        int index = AdConfigCache.readInt(idIndexSpKey);
        return index;
    }

    /**
     * 查找指定广告类型的渠道优先级配置
     *
     * @param priority 渠道优先级配置列表
     * @param type     广告类型
     * @return 第一个匹配的渠道优先级配置对象，未找到返回null
     */
    private static AdConfig2.PriorityBean findPriorityByType(List<AdConfig2.PriorityBean> priority, int type) {

        // Only the first entry with this type is returned, so later entries for the same type are
        // ignored.
        AdConfig2.PriorityBean adPriorityBean = null;
        if (priority != null && priority.size() > 0) {
            Iterator iterator = priority.iterator();
            while (iterator.hasNext()) {
                AdConfig2.PriorityBean bean = (AdConfig2.PriorityBean) iterator.next();
                if (bean.getType() == type) {
                    adPriorityBean = bean;
                    break;
                }
            }
        }
        return adPriorityBean;
    }

    /**
     * 按自定义优先级顺序返回广告渠道，而不随机
     */
    private static String getNextNewPriority(AdConfig2.PriorityBean bean, String spKey) {

        // A null or empty order array means there is no fixed order, and the caller switches to
        // weights.
        if (bean.getNewPriority() == null || bean.getNewPriority().length <= 0) {
            return null;
        }
        int length = bean.getNewPriority().length;
        // The stored index selects the next entry and is then advanced by one, so successive calls
        // walk the array in order. For example, order [2, 1] returns the channel for 2, then the
        // channel for 1, then null on every later call, with the stored index left at 2.
        int index = AdConfigCache.readInt(spKey);
        if (index < length) {
            // An entry that getAdTypeKey does not map still advances the index but returns null.
            String returnType = getAdTypeKey(bean.getNewPriority()[index]);
            AdConfigCache.putInt(spKey, index + 1);
            return returnType;
        } else {
            return null;
        }
    }

    /**
     * 根据广告位code从配置中查找对应的广告位置信息
     *
     * @param position  广告位置信息列表
     * @param boxSymbol 要查找的广告位code，区分大小写精确匹配
     * @return 第一个匹配的广告位置信息，未找到返回null
     */
    private static AdConfig2.PositionBean findPositionByCode(List<AdConfig2.PositionBean> position, String boxSymbol) {

        // Matching calls equals on each position's code, so a null boxSymbol matches nothing.
        AdConfig2.PositionBean adPositions = null;
        if (position != null && position.size() > 0) {
            Iterator iterator = position.iterator();
            while (iterator.hasNext()) {
                AdConfig2.PositionBean bean = (AdConfig2.PositionBean) iterator.next();
                if (bean.getCode().equals(boxSymbol)) {
                    adPositions = bean;
                    break;
                }
            }
        }
        return adPositions;
    }

    /**
     * 列出除指定渠道外的可选渠道
     */
    private static List<String> listOtherChannels(String channel) {
        // Platforms are visited in list order and the given channel is skipped. A channel listed
        // on several platforms is added once per platform, which raises its chance in
        // pickRandomChannel.
        List<String> channels = new ArrayList<>();
        if (AdConfigManager.getInstance().getConfig() != null && AdConfigManager.getInstance().getConfig().getPlatform() != null
                && AdConfigManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean bean : AdConfigManager.getInstance().getConfig().getPlatform()) {
                if (bean.getChannel().equals(channel)) {
                    continue;
                }
                if (bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || bean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channels.add(bean.getChannel());
                }
            }
        }
        return channels;
    }

    private static String getAdTypeKey(int index) {
        // Maps the numbers 1, 2, 3, 4, 5, 8 and 10 from the fixed-order array to channel strings;
        // any other number gives null.
        String type = null;
        switch (index) {
            case 1:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return type;
    }

    /**
     * 按指定渠道从广告位配置中构建广告对象
     */
    private static AdMetaInfo buildAdFromPosition(AdConfig2.PositionBean position, String channel, int type) {
        // Each known channel reads its id string from the matching position field. The branch
        // reading getDk uses render type 0, and an unknown channel gets a null id.
        String id;
        int positionRenderType;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = pickIdByIndex(channel, position.getCsj(), type);
            positionRenderType = position.getCsjRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = pickIdByIndex(channel, position.getGdt(), type);
            positionRenderType = position.getGdtRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = pickIdByIndex(channel, position.getDk(), type);
            positionRenderType = 0;
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = pickIdByIndex(channel, position.getOfficial(), type);
            positionRenderType = position.getOfficialRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = pickIdByIndex(channel, position.getKs(), type);
            positionRenderType = position.getKsRenderType();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = pickIdByIndex(channel, position.getOw(), type);
            positionRenderType = position.getOwRenderType();
        } else {
            id = null;
            positionRenderType = 0;
        }

        // No id means a null result with no platform fallback, and getPositionAdOrFallback returns
        // that null as is.
        AdMetaInfo metaInfo = null;
        if (id != null) {
            metaInfo = new AdMetaInfo(id, channel, positionRenderType);
            // 模块名称
            if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                metaInfo.setAdModuleName(position.getBoardName());
            }
            // 模块ID
            if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                metaInfo.setAdModule(position.getBoardToken());
            }
            // 模块描述
            if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                metaInfo.setDesc(position.getDesc());
            }
        }
        return metaInfo;
    }

    private static AdMetaInfo findPlatformAd(String nextChannel, int type) {
        AdConfig2.PlatformBean payChannelBean = null;
        // The config is read without a null check. In this class it is reached only after getAd or
        // getPositionAdOrFallback has seen a non-null config.
        List<AdConfig2.PlatformBean> adPlatforms = AdConfigManager.getInstance().getConfig().getPlatform();
        if (null != adPlatforms && adPlatforms.size() > 0) {
            for (AdConfig2.PlatformBean channelBean : adPlatforms) {
                if (channelBean.getChannel().equals(nextChannel)) {
                    payChannelBean = channelBean;
                    break;
                }
            }
        }

        AdMetaInfo platformBean = null;
        // When no platform has this channel, a null channel included, the result is null.
        if(payChannelBean == null)
        {
            return null;
        }
        // Each mapped type picks a rotated id and that type's render type. The id is null when the
        // platform's string for the type is empty, so a non-null result can still carry a null id;
        // unmapped types give null.
        switch (type) {
            case 0:
                platformBean = new AdMetaInfo(pickIdByIndex(nextChannel, payChannelBean.getFeed(), type), nextChannel, payChannelBean.getFeedRenderType());
                break;
            case 1:
                platformBean = new AdMetaInfo(pickIdByIndex(nextChannel, payChannelBean.getSplash(), type), nextChannel, payChannelBean.getSplashRenderType());
                break;
            case 2:
                platformBean = new AdMetaInfo(pickIdByIndex(nextChannel, payChannelBean.getBanner(), type), nextChannel, payChannelBean.getBannerRenderType());
                break;
            case 4:
                platformBean = new AdMetaInfo(pickIdByIndex(nextChannel, payChannelBean.getReward(), type), nextChannel, payChannelBean.getRewardRenderType());
                break;
            case 3:
                platformBean = new AdMetaInfo(pickIdByIndex(nextChannel, payChannelBean.getInteraction(), type), nextChannel, payChannelBean.getInteractionRenderType());
                break;
            case 5:
                platformBean = new AdMetaInfo(pickIdByIndex(nextChannel, payChannelBean.getFullscreen(), type), nextChannel, payChannelBean.getFullscreenRenderType());
                break;
            case 7:
                platformBean = new AdMetaInfo(pickIdByIndex(nextChannel, payChannelBean.getInteractionfull(), type), nextChannel, payChannelBean.getInteractionfullRenderType());
                break;
        }
        return platformBean;
    }
}
