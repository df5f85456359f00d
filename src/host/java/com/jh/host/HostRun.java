package com.jh.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.stubs.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The program's start under Robolectric (README: the start command). Starts the server stand-in
 * on the data folder, creates the Application, opens the launcher activity (or start.activity
 * with start.extras), plays the steps of start.script and prints the screen after each.
 * <p>
 * Steps, one a line ("#" begins a comment): tap ID-OR-TEXT, type ID TEXT, back, wait [SECONDS],
 * shot FILE.png, network wifi|mobile|none, permission grant|deny (answers the system's request),
 * location LAT LNG [PROVINCE:CODE CITY:CODE DISTRICT:CODE] (the device's position fix, and its address for the device's geocoder), allfiles grant|deny (the all-files access setting), login ACCOUNT ANSWER.json (a saved login, as the
 * login screen leaves it), store STORE.json (the store the user acts for, as the store picker leaves it),
 * camera PICTURE (the picture that the device's camera takes next), wifi NAME (the device joins a Wi-Fi), home, return
 * (back to the program from the home screen), notification.
 * <p>
 * The device draws its windows each frame, as a phone does; the screen shows the top screen's windows, each
 * at its place, and a finger reaches the window on top where it lands (a modal dialog takes its screen's taps).
 * The soft keyboard comes up as the user types into a field, and goes down on back, on a tap outside the field
 * or when another screen shows.
 */
@RunWith(HostRun.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The ad component reads the device's clock (System.currentTimeMillis, which wait moves on) for its return splash.
@Config(qualifiers = "w360dp-h720dp-hdpi", shadows = {HostRun.DeviceSpeech.class, DeviceGeocoder.class, HostRun.DeviceDisplay.class,
        HostRun.DeviceCamera.class},
        instrumentedPackages = "com.jh.advertisement")
public class HostRun {
    static final PrintStream out = System.out;
    private static final long QUIET_MS = 1500;
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");
    private static final long MAX_WAIT_MS = 60000;

    /** Starts the server stand-in before the Application is created. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            try {
                // Several folders, comma-separated: the first that holds a path's document answers.
                String[] folders = property("start.data", "run/data").split(",");
                File[] data = new File[folders.length];
                for (int i = 0; i < folders.length; i++) {
                    data[i] = new File(folders[i].trim());
                }
                int port = StubServer.appPort();
                new StubServer(data, port, out).start();
                out.println("[server] on port " + port + " with " + java.util.Arrays.toString(data));
            } catch (IOException e) {
                throw new InitializationError(e);
            }
        }
    }

    /**
     * The device's text-to-speech engine: it starts once bound (onInit SUCCESS), says each text (printed)
     * and reports each utterance done (Robolectric's engine never calls onInit).
     */
    @org.robolectric.annotation.Implements(android.speech.tts.TextToSpeech.class)
    public static class DeviceSpeech extends org.robolectric.shadows.ShadowTextToSpeech {
        @org.robolectric.annotation.Implementation
        @Override
        protected void __constructor__(android.content.Context context, android.speech.tts.TextToSpeech.OnInitListener listener,
                                       String engine, String packageName, boolean useFallback) {
            super.__constructor__(context, listener, engine, packageName, useFallback);
            if (listener != null) {
                new android.os.Handler(Looper.getMainLooper()).post(() -> listener.onInit(android.speech.tts.TextToSpeech.SUCCESS));
            }
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected int speak(CharSequence text, int queueMode, android.os.Bundle params, String utteranceId) {
            out.println("[speech] " + text);
            return super.speak(text, queueMode, params, utteranceId);
        }
    }

    /**
     * The device's legacy camera (android.hardware.Camera): takePicture hands the run's picture (step camera)
     * to the JPEG callback as a JPEG, after the call, as a phone does (Robolectric's hands over no bytes).
     */
    @org.robolectric.annotation.Implements(android.hardware.Camera.class)
    public static class DeviceCamera extends org.robolectric.shadows.ShadowCamera {
        static byte[] picture;
        @org.robolectric.annotation.RealObject
        private android.hardware.Camera camera;

        @org.robolectric.annotation.Implementation
        @Override
        protected void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw,
                                   android.hardware.Camera.PictureCallback jpeg) {
            Bitmap bitmap = picture == null ? null : android.graphics.BitmapFactory.decodeByteArray(picture, 0, picture.length);
            if (bitmap == null) {
                super.takePicture(shutter, raw, jpeg);
                return;
            }
            java.io.ByteArrayOutputStream taken = new java.io.ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, taken);
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                if (shutter != null) {
                    shutter.onShutter();
                }
                if (raw != null) {
                    raw.onPictureTaken(null, camera);
                }
                if (jpeg != null) {
                    jpeg.onPictureTaken(taken.toByteArray(), camera);
                }
            });
        }
    }

    /** The soft keyboard's height, as on a phone. */
    private static final int KEYBOARD_DP = 280;

    /** The display's part that the app's windows see (View.getWindowVisibleDisplayFrame): the soft keyboard takes its bottom while it shows. */
    @org.robolectric.annotation.Implements(android.view.Display.class)
    public static class DeviceDisplay extends org.robolectric.shadows.ShadowDisplay {
        @org.robolectric.annotation.RealObject
        private android.view.Display display;

        @org.robolectric.annotation.Implementation
        protected void getRectSize(Rect outRect) {
            android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
            display.getMetrics(metrics);
            outRect.set(0, 0, metrics.widthPixels, metrics.heightPixels - (keyboardShown() ? keyboardHeight() : 0));
        }
    }

    private static boolean keyboardShown() {
        return shadowOf((InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(
                android.content.Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    private static int keyboardHeight() {
        return Math.round(KEYBOARD_DP * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    private final Deque<Started> stack = new ArrayDeque<>();
    private Application app;
    private int toastsShown;

    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        /** Stopped behind the phone's home screen (step home). */
        boolean stopped;

        Started(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    static String property(String name, String fallback) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() || value.startsWith("${") ? fallback : value;
    }

    @Test
    public void run() throws Exception {
        // The HTTP client logs each body; the server stand-in logs the requests already.
        OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        app = RuntimeEnvironment.getApplication();
        // The device's own id, which every device has.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "5e1f0a9c3b7d2468");
        // A phone's two cameras: the back one (0) and the front one (1).
        for (int facing : new int[] {android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK, android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            android.hardware.Camera.CameraInfo camera = new android.hardware.Camera.CameraInfo();
            camera.facing = facing;
            camera.orientation = facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(facing, camera);
        }
        // The device has its shared storage (Environment.isExternalStorageManager asks of it).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // A phone's shared storage has its Pictures, DCIM and Download folders.
        for (String folder : new String[] {android.os.Environment.DIRECTORY_PICTURES, android.os.Environment.DIRECTORY_DCIM,
                android.os.Environment.DIRECTORY_DOWNLOADS}) {
            new File(android.os.Environment.getExternalStorageDirectory(), folder).mkdirs();
        }
        // The device has an app that takes a share (Intent.ACTION_SEND) of text or files.
        android.content.ComponentName shareApp = new android.content.ComponentName("com.example.share", "com.example.share.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(shareApp);
        android.content.IntentFilter send = new android.content.IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("*/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(shareApp, send);
        // The device has Bluetooth LE, switched on, and its location service on (BLE scans need it);
        // no Bluetooth device is near unless a run gives one.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // The device plays any sound the app gives its media player (a 0.2 s clip).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        network("wifi");
        // The device draws its windows each frame (what ends in a frame, e.g. a ViewPager's scroll, ends).
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true);
        // The keyboard coming up or going down resizes the windows' visible frame: they lay out again.
        shadowOf((InputMethodManager) app.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .setSoftInputVisibilityHandler(shown -> {
                    out.println("[keyboard] " + (shown ? "up" : "down"));
                    if (!stack.isEmpty()) {
                        for (Shown window : windows()) {
                            window.root.requestLayout();
                        }
                    }
                });
        String activity = property("start.activity", null);
        Intent intent;
        if (activity != null) {
            intent = intent(activity, property("start.extras", ""));
        } else {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        }
        launch(intent, -1);
        settle();
        print("start");
        String script = property("start.script", null);
        if (script == null) {
            return;
        }
        for (String line : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8)) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            if (stack.isEmpty()) {
                out.println("== " + step + ": the program has closed");
                return;
            }
            play(step);
            print(step);
        }
    }

    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void play(String step) throws Exception {
        String[] parts = step.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        switch (parts[0]) {
            case "tap":
                tap(arg);
                settle();
                break;
            case "type": {
                String[] idText = arg.split("\\s+", 2);
                View view = findById(idText[0]);
                if (!(view instanceof EditText)) {
                    throw new AssertionError("no field " + idText[0]);
                }
                // The user taps the field (it takes the focus and brings the keyboard up) and types over what it
                // held: the keyboard puts the text in at the cursor, which then stands after it.
                EditText field = (EditText) view;
                android.view.inputmethod.InputConnection input = field.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
                if (input == null) {
                    out.println("[type] " + idText[0] + " takes no typing");
                    break;
                }
                field.requestFocus();
                shadowOf(top()).setCurrentFocus(field);
                if (field.getShowSoftInputOnFocus()) {
                    ((InputMethodManager) app.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
                }
                field.selectAll();
                input.commitText(idText.length > 1 ? idText[1] : "", 1);
                settle();
                break;
            }
            case "search": {
                View view = findById(arg);
                if (!(view instanceof EditText)) {
                    throw new AssertionError("no field " + arg);
                }
                ((EditText) view).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
                settle();
                break;
            }
            case "enter": {
                View view = findById(arg);
                if (!(view instanceof EditText)) {
                    throw new AssertionError("no field " + arg);
                }
                view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
                view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
                settle();
                break;
            }
            case "hold": {
                // The user holds a button down while saying WORDS (the speech stand-in hears them), then lets go.
                String[] idWords = arg.split("\\s+", 2);
                com.iflytek.cloud.SpeechRecognizer.setSpokenText(idWords.length > 1 ? idWords[1] : null);
                View view = findById(idWords[0]);
                long down = android.os.SystemClock.uptimeMillis();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
                settle();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 1000, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
                settle();
                break;
            }
            case "back":
                if (keyboardShown()) {
                    // The first back only puts the keyboard down.
                    hideKeyboard();
                } else {
                    back();
                }
                settle();
                break;
            case "wait":
                if (!arg.isEmpty()) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(arg) * 1000)));
                }
                settle();
                break;
            case "shot":
                shot(new File(arg));
                break;
            case "network":
                network(arg);
                settle();
                break;
            case "location": {
                String[] latLng = arg.split("\\s+", 3);
                if (latLng.length > 2) {
                    DeviceGeocoder.place(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]), latLng[2]);
                }
                android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(latLng[0]));
                fix.setLongitude(Double.parseDouble(latLng[1]));
                fix.setTime(System.currentTimeMillis());
                shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                        .simulateLocation(fix);
                settle();
                break;
            }
            case "login": {
                // A saved login, as the login screen leaves it: the account and the server's answer.
                String[] accountFile = arg.split("\\s+", 2);
                String answer = new String(Files.readAllBytes(new File(accountFile[1]).toPath()), StandardCharsets.UTF_8)
                        .replace("{port}", String.valueOf(StubServer.appPort()));
                com.jh.common.login.ILoginService.getIntance().login(app, accountFile[0], answer);
                settle();
                break;
            }
            case "store": {
                // The chosen store (kept by the registered store picker) and the user acting for it.
                com.jh.liveinterface.dto.StoreBaseInfo store = com.jh.util.GsonUtil.fromJson(
                        new String(Files.readAllBytes(new File(arg).toPath()), StandardCharsets.UTF_8),
                        com.jh.liveinterface.dto.StoreBaseInfo.class);
                ((com.jh.liveinterface.interfaces.ISelectStoreCallback) com.jh.component.getImpl.ImplerControl.getInstance()
                        .getImpl(com.jh.liveinterface.contants.LiveContants.LIVECOMCONTANTS,
                                com.jh.liveinterface.interfaces.ISelectStoreCallback.InterfaceName, null)).saveStoreInfo(store);
                app.getSharedPreferences(com.jh.common.login.SharedPreferencesUtil.FILE, android.content.Context.MODE_PRIVATE)
                        .edit().putBoolean("is_store", true).commit();
                settle();
                break;
            }
            case "open": {
                // A screen opened by intent once earlier steps (a login) have run.
                String[] classExtras = arg.split("\\s+", 2);
                launch(intent(classExtras[0], classExtras.length > 1 ? classExtras[1] : ""), -1);
                settle();
                break;
            }
            case "wifi": {
                // The device joins the Wi-Fi NAME: the system tells the receivers that the program registered.
                android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
                shadowOf(wifi).setSSID("\"" + arg + "\"");
                shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
                network("wifi");
                app.sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(
                        android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, ((ConnectivityManager) app.getSystemService(
                                android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo()));
                settle();
                break;
            }
            case "home":
                // The user goes to the phone's home screen: every shown screen stops, the program goes on behind it.
                if (!stack.peek().stopped) {
                    stack.peek().controller.pause();
                }
                for (Started started : stack) {
                    if (!started.stopped) {
                        started.controller.stop();
                        started.stopped = true;
                    }
                }
                settle();
                break;
            case "ad":
                // The splash ad that an earlier launch's splash screen kept (AdCacheUtils), which the return splash shows.
                com.jh.advertisement.util.AdCacheUtils.getInstance(app).putString(com.jh.advertisement.util.ConfUtilsKt.AD_KEY,
                        new String(Files.readAllBytes(new File(arg).toPath()), StandardCharsets.UTF_8).trim()
                                .replace("{port}", String.valueOf(StubServer.appPort())));
                break;
            case "return":
                // The user comes back to the program (its icon or the recent apps, a second's tap and launch):
                // its top screen starts again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                stack.peek().controller.restart().resume();
                stack.peek().stopped = false;
                settle();
                break;
            case "notification": {
                // A tap on the newest notification that the program put in the bar and that opens something
                // (a count on the icon opens nothing), or on the newest one of the title given; the bar then
                // drops it if it cancels itself on a tap.
                android.app.NotificationManager manager = (android.app.NotificationManager)
                        app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                android.service.notification.StatusBarNotification newest = null;
                for (android.service.notification.StatusBarNotification each : manager.getActiveNotifications()) {
                    CharSequence title = each.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE);
                    if ((arg.isEmpty() ? each.getNotification().contentIntent != null : title != null && arg.equals(title.toString()))
                            && (newest == null || each.getPostTime() >= newest.getPostTime())) {
                        newest = each;
                    }
                }
                if (newest == null) {
                    throw new AssertionError("no notification" + (arg.isEmpty() ? " that opens something" : " " + arg));
                }
                android.app.Notification note = newest.getNotification();
                out.println("[notification] " + note.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                        + ": " + note.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                if (note.contentIntent == null) {
                    out.println("[notification] opens nothing");
                } else {
                    note.contentIntent.send();
                }
                if ((note.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(newest.getTag(), newest.getId());
                }
                settle();
                break;
            }
            case "lock": {
                // A Bluetooth lock comes in range: lock LOCK.json (its deviceName, deviceAddr and rssi, as the lock
                // SDK describes one, and its own clock "yyyy-MM-dd HH:mm", else the phone's). It advertises every
                // second to the scans under way, a link to it comes up, and it takes an open command
                // ("open:...:START:END", as the lock SDK stand-in writes it) whose key's window holds its clock;
                // it refuses any other write.
                com.google.gson.JsonObject given = new com.google.gson.Gson().fromJson(new String(Files.readAllBytes(
                        new File(arg).toPath()), StandardCharsets.UTF_8), com.google.gson.JsonObject.class);
                String name = given.get("deviceName").getAsString();
                int rssi = given.get("rssi").getAsInt();
                long clockOffset = given.has("clock") ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                        .parse(given.get("clock").getAsString()).getTime() - System.currentTimeMillis() : 0;
                android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
                android.bluetooth.BluetoothDevice lock = adapter.getRemoteDevice(given.get("deviceAddr").getAsString());
                shadowOf(lock).setName(name);
                android.os.Handler air = new android.os.Handler(Looper.getMainLooper());
                shadowOf(lock).setGattConnectionInterceptor(gatt -> {
                    android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService(
                            java.util.UUID.randomUUID(), android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
                    service.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(java.util.UUID.randomUUID(),
                            android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE,
                            android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE) {
                        // The lock reads what the phone writes to it and takes or refuses the write.
                        @Override
                        public boolean setValue(byte[] value) {
                            String[] command = new String(value, StandardCharsets.UTF_8).split(":", -1);
                            int n = command.length;
                            long now = System.currentTimeMillis() + clockOffset;
                            boolean opens = n >= 5 && "open".equals(command[0])
                                    && (command[n - 2].isEmpty() || now >= Long.parseLong(command[n - 2]))
                                    && (command[n - 1].isEmpty() || now <= Long.parseLong(command[n - 1]));
                            out.println("[lock] " + name + (opens ? " opens" : " refuses the key"));
                            shadowOf(gatt).setWriteCharacteristicResult(opens ? android.bluetooth.BluetoothStatusCodes.SUCCESS
                                    : android.bluetooth.BluetoothStatusCodes.ERROR_GATT_WRITE_NOT_ALLOWED);
                            return super.setValue(value);
                        }
                    });
                    shadowOf(gatt).addDiscoverableService(service);
                    air.post(() -> {
                        if (!shadowOf(gatt).isClosed()) {
                            shadowOf(gatt).notifyConnection(lock.getAddress());
                        }
                    });
                });
                air.post(new Runnable() {
                    @Override
                    public void run() {
                        for (android.bluetooth.BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                            scan.onLeScan(lock, rssi, new byte[0]);
                        }
                        air.postDelayed(this, 1000);
                    }
                });
                settle();
                break;
            }
            case "camera": {
                picture = Files.readAllBytes(new File(arg).toPath());
                DeviceCamera.picture = picture;
                com.google.android.cameraview.CameraView.setPicture(picture);
                org.opencv.android.CameraBridgeViewBase.setPicture(picture);
                previewFrame(picture);
                break;
            }
            case "lancamera": {
                // A camera joins the phone's network (the camera cloud SDK stand-in): its QR code, type, address,
                // password and capabilities.
                com.google.gson.Gson gson = new com.google.gson.Gson();
                com.google.gson.JsonObject camera = gson.fromJson(new String(Files.readAllBytes(new File(arg).toPath()),
                        StandardCharsets.UTF_8), com.google.gson.JsonObject.class);
                com.jaltatia.smbdeveplatsdk.SMBCloudSDKContext.INSTANCE.putLanCamera(
                        gson.fromJson(camera, com.jaltatia.smbdeveplatsdk.bean.DeviceBeanFromOnvif.class),
                        camera.get("password").getAsString(),
                        gson.fromJson(camera.get("capability"), com.jaltatia.smbdeveplatsdk.bean.SMBCloudSDKDeviceCapabilityBean.class));
                settle();
                break;
            }
            case "page": {
                // The showing web page calls an object that the program added to its web view:
                // page NAME.METHOD ARG | ARG ...
                String[] call = arg.split("\\s+", 2);
                String[] nameMethod = call[0].split("\\.");
                android.webkit.WebView web = webView(top().getWindow().getDecorView());
                Object bridge = shadowOf(web).getJavascriptInterface(nameMethod[0]);
                String[] args = call.length > 1 ? call[1].split("\\s*\\|\\s*", -1) : new String[0];
                for (java.lang.reflect.Method method : bridge.getClass().getMethods()) {
                    if (method.getName().equals(nameMethod[1]) && method.getParameterCount() == args.length) {
                        method.invoke(bridge, (Object[]) args);
                    }
                }
                settle();
                out.println("[page] last loaded: " + shadowOf(web).getLastLoadedUrl());
                break;
            }
            case "permission":
                answerPermissions("grant".equals(arg));
                settle();
                break;
            case "allfiles":
                // The system setting that gives the app access to all files (Android 11 on).
                if ("grant".equals(arg)) {
                    shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                } else {
                    shadowOf(app).denyPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }
                settle();
                break;
            default:
                throw new AssertionError("unknown step: " + step);
        }
    }

    private Activity top() {
        return stack.peek().activity();
    }

    /** Runs a service that the program started, as the system would: created once, then told each start. */
    private void startService(Intent intent) {
        Class<? extends android.app.Service> clazz;
        try {
            clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
        } catch (Exception e) {
            out.println("[service] " + intent + " (no service of this program)");
            return;
        }
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> controller = services.get(clazz);
        if (controller == null) {
            controller = Robolectric.buildService(clazz, intent).create();
            services.put(clazz, controller);
        }
        controller.withIntent(intent).startCommand(0, ++serviceStarts);
        out.println("[service] " + clazz.getName() + " started");
    }

    private final java.util.Map<Class<?>, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private int serviceStarts;
    /** The picture that the device's camera takes next (step camera). */
    private byte[] picture;

    /** An intent for the class with extras key=value,... (a key written key:int puts a number). */
    private Intent intent(String activity, String extras) throws Exception {
        Intent intent = new Intent().setClassName(app, activity);
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            String key = eq > 0 ? pair.substring(0, eq).trim() : "";
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(pair.substring(eq + 1).trim()));
            } else if (key.endsWith(":strings")) {
                intent.putExtra(key.substring(0, key.length() - 8), pair.substring(eq + 1).trim().split(";"));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(pair.substring(eq + 1).trim()));
            } else if (key.contains(":json:")) {
                // An object that another part hands over (key:json:CLASS=DOCUMENT.json).
                int at = key.indexOf(":json:");
                String json = new String(Files.readAllBytes(new File(pair.substring(eq + 1).trim()).toPath()), StandardCharsets.UTF_8)
                        .replace("{port}", String.valueOf(StubServer.appPort()));
                Class<?> type = Class.forName(key.substring(at + 6));
                Object value = new com.google.gson.Gson().fromJson(json, json.trim().startsWith("[")
                        ? java.lang.reflect.Array.newInstance(type, 0).getClass() : type);
                if (value instanceof Object[]) {
                    // A list of them (a document that holds an array).
                    intent.putParcelableArrayListExtra(key.substring(0, at), new ArrayList(java.util.Arrays.asList((Object[]) value)));
                } else if (value instanceof android.os.Parcelable) {
                    intent.putExtra(key.substring(0, at), (android.os.Parcelable) value);
                } else {
                    intent.putExtra(key.substring(0, at), (java.io.Serializable) value);
                }
            } else if (eq > 0) {
                intent.putExtra(key, pair.substring(eq + 1).trim());
            }
        }
        return intent;
    }

    private void launch(Intent intent, int requestCode) {
        Class<? extends Activity> clazz;
        try {
            clazz = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (Exception e) {
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && picture != null
                    && requestCode >= 0 && !stack.isEmpty()) {
                // The system's camera app takes the run's picture and hands it back as a thumbnail.
                Intent data = new Intent().putExtra("data",
                        android.graphics.BitmapFactory.decodeByteArray(picture, 0, picture.length));
                shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, data);
                out.println("[camera] the system camera took the picture");
                return;
            }
            Intent shared = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            if (shared != null && Intent.ACTION_SEND.equals(shared.getAction())) {
                // The app that takes the share (or none, e.g. for a share to a package the device lacks).
                android.content.pm.ResolveInfo taker = app.getPackageManager().resolveActivity(shared, 0);
                out.println("[share] " + (taker == null ? "no app takes: " : taker.activityInfo.packageName + " took: ")
                        + shared.getType() + " subject=" + shared.getStringExtra(Intent.EXTRA_SUBJECT) + " text="
                        + shared.getStringExtra(Intent.EXTRA_TEXT) + " stream=" + shared.getParcelableExtra(Intent.EXTRA_STREAM));
                return;
            }
            out.println("[intent] " + intent + " (no activity of this program)");
            return;
        }
        if (!stack.isEmpty() && !stack.peek().stopped) {
            hideKeyboard();
            stack.peek().controller.pause();
        }
        // The screen gets copies of what the intent carries, as the system hands them over.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(clazz.getClassLoader());
            intent = copy;
        } catch (RuntimeException e) {
            out.println("[intent] extras not copied: " + e);
        } finally {
            parcel.recycle();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(clazz, intent).setup();
        stack.push(new Started(controller, requestCode));
    }

    /** Runs the main thread until the work in flight is done, then follows the screens opened and closed. */
    private void settle() {
        long start = System.currentTimeMillis();
        long quietSince = -1;
        while (System.currentTimeMillis() - start < MAX_WAIT_MS) {
            shadowOf(Looper.getMainLooper()).idle();
            noteToasts();
            boolean moved = follow();
            boolean busy = moved || JHTaskExecutor.getInstance().getRunningCount() > 0
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            long now = System.currentTimeMillis();
            if (busy) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = now;
            } else if (now - quietSince >= QUIET_MS) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** @return whether a screen was opened or closed */
    private boolean follow() {
        boolean moved = false;
        while (!stack.isEmpty() && top().isFinishing()) {
            hideKeyboard();
            Started done = stack.pop();
            ShadowActivity shadow = shadowOf(done.activity());
            done.controller.pause().stop().destroy();
            moved = true;
            if (!stack.isEmpty()) {
                if (done.requestCode >= 0) {
                    shadowOf(top()).receiveResult(done.activity().getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                }
                if (stack.peek().stopped) {
                    stack.peek().controller.restart();
                    stack.peek().stopped = false;
                }
                stack.peek().controller.resume();
            }
        }
        // Robolectric hands out the recorded starts last one first: they are opened in the order
        // they were made, so the last one is on top. A screen that closed as it opened others (a
        // start page) leaves those to open.
        Activity from = stack.isEmpty() ? null : top();
        Deque<Object[]> starts = new ArrayDeque<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Each start is recorded twice: once as started, once with its request code.
            ShadowActivity.IntentForResult forResult = from == null ? null : shadowOf(from).getNextStartedActivityForResult();
            starts.push(new Object[] {next, forResult != null && forResult.intent.filterEquals(next) ? forResult.requestCode : -1});
        }
        while (!starts.isEmpty()) {
            Object[] start = starts.pop();
            launch((Intent) start[0], (Integer) start[1]);
            moved = true;
        }
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            startService(next);
            moved = true;
        }
        return moved;
    }

    /**
     * The shown SurfaceViews get their surfaces, as on a device; then the camera that the QR scan
     * opened (android.hardware.Camera) takes the picture as its next preview frame (NV21).
     */
    private void previewFrame(byte[] picture) throws InterruptedException {
        boolean created = false;
        for (View root : roots()) {
            created |= createSurfaces(root);
        }
        if (created) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            settle();
        }
        com.jh.zxing.camera.CameraManager manager = com.jh.zxing.camera.CameraManager.get();
        android.hardware.Camera camera = manager == null ? null : manager.getCamera();
        Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(picture, 0, picture.length);
        if (camera == null || bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            frame[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
        }
        android.hardware.Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(frame);
        Thread.sleep(500);
        settle();
    }

    /** @return whether a surface was created */
    private static boolean createSurfaces(View view) {
        boolean created = false;
        if (view instanceof android.view.SurfaceView && view.isShown()) {
            android.view.SurfaceHolder holder = ((android.view.SurfaceView) view).getHolder();
            for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(
                    shadowOf((android.view.SurfaceView) view).getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
                created = true;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                created |= createSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
        return created;
    }

    /** A window on the screen: its root view, its layout and where it stands. */
    private static final class Shown {
        final View root;
        final WindowManager.LayoutParams params;
        final Rect frame = new Rect();

        Shown(View root, WindowManager.LayoutParams params) {
            this.root = root;
            this.params = params;
        }

        /** A modal window takes the touches that land outside it too. */
        boolean modal() {
            return (params.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
        }
    }

    /**
     * The windows that the screen shows, lowest first, as the window manager stacks them: the top screen's
     * window, its other windows over it (dialogs, in the order they came), each window's popups right over
     * it; each placed by its gravity and offsets. The windows of the screens below go behind the top screen.
     */
    private List<Shown> windows() {
        Object global;
        try {
            global = org.robolectric.util.ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        List<View> views = org.robolectric.util.ReflectionHelpers.getField(global, "mViews");
        List<WindowManager.LayoutParams> params = org.robolectric.util.ReflectionHelpers.getField(global, "mParams");
        android.util.DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        List<Shown> windows = new ArrayList<>();
        // The screen's own window lies under its other windows.
        for (boolean base : new boolean[] {true, false}) {
            for (int i = 0; i < views.size(); i++) {
                if (params.get(i).token == top().getWindow().getAttributes().token
                        && (params.get(i).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) == base) {
                    stack(new Shown(views.get(i), params.get(i)), new Rect(0, 0, metrics.widthPixels, metrics.heightPixels),
                            views, params, windows);
                }
            }
        }
        return windows;
    }

    /** Adds the window, if it shows, placed in its parent's frame, then the windows attached to it. */
    private static void stack(Shown window, Rect parent, List<View> views, List<WindowManager.LayoutParams> params, List<Shown> windows) {
        if (!window.root.isShown()) {
            return;
        }
        Gravity.apply(Gravity.getAbsoluteGravity(window.params.gravity, window.root.getLayoutDirection()),
                window.root.getWidth(), window.root.getHeight(), parent, window.params.x, window.params.y, window.frame);
        windows.add(window);
        for (int i = 0; i < views.size(); i++) {
            if (params.get(i).token != null && params.get(i).token == window.root.getWindowToken()) {
                stack(new Shown(views.get(i), params.get(i)), window.frame, views, params, windows);
            }
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) {
            for (Shown window : windows()) {
                roots.add(window.root);
            }
        }
        return roots;
    }

    private View findById(String name) {
        View found = findById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
        // else a platform view's id (android.R.id), e.g. a dialog's button1
        return found != null ? found : findById(app.getResources().getIdentifier(name, "id", "android"));
    }

    private View findById(int id) {
        if (id == 0) {
            return null;
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = findShown(roots.get(i), id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The first shown view with the id: a hidden one (e.g. in a row of another kind) can't be tapped. */
    private static View findShown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View findByText(View view, String text, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view; a tap outside the field that has the keyboard puts the keyboard down as the finger lifts. */
    private void tap(String target) {
        View view = findById(target);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && view == null; i--) {
            view = findByText(roots.get(i), target, true);
        }
        for (int i = roots.size() - 1; i >= 0 && view == null; i--) {
            view = findByText(roots.get(i), target, false);
        }
        if (view == null) {
            throw new AssertionError("nothing to tap: " + target);
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            out.println("[tap] " + target + " has no size: nothing shows there to tap");
            return;
        }
        boolean outside = !(view instanceof EditText);
        for (View v = view; v != null && !(v.getParent() instanceof AdapterView); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                if (!v.isEnabled()) {
                    out.println("[tap] " + target + " is disabled: it takes no tap");
                    if (outside) {
                        hideKeyboard();
                    }
                    return;
                }
                break;
            }
        }
        if (press(view, outside)) {
            return;
        }
        if (outside) {
            hideKeyboard();
        }
        // Off the screen (e.g. a neighbouring page): clicked as before.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() && v.isEnabled()) {
                v.performClick();
                return;
            }
        }
        if (view.isEnabled()) {
            view.performClick();
        }
    }

    /**
     * Presses and lifts a finger on the middle of the view, brought on screen; false where it stays off the screen.
     * The finger lands on the window on top there, or on a modal window over it; a tap outside the field puts the
     * keyboard down as the finger lifts.
     */
    private boolean press(View view, boolean outside) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + view.getWidth() / 2f;
        float y = at[1] - rootAt[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            return false;
        }
        List<Shown> windows = windows();
        Shown target = null;
        for (Shown window : windows) {
            if (window.root == root) {
                x += window.frame.left;
                y += window.frame.top;
            }
        }
        for (int i = windows.size() - 1; i >= 0 && target == null; i--) {
            Shown window = windows.get(i);
            if ((window.params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
                    && (window.modal() || window.frame.contains((int) x, (int) y))) {
                target = window;
            } else if ((window.params.flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                // A window over the finger that watches for touches outside it (e.g. a popup) is told.
                long now = android.os.SystemClock.uptimeMillis();
                android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
                window.root.dispatchTouchEvent(touch);
                touch.recycle();
            }
        }
        if (target == null) {
            out.println("[tap] no window takes the touch at " + name(view));
            return true;
        }
        x -= target.frame.left;
        y -= target.frame.top;
        long down = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        target.root.dispatchTouchEvent(event);
        // The view that the finger landed on: a view over the one tapped (e.g. a guide, a dialog) takes the tap.
        View hit = target.root;
        Object touched;
        while (hit instanceof ViewGroup && (touched = org.robolectric.util.ReflectionHelpers.getField(hit, "mFirstTouchTarget")) != null) {
            hit = org.robolectric.util.ReflectionHelpers.getField(touched, "child");
        }
        event.recycle();
        event = android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_UP, x, y, 0);
        target.root.dispatchTouchEvent(event);
        event.recycle();
        if (outside) {
            hideKeyboard();
        }
        if (target.root != root) {
            String texts = texts(target.root);
            out.println("[tap] " + name(view) + " is covered: the finger lands on " + (hit == target.root
                    ? (target.params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && target.params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? "the popup" : "the dialog")
                    + " over it (" + texts.substring(0, Math.min(20, texts.length())) + ")" : name(hit)));
        } else if (hit != root && hit != view && !isDescendant(view, hit) && !isDescendant(hit, view)) {
            out.println("[tap] " + name(view) + " is covered: the finger lands on " + name(hit));
        }
        // A list performs the click of a row once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
        return true;
    }

    /** Puts the soft keyboard down, if it shows. */
    private void hideKeyboard() {
        if (keyboardShown()) {
            ((InputMethodManager) app.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(top().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** Presses back: the key goes to the window on top that takes keys (a dialog, a focusable popup, else the screen). */
    private void back() {
        List<Shown> windows = windows();
        View target = top().getWindow().getDecorView();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if ((windows.get(i).params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                target = windows.get(i).root;
                break;
            }
        }
        long now = android.os.SystemClock.uptimeMillis();
        target.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
        target.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
    }

    private static boolean isDescendant(View view, View group) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == group) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.getClass().getName() : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return view.getClass().getName();
        }
    }

    /** Answers the top activity's last request for permissions, as the user would on the system's prompt. */
    private void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission asked for");
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private void network(String kind) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo info;
        switch (kind) {
            case "wifi":
                info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
                break;
            case "mobile":
                info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
                break;
            default:
                info = null;
        }
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /** Saves what the screen shows: the top screen's windows, each at its place (a dialog dims what is behind it), and the keyboard. */
    private void shot(File file) throws IOException {
        android.util.DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (Shown window : windows()) {
            if ((window.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(255 * window.params.dimAmount), 0, 0, 0));
            }
            canvas.save();
            canvas.translate(window.frame.left, window.frame.top);
            window.root.draw(canvas);
            canvas.restore();
        }
        if (keyboardShown()) {
            android.graphics.Paint keyboard = new android.graphics.Paint();
            keyboard.setColor(Color.LTGRAY);
            canvas.drawRect(0, metrics.heightPixels - keyboardHeight(), metrics.widthPixels, metrics.heightPixels, keyboard);
        }
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        out.println("[shot] " + file.getPath());
    }

    private void print(String step) {
        out.println("== " + step);
        if (stack.isEmpty()) {
            out.println("(the program has closed)");
        } else {
            out.println("screen: " + top().getClass().getName());
            for (View root : roots()) {
                printViews(root);
            }
        }
        noteToasts();
        for (String toast : toastTexts) {
            out.println("toast: " + toast);
        }
        toastTexts.clear();
    }

    /** The toasts shown since the last look, each with its text as it showed (a custom toast: its view's text). */
    private void noteToasts() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            Toast toast = toasts.get(toastsShown);
            toastTexts.add(toast.getView() != null ? texts(toast.getView())
                    : String.valueOf(org.robolectric.util.ReflectionHelpers.<CharSequence>getField(shadowOf(toast), "text")));
        }
    }

    private final List<String> toastTexts = new ArrayList<>();

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = texts(((ViewGroup) view).getChildAt(i));
                text = inner.isEmpty() ? text : text.isEmpty() ? inner : text + " " + inner;
            }
        }
        return text;
    }

    private void printViews(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        String text = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            text = edit.getText().length() > 0 ? edit.getText().toString() : "(" + (edit.getHint() == null ? "" : edit.getHint()) + ")";
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        }
        if (view instanceof Checkable) {
            text = (((Checkable) view).isChecked() ? "[x] " : "[ ] ") + (text == null ? "" : text);
        }
        boolean framework = id.isEmpty() || view.getId() < 0x7f000000;
        if (!framework || (text != null && !text.isEmpty())) {
            out.println("  " + (framework ? "-" : id) + (text == null || text.isEmpty() ? "" : ": " + text.replace("\n", "\\n")));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i));
            }
        }
    }
}
