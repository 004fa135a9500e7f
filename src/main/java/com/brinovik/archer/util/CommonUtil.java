/*
 * Holds the Handler shared app-wide, which each LaunchActivity replaces in onCreate.
 */
package com.brinovik.archer.util;

import android.os.Handler;

public class CommonUtil {
    public static Handler handler;
}
