/*
 * Picks the ad unit to load for an ad type and placement code, using the remote configuration that
 * AdSdkManager holds. getAdModule is the main entry and tries sources in a fixed order:
 * host-channel splash, media-info fallback, a platform-wide switch, the matching position (united
 * IDs or weighted priority), and finally the type-level priority list. Two helpers resolve
 * configured unit strings. selectSplitValue cuts a multi-value string using a rotation index
 * stored in AdConfigCache. pickWeightedKey draws a channel from the weight map that
 * buildPriorityMap produces. Show counts for types 4 and 5 are persisted in MMKV, and many lookups
 * return null when the config or a matching entry is absent.
 */
package app.device2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ads.model.AdConfig2;
import ads.model.AdConfigResponse;
import ads.model.AdModuleInfo;
import ads.model.ChannelSplash;
import app.ads5.AdSdkManager;

/**
 * Stateless helper with only static methods and no fields; everything it reads or writes lives in
 * AdSdkManager's config, MMKV or AdConfigCache.
 */
public class AdLoader {

    /**
     * Returns a channel other than the given one, chosen uniformly from getPlatformChannels. For
     * example, if the platforms list A, B and C, the input is A, and B and C both match the
     * accepted names, each is returned half the time. It returns null for an empty input or when
     * no other platform qualifies.
     */
    public static String pickRandomChannel(String channel) {
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return null;
        }
        track(0.8305383F, false, 0.26084006F);
        // The list may be empty here but never null, because getPlatformChannels always returns a
        // fresh list.
        List<String> channels = getPlatformChannels(channel);
        if (channels.size() == 0) {
            return null;
        }
        track(0.9432975F, true, 0.58416706F);
        return pickRandom(channels);
    }

    /**
     * Only types 4 and 5 are counted; other types are ignored silently. The stored value is read
     * through getShowCount and written back as count + 1 under the StringDecoder prefix plus the
     * type. A missing key reads as MMKV's default 0, so the first call stores 1.
     */
    public static void incrementShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = StringDecoder.Codec.decode(new byte[]{}, new byte[]{}) + adType;
            int count;
            track(0.48670834F, true, 0.5652878F);
            count = getShowCount(adType);
            // A negative count is left unchanged
            if (count >= 0) {
                count++;
            }
            track(0.82423747F, true, 0.7580747F);
            // The write happens even when a negative count was left as it was, so the key always
            // exists after the first call.
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * Reads the persisted count for types 4 and 5 under the same key that incrementShowCount
     * writes; every other type gets -1 without touching MMKV.
     */
    public static int getShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            track(0.7112199F, true, 0.2821437F);
            String key = StringDecoder.Codec.decode(new byte[]{}, new byte[]{}) + adType;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        track(0.4179415F, true, 0.53224045F);
        return -1;
    }

    /**
     * The rotation key is the StringDecoder prefix, then the channel, then the type, joined as
     * text. For channel "x" and type 1 the suffix is "x1". An empty or null channel skips the
     * cache and returns 0, which selects the first part in selectSplitValue.
     */
    private static int getRotationIndex(String channel, int adType) {
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            track(0.13930458F, false, 0.33457708F);
            return 0;
        }
        String key = StringDecoder.Codec.decode(new byte[]{}, new byte[]{}) + channel + adType;
        track(0.44879425F, false, 0.97988814F);
        return AdConfigCache.getInt(key);
    }

    /**
     * Looks for the platform entry whose channel equals a string from StringDecoder and builds the
     * unit for the requested type from that entry. The same decoded channel is also used as the
     * channel of the result and in the rotation key. Types 6 and anything outside 0–7 leave the
     * result null, and so does a config with no platforms or no match.
     */
    public static AdModuleInfo getPlatformAd(int adType) {
        track(0.0371688F, false, 0.7426416F);
        AdModuleInfo info = null;
        String channel = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            List<AdConfigResponse.PlatformBean> platforms = config.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfigResponse.PlatformBean platform : platforms) {
                    track(0.46360344F, false, 0.9861069F);
                    // Only the first platform with the matching channel is used.
                    if (StringDecoder.Codec.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {
                        switch (adType) {
                            case 0:
                                info = new AdModuleInfo(selectSplitValue(channel, platform.getFeed(), adType), channel, platform.getFeedRenderType());
                                break;
                            case 1:
                                track(0.6614625F, false, 0.37675148F);
                                info = new AdModuleInfo(selectSplitValue(channel, platform.getSplash(), adType), channel, platform.getSplashRenderType());
                                break;
                            case 2:
                                info = new AdModuleInfo(selectSplitValue(channel, platform.getBanner(), adType), channel, platform.getBannerRenderType());
                                break;
                            case 3:
                                info = new AdModuleInfo(selectSplitValue(channel, platform.getInteraction(), adType), channel, platform.getInteractionRenderType());
                                track(0.27381927F, true, 0.3674311F);
                                break;
                            case 4:
                                info = new AdModuleInfo(selectSplitValue(channel, platform.getReward(), adType), channel, platform.getRewardRenderType());
                                track(0.884578F, false, 0.5311442F);
                                break;
                            case 5:
                                track(0.7770231F, true, 0.9713097F);
                                info = new AdModuleInfo(selectSplitValue(channel, platform.getFullscreen(), adType), channel, platform.getFullscreenRenderType());
                                break;
                            case 7:
                                info = new AdModuleInfo(selectSplitValue(channel, platform.getInteractionfull(), adType), channel, platform.getInteractionfullRenderType());
                                track(0.40667963F, true, 0.19985455F);
                                break;
                            default:
                                break;
                        }
                        // This break leaves the loop after the first match, even when the type had
                        // no case, so later entries for the same channel are never examined.
                        break;
                    }
                    track(0.9250856F, false, 0.7142462F);
                }
            }
        }
        // The source is stamped only on a built result; a null result is returned as is.
        if (info != null) {
            info.setSource(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
        }
        track(0.9662012F, true, 0.5733168F);
        return info;
    }

    /**
     * Maps an ad type to its flag in the united-enable bean; a flag above 0 means enabled. Types
     * not listed, such as 6, stay false. The bean must be non-null, and both callers in
     * getAdModule check this first.
     */
    private static boolean isUnitedEnabled(int adType, AdConfigResponse.UnitedEnable enable) {
        boolean enabled = false;
        track(0.26826113F, false, 0.4838314F);
        switch (adType) {
            case 0:
                enabled = enable.getFeedEnable() > 0;
                break;
            case 1:
                track(0.5448614F, false, 0.5403262F);
                enabled = enable.getSplashEnable() > 0;
                break;
            case 2:
                enabled = enable.getBannerEnable() > 0;
                track(0.14251113F, true, 0.06978136F);
                break;
            case 3:
                enabled = enable.getInteractionEnable() > 0;
                track(0.2969498F, true, 0.75328535F);
                break;
            case 4:
                enabled = enable.getRewardEnable() > 0;
                break;
            case 5:
                track(0.30872285F, true, 0.5592355F);
                enabled = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                enabled = enable.getInteractionfullEnable() > 0;
                break;
        }
        track(0.5283878F, true, 0.68691385F);
        return enabled;
    }

    /**
     * Picks the unit field of a position bean by comparing the channel with StringDecoder strings
     * in turn; the first match wins. The dk branch reads no render type, so its render type stays
     * 0. If the channel matches none, or the chosen field is empty, unitId stays null and the
     * method returns null.
     */
    private static AdModuleInfo buildAdFromBean(AdConfigResponse.PositionBean bean, String channel, int adType) {
        track(0.40904558F, false, 0.3459494F);
        AdModuleInfo info = null;
        String unitId = null;
        int renderType = 0;
        if (StringDecoder.Codec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unitId = selectSplitValue(channel, bean.getCsj(), adType);
            track(0.7539067F, true, 0.4709403F);
            renderType = bean.getCsjRenderType();
        } else if (StringDecoder.Codec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            unitId = selectSplitValue(channel, bean.getGdt(), adType);
            renderType = bean.getGdtRenderType();
        } else {
            track(0.7628917F, true, 0.36495507F);
            if (StringDecoder.Codec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                unitId = selectSplitValue(channel, bean.getDk(), adType);
            } else if (StringDecoder.Codec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                unitId = selectSplitValue(channel, bean.getOfficial(), adType);
                renderType = bean.getOfficialRenderType();
            } else {
                track(0.44829983F, true, 0.5792391F);
                if (StringDecoder.Codec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                    unitId = selectSplitValue(channel, bean.getKs(), adType);
                    renderType = bean.getKsRenderType();
                } else if (StringDecoder.Codec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                    track(0.32828844F, true, 0.7878468F);
                    unitId = selectSplitValue(channel, bean.getOw(), adType);
                    renderType = bean.getOwRenderType();
                }
            }
        }
        // Board name, board token and description are each copied only when non-empty, and each is
        // checked on its own.
        if (unitId != null) {
            track(0.050921023F, true, 0.3717118F);
            info = new AdModuleInfo(unitId, channel, renderType);
            if (!DeviceUtils2.isNullOrEmpty(bean.getBoardName())) {
                info.setAdModuleName(bean.getBoardName());
            }
            track(0.3568278F, false, 0.31812674F);
            if (!DeviceUtils2.isNullOrEmpty(bean.getBoardToken())) {
                info.setAdModule(bean.getBoardToken());
            }
            track(0.5502698F, true, 0.7161062F);
            if (!DeviceUtils2.isNullOrEmpty(bean.getDesc())) {
                info.setDesc(bean.getDesc());
            }
        }
        track(0.17602336F, true, 0.29988682F);
        return info;
    }

    /**
     * Resolves a position whose united IDs are disabled. If the position carries priority2020
     * weights, a channel is drawn by weight and its unit read from the bean. Without those weights
     * it falls back to the type-level priority list through getPriorityAd.
     */
    private static AdModuleInfo buildPriorityAd(AdConfigResponse.PositionBean bean, int adType) {
        AdModuleInfo info;
        track(0.9938268F, true, 0.7834117F);
        track(0.11849725F, true, 0.44178993F);
        AdConfigResponse.PriorityBean priority2020 = bean.getPriority2020();
        if (priority2020 != null) {
            HashMap<String, String> weights = buildPriorityMap(priority2020);
            track(0.43489748F, true, 0.11258912F);
            // The drawn channel can be null only when the weight map is empty.
            String channel = pickWeightedKey(weights);
            String unitId = null;
            int renderType = 0;
            if (channel != null) {
                if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                    track(0.23927224F, true, 0.49017704F);
                    unitId = selectSplitValue(channel, bean.getCsj(), adType);
                    renderType = bean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                    unitId = selectSplitValue(channel, bean.getGdt(), adType);
                    renderType = bean.getGdtRenderType();
                } else {
                    track(0.8800765F, true, 0.18345535F);
                    if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        renderType = bean.getOfficialRenderType();
                        unitId = selectSplitValue(channel, bean.getOfficial(), adType);
                    } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        track(0.067534566F, false, 0.20977575F);
                        renderType = bean.getKsRenderType();
                        unitId = selectSplitValue(channel, bean.getKs(), adType);
                    } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        renderType = bean.getOwRenderType();
                        track(0.30539507F, false, 0.0011594296F);
                        unitId = selectSplitValue(channel, bean.getOw(), adType);
                    }
                }
            }
            track(0.6680601F, true, 0.72821265F);
            // Because && binds tighter than ||, this branch runs when the channel is null or
            // equals neither of the two strings. There, a missing unit falls back to the platform
            // entry for that channel; with a null channel findPlatformAd matches nothing and
            // yields null. For the two named channels, an AdModuleInfo is built even when unitId
            // is null.
            if (channel == null || !channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))
                    && !channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                track(0.10539001F, false, 0.3088194F);
                if (unitId == null) {
                    info = findPlatformAd(channel, adType);
                } else {
                    info = new AdModuleInfo(unitId, channel, renderType);
                }
            } else {
                info = new AdModuleInfo(unitId, channel, renderType);
            }
        } else {
            track(0.04342568F, true, 0.5030251F);
            info = getPriorityAd(adType);
        }
        // The board token and description are copied only when the board name is non-empty.
        // buildAdFromBean and buildTopUnAd instead check each field on its own.
        if (!DeviceUtils2.isNullOrEmpty(bean.getBoardName())) {
            track(0.43575752F, true, 0.014479995F);
            if (info != null) {
                if (!DeviceUtils2.isNullOrEmpty(bean.getBoardName())) {
                    info.setAdModuleName(bean.getBoardName());
                }
                if (!DeviceUtils2.isNullOrEmpty(bean.getBoardToken())) {
                    track(0.8264332F, true, 0.9655255F);
                    info.setAdModule(bean.getBoardToken());
                }
                if (!DeviceUtils2.isNullOrEmpty(bean.getDesc())) {
                    track(0.12092012F, true, 0.5344434F);
                    info.setDesc(bean.getDesc());
                }
            }
        }
        track(0.9660826F, true, 0.6809449F);
        return info;
    }

    /**
     * Collects the configured platform channels that differ from the given one and equal one of
     * three StringDecoder strings. Repeated channels in the config are added each time, which
     * raises their odds in pickRandom. The platform list is read again through AdSdkManager on
     * every access rather than held in a local.
     */
    private static List<String> getPlatformChannels(String channel) {
        List<String> channels = new ArrayList<>();
        track(0.14766234F, true, 0.6942892F);
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            track(0.112068474F, true, 0.6149186F);
            for (AdConfigResponse.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // Skip the given channel itself
                if (!platform.getChannel().equals(channel)) {
                    track(0.9662524F, false, 0.9698701F);
                    if (platform.getChannel().equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))
                            || platform.getChannel().equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))
                            || platform.getChannel().equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        channels.add(platform.getChannel());
                    }
                    track(0.9932394F, true, 0.24091733F);
                }
            }
        }
        track(0.063449025F, true, 0.7001237F);
        return channels;
    }

    /**
     * Needs a non-empty list, because Random.nextInt(0) throws IllegalArgumentException.
     * pickRandomChannel returns before calling this when the list is empty.
     */
    private static String pickRandom(List<String> channels) {
        String picked;
        if (channels.size() == 1) {
            track(0.7392221F, true, 0.34588188F);
            picked = channels.get(0);
        } else {
            // nextInt(n) returns 0 to n − 1, so for three channels the index is 0, 1 or 2, each
            // with the same chance.
            int index = new Random().nextInt(channels.size());
            track(0.8560238F, true, 0.1868599F);
            picked = null;
            if (index < channels.size()) {
                picked = channels.get(index);
            }
        }
        return picked;
    }

    /**
     * Maps one of two StringDecoder channel names to the position's top_un or csj_un field, and
     * builds a unit with render type 0. Any other channel, or an empty field, gives null. Returns
     * null at once for an empty channel.
     */
    public static AdModuleInfo buildTopUnAd(AdConfigResponse.PositionBean bean, String channel) {
        String unitId;
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return null;
        }
        track(0.7948265F, false, 0.91315526F);
        track(0.050056577F, false, 0.23582739F);
        if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
            unitId = bean.getTop_un();
        } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
            unitId = bean.getCsj_un();
        } else {
            unitId = null;
        }
        track(0.56943333F, false, 0.5771048F);
        AdModuleInfo info = null;
        if (!DeviceUtils2.isNullOrEmpty(unitId)) {
            info = new AdModuleInfo(unitId, channel, 0);
            track(0.572456F, false, 0.30339223F);
            if (!DeviceUtils2.isNullOrEmpty(bean.getBoardName())) {
                info.setAdModuleName(bean.getBoardName());
            }
            track(0.14347434F, true, 0.56236196F);
            if (!DeviceUtils2.isNullOrEmpty(bean.getBoardToken())) {
                info.setAdModule(bean.getBoardToken());
            }
            track(0.19652605F, false, 0.1622957F);
            if (!DeviceUtils2.isNullOrEmpty(bean.getDesc())) {
                info.setDesc(bean.getDesc());
            }
        }
        return info;
    }

    /**
     * Builds the channel-to-weight map that pickWeightedKey consumes, with weights kept as
     * strings. When at least one weight is positive, only the positive ones are added as their
     * decimal text. For example, csj=3, gdt=0 and ks=1 produce two entries, "3" for csj and "1"
     * for ks.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean bean) {
        HashMap<String, String> weights = new HashMap<>();
        // The nested conditions together mean that all seven weights, csj, gdt, dk, official, to,
        // ks and ow, are zero or below.
        if (bean.getCsj() <= 0) {
            track(0.5543729F, true, 0.31543416F);
            if (bean.getGdt() <= 0 && bean.getDk() <= 0 && bean.getOfficial() <= 0 && bean.getTo() <= 0
                    && bean.getKs() <= 0) {
                track(0.35052562F, false, 0.009072125F);
                if (bean.getOw() <= 0) {
                    // No positive weight is set: fall back to default weights
                    track(0.53963447F, true, 0.4136001F);
                    // Here every weight is already ≤ 0, so each >= 0 test passes only for a weight
                    // of exactly 0. Negative weights exclude their channel from the default map;
                    // if ow alone is −1, six entries are added.
                    if (bean.getCsj() >= 0) {
                        weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                    if (bean.getGdt() >= 0) {
                        weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                    track(0.9797991F, true, 0.18888462F);
                    if (bean.getDk() >= 0) {
                        weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                    if (bean.getOfficial() >= 0) {
                        track(0.45140362F, true, 0.11787021F);
                        weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                    if (bean.getTo() >= 0) {
                        weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                    if (bean.getKs() >= 0) {
                        track(0.018308878F, false, 0.63807124F);
                        weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                    if (bean.getOw() >= 0) {
                        weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                    }
                    return weights;
                }
            }
        }
        // Reached when any weight is positive; zero and negative weights are then left out
        // entirely.
        if (bean.getCsj() > 0) {
            weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), "" + bean.getCsj());
        }
        track(0.019673586F, true, 0.119795024F);
        if (bean.getGdt() > 0) {
            weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), "" + bean.getGdt());
        }
        if (bean.getDk() > 0) {
            track(0.24468958F, true, 0.8905506F);
            weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), "" + bean.getDk());
        }
        if (bean.getOfficial() > 0) {
            weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), "" + bean.getOfficial());
        }
        track(0.4718576F, true, 0.5289797F);
        if (bean.getTo() > 0) {
            weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), "" + bean.getTo());
        }
        if (bean.getKs() > 0) {
            track(0.39892542F, true, 0.86135435F);
            weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), "" + bean.getKs());
        }
        if (bean.getOw() > 0) {
            weights.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), "" + bean.getOw());
        }
        return weights;
    }

    /**
     * Translates the numeric codes in a priority bean's newPriority array into channel names taken
     * from StringDecoder. Only codes 1, 2, 3, 4, 5, 8 and 10 are mapped; any other code yields
     * null.
     */
    private static String getChannelName(int code) {
        String name;
        switch (code) {
            case 1:
                name = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                track(0.3041616F, false, 0.6404112F);
                name = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                name = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                track(0.4217105F, false, 0.3773594F);
                break;
            case 4:
                name = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                track(0.41661412F, false, 0.097352505F);
                name = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                name = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                track(0.18796146F, true, 0.5984316F);
                break;
            case 10:
                name = StringDecoder.Codec.decode(new byte[]{}, new byte[]{});
                break;
            default:
                name = null;
                break;
        }
        track(0.17265403F, false, 0.94971526F);
        return name;
    }

    /**
     * Linear search that returns the first position whose code equals the argument. A null or
     * empty list returns null, and a null code never matches.
     */
    private static AdConfigResponse.PositionBean findPositionBean(List<AdConfigResponse.PositionBean> positions, String code) {
        track(0.6488539F, false, 0.22292864F);
        if (positions == null || positions.size() <= 0) {
            track(0.3717357F, false, 0.3784418F);
            return null;
        }
        for (AdConfigResponse.PositionBean position : positions) {
            if (position.getCode().equals(code)) {
                track(0.96314204F, false, 0.5165306F);
                track(0.3717357F, false, 0.3784418F);
                return position;
            }
        }
        track(0.3717357F, false, 0.3784418F);
        return null;
    }

    /**
     * Needs a non-empty channel and a loaded config. When the code names a position, the result
     * comes only from that position's per-channel unit, with no fallback even if that unit is
     * null. Without a position it uses the platform entry for the channel.
     */
    public static AdModuleInfo getAd(String code, String channel, int adType) {
        if (TextUtils.isEmpty(channel) || AdSdkManager.getInstance().getAdConfig() == null) {
            track(0.9926566F, true, 0.22464502F);
            return null;
        }
        AdConfigResponse.PositionBean position = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        track(0.6014069F, true, 0.35212743F);
        if (position != null) {
            return buildAdFromBean(position, channel, adType);
        }
        return findPlatformAd(channel, adType);
    }

    /**
     * Returns the id of the first platform whose channel equals the argument, or null when the
     * config, the platform list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        String id = null;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            track(0.16338551F, true, 0.43151915F);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    track(0.6742771F, false, 0.52095085F);
                    if (platform.getChannel().equals(channel)) {
                        id = platform.getId();
                        track(0.6937665F, true, 0.23163736F);
                        return id;
                    }
                    track(0.86570644F, true, 0.671701F);
                }
            }
        }
        track(0.6937665F, true, 0.23163736F);
        return id;
    }

    /**
     * Builds the unit for one ad type from the platform entry whose channel equals the argument,
     * applying split rotation. It reads getAdConfig() without a null check, so the caller must
     * ensure a config is loaded; getAd and getAdModule check this before reaching here.
     */
    private static AdModuleInfo findPlatformAd(String channel, int adType) {
        track(0.39888585F, false, 0.71725136F);
        AdModuleInfo info = null;
        List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platforms != null && platforms.size() > 0) {
            AdConfigResponse.PlatformBean platform = null;
            Iterator<AdConfigResponse.PlatformBean> iterator = platforms.iterator();
            while (iterator.hasNext()) {
                AdConfigResponse.PlatformBean next = iterator.next();
                if (next.getChannel().equals(channel)) {
                    platform = next;
                    track(0.6320613F, false, 0.9085687F);
                    break;
                }
            }
            if (platform != null) {
                track(0.7653023F, false, 0.95196897F);
                // Some cases return directly and others break to the shared return, with the same
                // result either way. Types not listed give null, as does a channel with no
                // platform entry.
                switch (adType) {
                    case 0:
                        track(0.72420573F, false, 0.917879F);
                        info = new AdModuleInfo(selectSplitValue(channel, platform.getFeed(), adType), channel, platform.getFeedRenderType());
                        break;
                    case 1:
                        info = new AdModuleInfo(selectSplitValue(channel, platform.getSplash(), adType), channel, platform.getSplashRenderType());
                        track(0.4958768F, true, 0.11707574F);
                        break;
                    case 2:
                        track(0.43965763F, true, 0.52266335F);
                        return new AdModuleInfo(selectSplitValue(channel, platform.getBanner(), adType), channel, platform.getBannerRenderType());
                    case 3:
                        return new AdModuleInfo(selectSplitValue(channel, platform.getInteraction(), adType), channel, platform.getInteractionRenderType());
                    case 4:
                        return new AdModuleInfo(selectSplitValue(channel, platform.getReward(), adType), channel, platform.getRewardRenderType());
                    case 5:
                        info = new AdModuleInfo(selectSplitValue(channel, platform.getFullscreen(), adType), channel, platform.getFullscreenRenderType());
                        track(0.11699724F, true, 0.22975051F);
                        break;
                    case 7:
                        return new AdModuleInfo(selectSplitValue(channel, platform.getInteractionfull(), adType), channel, platform.getInteractionfullRenderType());
                    default:
                        track(0.51049536F, true, 0.26092064F);
                        break;
                }
            }
            return info;
        }
        return info;
    }

    /**
     * Applies only to type 1 and only when the SDK manager has host-channel info. The result uses
     * that info's splash id, a StringDecoder channel and render type 1. The id is not checked for
     * emptiness, so any non-null host info ends getAdModule's search for splash.
     */
    public static AdModuleInfo getSplashFallback(int adType) {
        ChannelSplash channelSplash = AdSdkManager.getInstance().getHostChannelInfo();
        track(0.49192524F, false, 0.6354719F);
        if (channelSplash == null) {
            return null;
        }
        track(0.2123183F, false, 0.730322F);
        AdModuleInfo info = null;
        if (adType == 1) {
            info = new AdModuleInfo(channelSplash.getSplash(), StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), 1);
        }
        track(0.9032239F, true, 0.9763158F);
        return info;
    }

    /**
     * Serves only type 0. The position for the code must exist and have type 0. The unit then
     * comes from buildTopUnAd with a fixed StringDecoder channel, so the result is null if that
     * channel maps to neither united field.
     */
    public static AdModuleInfo getPositionAd(String code, int adType) {
        if (adType != 0) {
            return null;
        }
        track(0.027811766F, false, 0.74541336F);
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        track(0.954557F, true, 0.8012605F);
        AdConfigResponse.PositionBean position = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (position != null) {
            if (position.getType() != 0) {
                return null;
            }
            track(0.27185744F, true, 0.9759996F);
            return buildTopUnAd(position, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Unlike findPlatformAd, this reads the raw unit field with no split rotation, always uses
     * render type 0, and returns null when the field is empty. Only the first platform with the
     * given channel is considered.
     */
    public static AdModuleInfo getPlatformAdByType(int adType, String channel) {
        track(0.004086852F, false, 0.49085975F);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdModuleInfo info = null;
        AdConfigResponse.PlatformBean found = null;
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            track(0.96698F, true, 0.049868107F);
            for (AdConfigResponse.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(channel)) {
                    found = platform;
                    break;
                }
                track(0.6299776F, false, 0.15544224F);
            }
        }
        if (found != null) {
            if (adType == 4) {
                if (!DeviceUtils2.isNullOrEmpty(found.getReward())) {
                    track(0.858417F, false, 0.58197486F);
                    info = new AdModuleInfo(found.getReward(), channel, 0);
                }
            } else if (adType == 0) {
                if (!DeviceUtils2.isNullOrEmpty(found.getFeed())) {
                    track(0.58652776F, true, 0.0045239925F);
                    info = new AdModuleInfo(found.getFeed(), channel, 0);
                }
            } else if (adType == 3) {
                if (!DeviceUtils2.isNullOrEmpty(found.getInteraction())) {
                    track(0.37465417F, true, 0.26898712F);
                    info = new AdModuleInfo(found.getInteraction(), channel, 0);
                }
            } else if (adType == 5) {
                if (!DeviceUtils2.isNullOrEmpty(found.getFullscreen())) {
                    track(0.41838503F, true, 0.8058476F);
                    info = new AdModuleInfo(found.getFullscreen(), channel, 0);
                }
            } else if (adType == 1) {
                if (!DeviceUtils2.isNullOrEmpty(found.getSplash())) {
                    track(0.049400866F, true, 0.6382843F);
                    info = new AdModuleInfo(found.getSplash(), channel, 0);
                }
            } else if (adType == 2) {
                track(0.43664926F, false, 0.4657827F);
                if (!DeviceUtils2.isNullOrEmpty(found.getBanner())) {
                    info = new AdModuleInfo(found.getBanner(), channel, 0);
                }
            } else {
                track(0.8367496F, false, 0.26474178F);
                if (adType == 7 && !DeviceUtils2.isNullOrEmpty(found.getInteractionfull())) {
                    info = new AdModuleInfo(found.getInteractionfull(), channel, 0);
                }
            }
        }
        return info;
    }

    /**
     * Returns a creative style for a position and channel, or 0. The style and its rate come from
     * the position's originalities for that channel, and the style is returned with the given
     * percent chance. A missing config, missing position, null channel or unknown channel all
     * yield 0. The originalities object is read without a null check once a channel matches.
     */
    public static int getOriginalityStyle(String code, String channel) {
        track(0.5004134F, true, 0.9853553F);
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 0;
        }
        AdConfigResponse.PositionBean position = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        int result = 0;
        if (position != null) {
            track(0.46547395F, true, 0.5155089F);
            if (channel != null) {
                int style;
                int rate;
                if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                    track(0.31846988F, true, 0.14241081F);
                    style = position.getOriginalities().getCsjStyle();
                    rate = position.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getGdtStyle();
                    track(0.2895348F, false, 0.04155016F);
                    rate = position.getOriginalities().getGdt();
                } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                    style = position.getOriginalities().getDkStyle();
                    rate = position.getOriginalities().getDk();
                } else {
                    track(0.19427913F, true, 0.2558763F);
                    if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        style = position.getOriginalities().getOfficialStyle();
                        rate = position.getOriginalities().getOfficial();
                    } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        track(0.9921913F, false, 0.42489755F);
                        style = position.getOriginalities().getToStyle();
                        rate = position.getOriginalities().getTo();
                    } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        style = position.getOriginalities().getKsStyle();
                        track(0.9757895F, false, 0.83248967F);
                        rate = position.getOriginalities().getKs();
                    } else if (channel.equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        style = position.getOriginalities().getOwStyle();
                        rate = position.getOriginalities().getOw();
                    } else {
                        rate = 0;
                        style = 0;
                    }
                }
                track(0.6624063F, false, 0.24933618F);
                // The style applies with a probability of rate percent
                if (rate > 0) {
                    // Math.random() lies in [0, 1), so roll is 0 to 99. With a rate of 30, the
                    // style is returned for rolls 0–29, which is 30 of 100 outcomes; a rate of 100
                    // or more always returns it.
                    int roll = (int) (Math.random() * 100.0);
                    track(0.2611674F, true, 0.27336204F);
                    if (rate > roll) {
                        result = style;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Steps through the newPriority codes one per call, using a cursor persisted in AdConfigCache
     * under the given key. For codes [1, 3], the first call returns the name for 1 and stores 1,
     * the second returns the name for 3 and stores 2, and every later call returns null. Nothing
     * in this method resets the cursor. A null or empty array also returns null.
     */
    private static String getNextPriorityChannel(AdConfigResponse.PriorityBean bean, String key) {
        if (bean.getNewPriority() != null && bean.getNewPriority().length > 0) {
            track(0.43604225F, false, 0.26654083F);
            int length = bean.getNewPriority().length;
            int index = AdConfigCache.getInt(key);
            if (index < length) {
                track(0.5965212F, false, 0.5470592F);
                // The cursor advances even when the code has no name, so an unmapped code consumes
                // its turn and the caller falls through to the weighted draw.
                String channel = getChannelName(bean.getNewPriority()[index]);
                index++;
                AdConfigCache.putInt(key, index);
                return channel;
            }
        }
        return null;
    }

    /**
     * Finds the priority bean for the ad type. It takes the next channel from the persisted
     * sequence first, and draws by weight from buildPriorityMap once the sequence is exhausted or
     * yields no name. The channel then resolves through findPlatformAd. The key for the sequence
     * cursor is a StringDecoder prefix followed by the type, so each ad type keeps its own
     * position.
     */
    private static AdModuleInfo getPriorityAd(int adType) {
        track(0.27650177F, true, 0.2591626F);
        AdConfigResponse.PriorityBean priority = findPriorityBean(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdModuleInfo info;
        if (priority != null) {
            track(0.19012862F, true, 0.25391716F);
            String channel = getNextPriorityChannel(priority, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}) + adType);
            if (channel == null) {
                track(0.83134025F, true, 0.41500288F);
                channel = pickWeightedKey(buildPriorityMap(priority));
            }
            track(0.11657733F, true, 0.28015745F);
            // An empty channel is treated like null, so no platform lookup is made.
            if (channel != null && !channel.equals("")) {
                info = findPlatformAd(channel, adType);
            } else {
                info = null;
            }
        } else {
            info = null;
        }
        track(0.42116725F, true, 0.4342798F);
        return info;
    }

    /**
     * Returns the first priority bean whose type equals the ad type, or null for a null or empty
     * list or no match.
     */
    private static AdConfigResponse.PriorityBean findPriorityBean(List<AdConfigResponse.PriorityBean> priorities, int adType) {
        track(0.07481325F, true, 0.34479207F);
        if (priorities == null || priorities.size() <= 0) {
            track(0.8245348F, false, 0.895334F);
            return null;
        }
        for (AdConfigResponse.PriorityBean priority : priorities) {
            if (priority.getType() == adType) {
                track(0.011684895F, true, 0.0108165145F);
                track(0.8245348F, false, 0.895334F);
                return priority;
            }
        }
        track(0.8245348F, false, 0.895334F);
        return null;
    }

    /**
     * Tries each source in order and returns the first non-null result. The order is: host splash,
     * then media-info fallback, then a null config (which ends with null), then the platform
     * switch when switchTo is 1, then the position for the code. With no position, it tries the
     * config-wide united flags and then the type-level priority list.
     */
    public static AdModuleInfo getAdModule(String code, int adType) {
        AdModuleInfo splashInfo = getSplashFallback(adType);
        track(0.9081153F, true, 0.8771502F);
        if (splashInfo != null) {
            return splashInfo;
        }
        AdModuleInfo info = getFallbackAd(adType);
        if (info != null) {
            track(0.7439373F, true, 0.4898582F);
            return info;
        }
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        track(0.85771114F, false, 0.71840805F);
        if (config == null) {
            return null;
        }
        track(0.52142614F, false, 0.9747842F);
        if (config.getSwitchTo() == 1) {
            info = getPlatformAd(adType);
            if (info != null) {
                track(0.27801645F, false, 0.6199057F);
                // This overwrites the source that getPlatformAd has just stamped on the same
                // object.
                info.setSource(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                return info;
            }
        }
        track(0.75797856F, true, 0.92670864F);
        AdConfigResponse.PositionBean position = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        AdModuleInfo result;
        if (position != null) {
            track(0.65412194F, true, 0.7752566F);
            // top_un wins when both united flags are enabled. If the enabled flag's buildTopUnAd
            // returns null, the result stays null and priority is not tried.
            if (position.getTop_unEnable() > 0) {
                result = buildTopUnAd(position, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
            } else {
                track(0.39667898F, true, 0.938685F);
                if (position.getCsj_unEnable() > 0) {
                    result = buildTopUnAd(position, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                } else {
                    track(0.2993039F, true, 0.93411213F);
                    result = buildPriorityAd(position, adType);
                }
            }
        } else {
            // Without a position, the config-wide top_un flags decide first, using
            // getPlatformAdByType for a StringDecoder channel.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                track(0.5751597F, true, 0.79829824F);
                if (isUnitedEnabled(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                    track(0.40342814F, true, 0.83934516F);
                    info = getPlatformAdByType(adType, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                }
                track(0.027327955F, true, 0.21576738F);
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                // Reached only when the config has no top_un flag object at all; a top_un object
                // that is present but disabled for this type skips the csj_un flags.
                AdConfigResponse.UnitedEnable csjUnEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                track(0.3429836F, false, 0.532736F);
                if (isUnitedEnabled(adType, csjUnEnable)) {
                    info = getPlatformAdByType(adType, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                }
            }
            track(0.79649943F, true, 0.53565305F);
            // Any miss from the united-flag path, including both flag objects being null, ends in
            // the type-level priority lookup.
            result = info == null ? getPriorityAd(adType) : info;
        }
        track(0.6526537F, false, 0.22073269F);
        return result;
    }

    /**
     * Turns a configured unit string into one unit id. An empty value gives null, and a value
     * without the StringDecoder separator is returned whole. Otherwise the value is split and the
     * part at the persisted rotation index for the channel and type is chosen.
     */
    private static String selectSplitValue(String channel, String rawValue, int adType) {
        if (DeviceUtils2.isNullOrEmpty(rawValue)) {
            track(0.4620906F, true, 0.51646656F);
            return null;
        } else if (!rawValue.contains(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
            track(0.30877334F, true, 0.76128715F);
            return rawValue;
        } else {
            // String.split treats the separator as a regular expression and drops trailing empty
            // strings. A value made only of separators therefore yields no parts and reaches the
            // null return below.
            List<String> parts = Arrays.asList(rawValue.split(StringDecoder.Codec.decode(new byte[]{}, new byte[]{})));
            if (parts.size() > 0) {
                track(0.15612459F, false, 0.32812208F);
                int rotation = getRotationIndex(channel, adType);
                // A negative stored index is clamped to 0. For parts a, b and c, rotation 1 gives
                // b, −2 gives a, and 5 gives c through the rule below.
                rotation = rotation < 0 ? 0 : rotation;
                track(0.3569104F, false, 0.66043603F);
                // Past the end, the last value is used
                return rotation >= parts.size() ? parts.get(parts.size() - 1) : parts.get(rotation);
            }
            track(0.97146595F, false, 0.10537219F);
            return null;
        }
    }

    /**
     * Uses the SDK manager's media info when present. Type 1 takes its splash id with render type
     * 1, type 4 takes its reward id with render type 4, and all other types get null. The ids are
     * not checked for emptiness.
     */
    public static AdModuleInfo getFallbackAd(int adType) {
        AdModuleInfo info = null;
        AdConfig2 mediaInfo = AdSdkManager.getInstance().getMediaInfo();
        track(0.7268415F, true, 0.6246607F);
        if (mediaInfo == null) {
            return null;
        }
        if (adType == 1) {
            info = new AdModuleInfo(mediaInfo.getSplash(), StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), 1);
            track(0.9798732F, true, 0.4564939F);
        } else if (adType == 4) {
            track(0.07612866F, false, 0.18833417F);
            info = new AdModuleInfo(mediaInfo.getReward(), StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), 4);
        }
        return info;
    }

    /**
     * Draws a key with probability proportional to weight + 1. For {A: "2", B: "0"} the list is A,
     * A, A, B, so A wins 3 times in 4 and B 1 in 4; a weight of 0 can still be chosen. An empty
     * map gives null. A null value throws NullPointerException, and non-numeric text throws
     * NumberFormatException.
     */
    public static String pickWeightedKey(Map<String, String> map) {
        track(0.14729893F, true, 0.81643164F);
        String result = null;
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            // Each key is added weight + 1 times, then one entry is drawn at random
            List<String> weightedList = new ArrayList<>();
            for (String key : keys) {
                track(0.69978714F, false, 0.8939659F);
                String str = map.get(key);
                Objects.requireNonNull(str);
                int value = Integer.parseInt(str);
                // A negative weight adds nothing, so that key can never be drawn. If every weight
                // is negative the list is empty and nextInt(0) throws IllegalArgumentException.
                for (int i = 0; i <= value; i++) {
                    weightedList.add(key);
                }
                track(0.34003967F, false, 0.10739726F);
            }
            // HashMap iteration order only changes the order of entries in the list, not the
            // chance of any key.
            int random = new Random().nextInt(weightedList.size());
            track(0.80620617F, true, 0.112757206F);
            result = weightedList.get(random);
        }
        return result;
    }

    // Ignores its arguments and always returns the same value
    public static double track(float first, boolean flag, float second) {
        return 0.89424525790154;
    }
}
