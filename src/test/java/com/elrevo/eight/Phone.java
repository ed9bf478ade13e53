/*
 * Drives the app under Robolectric as a scripted phone session. run reads the steps file, or uses
 * the single step "wait 3" when none is given, launches the launcher activity and hands each line
 * that is not blank and not a # comment to step. After each step it prints the top screen's shown
 * texts, any dialog over it and the latest toast. The stack list mirrors the activity back stack:
 * open pushes a controller, and settle, called after every step, turns started intents into new
 * screens, pops finishing ones and delivers results to their requesters. window, find, tap and
 * tapRow look for targets in the showing dialog, or else in the top activity.
 */
package com.elrevo.eight;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's part, and no more: starts the app from its launcher entry and follows the steps file
 * named by -Dsteps, one step a line (wait S, tap X, tap X N, type X TEXT, back, grant P,
 * video FILE W H BPS MS, launch, shot NAME), printing the screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Phone {
    /**
     * One back-stack entry: the activity's controller, the activity that started it and the
     * for-result record it consumed; both of the last two are null for a launcher start, and the
     * record is null when no matching for-result request was pending.
     */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity requester;
        final ShadowActivity.IntentForResult request;

        Screen(ActivityController<? extends Activity> controller, Activity requester, ShadowActivity.IntentForResult request) {
            this.controller = controller;
            this.requester = requester;
            this.request = request;
        }
    }

    /**
     * The last element is the foreground activity; open pauses and stops the previous top before
     * pushing, so only the last entry is resumed.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * Messages gathered during a step (steps not done, intents for other apps), printed under that
     * step by print and then cleared.
     */
    private final List<String> notes = new ArrayList<>();
    private Application app;

    @Test
    public void run() throws Exception {
        // Stderr goes to target/phone-log.txt, leaving stdout to carry only the screen transcript.
        System.setErr(new PrintStream(new FileOutputStream("target/phone-log.txt")));
        app = RuntimeEnvironment.getApplication();
        AppTestBase.withoutAllFilesAccess();
        String steps = System.getProperty("steps");
        // With -Dsteps missing or empty, the run prints the launch screen and then the screen
        // after three seconds.
        List<String> lines = steps == null || steps.isEmpty() ? List.of("wait 3") : Files.readAllLines(new File(steps).toPath());
        launch();
        print("launch");
        for (String line : lines) {
            if (!line.isBlank() && !line.startsWith("#")) {
                try {
                    // A failing step is noted and the run goes on; NumberFormatException is an
                    // IllegalArgumentException, so a bad number such as "wait x" is noted too,
                    // while other exceptions end the test.
                    step(line.trim());
                } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
                    notes.add("  (step not done: " + e.getMessage() + ")");
                }
                print(line.trim());
            }
        }
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+");
        switch (w[0]) {
            case "wait":
                // The seconds are scaled to milliseconds and truncated, e.g. "wait 1.5" gives 1500
                // and 15 ticks, each sleeping 100 ms of real time and advancing the main looper by
                // 100 ms, then settling so screens started by delayed posts open during the wait;
                // "wait 0.05" still gives one tick, and zero or less gives none.
                long end = (long) (Double.parseDouble(w[1]) * 1000);
                for (long t = 0; t < end; t += 100) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    settle();
                }
                break;
            case "tap":
                // Any third word makes this a row tap, so "tap Save all" is read as list "Save",
                // row "all", and fails with a NumberFormatException that run notes; only a
                // single-word target reaches tap.
                if (w.length > 2) {
                    tapRow(w[1], Integer.parseInt(w[2]));
                } else {
                    tap(line.substring(4).trim());
                }
                break;
            case "type":
                // Splitting into at most three parts keeps the spaces inside the typed text; "type
                // name" with no text clears the field.
                String[] typed = line.split("\\s+", 3);
                ((EditText) find(window(), w[1])).setText(typed.length > 2 ? typed[2] : "");
                break;
            case "back":
                KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
                // Back goes to the dialog only when it shows over the top activity, otherwise to
                // the top activity, as a down then an up event; with no screen left, top() is null
                // and the resulting NullPointerException is noted.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.dispatchKeyEvent(down);
                    dialog.dispatchKeyEvent(up);
                } else {
                    top().dispatchKeyEvent(down);
                    top().dispatchKeyEvent(up);
                }
                break;
            case "grant":
                shadowOf(app).grantPermissions(w[1]);
                // For all-files access the app op is also set to allowed for this app's uid and
                // package, so code that checks the op mode, not only the permission, sees access.
                if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(w[1])) {
                    app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                            app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                }
                break;
            case "video":
                // The file is copied into the public Movies directory under its own name, and the
                // metadata is registered by the copy's path, e.g. "video in/clip.mp4 640 360
                // 800000 5000" makes Movies/clip.mp4 report a 5000 ms duration; the numbers are
                // passed on as the given strings.
                File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                movies.mkdirs();
                File copy = new File(movies, new File(w[1]).getName());
                Files.copy(new File(w[1]).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                String path = copy.getAbsolutePath();
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, w[2]);
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, w[3]);
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, w[4]);
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, w[5]);
                break;
            case "launch":
                // Pops every screen from the top down, pausing, stopping and destroying each
                // without delivering results, before starting fresh from the launcher intent.
                while (!stack.isEmpty()) {
                    stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                }
                launch();
                break;
            case "shot":
                View root = window();
                // A root that has not been laid out has zero size, which createBitmap rejects, so
                // each side is at least 1 pixel.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The image goes to target/screens/NAME.png and replaces an earlier shot of the
                // same name.
                File out = new File("target/screens/" + w[1] + ".png");
                out.getParentFile().mkdirs();
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        // Settling after every step means screens started or finished by it are on the stack
        // before print reads the top.
        settle();
    }

    private void launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry has no requester and no result record.
        open(intent, null, null);
        settle();
    }

    private void open(Intent intent, Activity requester, ShadowActivity.IntentForResult request) {
        if (!stack.isEmpty()) {
            // Only the previous top is paused and stopped here; screens below it were stopped when
            // they lost the top.
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        try {
            // The intent must name a component; a missing class becomes an IllegalStateException,
            // which run does not catch.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the new activity through create, start and resume, so it becomes the one
            // resumed screen.
            stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(), requester, request));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts what the app asked to start and removes what finished, until nothing changes.
     */
    private void settle() {
        // Repeats whole passes until one neither opens nor removes a screen, since a new activity
        // can start or finish others and a resumed one can start more.
        boolean changed = true;
        while (changed) {
            changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                ComponentName component = next.getComponent();
                // An implicit intent is resolved through the package manager and kept only if it
                // resolves to one of this app's activities.
                if (component == null) {
                    android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                        component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                    }
                }
                // Intents outside the app, such as a viewer for a saved video, are noted and not
                // followed.
                if (component == null || !app.getPackageName().equals(component.getPackageName())) {
                notes.add("  [intent for another app] " + next);
                    continue;
                }
                ShadowActivity.IntentForResult request = null;
                // The requester ends as the highest screen that is not finishing, because the loop
                // runs bottom to top and overwrites; with every screen finishing it stays the top,
                // null on an empty stack.
                Activity requester = top();
                for (Screen screen : stack) {
                    if (!screen.controller.get().isFinishing()) {
                        requester = screen.controller.get();
                    }
                }
                ShadowActivity.IntentForResult pending = shadowOf(requester).peekNextStartedActivityForResult();
                // The pending for-result record is consumed only when its intent matches by
                // filterEquals (action, data, type, component, categories; extras are ignored), so
                // a plain start is not mistaken for one expecting a result.
                if (pending != null && pending.intent.filterEquals(next)) {
                    request = shadowOf(requester).getNextStartedActivityForResult();
                }
                // A copy carrying the resolved component, since open loads the class by the
                // component's name.
                open(new Intent(next).setComponent(component), requester, request);
                changed = true;
            }
            // Walking from the top down keeps removals at index i from shifting entries still to
            // be checked.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.controller.get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    screen.controller.pause().stop().destroy();
                    // The result is delivered only if the requester is still on the stack, using
                    // the code and data the finished activity set through its shadow.
                    if (screen.request != null && stack.stream().anyMatch(s -> s.controller.get() == screen.requester)) {
                        ShadowActivity finished = shadowOf(screen.controller.get());
                        shadowOf(screen.requester).receiveResult(screen.request.intent, finished.getResultCode(), finished.getResultIntent());
                    }
                    // Only removing the top restarts and resumes the new top; removing a screen
                    // below leaves the foreground as it is.
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).controller.restart().resume();
                    }
                    changed = true;
                }
            }
        }
    }

    /**
     * Null once every screen has finished; print then shows "(app closed)", and steps needing a
     * window fail with a NullPointerException that run notes.
     */
    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /**
     * The latest dialog while it shows over the top activity.
     */
    private Dialog dialog() {
        // Only the most recent dialog is considered, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        // Unwraps wrapper contexts, such as a themed one, down to the activity that owns the
        // dialog.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // The identity check leaves out a dialog that belongs to an activity lower in the stack.
        return context == top() ? dialog : null;
    }

    private View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private static boolean seen(View view) {
        // isShown needs the view and all its ancestors visible and attached; the visible-rect
        // check also drops views clipped fully out of view, such as rows scrolled away.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private View find(View root, String name) {
        // The name is looked up as an id of the app, then of the android package (e.g. "list" for
        // android.R.id.list); with neither, id stays 0 and nothing matches.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        List<View> all = new ArrayList<>();
        collect(root, all);
        // The first shown match in collect's order wins when several views share the id.
        for (View view : all) {
            if (id != 0 && view.getId() == id && seen(view)) {
                return view;
            }
        }
        throw new IllegalArgumentException("no shown view " + name);
    }

    private void tap(String target) {
        View root = window();
        View view;
        try {
            // An id match takes precedence; only a name that finds no shown view falls back to
            // exact, case-sensitive text.
            view = find(root, target);
        } catch (IllegalArgumentException e) {
            view = null;
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View v : all) {
                if (v instanceof TextView && target.contentEquals(((TextView) v).getText()) && seen(v)) {
                    view = v;
                    break;
                }
            }
            if (view == null) {
                throw new IllegalArgumentException("nothing shown is called or says " + target);
            }
        }
        // Walks from the view up through its ancestors; at each level being a direct child of an
        // AdapterView is checked before clickability, so a list row fires the list's item click
        // rather than its own.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                // getPositionForView converts the row view to its adapter position, taking the
                // list's scroll into account.
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        // When nothing up the chain takes the click, the found view gets it anyway.
        view.performClick();
    }

    private void tapRow(String listName, int row) {
        View list = find(window(), listName);
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            // Scrolling and settling lay out the row, so findViewHolderForAdapterPosition can find
            // its holder; if it still returns null, the NullPointerException is noted by run.
            recycler.scrollToPosition(row);
            settle();
            recycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.setSelection(row);
            settle();
            // Children hold only visible rows, so the index is the row minus the first visible
            // position, e.g. row 12 with first visible 10 is child 2.
            View child = adapterView.getChildAt(row - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(child, row, adapterView.getItemIdAtPosition(row));
        }
    }

    /**
     * Depth-first pre-order: each parent comes before its children, and the children come in index
     * order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private void print(String step) {
        System.out.println("> " + step);
        // The class name is the top activity's fully qualified name.
        System.out.println("  screen: " + (top() == null ? "(app closed)" : top().getClass().getName()));
        // Notes are printed under the step that raised them and cleared, so each shows once.
        notes.forEach(System.out::println);
        notes.clear();
        if (top() == null) {
            return;
        }
        List<View> all = new ArrayList<>();
        // The activity's texts are listed even while a dialog shows; the dialog's follow
        // separately under a deeper indent.
        collect(top().getWindow().getDecorView(), all);
        printTexts("  ", all);
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("  dialog:");
            List<View> inDialog = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), inDialog);
            printTexts("    ", inDialog);
        }
        // Nothing here resets the latest toast, so the same toast text can be printed again under
        // later steps.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void printTexts(String indent, List<View> views) {
        for (View view : views) {
            if (view instanceof TextView && seen(view)) {
                CharSequence text = ((TextView) view).getText();
                // An empty EditText with a hint prints as "(hint) HINT"; otherwise the text itself
                // is used.
                String hint = view instanceof EditText && text.length() == 0 && ((EditText) view).getHint() != null
                        ? "(hint) " + ((EditText) view).getHint() : text.toString();
                if (view instanceof CompoundButton) {
                    // Checkable widgets get their state appended, so a CompoundButton with empty
                    // text still prints as " [off]" or " [on]".
                    hint += ((CompoundButton) view).isChecked() ? " [on]" : " [off]";
                }
                // Shown texts that end up empty are skipped.
                if (!hint.isEmpty()) {
                    String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
                    // Views without an id print "-", and line breaks become " / " so each view
                    // stays on one output line.
                    System.out.println(indent + id + ": " + hint.replace("\n", " / "));
                }
            }
        }
    }
}
