/*
 * Runs the whole app in Robolectric from the manifest's launcher to the main screen as a command.
 * main runs the nested Run class through JUnitCore and exits with 0 on success, 1 otherwise.
 * Run.start starts the test server and the music host, resolves the launcher activity, builds it,
 * agrees to the consent dialog when it shows, waits for the activity it opens, builds that, runs 8
 * s of looper time, then writes the screenshot and prints the visible texts. Its own run moves the
 * looper 50 ms per step while sleeping only 10 ms of real time.
 */
package com.zenvitor.xinchao.stressandroid.start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.base.BaseApplication;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the program in Robolectric from the manifest's launcher, with
 * the replacement API server, through to MainActivity; prints the texts the main screen shows and
 * writes its screenshot to target/start-main.png.
 */
public class Start {

    /**
     * runClasses blocks until the test ends; each failure's trace goes to stderr, and the exit
     * code lets a script tell success from failure.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // the manifest's Application, as on a device (the tests' robolectric.properties names another)
    @RunWith(RobolectricTestRunner.class)
    @Config(application = BaseApplication.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            System.out.println("API server: " + TestServer.start());
            // the system's part: the music service bound, frames that follow the clock
            MusicHost.start(RuntimeEnvironment.getApplication());
            // setPackage limits the query to this app's activities; found.get(0) throws when none
            // match.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            String launcherName = found.get(0).activityInfo.name;
            System.out.println("Launcher: " + launcherName);
            // Built by class name, so whatever activity the manifest names as launcher is the one
            // started.
            Activity splash = launch(launcherName, launcher).get();
            // First run: the consent dialog is up; agree to it as the user would.
            DialogFragment consent = (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag("guide");
            // On later starts there is no dialog, and before the dialog is created getDialog gives
            // null; both cases skip the click.
            if (consent != null && consent.getDialog() != null) {
                System.out.println("Consent dialog: agreed");
                consent.getDialog().findViewById(idOf("tv_sure")).performClick();
            }
            Intent next = waitForNext(splash);
            System.out.println("Opened: " + next.getComponent().getClassName());
            Activity main = launch(next.getComponent().getClassName(), next).get();
            // 8000 ms is 160 steps: 8 s on the looper's clock, about 1.6 s of real time.
            run(8000);
            // drawing also lets the pagers settle where they scroll to
            screenshot(main.getWindow().getDecorView(), new File("target/start-main.png"));
            // LinkedHashSet keeps texts in the order first met and drops repeats.
            Set<String> texts = new LinkedHashSet<>();
            collect(main.getWindow().getDecorView(), texts);
            System.out.println("Main screen texts:");
            for (String t : texts) {
                System.out.println("  " + t);
            }
        }

        @SuppressWarnings("unchecked")
        private ActivityController<Activity> launch(String className, Intent intent) throws Exception {
            // Class.forName throws when the name is wrong; setClassName points the intent, from
            // the launcher query or from the splash, at that class.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(className);
            ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(cls, intent.setClassName(
                    RuntimeEnvironment.getApplication(), className));
            controller.setup();
            run(500);
            return controller;
        }

        private Intent waitForNext(Activity activity) throws InterruptedException {
            // At most 100 polls with run(100) between them: about 10 s on the looper's clock
            // before it gives up.
            for (int i = 0; i < 100; i++) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    return next;
                }
                run(100);
            }
            throw new IllegalStateException(activity.getClass().getName() + " opened nothing");
        }

        /** Lets the app run for about ms milliseconds: its looper, its clock and the server's replies. */
        private static void run(long ms) throws InterruptedException {
            // run(500) makes 10 steps: 500 ms of looper time against about 100 ms of real sleep.
            for (long t = 0; t < ms; t += 50) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            }
        }

        /**
         * Resolves a view id by name at run time; getIdentifier returns 0 when no such id exists.
         */
        private static int idOf(String name) {
            return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                    RuntimeEnvironment.getApplication().getPackageName());
        }

        /**
         * A view counts only if it has a size and overlaps the root. Example: a pager page at x
         * 1080 with width 1080 on a root 1080 wide fails 1080 < 1080, so it is off screen.
         */
        private static boolean onScreen(View view) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            View root = view.getRootView();
            return view.getWidth() > 0 && view.getHeight() > 0 && at[0] < root.getWidth() && at[0] + view.getWidth() > 0
                    && at[1] < root.getHeight() && at[1] + view.getHeight() > 0;
        }

        /** The texts of the text views that are on the screen (pages the pagers keep aside are not). */
        private static void collect(View view, Set<String> texts) {
            // A hidden or fully transparent view cuts off its whole subtree.
            if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
                return;
            }
            if (view instanceof TextView && onScreen(view)) {
                CharSequence text = ((TextView) view).getText();
                // Blank texts are skipped and the rest trimmed, so the same text padded
                // differently is kept once.
                if (text != null && text.toString().trim().length() > 0) {
                    texts.add(text.toString().trim());
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                List<View> children = new ArrayList<>();
                for (int i = 0; i < group.getChildCount(); i++) {
                    children.add(group.getChildAt(i));
                }
                for (View child : children) {
                    collect(child, texts);
                }
            }
        }

        private static void screenshot(View view, File file) throws Exception {
            // A decor view never laid out has width 0, and createBitmap throws on a zero size;
            // measuring and laying it out exactly to the display size gives it one.
            if (view.getWidth() == 0) {
                android.util.DisplayMetrics dm = view.getResources().getDisplayMetrics();
                view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, dm.widthPixels, dm.heightPixels);
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            // Creates the target folder when it is missing.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), png.toByteArray());
            System.out.println("Screenshot: " + file.getPath() + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
    }
}
