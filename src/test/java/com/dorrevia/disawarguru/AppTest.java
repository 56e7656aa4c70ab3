/*
 * Robolectric tests of the app's launcher entries and of one screen's handling of a non-text
 * database value. The first test asks the package manager for this package's launcher activities
 * and checks both which classes they are and that their labels all differ. The second test reuses
 * ScreensTest.text to read the screen's view. FirebaseDatabase.getInstance returns one static
 * instance and nothing here clears it, so values written earlier stay in it.
 */
package com.dorrevia.disawarguru;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void theLauncherOffersTheSixScreensEachWithItsLabel() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // setPackage limits the query to this app's own launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        Set<String> screens = new HashSet<>();
        Set<String> labels = new HashSet<>();
        for (ResolveInfo entry : packageManager.queryIntentActivities(launcher, 0)) {
            screens.add(entry.activityInfo.name);
            // A set drops duplicate labels, so size 6 below means the six labels all differ.
            labels.add(entry.loadLabel(packageManager).toString());
        }
        assertEquals(Set.of(dsmain.class.getName(), fdmain.class.getName(),
                galimain.class.getName(), gbmain.class.getName(), im.class.getName(),
                resulta.class.getName()), screens);
        assertEquals(6, labels.size());
    }

    @Test
    public void aValueThatIsNotAStringLeavesTheEarlierText() {
        DatabaseReference ims = FirebaseDatabase.getInstance().getReference("ims");
        // Written before setup, because adding a listener delivers the stored value at once.
        ims.setValue("first");
        im screen = Robolectric.buildActivity(im.class).setup().get();
        // setValue calls listeners on the calling thread, so the assertion needs no wait.
        ims.setValue(42L);
        assertEquals("first", ScreensTest.text(screen, R.id.ims));
    }
}
