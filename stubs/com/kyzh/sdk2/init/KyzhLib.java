// Stand-in of the account and payment SDK.
package com.kyzh.sdk2.init;

import android.app.Activity;
import android.text.TextUtils;

import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import java.util.UUID;

public class KyzhLib {
    public static boolean sPaid;
    private static boolean sInitialized;
    private static LogoutListener sChangeListener;
    private static String sUid;
    private static int sCount;

    public static void init(Activity activity, String appId, String loginKey, String payKey, boolean isShowInit, boolean isShowPrivacy, InitListener listener) {
        sInitialized = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(loginKey) && !TextUtils.isEmpty(payKey);
        if (sInitialized) {
            listener.success();
        } else {
            listener.error();
        }
    }

    public static void setChangeAmountListener(LogoutListener listener) {
        sChangeListener = listener;
    }

    public static void startLogin(AccountListener listener) {
        if (!sInitialized) {
            listener.error("not initialized");
            return;
        }
        if (sUid != null) {
            sChangeListener.success();
        }
        sUid = String.valueOf(++sCount);
        listener.success(UUID.randomUUID().toString(), sUid);
    }

    public static void logOut(LogoutListener listener) {
        if (sUid == null) {
            listener.error("not signed in");
        } else {
            sUid = null;
            listener.success();
        }
    }

    public static void startPay(Activity activity, String cpOrderId, String serverId, String amount, String charid, String extinfo, PayListener listener) {
        if (sPaid && !TextUtils.isEmpty(cpOrderId) && !TextUtils.isEmpty(amount)) {
            listener.success(cpOrderId);
        } else {
            listener.error("unpaid");
        }
    }

    public static void pushRoleInfo(String roleName, String charId, String level, String power, String serverId, String serverName, GuestLoginListener listener) {
        if (sUid != null && !TextUtils.isEmpty(roleName) && !TextUtils.isEmpty(serverId)) {
            listener.success();
        } else {
            listener.error("no account");
        }
    }
}
