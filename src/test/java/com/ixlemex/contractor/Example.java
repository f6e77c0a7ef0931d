/*
 * Runs under Robolectric, loads the app's Resources and prints its name, the dev server address as
 * ip:port, and the splash resize mode and status bar flag on one line, so the values can be read
 * without asserting on them.
 */
package com.ixlemex.contractor;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the app as its host starts it from the manifest, and what it reads through R. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void start() {
        // Robolectric builds this Application from the manifest, so these are the same resources
        // the app reads at run time.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        System.out.println(res.getString(R.string.app_name) + ", dev server "
                + res.getString(R.string.react_native_dev_server_ip) + ":"
                + res.getInteger(R.integer.react_native_dev_server_port) + ", splash "
                + res.getString(R.string.expo_splash_screen_resize_mode) + " "
                + res.getString(R.string.expo_splash_screen_status_bar_translucent));
    }
}
