/*
 * Checks under Robolectric that the generated R ids resolve to matching resources, that the
 * manifest gives the app its label, icon and theme, that the runtime config values hold, and that
 * bundled files open. Every test reads through the shared app and res fields.
 */
package com.ixlemex.contractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        int count = 0;
        // R keeps one nested class per resource type, such as string or mipmap, and each class
        // holds one static int per resource.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Passing null works because R fields are static.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // A dotted resource name becomes an underscored field name, so
                // Theme.App.SplashScreen is checked against Theme_App_SplashScreen.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                count++;
            }
        }
        // Pins the total number of fields across all R classes, so adding or removing any resource
        // changes this number.
        assertEquals(50, count);
    }

    /**
     * Builds a fresh theme on each call so styles from earlier calls don't leak in, then returns
     * the resource id that style gives attr, or 0 if it gives none.
     */
    private int attr(int style, int attr) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        return theme.obtainStyledAttributes(new int[] {attr}).getResourceId(0, 0);
    }

    @Test
    public void appStartsWithItsNameIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Contractor", info.loadLabel(app.getPackageManager()));
        assertEquals(R.mipmap.ic_launcher, info.icon);
        // info.theme is the theme id the manifest sets on the application, and its colorPrimary
        // must point at the app's own color resource.
        assertEquals(R.color.colorPrimary, attr(info.theme, android.R.attr.colorPrimary));
        assertEquals(R.color.splashscreen_background,
                attr(R.style.Theme_App_SplashScreen, android.R.attr.windowBackground));
    }

    @Test
    public void runtimeReadsDevServerAndSplashSettings() {
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    }

    @Test
    public void bundledFilesOpen() throws Exception {
        // Opening and closing each stream shows the raw files are packaged and readable, not just
        // that their ids exist.
        res.openRawResource(R.raw.keep).close();
        res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial).close();
        assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
        assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    }
}
