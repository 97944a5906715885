/*
 * Drives a JiuerhwanImpl through a space-separated script of steps under Robolectric and turns
 * each listener callback into one line of text. run takes the script, order JSON and role JSON
 * from system properties and falls back to a full lifecycle pass with the sample constants. Its
 * output goes to stdout, with Android logs routed there too. play builds a new channel and
 * listener on every call and sends each line to the given consumer, which lets JiuerhwanImplTest
 * collect the lines instead of printing them.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.view.KeyEvent;

import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class GameHost {
    /**
     * amount is a JSON number here, although OrderJsonBean holds it as a String.
     */
    static final String ORDER = "{\"cpOrderId\":\"o1\",\"amount\":6}";
    static final String ROLE = "{\"roleName\":\"hero\",\"serverId\":\"s1\"}";

    @Test
    public void run() {
        // Sends Android Log output to stdout, so channel log lines appear interleaved with the
        // printed callbacks.
        ShadowLog.stream = System.out;
        // Each system property overrides one input. For example, -Dsteps="init login pay" runs
        // only those three steps with the default order.
        play(Robolectric.buildActivity(Activity.class).setup().get(), System.getProperty("steps", "init create start resume platform login role pay logout pause stop restart destroy exit"),
                System.getProperty("order", ORDER), System.getProperty("role", ROLE), System.out::println);
    }

    static void play(Activity activity, String steps, String order, String role, Consumer<String> out) {
        // A new channel per play, so no state held in this object carries over between calls.
        JiuerhwanImpl channel = new JiuerhwanImpl();
        ChannelCallBackListener listener = new ChannelCallBackListener() {
            @Override
            public void onInitResult(boolean success) {
                out.accept("onInitResult " + success);
            }

            @Override
            public void onLoginResult(LoginResult result) {
                // getJson is null for a result built with the one-argument LoginResult
                // constructor, so a failure prints as "FAILED null".
                out.accept("onLoginResult " + result.getType() + " " + result.getJson());
            }

            @Override
            public void onLogout() {
                out.accept("onLogout");
            }

            @Override
            public void onPayResult(PayResult result) {
                out.accept("onPayResult " + result.getType());
            }

            @Override
            public void onExit() {
                out.accept("onExit");
            }

            @Override
            public void onReportRoleResult(boolean success) {
                out.accept("onReportRoleResult " + success);
            }
        };
        // Splitting on runs of spaces tolerates doubled spaces. A leading space gives an empty
        // first step, as " init".split(" +") yields "" and "init". That empty step, like any
        // unknown word, matches no case and is skipped.
        for (String step : steps.split(" +")) {
            switch (step) {
                case "init": channel.init(activity, new HashMap<>(), listener); break;
                case "login": channel.login(activity, new HashMap<>(), listener); break;
                case "logout": channel.logout(activity, listener); break;
                case "pay": channel.pay(activity, order, listener); break;
                case "role": channel.reportRoleInfo(activity, role, listener); break;
                // Simulates a back-key press, the only key event this host sends to exit.
                case "exit": channel.exit(activity, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); break;
                // Writes both direct return values on one line, bypassing the listener.
                case "platform": out.accept(channel.getSdkPlatform(activity) + " " + channel.isNeedUploadRealNameInfo()); break;
                // A null savedInstanceState, as on a first launch.
                case "create": channel.onCreate(activity, null); break;
                case "start": channel.onStart(activity); break;
                case "resume": channel.onResume(activity); break;
                case "pause": channel.onPause(activity); break;
                case "stop": channel.onStop(activity); break;
                case "restart": channel.onRestart(activity); break;
                case "destroy": channel.onDestroy(activity); break;
            }
        }
    }
}
