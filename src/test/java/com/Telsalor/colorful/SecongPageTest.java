/*
 * Drives SecongPage under Robolectric and judges it by what it leaves behind: ad log lines,
 * started intents, the shown dialog and view padding. A reset before each test clears the static
 * ad state and the rate singleton. Each test then launches the activity and acts as a user would,
 * with grid taps, a reload on a destroyed screen, an extra layout pass, repeated launches, link
 * clicks and dispatched system bar insets.
 */
package com.Telsalor.colorful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetSharedState() throws Exception {
        // Statics outlive a test: MainActivity's shared ad state and AppRate's singleton, which
        // holds the context of the test that first made it.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // Reflection reaches the private singleton field; if that field is renamed, every test
        // fails here with NoSuchFieldException.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /**
     * setup() runs create, start and resume and makes the window visible, so views are laid out
     * and the grid has bound children.
     */
    private static SecongPage launch() {
        return Robolectric.buildActivity(SecongPage.class).setup().get();
    }

    private static List<ShadowLog.LogItem> logs(String tag) {
        return ShadowLog.getLogsForTag(tag);
    }

    @Test
    public void itemTapsLoadTheInterstitialOnTheSecondAndShowItOnTheFourth() {
        SecongPage activity = launch();
        View cell = ((RecyclerView) activity.findViewById(R.id.rcvMain)).getChildAt(0);

        cell.performClick();
        assertNull(MainActivity.mInterstitialAdLoader);
        assertNull(MainActivity.mInterstitialAd);

        // The loader's log names SecongPage because it was built with the activity as its context,
        // and it hands the ad straight to the shared field.
        cell.performClick();
        assertNotNull(MainActivity.mInterstitialAdLoader);
        assertNotNull(MainActivity.mInterstitialAd);
        assertEquals("interstitial loaded: unit demo-interstitial-yandex, for SecongPage",
                logs("InterstitialAdLoader").get(0).msg);
        assertTrue(logs("InterstitialAd").isEmpty());

        cell.performClick();
        assertTrue(logs("InterstitialAd").isEmpty());
        cell.performClick();
        assertEquals("interstitial shown: unit demo-interstitial-yandex, on SecongPage",
                logs("InterstitialAd").get(0).msg);
        // A second loader log after the show means a fresh ad is requested once the loaded one has
        // been used.
        assertEquals(2, logs("InterstitialAdLoader").size());
    }

    @Test
    public void reloadOnADestroyedScreenKeepsTheSharedLoaderAndAd() {
        launch().reloadInterstitialAds();
        InterstitialAdLoader loader = MainActivity.mInterstitialAdLoader;
        InterstitialAd ad = MainActivity.mInterstitialAd;
        ActivityController<SecongPage> destroyed = Robolectric.buildActivity(SecongPage.class).setup();
        destroyed.destroy();

        // A reload from a destroyed screen must leave both statics as the very same objects
        // instead of replacing them.
        destroyed.get().reloadInterstitialAds();

        // Without this check both assertSame calls below would pass on two nulls.
        assertNotNull(ad);
        assertSame(loader, MainActivity.mInterstitialAdLoader);
        assertSame(ad, MainActivity.mInterstitialAd);
    }

    @Test
    public void bannerLoadsOnceAfterTheFirstLayoutAndTheSpacerTakesItsHeight() {
        SecongPage activity = launch();
        // Idling the main looper runs a second layout pass, which must not trigger a second banner
        // load.
        activity.findViewById(R.id.rcvMain).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowLog.LogItem> loads = logs("BannerAdView");
        assertEquals(1, loads.size());
        assertTrue(loads.get(0).msg.contains("unit " + activity.getString(R.string.Banner_Ad_Unit_ID)));
        // The expected height is round(50 dp times screen density); at density 2 that is 100 px.
        assertEquals(BannerAdSize.stickySize(activity, 320).getHeightInPixels(activity),
                activity.findViewById(R.id.SpaceAdsSecondPage).getHeight());
    }

    @Test
    public void ratePromptShowsOnTheThirdLaunchAndItsButtonsReachTheListener() {
        launch();
        launch();
        // With the singleton reset before the test, the first two launches must show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // BUTTON_NEUTRAL is -3, so the listener must log "-3" under SecongPage's class name once
        // the looper has run posted work.
        assertEquals(Integer.toString(DialogInterface.BUTTON_NEUTRAL),
                logs(SecongPage.class.getName()).get(0).msg);
    }

    @Test
    public void storeLinkOpensTheDeveloperPageInThePlayStore() {
        SecongPage activity = launch();
        activity.findViewById(R.id.textGoMarketSecondPage).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", started.getDataString());
        // Pinning the intent to the Play Store package means no other app can take it.
        assertEquals("com.android.vending", started.getPackage());
    }

    @Test
    public void storeLinkWithoutThePlayStoreKeepsTheScreen() {
        SecongPage activity = launch();
        // This makes startActivity throw ActivityNotFoundException when nothing resolves the
        // intent; the click must absorb that, start nothing and leave the activity running.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.findViewById(R.id.textGoMarketSecondPage).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyLinkOpensInfoPageWithItsText() {
        SecongPage activity = launch();
        activity.findViewById(R.id.PrivacyClick).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), started.getComponent().getClassName());
        // The started intent is replayed into a real InfoPage to check that its layout shows the
        // info_text string.
        InfoPage info = Robolectric.buildActivity(InfoPage.class, started).setup().get();
        TextView text = info.findViewById(R.id.textInfo);
        assertEquals(info.getString(R.string.info_text), text.getText().toString());
    }

    @Test
    public void systemBarInsetsPadOnlyTheHeadingTopAndTheBannerFrameBottom() {
        SecongPage activity = launch();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 24, 10, 48)).build();

        ViewCompat.dispatchApplyWindowInsets(root, insets);

        // The side insets of 10 reach no view; only the top inset pads the heading and only the
        // bottom inset pads the banner frame.
        assertPadding(activity.findViewById(R.id.textMore1), 0, 24, 0, 0);
        assertPadding(activity.findViewById(R.id.frame1), 0, 0, 0, 48);
        assertPadding(root, 0, 0, 0, 0);
        assertPadding(activity.findViewById(R.id.rcvMain), 0, 0, 0, 0);
    }

    private static void assertPadding(View view, int left, int top, int right, int bottom) {
        assertEquals(left, view.getPaddingLeft());
        assertEquals(top, view.getPaddingTop());
        assertEquals(right, view.getPaddingRight());
        assertEquals(bottom, view.getPaddingBottom());
    }
}
