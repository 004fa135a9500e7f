// Stand-in for the TapDB game tracker SDK: instead of reporting to the TapDB server it keeps the user it was given.
package com.xindong.tyrantdb;

public class TyrantdbGameTracker {
    public enum TGTUserType { TGTTypeAnonymous }
    public enum TGTUserSex { TGTSexUnknown }

    public static Object[] user;

    public static void setUser(String userId, TGTUserType userType, TGTUserSex userSex, int age, String userName) {
        user = new Object[] {userId, userType, userSex, age, userName};
    }
}
