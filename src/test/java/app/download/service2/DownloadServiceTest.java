/*
 * Starts the download service with an APK address in the "appurl" extra and waits on the main
 * looper for the activity it launches. It then checks that this launch is an install view of a
 * non-empty file, handed out through the FileProvider authority. The server rule serves the APK
 * and records the request, and the last assertion confirms the service really called it.
 */
package app.download.service2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import com.chicken.goodtiming.GameServerRule;
import com.chicken.goodtiming.MainLooperWait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * DownloadService fetches the APK the page asked for from the server and ends in the install
 * intent (ACTION_VIEW of the file through the app's FileProvider).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadServiceTest {
    private static final String APK_URL = "http://web.test.service.example/download/game.apk";

    @Rule
    public GameServerRule server = new GameServerRule();

    @Test
    public void downloadOfServedApkEndsInInstallIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // The device has free storage (Robolectric's StatFs reports none by default).
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100000, 100000, 100000);
        // Stats are registered for both the app's downloads folder and the data directory. The
        // arguments are path, block count, free blocks and available blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        Intent start = new Intent(app, DownloadService.class).putExtra("appurl", APK_URL);
        // startCommand(0, 1) passes flags 0 and start id 1, and get() keeps the service instance
        // so its file can be read once the download ends.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();

        // The download runs off the test thread, so this polls for up to 15 s.
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        assertTrue(MainLooperWait.until(() -> shadowOf(app).peekNextStartedActivity() != null, 15000));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.chicken.goodtiming.component.fileprovider", install.getData().getAuthority());
        // The file is read only after the install intent has appeared, and a length above zero
        // shows that bytes were written to it.
        File apk = DownloadService.getApkFile(service);
        assertNotNull(apk);
        assertTrue(apk.length() > 0);
        assertTrue(server.server().lastCall("download/game.apk") != null);
    }
}
