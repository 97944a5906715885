/*
 * Base class that each channel implementation extends to wrap a platform SDK. The host passes the
 * current activity to init, login, logout, pay and role reports, and outcomes come back through a
 * ChannelCallBackListener rather than as return values. Only getSdkPlatform and
 * isNeedUploadRealNameInfo answer directly. Pay and role data arrive as JSON strings. The exit and
 * lifecycle hooks have empty bodies, so a subclass overrides only the ones it needs, and a host
 * can forward every Activity callback unconditionally.
 */
package com.torsatro.qcfx.common.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;

public abstract class Channel {
    public abstract void init(Activity activity, HashMap<String, Object> map, ChannelCallBackListener callBackListener);

    public abstract void login(Activity activity, HashMap<String, Object> map, ChannelCallBackListener callBackListener);

    public abstract void logout(Activity activity, ChannelCallBackListener callBackListener);

    /**
     * The test host passes JSON with keys such as cpOrderId and amount here.
     */
    public abstract void pay(Activity activity, String orderJson, ChannelCallBackListener callBackListener);

    public abstract void reportRoleInfo(Activity activity, String roleJson, ChannelCallBackListener callBackListener);

    public abstract String getSdkPlatform(Activity activity);

    public abstract void initChannel(String s);

    public abstract boolean isNeedUploadRealNameInfo();

    /**
     * Takes no listener, so an implementation that reports onExit must use a listener from an
     * earlier call; the test expects onExit after init.
     */
    public void exit(Activity activity, int keyCode, KeyEvent event) {
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
