// Stand-in for cn.sharesdk.framework.PlatformDb of ShareSDK, which is not served.
// The signed-in user's data; this stand-in never signs in, so it stays empty.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {

    private final HashMap<String, String> data = new HashMap<>();

    public String get(String key) {
        return data.get(key);
    }

    public String getUserId() {
        return data.get("userID");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    public String getUserGender() {
        return data.get("gender");
    }

    public void removeAccount() {
        data.clear();
    }
}
