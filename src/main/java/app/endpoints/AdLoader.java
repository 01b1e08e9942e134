/*
 * Wraps the chicken game's HTTP endpoints behind one shared instance. Each method builds a GET or
 * POST with HttpRequest from a base URL and a path, adds any form parameters, and executes it with
 * a JsonCallback that parses the reply into the named bean class. The result or error message is
 * then forwarded to the caller's FeedCallback, and only when that callback is non-null. The class
 * keeps no state between calls, so methods can be invoked in any order. Each request is started
 * and the method returns without waiting for the reply.
 */
package app.endpoints;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import app.net.HttpRequest;

import org.json.JSONObject;

import app.feed.ServerUrls;
import app.feed.UserInfo;
import app.chick.NpSettingBean;

/**
 * Has no instance fields, so every caller of getInstance shares one stateless object whose methods
 * only start requests.
 */
public class AdLoader {

    private static final String TAG = "RaiseChickApiServer";

    /**
     * Delegates to the holder, so INSTANCE is created only when SingletonHolder is first used.
     */
    public static final AdLoader getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        /**
         * Built during class initialization of SingletonHolder, which the JVM runs once, giving
         * one instance for all callers.
         */
        private static final AdLoader INSTANCE = new AdLoader();

        private SingletonHolder() {
        }

        public static AdLoader getInstance() {
            return INSTANCE;
        }
    }

    // Has no side effects; always returns a fixed value.
    public static float showLoading(boolean z) {
        return 0.68579316F;
    }

    // 答题接口
    public void getAddScore(FeedCallback callback) {
        // Plain GET on the web game base URL with no parameters; the reply is parsed as
        // AnswerBean.
        HttpRequest create = HttpRequest.createGet(ApiEndpoints.getWebGameUrl(), "game/chick/chick-answer/chick-answer");
        HttpRequest.JsonCallback<AnswerBean> data = new HttpRequest.JsonCallback<AnswerBean>(AnswerBean.class) {
            @Override
            public void onSuccess(AnswerBean data2) {
                // Here the base handler runs before the caller's callback, the reverse of most
                // other methods in this class.
                super.onSuccess(data2);
                if (callback != null) {
                    callback.onSuccess(data2);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        };
        create.execute(data);
    }

    // 签到接口
    public void checkIn(FeedCallback callback) {
        // Built step by step with newPost, setBaseUrl and setPath instead of createPost; parsing
        // into Object.class imposes no bean type on what the callback receives.
        HttpRequest create = HttpRequest.newPost().setBaseUrl(ApiEndpoints.getWebGameUrl())
                .setPath("game/chick/chick-checkin/chick-checkin");
        create.execute(new HttpRequest.JsonCallback<Object>(Object.class) {

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                super.onSuccess(data);
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                super.onError(msg);
            }
        });
    }

    // 喂鸡
    public void feedChick(FeedCallback callback) {
        // POST with no parameters; the parsed FeedResultBean goes to the callback first and then
        // to the base handler.
        HttpRequest.createPost(ApiEndpoints.getWebGameUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequest.JsonCallback<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onSuccess(FeedResultBean bean) {
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                        super.onSuccess(bean);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                        super.onError(msg);
                    }
                });
    }


    // 广告奖励接口
    public void requestAdAward(String ec, int rt, int aw, String et, int adType, FeedCallback callback) {
        final String url = "game/chick/ad-award/ad-award";
        // Argument-to-field mapping: ec is sent as adCode, rt as tadc, aw as adType, et as cpm,
        // and the adType argument as type. For example, requestAdAward("x", 3, 5, "1.2", 2, cb)
        // sends adCode=x, tadc=3, adType=5, cpm=1.2, type=2.
        HttpRequest.createPost(ApiEndpoints.getWebGameUrl(), url)
                .addParam("adCode", ec)
                .addParam("tadc", rt)
                .addParam("adType", aw)
                .addParam("cpm", et)
                .addParam("type", adType)
                .execute(new HttpRequest.JsonCallback<AdAwardBean>(AdAwardBean.class) {
                    @Override
                    public void onSuccess(AdAwardBean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                        super.onError(msg);
                    }
                });
    }


    public void withDrawCpm(String rt, Integer aw, Integer et, String externalCpm, FeedCallback callback) {
        // Goes to the API v2 base instead of the web game base, with rt as adCode, aw as tadc, et
        // as adType and externalCpm as cpm; neither override calls the base handler.
        HttpRequest.createPost(ServerUrls.getApiV2Url(), "application/per-with-draw-cpm")
                .addParam("adCode", rt)
                .addParam("tadc", aw)
                .addParam("adType", et)
                .addParam("cpm", externalCpm)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }
                });
    }

    public void setMemberFlag(String userId, String slavePhone) {
        // With no userId no request is made at all, and since there is no callback parameter the
        // caller gets no signal either way.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        HttpRequest.createPost(ServerUrls.getV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format(
                        "%s|%s",
                        TextUtils.isEmpty(userId) ? "" : userId,
                        TextUtils.isEmpty(slavePhone) ? "" : slavePhone
                ))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    // 获取红包任务
    public void getHongBaoMission(FeedCallback callback) {
        // GET for the red-packet mission list, parsed as MissionBean just like getChickMission but
        // on a different path and without the dv parameter.
        HttpRequest.createGet(ApiEndpoints.getWebGameUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                        super.onError(msg);
                    }
                });
    }

    public void getNpSetting(final FeedCallback callback) {
        HttpRequest create = HttpRequest.createGet(ApiEndpoints.getWebGameUrl(), "game/chick/np-setting/np-setting");
        HttpRequest.JsonCallback<NpSettingBean> data = new HttpRequest.JsonCallback<NpSettingBean>(NpSettingBean.class) {
            @Override
            public void onSuccess(NpSettingBean npSetting) {
                // A null parsed setting is not forwarded, so in that case the caller's callback
                // gets neither onSuccess nor onError. The base handler still receives the null.
                if (npSetting != null && callback != null)
                    callback.onSuccess(npSetting);
                super.onSuccess(npSetting);
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
                super.onError(msg);
            }
        };
        create.execute(data);
    }

    // 获取任务列表
    public void getChickMission(FeedCallback callback) {
        HttpRequest create = HttpRequest.createGet(ApiEndpoints.getWebGameUrl(), "game/chick/chick-mission/chick-mission");
        showLoading(false);
        // Sends dv=2 with the mission list request; on success only the caller's callback runs,
        // while on error the base handler also runs.
        create.addParam("dv", "2")
                .execute(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                        super.onError(msg);
                    }
                });
    }

    public void withdraw(int groupNumber, String wxName, int num, FeedCallback callback) {
        // A GET on the second API base whose arguments travel as query fields: groupNumber as
        // coin, wxName as additional and num as drawtype.
        HttpRequest.createGet(ApiEndpoints.getApiUrl2(), "Withdraw/Withdraw")
                .addParam("coin", groupNumber)
                .addParam("additional", wxName)
                .addParam("drawtype", num)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    // Only passes the raw JSON to the base handler; parsing and the onSuccess or
                    // onError dispatch are left to the base JsonCallback.
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }
                });
    }

    // 获取用户信息
    public void getUser(FeedCallback callback) {
        // Uses the general base URL and the v1 path rather than the game endpoints, and the reply
        // is parsed as UserInfo.
        HttpRequest create = HttpRequest.createGet(ServerUrls.getBaseUrl(), "v1/getuser");
        HttpRequest.JsonCallback<UserInfo> data = new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo data2) {
                // Neither override calls the base handler, so only the caller's callback sees the
                // user data or the error.
                if (callback != null) {
                    callback.onSuccess(data2);
                }
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        };
        showLoading(true);
        create.execute(data);
    }

    public void getTodayMissionAward(String rt, Integer aw, Integer et, String cpm, int type, FeedCallback callback) {
        final String url = "game/chick/today-mission-award/today-mission-award";
        // Sends type and dv=2 along with the ad fields: rt as adCode, aw as tadc, et as adType and
        // cpm as cpm. The reply is parsed as GetFeedResultBean.
        HttpRequest.createPost(ApiEndpoints.getWebGameUrl(), url)
                .addParam("type", type)
                .addParam("adCode", rt)
                .addParam("tadc", aw)
                .addParam("adType", et)
                .addParam("cpm", cpm)
                .addParam("dv", "2")
                .execute(new HttpRequest.JsonCallback<GetFeedResultBean>(GetFeedResultBean.class) {
                    @Override
                    public void onSuccess(GetFeedResultBean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                        super.onError(msg);
                    }
                });
    }

    public void doNpFirst(String rt, Integer aw, Integer et, String cpm, FeedCallback callback) {
        final String url = "game/chick/np-do-first/np-do-first";
        showLoading(false);
        // Same four ad fields as withDrawCpm (rt, aw, et, cpm as adCode, tadc, adType, cpm), but
        // posted to the web game base, with the reply parsed as NewComerResultBean.
        HttpRequest.createPost(ApiEndpoints.getWebGameUrl(), url)
                .addParam("adCode", rt)
                .addParam("tadc", aw)
                .addParam("adType", et)
                .addParam("cpm", cpm)
                .execute(new HttpRequest.JsonCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                        super.onError(msg);
                    }
                });
    }

    /**
     * The only method whose callback is typed, so the caller's onSuccess receives an IndexDataBean
     * without a cast.
     */
    public void getIndex(FeedCallback<IndexDataBean> callback) {
        HttpRequest.createGet(ApiEndpoints.getWebGameUrl(), "game/chick/index/index")
                .execute(new HttpRequest.JsonCallback<IndexDataBean>(IndexDataBean.class) {
                    @Override
                    public void onSuccess(IndexDataBean data) {
                        // Success skips the base handler, but on error the base handler runs after
                        // the callback.
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                        super.onError(msg);
                    }
                });
        showLoading(false);
    }

    public void addWithDraw(int type, int i, int isActivate, FeedCallback callback) {
        // Posts type, drawtype from i, and isactivate to the API v2 base; the reply is untyped and
        // neither override calls the base handler.
        HttpRequest.createPost(ServerUrls.getApiV2Url(), "application/per-with-draw-add")
                .addParam("type", type)
                .addParam("drawtype", i)
                .addParam("isactivate", isActivate)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onError(String msg) {
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }
                });
    }

    public void getWithdrawList(FeedCallback callback) {
        final String url = "Withdraw/WithdrawList2";
        // GET on the second API base with no parameters; the reply is parsed as WithDrawListBean.
        HttpRequest.createGet(ApiEndpoints.getApiUrl2(), url)
                .execute(new HttpRequest.JsonCallback<WithDrawListBean>(WithDrawListBean.class) {
                    @Override
                    public void onSuccess(WithDrawListBean data) {
                        // As in getAddScore, the base handler runs before the caller's callback on
                        // both success and error.
                        super.onSuccess(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }
                });
        showLoading(false);
    }

    public void resetCoin(FeedCallback callback) {
        // POST to the API v2 base with no parameters; the untyped reply or error message goes only
        // to the caller's callback.
        HttpRequest.createPost(ServerUrls.getApiV2Url(), "application/reset-coin")
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if(callback !=null){
                            callback.onError(msg);
                        }
                    }
                });
        showLoading(true);
    }

}
