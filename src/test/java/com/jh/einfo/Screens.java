/*
 * Helpers shared by the einfo tests for working with the stub server, login and shown views. serve
 * points the stub server at a case directory under the test resources and prints its request log
 * into a byte stream. login signs in with the saved login JSON. await polls a condition while
 * running the main looper. tap, type and text search only views that are shown, so hidden copies
 * of a view are never matched.
 */
package com.jh.einfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** What the einfo tests share: the stand-in with a case's data, a saved login, waiting, finding shown text. */
final class Screens {
    /**
     * Only static helpers, so no instances are made.
     */
    private Screens() {
    }

    static StubServer serve(String data, ByteArrayOutputStream log) throws Exception {
        // The PrintStream autoflushes, so every printed line is in the byte stream as soon as the
        // server prints it.
        return new StubServer(new File("src/test/resources/einfo/" + data), StubServer.appPort(),
                new PrintStream(log, true)).start();
    }

    static void login() throws Exception {
        // The login JSON is read as UTF-8 and handed to the login service as the saved session.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", new String(
                Files.readAllBytes(Paths.get("src/test/resources/einfo/login.json")), StandardCharsets.UTF_8));
    }

    /**
     * Checks the condition first, so a condition that already holds returns without idling.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, 30 seconds from the call, so a condition that never
        // holds fails the test.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs posted main-thread work, and the sleep gives background threads time to
            // post their answers.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Taps the shown text as a finger would: its list row, or its nearest clickable view. */
    static void tap(View root, String shown) {
        View view = text(root, shown);
        assertTrue("nothing shows " + shown, view != null);
        // Walks from the matched text view up through its parents until something takes the tap.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // A list row is usually not clickable itself, so it is clicked through its AdapterView
            // so the list's item listener runs.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            // A disabled view is passed over; if no ancestor qualifies, the loop ends and no tap
            // happens.
            if (v.isClickable() && v.isEnabled()) {
                v.performClick();
                return;
            }
        }
    }

    /** Types into the shown field with this id (a form may hold hidden ones of the same id). */
    static void type(View root, int id, String text) {
        // Fails if the first shown view with the id is not an EditText.
        View field = shown(root, id);
        assertTrue("no field shown", field instanceof EditText);
        ((EditText) field).setText(text);
    }

    /**
     * Depth-first search that skips any subtree that is not shown, since isShown also needs
     * visible ancestors.
     */
    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view whose text is {@code text}, or null. */
    static View text(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // The whole text must match exactly, so a longer text that contains the target does not
        // count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
