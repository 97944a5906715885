/*
 * Adapts a channel SDK (KyzhLib) to the game's common Channel interface. Each game-facing call
 * (init, login, logout, pay, role report) forwards to the matching SDK call, and the SDK's
 * asynchronous listener results become calls on one stored ChannelCallBackListener. That listener
 * is saved only in init, so init must run before any other call, and later methods report through
 * the stored listener rather than the one they are passed. Configuration is read once from an
 * asset JSON file during init. The lifecycle hooks hand off to the base class and log.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.common.utils.FileUtil;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JiuerhwanImpl extends Channel {
    /**
     * Assigned only in init. Every SDK callback in this class reports through it, so a call made
     * before init would reach a null listener.
     */
    private ChannelCallBackListener mChannelCallBackListener;
    private static final String TAG = "JiuerhwanImpl";
    /**
     * These five fields are filled from qc_channel_param.json in init and passed straight to the
     * SDK's init; nothing else in the class reads them.
     */
    private String APP_ID;
    private String LOGIN_KEY;
    private String PAY_KEY;
    private boolean IS_SHOW_INIT;
    private boolean IS_SHOW_PRIVACY;

    @Override
    public void init(Activity activity, HashMap<String, Object> map, ChannelCallBackListener callBackListener) {
        mChannelCallBackListener = callBackListener;
        try {
            // If the asset cannot be read or a key is absent, the exception is printed and SDK
            // init still runs. Fields not yet assigned keep their defaults, null for strings and
            // false for flags.
            JSONObject jsonParam = FileUtil.readAssetAsJson(activity, "qc_channel_param.json");
            APP_ID = jsonParam.getString("APP_ID");
            LOGIN_KEY = jsonParam.getString("LOGIN_KEY");
            PAY_KEY = jsonParam.getString("PAY_KEY");
            IS_SHOW_INIT = jsonParam.getBoolean("IS_SHOW_INIT");
            IS_SHOW_PRIVACY = jsonParam.getBoolean("IS_SHOW_PRIVACY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        KyzhLib.init(activity, APP_ID, LOGIN_KEY, PAY_KEY, IS_SHOW_INIT, IS_SHOW_PRIVACY, new InitListener() {
            @Override
            public void success() {
                // The account-switch listener is registered only after a successful init, so the
                // game is told init succeeded before any switch can be reported as a logout.
                mChannelCallBackListener.onInitResult(true);
                // an account switch inside the SDK is reported to the game as a logout
                KyzhLib.setChangeAmountListener(new LogoutListener() {
                    @Override
                    public void error(String s) {
                        Log.e("TAG", "success: ");

                    }

                    @Override
                    public void success() {
                        Log.e("TAG", "success: ");
                        mChannelCallBackListener.onLogout();
                    }
                });
            }

            @Override
            public void error() {
                mChannelCallBackListener.onInitResult(false);
            }
        });

    }

    @Override
    public void login(Activity activity, HashMap<String, Object> map, ChannelCallBackListener callBackListener) {
        KyzhLib.startLogin(new AccountListener() {
            @Override
            public void error(String errorString) {
                mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.FAILED));
            }

            @Override
            public void success(String token, String uid) {

                // This local map shadows the method's map parameter. The SDK's uid and token, plus
                // the fixed type and value strings, are serialized with GsonUtils into a JSON
                // object of four string entries. That JSON becomes the fourth LoginResult
                // argument, and the two preceding arguments are empty strings.
                Map<String, String> map = new HashMap<>();
                map.put("uid", uid);
                map.put("token", token);
                map.put("type", "1");
                map.put("value", "18");
                mChannelCallBackListener.onLoginResult(new LoginResult(LoginResult.Type.SUCCESS, "", "", GsonUtils.toJson(map)));
            }
        });
    }

    @Override
    public void logout(Activity activity, ChannelCallBackListener callBackListener) {
        // Only a successful SDK logout reaches the game; the error branch sends no callback.
        KyzhLib.logOut(new LogoutListener() {
            @Override
            public void error(String s) {

            }

            @Override
            public void success() {
                mChannelCallBackListener.onLogout();
            }
        });
    }

    @Override
    public void pay(Activity activity, String orderJson, ChannelCallBackListener callBackListener) {
        Log.d(TAG, "pay: ");

        // Gson maps the order JSON onto OrderJsonBean, and its fields are passed to the SDK
        // positionally. The SDK's result string is not forwarded; the game only sees success or
        // failure.
        OrderJsonBean orderJsonBean = new Gson().fromJson(orderJson, OrderJsonBean.class);
        KyzhLib.startPay(activity, orderJsonBean.getCpOrderId(), orderJsonBean.getServerId(), orderJsonBean.getAmount(), orderJsonBean.getCharid(), orderJsonBean.getExtinfo(), new PayListener() {
            @Override
            public void error(String s) {
                mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
            }

            @Override
            public void success(String s) {
                mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.SUCCESS));
            }
        });

    }


    @Override
    public void exit(Activity activity, int keyCode, KeyEvent event) {
        super.exit(activity, keyCode, event);
        // onExit is sent after the base class's exit handling on every call, whatever the key code
        // or event.
        mChannelCallBackListener.onExit();
    }

    @Override
    public String getSdkPlatform(Activity activity) {
        // A fixed platform identifier is returned for this channel, and the activity argument is
        // ignored.
        return "jiuerhwan2";
    }

    @Override
    public void initChannel(String s) {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);

    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        Log.d(TAG, "onRestart: ");
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        Log.d(TAG, "onStart: ");
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        Log.d(TAG, "onStop: ");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }


    @Override
    public void reportRoleInfo(Activity activity, String roleJson, ChannelCallBackListener callBackListener) {

        Log.d(TAG, "reportRoleInfo: ");
        // Follows the same pattern as pay: the role JSON is parsed into RoleInfoJsonBean, its
        // fields are forwarded to pushRoleInfo in order, and the outcome is reduced to a boolean
        // for onReportRoleResult.
        RoleInfoJsonBean bean = new Gson().fromJson(roleJson, RoleInfoJsonBean.class);

        KyzhLib.pushRoleInfo(bean.getRoleName(),
                bean.getCharId(),
                bean.getLevel(),
                bean.getPower(),
                bean.getServerId(),
                bean.getServerName(),
                new GuestLoginListener() {
                    @Override
                    public void error(String s) {
                        mChannelCallBackListener.onReportRoleResult(false);
                    }

                    @Override
                    public void success() {
                        mChannelCallBackListener.onReportRoleResult(true);
                    }
                });

    }

    @Override
    public boolean isNeedUploadRealNameInfo() {
        // Always false, so callers are told this channel needs no real-name upload.
        return false;
    }
}
