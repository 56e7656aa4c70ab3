/*
 * Tests how MyFirebaseInstanceIDService handles incoming messages, with each test calling
 * onMessageReceived directly. A RemoteMessage built from a Bundle has a notification part only
 * when "gcm.n.title" or "gcm.n.body" is present. A message with one posts notification 101 on
 * channel "myFirebasechannel" with that title and text. A data-only message, whose getNotification
 * is null, must post nothing.
 */
package com.dorrevia.disawarguru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The test does the messaging host's part: it hands the service each message. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit makes a new PushTest for each test, so each test gets a freshly created service.
     */
    private final MyFirebaseInstanceIDService service =
            Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
    private final NotificationManager notifications =
            service.getSystemService(NotificationManager.class);

    @Test
    public void aNotificationMessagePostsNotification101OnItsChannel() {
        Bundle message = new Bundle();
        message.putString("gcm.n.title", "Result");
        message.putString("gcm.n.body", "DS is out");
        service.onMessageReceived(new RemoteMessage(message));

        // getNotification returns null if nothing was posted with id 101, and the next line then
        // fails the test.
        Notification posted = shadowOf(notifications).getNotification(101);
        assertEquals("myFirebasechannel", posted.getChannelId());
        // The channel must be registered with the manager, not just named on the notification.
        assertNotNull(notifications.getNotificationChannel("myFirebasechannel"));
        assertEquals("Result", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("DS is out", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        message.putString("score", "12");
        service.onMessageReceived(new RemoteMessage(message));
        // size counts every posted notification, whatever its id.
        assertEquals(0, shadowOf(notifications).size());
    }
}
