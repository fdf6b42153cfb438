/*
 * Robolectric tests that drive the app's screens one at a time. Each test opens a screen, clicks
 * views by id, then checks the shadows for the intent that was started, the dialog or toast that
 * was shown, or whether the activity is finishing. Delayed work only runs once a test idles the
 * main looper or advances its clock with idleFor. The "rated" boolean, kept in shared preferences
 * named after the package, is preset by some tests and checked after the rating dialog by another.
 */
package us.TorraVo.AndroidToIOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.CheckBox;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * setup() takes the activity through create, start and resume, so views exist and dialogs
     * shown in onCreate are already up when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so a later call sees the
     * next start; if nothing was started it returns null and the chained getComponent call fails
     * the test.
     */
    private static void assertStarted(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The cast throws ClassCastException if the latest dialog is not an AlertDialog.
     */
    private static CharSequence message(Dialog dialog) {
        return shadowOf((AlertDialog) dialog).getMessage();
    }

    @Test
    public void launcherOpensIntroWithNetwork() throws Exception {
        // The screen comes from the package's launch intent, not a named class, so this follows
        // whatever activity the manifest marks as launcher.
        Activity main = Start.launch();
        main.findViewById(R.id.rfrfgsr).performClick();
        assertStarted(main, IntroActivity.class);
    }

    @Test
    public void mainWithoutNetworkAsksForItAndOkCloses() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the activity created next.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = open(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet needed", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The click's effects are posted to the main looper, and finishing only shows once they
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void introOpensConnect() {
        IntroActivity intro = open(IntroActivity.class);
        intro.findViewById(R.id.aewwe).performClick();
        assertStarted(intro, ConnectActivity.class);
    }

    @Test
    public void connectOnceRatedConnectsThenOpensTransfer() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is stored before ConnectActivity reads it.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit();
        ConnectActivity connect = open(ConnectActivity.class);
        connect.findViewById(R.id.edeed).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Connecting", message(progress).toString());
        // Ten seconds of looper time is enough for the delayed callback to dismiss the progress
        // dialog and start TransferActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(progress.isShowing());
        assertStarted(connect, TransferActivity.class);
    }

    @Test
    public void connectAsksForRatingAndYesOpensTheStore() {
        ConnectActivity connect = open(ConnectActivity.class);
        Dialog dialog = null;
        // Clicks repeat until the latest dialog's message is the rating prompt, for at most 100
        // clicks; if it never appears, dialog stays null and the button lookup below throws,
        // failing the test.
        for (int click = 0; click < 100 && dialog == null; click++) {
            connect.findViewById(R.id.edeed).performClick();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && "Please rate our tool".contentEquals(message(latest))) {
                dialog = latest;
            }
        }
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(connect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=us.TorraVo.AndroidToIOS", store.getDataString());
        assertTrue(connect.getSharedPreferences(connect.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("rated", false));
    }

    @Test
    public void transferRunsAMinuteThenOpensCompleted() {
        TransferActivity transfer = open(TransferActivity.class);
        // Every box starts unchecked here, so one click must leave each checked.
        for (int id : new int[] {R.id.bhvbdt, R.id.yhyhy, R.id.yhyyhd, R.id.sefe, R.id.uyhyhh, R.id.tte}) {
            CheckBox box = transfer.findViewById(id);
            box.performClick();
            assertTrue(box.isChecked());
        }
        transfer.findViewById(R.id.ssdfsdf).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertFalse(shadowOf(progress).isCancelable());
        assertEquals("Transfering", message(progress).toString());
        // The transfer waits on a sixty-second delay, and it finishes within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertFalse(progress.isShowing());
        assertEquals("Completed", ShadowToast.getTextOfLatestToast());
        assertStarted(transfer, CompletedActivity.class);
    }

    @Test
    public void leavingDuringTheProgressOpensNothing() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit();
        // The controllers are kept so both activities can be destroyed while their progress delays
        // are still pending.
        ActivityController<ConnectActivity> connect = Robolectric.buildActivity(ConnectActivity.class).setup();
        connect.get().findViewById(R.id.edeed).performClick();
        ActivityController<TransferActivity> transfer = Robolectric.buildActivity(TransferActivity.class).setup();
        transfer.get().findViewById(R.id.ssdfsdf).performClick();
        // Both screens are destroyed before the clock moves, so the delayed callbacks fire on
        // finished activities and must start nothing and show no toast.
        connect.pause().stop().destroy();
        transfer.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void completedSaysTheTransferIsComplete() {
        CompletedActivity completed = open(CompletedActivity.class);
        assertTrue(shadowOf(completed.getWindow().getDecorView()).innerText().contains("transfer is complete"));
    }

    @Test
    public void backWithNoAdClosesEachScreen() {
        // Each screen is opened fresh and given its own assertion message, so a failure names the
        // screen that did not close.
        for (Class<? extends Activity> screen : new Class[] {
                MainActivity.class, IntroActivity.class, ConnectActivity.class, TransferActivity.class}) {
            Activity activity = open(screen);
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
