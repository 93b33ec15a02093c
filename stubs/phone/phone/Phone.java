// Stand-in for a phone: starts the API server stand-in, launches the manifest's launcher activity under Robolectric,
// performs the steps given in -Dsteps, prints the foreground activity and the texts on screen after each step and
// saves a screenshot (target/phone/step-N.png, or -Dshots=<dir>). Run: mvn -q test -Dtest=Phone -Dsteps="wait:3000;tap:loginBtn;..."
// Steps (';'-separated): tap:<id> | type:<id>=<text> | otp:<id> (types the code the server's SMS log sent last) |
// ime:<id> (the keyboard's action key) | menu:<id> (options or bottom-bar item) | back | wait:<ms> |
// row:<list id>=<n>[/<id>] (taps the n-th item view of a list, from 0, or the view of that id inside it) | pull:<id> (pulls down over a view: swipe-to-refresh) |
// pick:<spinner id>=<n> (selects its n-th entry) | rate:<rating bar id>=<n> (taps its n-th star) |
// open:<activity class below the app package, e.g. .ui.activities.Login.View.LoginActivity> (starts it)
package phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a scripted user. run starts the local API server and points
 * the app at it through the api.base.url property. It grants the permissions the app requests,
 * launches the launcher activity, then applies each step from the steps property and reports after
 * it. The activity back stack lives in the stack list, kept by start and settle. top() is its last
 * entry, and find, step and report all act on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private ApiServer server;
    private static final java.util.logging.Logger okhttpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void run() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        okhttpLog.setLevel(java.util.logging.Level.WARNING);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Every media source is taken as 60000 ms long and ready at once, whatever it holds,
        // unlike a phone, which reads the duration from the media itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            start(launcher);
            settle(2000);
            report(0, "start");
            String[] steps = System.getProperty("steps", "").split(";");
            for (int i = 0; i < steps.length; i++) {
                if (steps[i].trim().isEmpty()) continue;
                step(steps[i].trim());
                report(i + 1, steps[i].trim());
            }
        } finally {
            server.stop();
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Only FLAG_ACTIVITY_CLEAR_TASK reshapes the stack here; any other flag or launch mode is
        // ignored and the activity is pushed on top, unlike Android, which also honors
        // FLAG_ACTIVITY_CLEAR_TOP, singleTop and the like.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.pause().stop().destroy();
            stack.clear();
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper for about ms milliseconds of real time, moving the clock with it, and follows the activities. */
    private void settle(long ms) throws Exception {
        for (long start = System.currentTimeMillis(), moved = 0; moved < ms; ) {
            long step = Math.max(10, Math.min(ms, System.currentTimeMillis() - start) - moved);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(step));
            moved += step;
            Thread.sleep(10);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                ComponentName c = next.getComponent();
                // Intents for another package, or with no explicit component, are only printed,
                // where a phone would open the matching app.
                if (c != null && c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) start(next);
                else System.out.println("-> intent to outside the app: " + next + (next.getExtras() != null ? " " + next.getExtras() : ""));
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
    }

    private View find(String idName) {
        Activity a = top();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(idName, "id", "android"); // e.g. an AlertDialog's button1/button2
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
        if (v == null) v = a.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on screen");
        return v;
    }

    private void step(String s) throws Exception {
        String arg = s.contains(":") ? s.substring(s.indexOf(':') + 1) : "";
        Activity a = top();
        if (s.startsWith("tap:")) find(arg).performClick();
        else if (s.startsWith("type:")) editText(find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
        else if (s.startsWith("row:")) {
            String[] p = arg.split("[=/]");
            View row = ((ViewGroup) find(p[0])).getChildAt(Integer.parseInt(p[1]));
            (p.length > 2 ? row.findViewById(a.getResources().getIdentifier(p[2], "id", a.getPackageName())) : clickable(row)).performClick();
        }
        else if (s.startsWith("pick:")) ((android.widget.AdapterView<?>) find(arg.substring(0, arg.indexOf('=')))).setSelection(Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
        else if (s.startsWith("rate:")) rate((android.widget.RatingBar) find(arg.substring(0, arg.indexOf('='))), Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
        else if (s.startsWith("pull:")) pull(find(arg));
        else if (s.startsWith("otp:")) editText(find(arg)).setText(lastSms().substring(lastSms().lastIndexOf(" ") + 1));
        else if (s.startsWith("open:")) start(new Intent().setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageName() + arg));
        else if (s.startsWith("ime:")) ((TextView) find(arg)).onEditorAction(((TextView) find(arg)).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        else if (s.startsWith("menu:")) {
            int id = a.getResources().getIdentifier(arg, "id", a.getPackageName());
            View item = a.getWindow().getDecorView().findViewById(id);
            if (item != null) item.performClick(); else shadowOf(a).clickMenuItem(id);
        } else if (s.equals("back")) {
            Dialog d = ShadowDialog.getLatestDialog(); // an open dialog takes the key first
            if (d != null && d.isShowing()) d.onBackPressed(); else a.onBackPressed();
        }
        else if (s.startsWith("wait:")) { settle(Long.parseLong(arg)); return; }
        else throw new IllegalArgumentException("unknown step " + s);
        settle(1500);
    }

    /** A finger pulling down 300px from the top of the view, given to the window as a swipe-to-refresh gesture. */
    private static void pull(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int i = 0; i <= 4; i++)
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i < 4 ? android.view.MotionEvent.ACTION_MOVE : android.view.MotionEvent.ACTION_UP, at[0] + v.getWidth() / 2f, at[1] + 10 + i * 75, 0));
    }

    /** Where a finger on a row lands: the row itself, or else its first part that takes clicks. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    /** A finger tapping the n-th star of a rating bar (counted from its start side). */
    private static void rate(android.widget.RatingBar r, int n) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = r.getPaddingLeft() + (r.getWidth() - r.getPaddingLeft() - r.getPaddingRight()) * (n - 0.5f) / r.getNumStars();
        if (r.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) x = r.getWidth() - x;
        r.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, r.getHeight() / 2f, 0));
        r.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, r.getHeight() / 2f, 0));
    }

    /** The text field itself, or the first one inside a compound field (CustomEditText). */
    private static EditText editText(View v) {
        for (View f : v.getFocusables(View.FOCUS_DOWN)) if (f instanceof EditText) return (EditText) f;
        throw new IllegalArgumentException("no text field in " + v);
    }

    private String lastSms() {
        List<String> sms = server.store().sms;
        return sms.get(sms.size() - 1);
    }

    private void report(int n, String step) throws Exception {
        Activity a = top();
        System.out.println("== step " + n + ": " + step);
        System.out.println("activity: " + (a == null ? "(none)" : a.getClass().getSimpleName()));
        if (a == null) return;
        List<String> texts = new ArrayList<>();
        texts(a.getWindow().getDecorView(), texts);
        System.out.println("screen: " + texts);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            List<String> dt = new ArrayList<>();
            texts(d.getWindow().getDecorView(), dt);
            System.out.println("dialog: " + dt);
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + toastText());
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(a.getWindowManager())).getViews())
            if (v.getTag() instanceof ir.elririo.ToastMessage && v.getContext() == a) System.out.println("toast: " + textsOf(v)); // the app's alerts
        View root = d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        File out = new File(System.getProperty("shots", "target/phone"), "step-" + n + ".png");
        out.getParentFile().mkdirs();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (FileOutputStream f = new FileOutputStream(out)) { b.compress(Bitmap.CompressFormat.PNG, 100, f); }
    }

    private static String toastText() {
        String t = ShadowToast.getTextOfLatestToast();
        if (t != null) return t;
        List<String> l = new ArrayList<>();
        View v = ShadowToast.getLatestToast().getView();
        if (v != null) texts(v, l);
        return String.join(" ", l);
    }

    private static String textsOf(View v) {
        List<String> l = new ArrayList<>();
        texts(v, l);
        return String.join(" ", l);
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
