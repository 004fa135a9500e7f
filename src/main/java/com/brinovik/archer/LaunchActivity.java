/*
 * Hosts the game in a native runtime and links the two. JSON that the game sends on "sendToNative"
 * goes to ExternalInterfaceUtil.parse. A main-looper Handler, stored in CommonUtil.handler, acts
 * on messages whose data holds a "msg" key: it answers login over "sendToJS", drops the launch
 * screen, hides navigation, recreates the activity or wipes the preload folder.
 */
package com.brinovik.archer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brinovik.archer.cons.GameCons;
import com.brinovik.archer.util.CommonUtil;
import com.brinovik.archer.util.ExternalInterfaceUtil;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class LaunchActivity extends Activity {

    private static final String GAME_URL = "https://game.brinovik.com/archer/";

    EgretNativeAndroid nativeAndroid;
    private View launchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before the runtime exists, which is fine because the lambda reads
        // nativeAndroid and launchView only when a message arrives, after onCreate has set both.
        // Unknown keys do nothing but still return true as handled.
        CommonUtil.handler = new Handler(Looper.getMainLooper(), msg -> {
            switch (msg.getData().getString("msg")) {
                case "login":
                    try {
                        nativeAndroid.callExternalInterface("sendToJS", new JSONObject().put("cmd", "login")
                                .put("qudao", GameCons.QUDAO).put("quDaoName", GameCons.QU_DAO_NAME)
                                .put("appVer", GameCons.APP_VER).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "enterGame":
                    nativeAndroid.getRootFrameLayout().removeView(launchView);
                    break;
                case "hideBottomUIMenu":
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    break;
                case "restart":
                    // The new instance runs onCreate again, so it builds a fresh runtime and
                    // replaces CommonUtil.handler.
                    recreate();
                    break;
                case "deletePreloadDir":
                    delete(new File(nativeAndroid.config.preloadPath));
                    break;
            }
            return true;
        });

        nativeAndroid = new EgretNativeAndroid(this);
        // Example: <filesDir>/preload, the same path that deletePreloadDir later removes.
        nativeAndroid.config.preloadPath = new File(getFilesDir(), "preload").getPath();
        nativeAndroid.setExternalInterface("sendToNative", message -> {
            try {
                ExternalInterfaceUtil.parse(new JSONObject(message));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        nativeAndroid.initialize(GAME_URL);

        setContentView(nativeAndroid.getRootFrameLayout());
        launchView = View.inflate(this, R.layout.activity_launch, null);
        // Added after the runtime's content, so it draws above the game until enterGame removes
        // it.
        nativeAndroid.getRootFrameLayout().addView(launchView);
    }

    /**
     * Depth first, because File.delete fails on a non-empty directory, so children go before their
     * parent.
     */
    private static void delete(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                delete(child);
            }
        }
        file.delete();
    }
}
