/*
 * The walk tolerates missing steps: with no splash, dialog or consent screen, it skips that step
 * and shows the current screen instead. Each hop reads the next start from a shadow and builds
 * that activity itself. prepareLaunch is shared with the tests, which call it before building the
 * launcher activity. Output goes to standard out as indented texts under a numbered heading, with
 * a PNG per screen when the view has a size.
 */
package com.chicken.goodtiming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Not a test: the start command. Its name matches none of surefire's patterns, so `mvn test` skips
 * it; run it with `mvn -q test -Dtest=RunApp`. It starts the game-server stand-in, starts the app
 * from its launcher intent, walks a new user through the splash gate and the privacy consent to
 * the main tab screen, and prints each screen's visible texts and writes target/run/NN-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class RunApp {
    /**
     * Counts the screens shown in one run, starting at 1. It numbers both the printed headings and
     * the PNG names.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        // The server is started and stopped here by hand. The finally block restores the proxy
        // selector and socket factory even if the walk throws.
        GameServerRule server = new GameServerRule();
        server.start();
        try {
            walk();
        } finally {
            server.stop();
        }
    }

    private void walk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        prepareLaunch(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(cls, launch).setup().get();

        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        // When no splash was started, the main screen is shown as it is and the walk ends.
        if (splashIntent == null) {
            show(main, null);
            return;
        }
        FragmentActivity splash = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(splashIntent.getComponent().getClassName()).asSubclass(Activity.class), splashIntent)
                .setup().get();
        // 300 ms of real-time idling gives the splash's posted dialogs time to appear before they
        // are looked up.
        MainLooperWait.idleFor(300);
        DialogFragment realName = dialog(splash, "anti-addiction");
        if (realName != null) {
            show(splash, realName.getDialog());
            // Ids are resolved by name at run time, so a missing view is skipped rather than
            // failing the walk.
            click(realName.getDialog(), "iv_close");
            MainLooperWait.idleFor(300);
        }
        DialogFragment teen = dialog(splash, "teenager_entry");
        if (teen != null) {
            show(splash, teen.getDialog());
            click(teen.getDialog(), "tv_know");
            MainLooperWait.idleFor(300);
        }
        // Null means the splash started nothing for a result, and the splash itself is shown
        // instead.
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        if (consent != null) {
            Activity privacy = Robolectric.buildActivity(
                    Class.forName(consent.intent.getComponent().getClassName()).asSubclass(Activity.class),
                    consent.intent).setup().get();
            show(privacy, null);
            privacy.findViewById(R.id.tv_positive).performClick();
            // The consent screen's own result code and data are passed back unchanged, so the walk
            // follows whatever the click produced.
            shadowOf(splash).receiveResult(consent.intent, shadowOf(privacy).getResultCode(),
                    shadowOf(privacy).getResultIntent());
        } else {
            show(splash, null);
        }
        // The limit comes from the run.ms system property, 15000 ms when unset. The walk continues
        // whether or not the splash finished.
        MainLooperWait.until(() -> splash.isFinishing(), Long.getLong("run.ms", 15000));
        // A further 500 ms lets late posts run before the main screen is captured.
        MainLooperWait.idleFor(500);
        show(main, null);
    }

    /**
     * What a device has before the launcher intent: the startup provider has run, and the
     * launcher's task is running, so the splash starts in it directly. Frames follow the clock.
     */
    public static void prepareLaunch(Application app) {
        // Paused frames run only as the clock advances, so each idle step moves one frame and
        // endless animations cannot keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // Runs the androidx startup provider under the app's authority, as the system does before
        // any activity is created.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.chicken.goodtiming.androidx-startup");
        // One running task holding one activity is registered as the app's only task. Code that
        // queries the app's tasks then finds itself already running.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        shadowOf(task).setTaskInfo(info);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(Dialog dialog, String idName) {
        // getIdentifier returns 0 for an unknown name. findViewById(0) then yields null and the
        // click is skipped.
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        View v = dialog.findViewById(id);
        if (v != null) {
            v.performClick();
        }
    }

    /** Prints the screen's visible texts and writes a PNG of it (of the dialog when one is shown). */
    private void show(Activity activity, Dialog dialog) throws Exception {
        // A dialog has its own window, outside the activity's view tree, so its decor view is
        // drawn instead.
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName() + (dialog != null ? "-dialog" : "");
        System.out.println("== screen " + (++shot) + ": " + name);
        printTexts(root);
        // A view never laid out has zero width or height, which Bitmap.createBitmap rejects, so
        // only its texts are printed.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // %02d keeps the files in shot order when sorted; for example, shot 3 of PrivacyActivity
        // gives 03-PrivacyActivity.png.
        File out = new File(String.format("target/run/%02d-%s.png", shot, name));
        out.getParentFile().mkdirs();
        try (FileOutputStream f = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("   png: " + out.getAbsolutePath());
    }

    private static void printTexts(View v) {
        // A view that is not visible stops the recursion, so texts inside a hidden container are
        // never printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            // Whitespace-only texts are dropped, and line breaks become spaces so each text prints
            // on one line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("   " + text.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
