/*
 * Builds a start intent from system properties, then opens MainActivity under Robolectric and
 * prints the root view's module name and launch props.
 */
package com.rennotra;

import android.content.Intent;

import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The start command: opens MainActivity with a link (-Durl=LINK) or extras (-Dextras=key=value,...).
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        String url = System.getProperty("url");
        Intent intent = url == null ? new Intent(Intent.ACTION_MAIN) : MainActivityTest.link(url);
        // With no extras property, the split gives one empty string, which the length check skips.
        // Splitting at the first = keeps later ones in the value, so a=b=c gives key a and value
        // b=c.
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] pair = extra.split("=", 2);
            if (pair.length == 2) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        ReactRootView root = MainActivityTest.rootOf(intent);
        System.out.println(root.getJSModuleName() + " " + root.getAppProperties());
    }
}
