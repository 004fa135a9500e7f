// Stand-in for the Egret Native runtime: runs no game; keeps what the app sends it and plays the game's side.
package org.egret.egretnativeandroid;

import android.content.Context;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer.INativeInterface;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {
    public static class Config { public String preloadPath; }

    public final Config config = new Config();
    public final Map<String, String> sentToGame = new HashMap<>();
    private final Map<String, INativeInterface> externalInterfaces = new HashMap<>();
    private final FrameLayout rootFrameLayout;

    public EgretNativeAndroid(Context context) {
        rootFrameLayout = new FrameLayout(context);
    }

    /**
     * Loads nothing, unlike Egret Native, which starts the game at gameUrl.
     */
    public void initialize(String gameUrl) {
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void setExternalInterface(String name, INativeInterface callback) {
        externalInterfaces.put(name, callback);
    }

    public void callExternalInterface(String name, String message) {
        sentToGame.put(name, message);
    }

    // Does what the game's egret.ExternalInterface.call does.
    public void callFromGame(String name, String message) {
        externalInterfaces.get(name).callback(message);
    }
}
