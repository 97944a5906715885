/*
 * Checks JiuerhwanImpl against scripted runs of GameHost.play by matching the comma-joined
 * callback lines against a regular expression. Each check first runs init and logout with the
 * output discarded. It then runs the real steps, passing one JSON string as both the order and the
 * role. Setting the static KyzhLib.sPaid makes a pay expected to succeed. It is reset in finally
 * because a static value would otherwise leak into later tests.
 */
package com.torsatro.gamesdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kyzh.sdk2.init.KyzhLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.StringJoiner;

@RunWith(RobolectricTestRunner.class)
public class JiuerhwanImplTest {
    /**
     * Signed-in prefix: a successful init, then a successful login whose JSON is one brace-started
     * token with no spaces.
     */
    private static final String SIGNED_IN = "onInitResult true, onLoginResult SUCCESS \\{[^ ]*}";
    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity; one
     * test replaces it with a bare Activity.
     */
    private Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();

    // Starts signed out: the SDK stand-in keeps its account across tests.
    private void check(String pattern, String steps, String json) {
        GameHost.play(mActivity, "init logout", null, null, event -> { });
        StringJoiner events = new StringJoiner(", ");
        // The same json is both order and role, so one argument lets a test vary whichever of the
        // two its steps use.
        GameHost.play(mActivity, steps, json, json, events::add);
        // String.matches requires the whole event line to match, and the assertion message shows
        // the actual events on failure.
        assertTrue(events.toString(), events.toString().matches(pattern));
    }

    @Test
    public void initLifecycleAndExitReach() {
        check("onInitResult true, onExit", "init start resume pause stop restart destroy exit", null);
        // Only the number of lines under the JiuerhwanImpl tag is checked, so adding or removing a
        // log call in these steps changes the expected count.
        assertEquals(6, ShadowLog.getLogsForTag("JiuerhwanImpl").size());
    }

    @Test
    public void loginHandsOnTheSdkAccount() {
        // Lookaheads check the login JSON in any key order: a numeric uid, a 36-character token of
        // word characters and hyphens, and type and value equal to the strings "1" and "18".
        check("onInitResult true, onLoginResult SUCCESS (?=.*\"uid\":\"\\d+\")(?=.*\"token\":\"[-\\w]{36}\")"
                + "(?=.*\"type\":\"1\")(?=.*\"value\":\"18\")\\{[^ ]*}", "init login", null);
    }

    @Test
    public void unreadableSettingsFailInitAndLogin() {
        mActivity = new Activity(); // no context: getAssets() throws
        // Both calls must fail, and the failed login carries null JSON.
        check("onInitResult false, onLoginResult FAILED null", "init login", null);
    }

    @Test
    public void logoutReportsOnlyWhenSignedIn() {
        // The second logout must produce no event, so exactly one onLogout follows the sign-in.
        check(SIGNED_IN + ", onLogout", "init login logout logout", null);
    }

    @Test
    public void accountSwitchLogsOutThenIn() {
        // A second login while signed in is expected to report onLogout before the second success.
        check(SIGNED_IN + ", onLogout, onLoginResult SUCCESS \\{[^ ]*}", "init login login", null);
    }

    @Test
    public void payIsUnpaidUnlessBillingSaysPaid() {
        check(SIGNED_IN + ", onPayResult FAILED", "init login pay", GameHost.ORDER);
        KyzhLib.sPaid = true;
        try {
            check(SIGNED_IN + ", onPayResult SUCCESS", "init login pay", GameHost.ORDER);
            // Even with billing paid, an order without cpOrderId must fail.
            check(SIGNED_IN + ", onPayResult FAILED", "init login pay", "{\"amount\":6}");
        } finally {
            KyzhLib.sPaid = false;
        }
    }

    @Test
    public void roleReportNeedsRoleNameAndAccount() {
        check(SIGNED_IN + ", onReportRoleResult true", "init login role", GameHost.ROLE);
        // A role without roleName must fail the report.
        check(SIGNED_IN + ", onReportRoleResult false", "init login role", "{\"serverId\":\"s1\"}");
        // After logout, even a complete role must fail the report.
        check(SIGNED_IN + ", onLogout, onReportRoleResult false", "init login logout role", GameHost.ROLE);
    }
}
