/*
 * Checks the push-message path end to end. A messaging-event intent is resolved through the
 * manifest to the declared service, the service is started with it, and the notification it posts
 * under id 8188 is read back from the shadow notification manager. The test checks the channel,
 * title, body, icon, auto-cancel flag and tap target. It then sends a second message without a
 * body, which reuses the same id and leaves the new notification with no text.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class FireMsgServiceTest {
    @Test
    public void aPushMessageBecomesNotification8188ThatOpensTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("title", "Update").putExtra("body", "New themes are here");
        // Resolving through the package manager shows that the manifest's intent filter routes
        // this action to FireMsgService, not just that the class can run.
        ResolveInfo declared = app.getPackageManager().resolveService(message, 0);
        assertEquals(FireMsgService.class.getName(), declared.serviceInfo.name);
        // The intent is made explicit with the resolved component before it is handed to the
        // service controller.
        message.setComponent(new ComponentName(app, declared.serviceInfo.name));
        // startCommand(0, 1) delivers the intent as start id 1; the second message below uses
        // start id 2.
        Robolectric.buildService(FireMsgService.class, message).create().startCommand(0, 1);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(8188);
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        // The title is a fixed string and not the message's "title" extra ("Update"), so changing
        // that extra does not affect this assertion.
        assertEquals("Image Search : Ai Image Generator", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New themes are here", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.aiimagegenerator, notification.getSmallIcon().getResId());
        // FLAG_AUTO_CANCEL makes the notification dismiss itself when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        assertTrue(tap.isActivityIntent());
        assertEquals(SplashActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());

        // A data-only message has no notification part: it replaces the notification, without a body.
        message.removeExtra("body");
        Robolectric.buildService(FireMsgService.class, message).create().startCommand(0, 2);
        // Reading id 8188 again gets the second notification, because posting with the same id
        // replaces the first.
        assertNull(shadowOf(notifications).getNotification(8188).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
