/*
 * Bridges JavaScript calls from the DCloud webview to native ad and push code. The execute method
 * dispatches on the action name: loadAds parses a JSON parameter object into a JsParam, builds a
 * positioned FrameLayout and an ad object, hands it to the AdsFactory singleton and reports ad
 * events back through the JS callback. closeAds and showVideoAds forward an id to the factory on
 * the UI thread, and getJpushId and openApp answer with the stored JPush registration id. Every
 * branch ends by returning the parent's execute result.
 */
package com.ralveren.app.js_native;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dorverel.kaixinzhuangyuan.AdsChangedLister;
import com.dorverel.kaixinzhuangyuan.AdsFactory;
import com.dorverel.kaixinzhuangyuan.AdsParam;
import com.dorverel.kaixinzhuangyuan.BaseAds;
import com.dorverel.kaixinzhuangyuan.FullScreenVideoAds;
import com.dorverel.kaixinzhuangyuan.InteractionAds;
import com.dorverel.kaixinzhuangyuan.RewardVideoAds;
import com.ralveren.app.Activity.MainActivity;
import com.ralveren.app.utils.ScreenTools;
import com.ralveren.app.utils.SharedPreferencesUtils;
import com.ralveren.app.utils.ToastUtils;
import com.google.gson.Gson;

import cn.jpush.android.api.JPushInterface;

import io.dcloud.common.DHInterface.AbsMgr;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.util.JSUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CsjNative extends BaseIfeature {
    private ArrayList<CallJsObject> arrayList = new ArrayList<CallJsObject>();
     boolean isKeep=false;
    @Override
    public String execute(IWebview iWebview, String action, JSONArray jsonArray) {
        // The activity is refreshed on every call, before any action uses it.
        activity = iWebview.getActivity();
        iWebview.obtainFrameView().obtainApp();
        // Arguments for loadAds: index 0 is the JS callback id, index 1 a JSON string describing
        // the ad.
        if ("loadAds".equals(action)) {
            isKeep=false;
            // A missing or non-string first argument leaves the callback id empty instead of
            // aborting the load.
            String callBackid = "";
            try {
                callBackid = jsonArray.getString(0);
            } catch (Exception e) {
            }

            // Ads are only placed when the host is MainActivity, because the frame is added to its
            // app_rootView; any other host skips straight to the return.
            if (activity instanceof MainActivity) {
                FrameLayout frameLayout = new FrameLayout(iWebview.getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                JsParam jsParam = new JsParam();
                // Parse failures are swallowed and keep the default JsParam; fromJson can also
                // return null, for example for the text "null", which the check below replaces
                // with defaults too.
                try {
                    jsParam = new Gson().fromJson(jsonArray.getString(1), JsParam.class);
                } catch (Exception e) {
                }
                if (jsParam == null) {
                    jsParam = new JsParam();
                }
                int gravity = jsParam.getGravity();
                // Gravity codes: 2 centres the frame, 3 puts it at the bottom, and 0, 1 or any
                // other value put it at the top; the JsParam default of 1 gives TOP.
                switch (gravity) {
                    case 2:
                        params.gravity = Gravity.CENTER;
                        break;
                    case 0:
                        params.gravity = Gravity.TOP;
                        break;
                    case 1:
                        params.gravity = Gravity.TOP;
                        break;
                    case 3:
                        params.gravity = Gravity.BOTTOM;
                        break;
                    default:
                        params.gravity = Gravity.TOP;
                        break;
                }
                // Each margin goes through ScreenTools.dip2px before being set, in left, top,
                // right, bottom order.
                params.setMargins(ScreenTools.instance(activity).dip2px(jsParam.getMargin_left()), ScreenTools.instance(activity).dip2px(jsParam.getMargin_top()), ScreenTools.instance(activity).dip2px(jsParam.getMargin_right()), ScreenTools.instance(activity).dip2px(jsParam.getMargin_botton()));
                frameLayout.setLayoutParams(params);
                // The ad parameters carry the code id, requested count, express view size and the
                // frame the ad will render into.
                AdsParam adsParam=new AdsParam(jsParam.getCodeId()).setCount(jsParam.getCount()).setExpressViewWidthHeight(jsParam.getExpressViewWidth(),jsParam.getExpressViewHeight()).setFrameLayout(frameLayout);
                adsParam.setId(jsParam.getId());
                BaseAds baseAds=null;
                // Ad type chooses the class: 2 interaction, 3 full-screen video, 4 reward video;
                // 1, the default 0 and anything else leave baseAds null, so nothing is created and
                // no frame is added.
                switch (jsParam.getAdsType()){
                    case 1:
                        break;
                    case 2:
                        baseAds = new InteractionAds(activity, adsParam);
                        break;
                    case 3:
                        isKeep=true;
                        baseAds=new FullScreenVideoAds(activity, adsParam);
                        break;
                    case 4:
                        isKeep=true;
                        // Reward name, amount, user id and media extra from the JS parameters are
                        // only passed for reward video.
                        adsParam.setRewardParam(jsParam.getRewardname(),jsParam.getRewardamount(),jsParam.getUserid(),jsParam.getMediaextra());
                        baseAds=new RewardVideoAds(activity, adsParam);
                        break;
                }

                if (baseAds!=null) {
                    // The ad stores the JS callback id; the listener below sends each event to
                    // whichever callback id it is given.
                    baseAds.setCallBackId(callBackid);
                    baseAds.setLister(new AdsChangedLister() {
                        @Override
                        public void onAdsChanged(int adsType,int code, String callbackId, String msg) {
                            // Each event is reported as a JSON object with code and msg and status
                            // OK; a put failure is ignored and sends what was built so far.
                            JSONObject jsonObject=new JSONObject();
                            try {
                                jsonObject.put("code",code);
                                jsonObject.put("msg",msg);
                            } catch (Exception e) {}
                            // keep the JS callback alive for event types 3 and 4
                            JSUtil.execCallback(iWebview, callbackId , jsonObject, JSUtil.OK, adsType == 3 || adsType == 4);
                        }
                    });
                    // The factory takes the ad first, then the frame is attached to MainActivity's
                    // root view so it appears with the layout params computed above.
                    AdsFactory.getInstance().createAds(baseAds);
                    ((MainActivity) activity).app_rootView.addView(frameLayout);
                }
            }
            return super.execute(iWebview, action, jsonArray);
        }else if("closeAds".equals(action)){
            // closeAds passes argument 0 to the factory on the UI thread; a missing argument is
            // silently ignored.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdsFactory.getInstance().closeAds(jsonArray.getString(0));
                    }catch (Exception e){}
                }
            });
            return super.execute(iWebview, action, jsonArray);
        }else if("showVideoAds".equals(action)){
            // showVideoAds follows the same pattern as closeAds, passing argument 0 to the
            // factory's showVideoAds on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdsFactory.getInstance().showVideoAds(jsonArray.getString(0));
                    }catch (Exception e){}
                }
            });
            return super.execute(iWebview, action, jsonArray);
        }else if("getJpushId".equals(action)) {
                // The registration id is read from shared preferences under the key
                // JPushInterface.ACTION_REGISTRATION_ID, defaulting to an empty string, and
                // String.valueOf turns the stored value into text.
                String registrationId=String.valueOf(SharedPreferencesUtils.get(iWebview.getContext(),JPushInterface.ACTION_REGISTRATION_ID,""));
            // The id is returned once to the callback named by argument 0; the false flag does not
            // keep that callback alive.
            iWebview.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSUtil.execCallback(iWebview, jsonArray.getString(0),registrationId, JSUtil.OK, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            return super.execute(iWebview, action, jsonArray);
        }else if("openApp".equals(action)){
            // openApp launches the com.mysq.app package when it is installed; otherwise it answers
            // the callback in argument 0 with the registration id and shows a centred "not
            // installed" toast.
            String registrationId=String.valueOf(SharedPreferencesUtils.get(iWebview.getContext(),JPushInterface.ACTION_REGISTRATION_ID,""));
            iWebview.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PackageManager packageManager = iWebview.getActivity().getPackageManager();
                    if(checkPackInfo(iWebview.getActivity(),"com.mysq.app")){
                        Intent openApp = packageManager.getLaunchIntentForPackage("com.mysq.app");
                        iWebview.getActivity().startActivity(openApp);
                    }else{
                       JSUtil.execCallback(iWebview, jsonArray.getString(0),registrationId, JSUtil.OK, false);
                        ToastUtils.showCenter(iWebview.getActivity(),"没有安装");
                    }
                    } catch (JSONException e) {
                    }
                }
            });
            return super.execute(iWebview, action, jsonArray);
        }


        return super.execute(iWebview, action, jsonArray);
    }
    /**
     * Returns true when the package manager knows packName; NameNotFoundException is logged and
     * leaves packageInfo null, giving false.
     */
    private boolean checkPackInfo(Activity context,String packName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo == null ? false : true;
    }
    private ISysEventListener iSysEventListener;

    @Override
    public void onResume() {
        super.onResume();
        Log.i("aa", "------------");

    }

    private static String TAG="CsjNative";
    private Handler handler;
    @Override
    public void init(AbsMgr absMgr, String s) {
        super.init(absMgr, s);
        // The no-argument Handler binds to the looper of the thread that calls init.
        handler = new Handler();
    }

    @Override
    public void dispose(String s) {
        super.dispose(s);
    }

    /**
     * Holds one JS callback entry: its id, a JSON payload and the ad type; as an inner class, each
     * instance keeps a reference to its CsjNative.
     */
    class CallJsObject implements Serializable {
        public CallJsObject(String callBackId, JSONObject jsonObject, int adsType) {
            this.callBackId = callBackId;
            this.jsonObject = jsonObject;
            this.adsType = adsType;
        }

        private String callBackId;
        private JSONObject jsonObject;
        private int adsType;

        public String getCallBackId() {
            return callBackId;
        }

        public void setCallBackId(String callBackId) {
            this.callBackId = callBackId;
        }

        public JSONObject getJsonObject() {
            return jsonObject;
        }

        public void setJsonObject(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        public int getAdsType() {
            return adsType;
        }

        public void setAdsType(int adsType) {
            this.adsType = adsType;
        }
    }
    /**
     * Declares a single resume() method for implementers.
     */
    public interface ActivityLister {
        void resume();
    }



    }
