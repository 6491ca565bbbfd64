/*
 * Customizes the React Native activity delegate so the launch options and later intents carry app
 * properties. On create, the starting intent becomes a props Bundle made of the base app props
 * plus a url built from a deep link or from extras. That Bundle is stored and returned from
 * getLaunchOptions. Later intents that carry a usable link or extras are broadcast inside the
 * app's own package under a fixed action, with the props in the data extra, and the default intent
 * handling still runs afterward.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate  {
    private static final String TAG = "MAIN_ACTIVITY";

    private Activity mActivity;
    /**
     * Set in onCreate and null until then, so getLaunchOptions depends on onCreate having run
     * first.
     */
    private Bundle mInitialProps = null;

    public MainActivityDelegate(Activity activity, String mainComponentName) {
        super(activity, mainComponentName);
        this.mActivity = activity;
    }
    @Override
    protected ReactRootView createRootView() {
        return new RNGestureHandlerEnabledRootView(mActivity);
    }
    @Override
    public boolean onNewIntent(Intent intent) {

        Log.d(TAG, "new intent received");
        // ignore if intent is empty
        if(this.intentIsEmpty(intent)){
            return super.onNewIntent(intent);
        }else{
            Bundle props = getPropsFromIntent(intent);
            Log.d(TAG, "new intent received props: " + props.toString());

            // send intent new broadcast
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("com.rennotra.newsmemory.onnewintent");
            // Limiting the broadcast to this package keeps it from reaching other apps.
            broadcastIntent.setPackage(this.mActivity.getPackageName());
            broadcastIntent.putExtra("data", props);
            this.mActivity.sendBroadcast(broadcastIntent);

            return super.onNewIntent(intent);
        }
    }
    @Override
    protected  void onCreate(Bundle savedInstanceState){
        // Must come before super.onCreate, because the base delegate loads the app with
        // getLaunchOptions during that call.
        mInitialProps =  getPropsFromIntent(mActivity.getIntent());
        Log.d(TAG, "on create props: " + mInitialProps.toString());
        super.onCreate(savedInstanceState);
    }
    /**
     * An intent counts as non-empty when its data URI has the app's deep-link host, when it has a
     * non-empty path extra, or when both machine and pSetup extras are non-empty. For example,
     * extras machine=x and pSetup=y give false, while machine=x alone gives true.
     */
    private boolean intentIsEmpty(Intent intent) {
        boolean isEmpty = true;

        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null && "sampledaily.example".equals(uri.getHost())) {
                isEmpty = false;
            } else if ((intent.getExtras() != null)) {
                Bundle extras = intent.getExtras();

                if (extras.containsKey("path") && !extras.getString("path").isEmpty()) {
                    isEmpty = false;
                } else if (extras.containsKey("machine") && !extras.getString("machine", "").isEmpty()
                        && extras.containsKey("pSetup") && !extras.getString("pSetup", "").isEmpty()) {
                    isEmpty = false;
                }
            }
        }
        Log.d(TAG, "intent is empty: " + isEmpty);
        return isEmpty;
    }
    private Bundle getPropsFromIntent(Intent intent) {
        // The intent contributes only a url entry, which is added on top of the base properties.
        Bundle props = AppUtils.initBaseAppProps(mActivity);

        if (!intentIsEmpty(intent)) {
            props.putAll(getBundleFromIntent(intent));
        }
        return props;
    }

    private Bundle getBundleFromIntent(Intent intent) {
        Bundle props = new Bundle();

        if (intent != null) {
            Uri uri = intent.getData();

            // A deep link keeps its full URI string as the url; extras are ignored in that case.
            if (uri != null && "sampledaily.example".equals(uri.getHost())) {
                props.putString("url", uri.toString());
            } else if ((intent.getExtras() != null) && (intent.getExtras().size() > 0)) {
                Bundle extras = intent.getExtras();
                String libraryPath = extras.getString("path", "load");

                String launchUrl = "com.newsmemory://" + libraryPath + "/?";

                for (String key : extras.keySet()) {
                    launchUrl += key + "=" + Uri.encode(String.valueOf(extras.get(key))) + "&";
                }
                props.putString("url", launchUrl);

                if ("1".equals(extras.getString("isStartedFromAnotherApp", "0"))) {
                }
            }
        }
        return props;
    }
    @Override
    protected Bundle getLaunchOptions() {
        // Returns null if onCreate has not run yet.
        return mInitialProps;
    }
}
