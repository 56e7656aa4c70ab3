/*
 * Runs one parameterized test over the six activities, each row pairing database paths with the
 * views that show them. The test writes every path before building the screen and checks each
 * view. It then changes the last path, checks the view follows, and checks the native ad slot
 * received an ad. After pause and stop, a further write must not reach the view; after restart and
 * resume it must. The static text helper is shared with AppTest.
 */
package com.dorrevia.disawarguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Each screen shows the values written at its paths, follows a change, gets the ad, and stops
 * listening while it is stopped.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    /**
     * "{0}" names each run after its activity class.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // paths[i] is shown in views[i]; both arrays must be the same length and non-empty, since
        // the test indexes paths.length - 1.
        return Arrays.asList(new Object[][] {
            {dsmain.class, new String[] {"dssolid/t1", "dssolid/t2", "dssfi", "dstextfi"},
                new int[] {R.id.t1, R.id.t2, R.id.dssfi, R.id.dstextfi}},
            {fdmain.class, new String[] {"fds", "date", "fdsolid/t1", "fdsolid/t2"},
                new int[] {R.id.fds, R.id.date, R.id.t1, R.id.t2}},
            {galimain.class, new String[] {"galis", "galitext", "galisolid/t1", "galisolid/t2"},
                new int[] {R.id.galis, R.id.galitext, R.id.t1, R.id.t2}},
            {gbmain.class, new String[] {"gbs", "gbtext", "gbsolid/t1", "gbsolid/t2"},
                new int[] {R.id.gbs, R.id.gbtext, R.id.t1, R.id.t2}},
            {im.class, new String[] {"ims"}, new int[] {R.id.ims}},
            {resulta.class, new String[] {"fdupdate", "gbupdate", "galiupdate", "dsupdate"},
                new int[] {R.id.fdresult, R.id.gbresult, R.id.galiresult, R.id.dsresult}},
        });
    }

    private final Class<? extends Activity> screen;
    private final String[] paths;
    private final int[] views;

    public ScreensTest(Class<? extends Activity> screen, String[] paths, int[] views) {
        this.screen = screen;
        this.paths = paths;
        this.views = views;
    }

    @Test
    public void showsItsValuesAndFollowsChanges() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        for (String path : paths) {
            // Written before setup, since a listener hears the stored value the moment it is
            // added.
            database.getReference(path).setValue("value of " + path);
        }
        // setup drives the activity through create, start and resume.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        for (int i = 0; i < paths.length; i++) {
            assertEquals("value of " + paths[i], text(activity, views[i]));
        }

        // Only the last path is changed, e.g. "dstextfi" for the first row.
        String last = paths[paths.length - 1];
        database.getReference(last).setValue("changed " + last);
        assertEquals("changed " + last, text(activity, views[paths.length - 1]));
        // loadAd hands its ad to the listener inside the call, so the ad is already set after
        // setup.
        assertNotNull(((TemplateView) activity.findViewById(R.id.nativeads)).getNativeAd());

        controller.pause().stop();
        database.getReference(last).setValue("while stopped");
        // The view still shows the old text, so the screen must have removed its listener by stop.
        assertEquals("changed " + last, text(activity, views[paths.length - 1]));
        controller.restart().resume();
        // Starting again adds a listener, which receives the current value straight away.
        assertEquals("while stopped", text(activity, views[paths.length - 1]));
    }

    /**
     * Throws if the id is missing from the layout or is not a TextView.
     */
    static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }
}
