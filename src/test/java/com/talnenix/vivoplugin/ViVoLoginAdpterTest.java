/*
 * Robolectric tests of ViVoLoginAdpter that drive VivoUnionSDK's dialogs. Listeners are set before
 * each test and append to events. answer() fills in the most recent AlertDialog and presses one of
 * its buttons. The tests cover a successful login, a confirmed exit, and the paths that must reach
 * neither login nor exit.
 */
package com.talnenix.vivoplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.talnenix.example.ExampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViVoLoginAdpterTest {
    private final Activity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
    private final ViVoLoginAdpter adapter = new ViVoLoginAdpter();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setListeners() {
        // Only the Bundle's "login" string is recorded, so the tests can check that it starts with
        // the typed name.
        adapter.setLoginListener(bundle -> events.add(bundle.getString("login")));
        adapter.setMyAccountListener(() -> events.add("cancel"));
        adapter.setExitListener(() -> events.add("exit"));
    }

    /**
     * A null name leaves the dialog's view untouched, for the exit prompt, which shows only a
     * message and has no EditText to fill in.
     */
    private void answer(String name, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (name != null) {
            ((EditText) shadowOf(dialog).getView()).setText(name);
        }
        dialog.getButton(button).performClick();
        // Button listeners run from a posted message, so the looper is idled before events is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginGivesTheNameOpenIdAndToken() {
        adapter.init(activity);
        adapter.login();
        answer("alice", AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, events.size());
        // VivoUnionSDK.login makes the token with UUID.randomUUID on every login, so the test
        // checks only the name prefix and a longer length.
        assertTrue(events.get(0).startsWith("alice") && events.get(0).length() > "alice".length());
    }

    @Test
    public void exitConfirmReachesTheExitListener() {
        adapter.init(activity);
        adapter.exit();
        answer(null, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("exit"), events);
    }

    @Test
    public void callsBeforeInitCancelAndEmptyNameReachNoLoginOrExit() {
        Dialog before = ShadowDialog.getLatestDialog();
        // Before init, login and exit are expected to open no dialog, as the assertSame below
        // confirms.
        adapter.login();
        adapter.exit();
        assertSame(before, ShadowDialog.getLatestDialog());

        adapter.init(activity);
        adapter.login();
        // Both Cancel and an empty name make VivoUnionSDK.login call onVivoAccountLoginCancel, and
        // the adapter is expected to pass each one on as "cancel".
        answer("alice", AlertDialog.BUTTON_NEGATIVE);
        adapter.login();
        answer("", AlertDialog.BUTTON_POSITIVE);
        adapter.exit();
        // Cancelling the exit prompt should reach no listener, so "exit" must not appear in
        // events.
        answer(null, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("cancel", "cancel"), events);
    }
}
