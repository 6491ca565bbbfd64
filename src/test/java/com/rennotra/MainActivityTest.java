/*
 * Tests the props MainActivity starts its React root view with, for a plain start, a view link and
 * start extras. It also checks the broadcast sent when a new intent arrives. Each test builds the
 * activity with Robolectric and reads the Bundle kept by the root view.
 */
package com.rennotra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup drives the activity through creation and resume. The first child of the content frame
     * is the view passed to setContentView.
     */
    static ReactRootView rootOf(Intent intent) {
        return (ReactRootView) ((ViewGroup) Robolectric.buildActivity(MainActivity.class, intent).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Returns the launch props of a freshly built activity.
     */
    private static Bundle start(Intent intent) {
        return rootOf(intent).getAppProperties();
    }

    static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void plainStart() {
        ReactRootView root = rootOf(new Intent(Intent.ACTION_MAIN));
        Bundle props = root.getAppProperties();
        assertTrue(root instanceof RNGestureHandlerEnabledRootView);
        assertEquals("rennotra", root.getJSModuleName());
        assertEquals("com.sampledaily.android.prod", props.getString("androidAppId"));
        assertEquals("", props.getString("googleAdmobAppId"));
        // The xhdpi qualifier gives a density of 320, passed as a double.
        assertEquals(320.0, props.getDouble("densityDPI"), 0);
        assertFalse(props.containsKey("url"));
        assertFalse(props.getBoolean("isKindle"));
        // The first root was built before this call. Only the activity started next reads the
        // KFTRWI model and reports isKindle.
        ShadowBuild.setModel("KFTRWI");
        assertTrue(start(new Intent(Intent.ACTION_MAIN)).getBoolean("isKindle"));
    }

    @Test
    public void linkStart() {
        // A link to this host is passed through unchanged as url.
        assertEquals("https://sampledaily.example/e/1", start(link("https://sampledaily.example/e/1")).getString("url"));
        // A link to another host leaves url unset.
        assertNull(start(link("https://other.example/e/1")).getString("url"));
    }

    @Test
    public void extrasStart() {
        // Extras become a newsmemory URL query with percent-encoded values, so 7 a&b=c becomes
        // 7%20a%26b%3Dc, and each checked pair is followed by &.
        String url = start(new Intent().putExtra("path", "edition").putExtra("issue", "7 a&b=c")).getString("url");
        assertTrue(url.startsWith("com.newsmemory://edition/?"));
        assertTrue(url.contains("path=edition&") && url.contains("issue=7%20a%26b%3Dc&"));
        // Without path, machine and pSetup give a URL under the load host.
        url = start(new Intent().putExtra("machine", "m").putExtra("pSetup", "p")).getString("url");
        assertTrue(url.startsWith("com.newsmemory://load/?"));
        // An empty path gives no url.
        assertNull(start(new Intent().putExtra("path", "")).getString("url"));
    }

    @Test
    public void newIntentBroadcastsItsProps() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<Intent> sent = shadowOf(controller.get().getApplication()).getBroadcastIntents();
        controller.newIntent(new Intent());
        // A new intent with no link or extras sends no broadcast.
        assertTrue(sent.isEmpty());
        controller.newIntent(link("https://sampledaily.example/e/2"));
        // A link intent sends a broadcast to the app's own package, with the new props under the
        // data extra.
        Intent broadcast = sent.get(0);
        assertEquals("com.rennotra.newsmemory.onnewintent", broadcast.getAction());
        assertEquals("com.sampledaily.android.prod", broadcast.getPackage());
        assertEquals("https://sampledaily.example/e/2", broadcast.getBundleExtra("data").getString("url"));
    }
}
