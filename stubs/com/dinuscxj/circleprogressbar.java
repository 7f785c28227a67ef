package com.dinuscxj;

/**
 * Stand-in for the app's missing holder of the key that hides its config-server address. It holds
 * no key: the value below is no AES key, so ToolsJsonData.decrypt fails where AppConfigManager
 * catches it, and the base URL keeps its prior value from the "config.base.url" setting.
 */
public class circleprogressbar {

    public static String getcircleprogressbarnumber() {
        return "none";
    }
}
