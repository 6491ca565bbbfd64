/*
 * Runs the React component named rennotra, with a MainActivityDelegate as its activity delegate.
 */
package com.rennotra;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "rennotra";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // ReactActivity calls this from its field initializer, before this class's own fields are
        // set, so it must not read instance fields.
        return new MainActivityDelegate(this, getMainComponentName());
    }
}
