/*
 * Registers the player with the TyrantDB game tracker, passing the given id and nickname with a
 * fixed anonymous user type, unknown sex and a constant age of 100.
 */
package com.brinovik.archer.util;

import com.xindong.tyrantdb.TyrantdbGameTracker;

public class TabDBUtil {

    public static void setUser(String userId, String nickname){
        // 玩家身份设置
        TyrantdbGameTracker.setUser(
                userId,                                                 // 用户 ID
                TyrantdbGameTracker.TGTUserType.TGTTypeAnonymous,       // 用户类型
                TyrantdbGameTracker.TGTUserSex.TGTSexUnknown,           // 用户性别
                100,                                                    // 用户年龄
                nickname                                                   // 玩家账号
        );
    }
}
