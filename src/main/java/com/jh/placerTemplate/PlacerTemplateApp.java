/*
 * Connects the main template to the event bus: initApp stores the application context and
 * registers this object for its onEvent handlers, and it must run first because the file paths
 * need that context. Both layout events lead to fetch, which runs download on JHTaskExecutor and
 * posts UpdateLayoutEvent only when new files were kept. The layout version saved in
 * SharedPreferencesUtil, the versioned files in the app's files folder and the static instances
 * that the two config loaders replace are the state shared between starts and with the home page.
 */
package com.jh.placerTemplate;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.AppInit;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.exception.JHException;
import com.jh.menu.JHMenuItem;
import com.jh.net.JHHttpClient;
import com.jh.placerTemplate.activity.RectangleContentActivity;
import com.jh.placerTemplate.analytical.layout.LayoutConfigLoader;
import com.jh.placerTemplate.analytical.menu.MenuConfigLoader;
import com.jh.placerTemplate.event.UpdateLayoutEvent;
import com.jh.placertemplateinterface.event.MainOnCreateEvent;
import com.jh.templateinterface.event.ClickEvent;
import com.jh.templateinterface.event.OnLayoutAndMenuIOEvent;
import com.jh.templateinterface.interfaces.IShowFragment;
import com.jh.util.GsonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import androidx.fragment.app.Fragment;

/**
 * The main template's component. It gets the layout and the menus that the server gives for the
 * app ("PlacerTemplateAddress" + Layout/GetLayout: their version and the addresses of the two
 * files), keeps them as menuUrl_VERSION.xml and layoutUrl_VERSION.xml, which the home page
 * (TabFragment) draws, reads them and tells the home page to draw them again when they change. A tap on a
 * menu item that the main screen hands on (ClickEvent) opens the page of the item's component:
 * IShowFragment of the component named by the item's business, for the item's extended key.
 */
public class PlacerTemplateApp implements AppInit {
    private static final String TAG = "PlacerTemplateApp";
    /** appId.xml's layoutType. */
    public static String layoutType;
    /** Whether the last drawing showed menus. */
    public static boolean isHaveMenu;

    private Context context;

    @Override
    public void initApp(Application application, String code) {
        context = application;
        layoutType = AppSystem.getInstance().readXMLFromAssets("appId.xml", "layoutType");
        EventControler.getDefault().register(this);
    }

    /**
     * Reply of Layout/GetLayout, filled from JSON by GsonUtil.parseMessage.
     */
    static class LayoutAnswer {
        boolean IsSuccess;
        String Version;
        String MenuUrl;
        String LayoutUrl;
    }

    static class LayoutRequest {
        String AppId;
    }

    /**
     * Builds a versioned path, e.g. name menuUrl and version 12 give menuUrl_12.xml in the app's
     * files folder, so files of different versions never overwrite each other.
     */
    private File file(String name, String version) {
        return new File(context.getFilesDir(), name + "_" + version + ".xml");
    }

    /** The main screen opens: the kept layout is read at once, then asked for again. */
    public void onEvent(MainOnCreateEvent event) {
        String version = SharedPreferencesUtil.getInstance().getLayoutVersion();
        File menu = file("menuUrl", version);
        File layout = file("layoutUrl", version);
        // Both files must exist; otherwise nothing is read here, and the home page keeps whatever
        // is already loaded until fetch finishes.
        if (menu.exists() && layout.exists()) {
            MenuConfigLoader.newInstance().pase(menu);
            LayoutConfigLoader.newInstance().pase(layout);
        }
        fetch();
    }

    public void onEvent(OnLayoutAndMenuIOEvent event) {
        fetch();
    }

    private void fetch() {
        JHTaskExecutor.getInstance().addTask(new JHBaseTask() {
            // Carries the result of download from doTask to success.
            private boolean changed;

            @Override
            public void doTask() throws JHException {
                try {
                    changed = download();
                } catch (IOException | GsonUtil.JSONException e) {
                    // Both failures are wrapped in JHException, the only checked type doTask
                    // declares.
                    throw new JHException("getting the layout", e);
                }
            }

            @Override
            public void success() {
                if (changed) {
                    UpdateLayoutEvent update = new UpdateLayoutEvent();
                    update.setHaveThingTodDo(false);
                    EventControler.getDefault().post(update);
                }
            }

            @Override
            public void fail(String errorMessage) {
                Log.w(TAG, errorMessage);
            }
        });
    }

    /** @return whether a new layout was kept */
    private boolean download() throws JHException, IOException {
        LayoutRequest request = new LayoutRequest();
        request.AppId = AppSystem.getInstance().getAppId();
        JHHttpClient client = new JHHttpClient();
        LayoutAnswer answer = GsonUtil.parseMessage(client.request(
                AddressConfig.getInstance().getAddress("PlacerTemplateAddress") + "Layout/GetLayout",
                GsonUtil.format(request)), LayoutAnswer.class);
        // A missing reply, a failed reply or an empty version keeps the current files and reports
        // no change.
        if (answer == null || !answer.IsSuccess || TextUtils.isEmpty(answer.Version)) {
            return false;
        }
        File menu = file("menuUrl", answer.Version);
        File layout = file("layoutUrl", answer.Version);
        // If the version is already on disk, e.g. stored 12 and reply 12 with both files present,
        // nothing is downloaded. A different version or a missing file downloads both files again.
        if (answer.Version.equals(SharedPreferencesUtil.getInstance().getLayoutVersion())
                && menu.exists() && layout.exists()) {
            return false;
        }
        write(menu, client.getData(answer.MenuUrl));
        write(layout, client.getData(answer.LayoutUrl));
        // The version is saved only after both files are written, so a failed write leaves the old
        // version recorded and the next fetch tries again.
        SharedPreferencesUtil.getInstance().saveLayoutVersion(answer.Version);
        // The files are parsed before download returns, so the loaders' instances are replaced
        // before success posts the update.
        MenuConfigLoader.newInstance().pase(menu);
        LayoutConfigLoader.newInstance().pase(layout);
        return true;
    }

    private static void write(File file, String text) throws IOException {
        // Overwrites any file of the same name; the stream closes even when writing fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void onEventMainThread(ClickEvent event) {
        if (!(event.getObject() instanceof JHMenuItem)) {
            return;
        }
        JHMenuItem item = (JHMenuItem) event.getObject();
        // Falls back to the application context when the event carries none.
        Context from = event.getContext() == null ? context : event.getContext();
        // The business names the component whose IShowFragment implementation is looked up. A
        // missing business becomes "", and a missing implementation leads to the toast below.
        String business = item.getBusiness() == null ? "" : item.getBusiness().trim();
        IShowFragment showFragment = (IShowFragment) ImplerControl.getInstance().getImpl(business,
                IShowFragment.InterfaceName, null);
        // The key is the item's extended value, or the business when extended is empty; e.g.
        // business JH_Patrol with no extended asks that component for fragment JH_Patrol.
        String key = TextUtils.isEmpty(item.getExtended()) ? business : item.getExtended().trim();
        Fragment fragment = showFragment == null ? null : showFragment.getFragment(key);
        if (fragment == null) {
            BaseToastV.getInstance(from).showToastShort("暂不支持此功能");
            return;
        }
        // Handed over through the static field, which must be set before the start;
        // RectangleContentActivity takes and clears it in onCreate.
        RectangleContentActivity.fragment = fragment;
        // The event's own class, when given, replaces RectangleContentActivity as the page to
        // open.
        Intent intent = new Intent(from, event.getClas() == null ? RectangleContentActivity.class : event.getClas());
        intent.putExtra("title", item.getName());
        // A non-activity context, such as the application, needs a new task to start an activity.
        if (!(from instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
