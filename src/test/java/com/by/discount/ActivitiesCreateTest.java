/*
 * Opens every activity declared in the manifest and collects each failure rather than stopping at
 * the first. For each activity class, everyActivityOpens gathers its public static methods whose
 * names begin with start, open or launch. It calls each of them through open, with arguments built
 * by value and row. open takes the intent the method fired, checks its target, and builds the
 * activity from it under Robolectric. Classes with no such method are built from a plain explicit
 * intent. A logged-in MainActivity is the context for every start.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.by.discount.ui.MainActivity;
import com.evrozo.android.activity.CameraActivity;
import com.evrozo.engine.EngineConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.idcard.TRECAPIImpl;
import com.idcard.TengineID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every activity of the manifest opens, started by each of its own static start methods with
 * values made from the parameter types (beans from the stand-in's data), or by a plain intent;
 * the OCR camera screens get the engine settings their callers put in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivitiesCreateTest {

    /**
     * The server has to be running before anything else, because Backend.server also points the
     * discount.api.url property at it.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void everyActivityOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES fills the activities array from the manifest, so a newly declared screen
        // is tried without editing this test.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        // The host MainActivity is set up while logged in, so screens that expect a user find one.
        Backend.login("13800000001");
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (ActivityInfo info : activities) {
            Class<?> type = Class.forName(info.name);
            List<Method> starts = new ArrayList<>();
            // getDeclaredMethods sees only methods declared on the class itself, so a start method
            // inherited from a superclass is not tried for the subclass.
            for (Method method : type.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                        && method.getName().matches("(start|open|launch).*")) {
                    starts.add(method);
                }
            }
            // A null entry means the class has no start method, and open then builds it from a
            // plain Intent.
            if (starts.isEmpty()) {
                starts.add(null);
            }
            for (Method start : starts) {
                // The label carries the parameter types so that overloads are told apart in the
                // report, e.g. "X.start[class android.content.Context, class java.lang.String]".
                String name = type.getSimpleName() + (start == null ? "" : "." + start.getName()
                        + java.util.Arrays.toString(start.getParameterTypes()));
                try {
                    open(type, start, host);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the start method threw in
                    // InvocationTargetException; unwrapping it reports the real error and its
                    // frame.
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    failures.add(name + ": " + cause + " at " + appFrame(cause));
                }
            }
        }
        // The joined failure lines are the assertion message, so one run lists every screen that
        // failed.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void open(Class<?> type, Method start, Activity host) throws Exception {
        // The login is renewed before every screen, so a screen that logs out cannot break the
        // ones after it.
        Backend.login("13800000001");
        // Drains the intents already recorded, so that the nextStarted call below returns the one
        // this start method fired and not an earlier screen's.
        while (Screens.nextStarted() != null) {
            continue;
        }
        Intent intent = new Intent(host, type);
        if (start != null) {
            Class<?>[] params = start.getParameterTypes();
            Object[] args = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                args[i] = value(params[i], host);
            }
            // The receiver is null because only static methods were collected.
            start.invoke(null, args);
            intent = Screens.nextStarted();
            // A start method that starts nothing, or starts a different activity, counts as a
            // failure for this class.
            if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
                throw new AssertionError("started " + (intent == null ? "nothing" : intent.getComponent()));
            }
        }
        // The extra is keyed by EngineConfig's simple name and added after the start method has
        // run, so camera screens get it on both paths.
        if (CameraActivity.class.isAssignableFrom(type)) {
            intent.putExtra(EngineConfig.class.getSimpleName(), new EngineConfig(new TRECAPIImpl(), TengineID.TIDCARD2));
        }
        // setup drives create, start, resume and visible, so errors in the screen's own lifecycle
        // surface here under its name.
        Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
        // Ten rounds of idling with 20 ms pauses give background responses about 200 ms to arrive
        // and run their main-looper callbacks. Errors in those callbacks are then still blamed on
        // this screen.
        for (int i = 0; i < 10; i++) {
            Backend.idle();
            Thread.sleep(20);
        }
    }

    /** A value of the type: the host for a context, "1", 1, false, or a bean from the stand-in's data. */
    private static Object value(Class<?> type, Activity host) {
        // Checked first, so any Context or Activity parameter type receives the host.
        if (type.isInstance(host)) {
            return host;
        } else if (type == boolean.class || type == Boolean.class) {
            return false;
        } else if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == String.class) {
            // Gson reads the JSON number 1 into any primitive or boxed numeric type, and reads it
            // as the string "1" for String.
            return new Gson().fromJson("1", type);
        }
        // Every other type is treated as a bean. With no matching table, Gson fills it from an
        // empty object and its fields keep their defaults.
        return new Gson().fromJson(row(type), type);
    }

    /** The first row of the stand-in's table that has most of the bean's keys, or an empty object. */
    private static JsonObject row(Class<?> type) {
        // The data file is opened and parsed again on every call.
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                ActivitiesCreateTest.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject best = new JsonObject();
        // Starting the count at 1 means a table's first row must share at least two keys with the
        // bean to be chosen. On a tie the earlier table wins. Example: fields id, title and price
        // against a row that has id and title score 2, which beats the empty default.
        int most = 1;
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            if (!table.getValue().isJsonArray() || table.getValue().getAsJsonArray().size() == 0) {
                continue;
            }
            JsonObject first = table.getValue().getAsJsonArray().get(0).getAsJsonObject();
            int keys = 0;
            // Only fields declared on the bean class itself are counted. A SerializedName value is
            // used in place of the field name, so the keys match what Gson will read.
            for (Field field : type.getDeclaredFields()) {
                SerializedName named = field.getAnnotation(SerializedName.class);
                keys += first.has(named == null ? field.getName() : named.value()) ? 1 : 0;
            }
            if (keys > most) {
                most = keys;
                best = first;
            }
        }
        return best;
    }

    /**
     * Returns the first frame whose class starts with one of the two package prefixes, so the
     * report points at application code rather than framework internals. Otherwise it returns the
     * top frame, or "?" when the trace is empty.
     */
    private static String appFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.by.discount") || frame.getClassName().startsWith("com.evrozo")) {
                return frame.toString();
            }
        }
        return e.getStackTrace().length > 0 ? e.getStackTrace()[0].toString() : "?";
    }
}
