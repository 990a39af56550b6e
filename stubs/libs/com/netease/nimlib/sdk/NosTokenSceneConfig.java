// Replaces NetEase IM SDK (com.netease.nimlib.sdk) NosTokenSceneConfig: upload scenes and their expiry in days.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Scene expiry times are only kept here; the SDK applies them to the expiry of uploaded files.
 */
public class NosTokenSceneConfig {
    private static final String DEFAULT_IM_SCENE = "nim_default_im";
    private static final String DEFAULT_PROFILE_SCENE = "nim_default_profile_icon";

    private final Map<String, Integer> nosTokenScene = new HashMap<>();

    public NosTokenSceneConfig() {
        nosTokenScene.put(DEFAULT_IM_SCENE, 0);
        nosTokenScene.put(DEFAULT_PROFILE_SCENE, 0);
    }

    public void updateDefaultIMSceneExpireTime(int expireTimeByDay) {
        nosTokenScene.put(DEFAULT_IM_SCENE, expireTimeByDay);
    }

    public void updateDefaultProfileSceneExpireTime(int expireTimeByDay) {
        nosTokenScene.put(DEFAULT_PROFILE_SCENE, expireTimeByDay);
    }

    public void appendCustomScene(String sceneKey, int expireTimeByDay) {
        nosTokenScene.put(sceneKey, expireTimeByDay);
    }
}
