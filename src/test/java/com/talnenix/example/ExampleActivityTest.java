/*
 * Robolectric end-to-end check of the sample under ExampleApplication. After setup(), the login
 * dialog should be up and a banner should show its position id. A tap on the button should open an
 * interstitial, and back followed by Quit should finish the Activity.
 */
package com.talnenix.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {
    @Test
    public void startsBothSdksWithTheConfigAndExitsOnBack() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExampleApplication);
        // At this point the latest dialog should be the login prompt opened by login() in
        // onCreate.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 0 is the button from setContentView; the banner is expected to be added after it.
        ViewGroup banner = (ViewGroup) content.getChildAt(1);
        assertTrue(banner.isShown());
        assertEquals("banner-pos-0001", ((TextView) banner.getChildAt(0)).getText().toString());

        content.getChildAt(0).performClick();
        TextView interstitial = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        assertEquals("inter-pos-0001", interstitial.getText().toString());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's listener runs from a message posted to the main looper, so the
        // looper is idled before finish() can have taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
