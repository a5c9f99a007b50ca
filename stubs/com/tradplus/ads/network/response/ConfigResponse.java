// Stand-in for the TradPlus SDK's ConfigResponse.
package com.tradplus.ads.network.response;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad unit's config: its waterfall of ad sources and their settings.
 */
public class ConfigResponse {
    public int status;
    public String adType;
    public int secType;
    public long createTime;
    public long expires;
    public long refreshTime;
    public int cacheNum;
    public int frequency;
    public String adcolonyZ;
    public RewardedInfoBean rewardedInfo;
    public List<WaterfallBean> waterfall = new ArrayList<>();

    public static class RewardedInfoBean {
        public String monetaryName;
        public int monetary;

        public String getMonetaryName() {
            return monetaryName;
        }

        public int getMonetary() {
            return monetary;
        }
    }

    public static class WaterfallBean {
        public String id;
        public String name;
        public String adsource_placement_id;
        public int new_sort_type;
        public int full_screen_video;
        public int sigmob_type;
        public int ad_format;
        public int is_template_rendering;
        public int auto_play_video;
        public int video_mute;
        public int video_max_time;
        public int direction;
        public int ad_size;
        public AdSizeInfoBean ad_size_info;
        public ConfigBean config;

        public static class ConfigBean {
            public String placementId;
            public String app_signature;
            public String content;

            public String getPlacementId() {
                return placementId;
            }

            public String getApp_signature() {
                return app_signature;
            }

            public String getContent() {
                return content;
            }
        }

        public static class AdSizeInfoBean {
            public Integer x;
            public Integer y;

            public Integer getX() {
                return x;
            }

            public Integer getY() {
                return y;
            }
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAdsource_placement_id() {
            return adsource_placement_id;
        }

        public int getNew_sort_type() {
            return new_sort_type;
        }

        public int getFull_screen_video() {
            return full_screen_video;
        }

        public int getSigmob_type() {
            return sigmob_type;
        }

        public int getAd_format() {
            return ad_format;
        }

        public int getIs_template_rendering() {
            return is_template_rendering;
        }

        public int getAuto_play_video() {
            return auto_play_video;
        }

        public int getVideo_mute() {
            return video_mute;
        }

        public int getVideo_max_time() {
            return video_max_time;
        }

        public int getDirection() {
            return direction;
        }

        public int getAd_size() {
            return ad_size;
        }

        public AdSizeInfoBean getAd_size_info() {
            return ad_size_info;
        }

        public ConfigBean getConfig() {
            return config;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getAdType() {
        return adType;
    }

    public int getSecType() {
        return secType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpires() {
        return expires;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public int getCacheNum() {
        return cacheNum;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getAdcolonyZ() {
        return adcolonyZ;
    }

    public RewardedInfoBean getRewardedInfo() {
        return rewardedInfo;
    }

    public List<WaterfallBean> getWaterfall() {
        return waterfall;
    }
}
