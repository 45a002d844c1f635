/*
 * Covers the app's start. The launch splash finishes and starts the home screen. The home screen
 * holds the Wi-Fi and novel pages under two tabs; the test prints its visible texts and draws it
 * into target/home.png. CallBackSplashActivity opens the screen named by its action, or just
 * finishes when there is none. A wifilib Device is written to a parcel and read back with every
 * field equal.
 */
package com.vallelia.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.novel.fragment.NovelMLFragment;
import com.wl.wifilib.Device;
import com.wl.wifilib.module.main.SXWifiFragment;

import dl.navigation.Navigator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes decor.draw produce real pixels for the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /** Also the README's start command: prints the home's texts and writes target/home.png. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void launcherHandsOverToTheHomeScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash hands over through posted work, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AbsHomeActivity.class.getName(), next.getComponent().getClassName());

        AbsHomeActivity home = Robolectric.buildActivity(AbsHomeActivity.class, next).setup().visible().get();
        View decor = home.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The qualifiers give 360 by 640 dp at xxhdpi, three times the base density, so 1080 by
        // 1920 px, the size measured here.
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof SXWifiFragment);
        assertTrue(pages.get(1) instanceof NovelMLFragment);
        assertEquals(2, home.tabLayout.getTabCount());

        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Home screen texts: " + texts);
        assertTrue(texts.contains(home.getString(com.express.gratify.wifimaster.assistant.R.string.tab_wifi)));

        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target folder.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // compress returns false if the encoding fails; PNG is lossless, so the quality of 100
            // has no effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Home screenshot: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is GONE or INVISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, and texts are gathered depth first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void callBackSplashOpensTheScreenItsActionNames() {
        // The action is stored under the decrypted key, the same key the notification guide's tap
        // intent uses.
        Intent intent = new Intent().putExtra(StringDecryptor.decrypt(""), Navigator.ACTION_JUNK_CLEAN);
        CallBackSplashActivity splash = Robolectric.buildActivity(CallBackSplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(JunkCleanActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callBackSplashWithoutActionJustFinishes() {
        CallBackSplashActivity splash = Robolectric.buildActivity(CallBackSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // With no action, the splash finishes without starting anything.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void wifiDeviceSurvivesAParcelRoundTrip() {
        Device device = new Device();
        device.ip = "192.168.1.7";
        device.hostName = "printer";
        device.macAddress = "aa:bb:cc:dd:ee:ff";
        device.signal = -42.5f;
        device.setVendor("Acme");
        Parcel parcel = Parcel.obtain();
        device.writeToParcel(parcel, 0);
        // The parcel is rewound to 0 before reading; otherwise reading would start at the end of
        // the written data.
        parcel.setDataPosition(0);
        Device copy = Device.CREATOR.createFromParcel(parcel);
        // The parcel is recycled after the read, since the copy holds its own fields.
        parcel.recycle();
        // The toString comparison checks the whole object, and the field asserts pin down each
        // value; the float comparison uses a delta of 0, so it must match exactly.
        assertEquals(device.toString(), copy.toString());
        assertEquals("192.168.1.7", copy.ip);
        assertEquals("printer", copy.hostName);
        assertEquals("aa:bb:cc:dd:ee:ff", copy.macAddress);
        assertEquals(-42.5f, copy.signal, 0f);
        assertEquals("Acme", copy.getVendor());
    }
}
