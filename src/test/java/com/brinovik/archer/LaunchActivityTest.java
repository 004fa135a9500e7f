/*
 * Drives LaunchActivity under Robolectric by playing the game's side of the bridge. Each test
 * sends a JSON command into "sendToNative", drains the main looper and checks the effect on views,
 * window flags, files, the tracker or the reply sent back to the game.
 */
package com.brinovik.archer;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.brinovik.archer.cons.GameCons;
import com.brinovik.archer.util.CommonUtil;
import com.xindong.tyrantdb.TyrantdbGameTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * JUnit builds a new test instance per method, so each test starts from a fresh activity.
     */
    private final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

    /**
     * Single quotes keep the JSON readable here and are swapped for double quotes. Idling the main
     * looper runs any posted handler messages before the asserts.
     */
    private void play(String message) {
        activity.nativeAndroid.callFromGame("sendToNative", message.replace('\'', '"'));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launchScreenShowsUntilEnterGame() {
        assertEquals("Loading game…", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertNotNull(activity.findViewById(R.id.imageView));
        assertNotNull(activity.findViewById(R.id.progressBar));
        play("{'cmd':'enterGame'}");
        // The launch layout is detached, so its views no longer resolve.
        assertNull(activity.findViewById(R.id.textView));
    }

    @Test
    public void loginAnswersWithChannel() {
        GameCons.QUDAO = "7";
        play("{'cmd':'login'}");
        // QUDAO is static, so it is restored right after the call to keep other tests unaffected.
        GameCons.QUDAO = "1";
        assertEquals("{'cmd':'login','qudao':'7','quDaoName':'taptap','appVer':1}".replace('\'', '"'),
                activity.nativeAndroid.sentToGame.get("sendToJS"));
    }

    @Test
    public void setUserReachesTrackerOnlyWithNickname() {
        play("{'cmd':'setUser','userId':'u1'}");
        // Without a nickname the tracker is never called.
        assertNull(TyrantdbGameTracker.user);
        play("{'cmd':'setUser','userId':'u1','nickname':'Robin'}");
        assertArrayEquals(new Object[] {"u1", TyrantdbGameTracker.TGTUserType.TGTTypeAnonymous,
                TyrantdbGameTracker.TGTUserSex.TGTSexUnknown, 100, "Robin"}, TyrantdbGameTracker.user);
    }

    @Test
    public void hideBottomUIMenuAndRestart() {
        play("{'cmd':'hideBottomUIMenu'}");
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                activity.getWindow().getDecorView().getSystemUiVisibility());
        Object handler = CommonUtil.handler;
        play("{'cmd':'restart'}");
        assertTrue(activity.isDestroyed());
        // The handler instance taken before the restart shows that a new one was installed.
        assertNotSame(handler, CommonUtil.handler); // the new activity made its own
    }

    @Test
    public void deletePreloadDirRemovesFolder() throws Exception {
        File game = new File(activity.nativeAndroid.config.preloadPath, "game");
        // Nests a file two levels down to show the deletion recurses.
        assertTrue(game.mkdirs() && new File(game, "main.js").createNewFile());
        play("{'cmd':'deletePreloadDir'}");
        assertFalse(game.getParentFile().exists());
    }

    @Test
    public void ignoredCommandsReachNothing() {
        CommonUtil.handler = null; // a forwarded command would throw
        // Covers ignored commands, an unknown cmd, a missing cmd and text that isn't JSON, which
        // the activity's catch absorbs.
        for (String message : new String[] {"{'cmd':'submitUserData'}", "{'cmd':'onPay'}", "{'cmd':'x'}", "{}", "not json"}) {
            play(message);
        }
    }
}
