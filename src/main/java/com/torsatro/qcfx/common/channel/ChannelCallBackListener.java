/*
 * Callbacks through which a Channel reports outcomes. Login and pay outcomes come as result
 * objects, while onLogout and onExit carry no data.
 */
package com.torsatro.qcfx.common.channel;

import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

public interface ChannelCallBackListener {
    void onInitResult(boolean success);

    void onLoginResult(LoginResult result);

    void onLogout();

    void onPayResult(PayResult result);

    void onExit();

    void onReportRoleResult(boolean success);
}
