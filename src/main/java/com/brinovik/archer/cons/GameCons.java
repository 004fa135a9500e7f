/*
 * Holds the app version number and fixed identifier strings as shared static values, of which only
 * QUDAO is not final.
 */
package com.brinovik.archer.cons;

public class GameCons {
    public static final int APP_VER = 1;
    public static String QUDAO = "1";
    public static final String QU_DAO_NAME = "taptap";
    public static final String UPDATE_APK_VER = "1";

}
