/*
 * Dispatches JSON commands from the JavaScript side by their "cmd" field. Most commands become an
 * Android Message with what set to 1 and the command name under the "msg" bundle key. These
 * messages are posted to the shared static CommonUtil.handler, which must be non-null before parse
 * runs. The "setUser" command instead passes its userId and nickname fields to TabDBUtil.setUser.
 * Unrecognised commands are only printed to standard output.
 */
package com.brinovik.archer.util;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalInterfaceUtil {

    public static void parse(JSONObject data) {
        /*接收到javascript的回调*/
        try {
            // getString throws JSONException when "cmd" is absent; the outer catch then logs the
            // stack trace and nothing is dispatched.
            String cmd = data.getString("cmd");

            Log.d("ContentValues", "收到egret消息！cmd：" + cmd);

            switch (cmd) {

                case "login":       //登录

                    Message msg_login = new Message();
                    msg_login.what = 1;
                    Bundle bundle_login = new Bundle();
                    bundle_login.putString("msg", "login");
                    msg_login.setData(bundle_login);
                    // sendMessage only queues the message, so the command is acted on later on the
                    // handler's thread, after parse has returned.
                    CommonUtil.handler.sendMessage(msg_login);
                    break;

                case "enterGame":   //进入游戏

                    Message msg_enterGame = new Message();
                    msg_enterGame.what = 1;
                    Bundle bundle_enterGame = new Bundle();
                    bundle_enterGame.putString("msg", "enterGame");
                    msg_enterGame.setData(bundle_enterGame);
                    CommonUtil.handler.sendMessage(msg_enterGame);
                    break;

                case "setUser":

                    // A missing userId or nickname is caught here, so no user is set and parse
                    // still returns normally.
                    try {
                        String userId = data.getString("userId");
                        String nickname = data.getString("nickname");
                        TabDBUtil.setUser(userId,nickname);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "submitUserData":
                case "onPay":

                    break;
                case "hideBottomUIMenu":
                {
                    // The braces give this case its own scope, letting later cases reuse the local
                    // names msg and bundle.
                    Message msg = new Message();
                    msg.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", "hideBottomUIMenu");
                    msg.setData(bundle);
                    CommonUtil.handler.sendMessage(msg);
                    break;
                }
                case "restart": {
                    Message msg = new Message();
                    msg.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", "restart");
                    msg.setData(bundle);
                    CommonUtil.handler.sendMessage(msg);
                    break;
                }
                case "bugly":
                    Message msg_bugly = new Message();
                    msg_bugly.what = 1;
                    Bundle bundle_bugly = new Bundle();
                    bundle_bugly.putString("msg", "enterGame");
                    msg_bugly.setData(bundle_bugly);
                    CommonUtil.handler.sendMessage(msg_bugly);

                    break;
                case "deletePreloadDir":
                {

                    Message msg = new Message();
                    msg.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", "deletePreloadDir");
                    msg.setData(bundle);
                    CommonUtil.handler.sendMessage(msg);
                    break;
                }
                default:
                    System.out.println("ExternalInterfaceUtil default");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
