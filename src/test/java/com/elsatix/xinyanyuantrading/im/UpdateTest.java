package com.elsatix.xinyanyuantrading.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elsatix.xinyanyuantrading.AppHost;
import com.elsatix.xinyanyuantrading.AppTest;
import com.elsatix.xinyanyuantrading.update.UpdateActivity;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.BetaGrayStrategy;
import com.tencent.bugly.proguard.B;
import com.tencent.bugly.proguard.x;
import com.tencent.bugly.proguard.y;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

/** Bugly hands the app an upgrade; the update screen shows it. */
public class UpdateTest extends AppTest {
    @Test
    public void upgradeOpensTheUpdateScreen() throws Exception {
        AppHost.launch();
        // Bugly starts its upgrade part only in the process it is told to; the host's process name is not the app's.
        Beta.initProcessName = com.tencent.bugly.crashreport.common.info.a.n().h;
        Beta.init(RuntimeEnvironment.getApplication(), false);
        // What Bugly keeps of an upgrade strategy before it calls the listener.
        B strategy = new B();
        strategy.f = "新版本";
        strategy.g = "修复了已知问题";
        strategy.h = 1672531200000L;
        strategy.q = new HashMap<>();
        strategy.j = new y();
        strategy.j.e = "3.1.0";
        strategy.k = new x();
        strategy.k.b = "md5";
        strategy.k.c = "http://127.0.0.1/app.apk";
        strategy.k.e = 2048L * 1024;
        BetaGrayStrategy stored = new BetaGrayStrategy();
        stored.a = strategy;
        assertTrue(com.tencent.bugly.beta.global.a.a("app.upgrade.strategy.bch", (android.os.Parcelable) stored));
        Beta.upgradeListener.onUpgrade(0, new UpgradeInfo(strategy), false, false);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        Activity update = AppHost.follow(next);
        List<String> texts = AppHost.texts(update.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("版本：3.1.0") && texts.contains("修复了已知问题") && texts.contains("开始下载"));
    }
}
