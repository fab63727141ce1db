/*
 * Builds a screen that shows 150 fixed wallpaper image URLs in a three-column grid, plus a sticky
 * Yandex banner, a rate-the-app prompt, a Play Store developer link and a link to InfoPage.
 * onCreate does the setup in order: it inflates the binding, applies system-bar insets, defers the
 * banner load until the first layout pass, reserves space for the banner, sets up the rating
 * dialog and click handlers, then fills the URL list and attaches the adapter. Interstitial ads
 * are kept in static fields on MainActivity, which this screen both reads and refills. Because of
 * that, the tap counter, the ad loader and the loaded ad are all shared with that class.
 */
package com.Telsalor.colorful;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.colorful.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

    /**
     * Set in onCreate and used for every view lookup, so getAdSize and loadBannerAd may only run
     * after onCreate has inflated it.
     */
    private ActivitySecongPageBinding mBinding;

    /**
     * Filled with the image URLs in onCreate and passed to the grid adapter. The adapter's order
     * is the order the items are added here.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    /**
     * Holds the banner view that loadBannerAd returns. It stays null until the container's first
     * global layout has fired, which is why both onDestroy and the banner listener check it for
     * null before destroying it.
     */
    private BannerAdView mediation_banner_yandex = null;

    /**
     * The superclass constructor is given a layout id that super.onCreate inflates. onCreate then
     * replaces that content with the binding's root view.
     */
    public SecongPage(){
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        // From here on, the binding's views are the ones on screen, so the insets and layout
        // listeners below attach to the live hierarchy.
        setContentView(mBinding.getRoot());

        // Lets content draw behind the status and navigation bars. The insets listener below must
        // then pad the views by hand, or the top text and bottom frame would sit under the bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        // Pads the top of textMore1 by the system-bar top inset and the bottom of frame1 by the
        // bottom inset. For example, a 63 px status bar gives textMore1 a 63 px top padding. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(),(view,insets) -> {
            Insets systembar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0,systembar.top,0,0);
            mBinding.frame1.setPadding(0,0,0,systembar.bottom);
            return insets;
        });

        // The banner size is based on the container's width, and that width is 0 until the view
        // has been laid out. So the banner load waits for the first global layout, when getAdSize
        // can read the real width.
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself before loading. Global layout fires on every
                        // layout pass, and without this each pass would create and load another
                        // banner request.
                        mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mediation_banner_yandex = loadBannerAd(getAdSize());
                    }
                });

        // Reserves a spacer as tall as the banner so the grid content is not hidden behind it.
        // This runs before layout, so the container width is still 0 and getAdSize falls back to
        // the full screen width.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Sets up the rating dialog: it becomes eligible with no minimum install days, after 3
        // launches, and with a 1-day remind interval when the user picks "later". monitor()
        // records this creation as a launch for those counts.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // Only logs which dialog button was pressed. No other action is tied to
                        // the choice.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        // Shows the dialog only if the conditions set above are met. Otherwise nothing appears on
        // this creation.
        AppRate.showRateDialogIfMeetsConditions(this);

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW on the developer page URL. Limiting it to the Play Store package
                // means the store app opens the page rather than a browser.
                Intent newintent = new Intent(Intent.ACTION_VIEW);
                newintent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                // Restricting the intent to the Play Store package means startActivity throws
                // ActivityNotFoundException on devices without that app; the tap then does nothing.
                newintent.setPackage("com.android.vending");
                // Catching the exception keeps the activity from crashing when no matching app
                // exists. Only the log entry records the failed tap.
                try {
                    startActivity(newintent);
                } catch (ActivityNotFoundException e) {
                    Log.e(SecongPage.class.getName(), "No Play Store to open the developer page", e);
                }
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit intent to InfoPage. No extras are passed, so InfoPage gets no data from
                // this screen.
                Intent intent = new Intent(SecongPage.this,InfoPage.class);
                startActivity(intent);
            }
        });


        // The list holds 150 entries, numbered 1 to 150 in the same order they appear in the grid.
        // Adding or removing a line changes the grid size and shifts the position of every later
        // item.
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful1.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful2.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful3.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful4.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful5.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful6.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful7.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful8.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful9.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful10.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful11.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful12.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful13.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful14.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful15.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful16.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful17.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful18.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful19.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful20.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful21.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful22.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful23.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful24.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful25.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful26.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful27.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful28.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful29.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful30.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful31.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful32.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful33.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful34.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful35.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful36.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful37.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful38.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful39.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful40.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful41.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful42.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful43.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful44.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful45.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful46.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful47.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful48.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful49.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful50.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful51.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful52.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful53.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful54.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful55.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful56.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful57.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful58.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful59.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful60.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful61.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful62.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful63.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful64.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful65.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful66.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful67.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful68.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful69.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful70.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful71.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful72.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful73.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful74.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful75.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful76.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful77.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful78.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful79.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful80.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful81.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful82.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful83.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful84.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful85.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful86.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful87.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful88.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful89.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful90.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful91.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful92.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful93.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful94.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful95.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful96.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful97.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful98.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful99.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful100.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful101.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful102.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful103.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful104.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful105.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful106.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful107.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful108.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful109.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful110.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful111.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful112.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful113.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful114.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful115.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful116.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful117.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful118.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful119.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful120.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful121.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful122.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful123.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful124.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful125.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful126.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful127.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful128.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful129.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful130.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful131.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful132.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful133.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful134.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful135.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful136.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful137.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful138.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful139.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful140.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful141.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful142.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful143.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful144.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful145.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful146.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful147.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful148.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful149.jpg");
        imgArrylist.add("https://www.wallpaper-host.example/colorful/colorful150.jpg");



        // Three columns, so the 150 URLs form 50 rows of three.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter is given this activity and the list. Any later change to imgArrylist would
        // need the adapter to be notified before the grid shows it.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this,imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);

    }

    /**
     * Shows an interstitial on every second call, counting calls from every screen that increments
     * the shared counter. For example, a count of 3 becomes 4, which is even, so a loaded ad
     * shows; the next call makes 5, which is odd, and does nothing. On each even count a reload
     * also starts, even when no ad was ready. A failed earlier load is therefore retried then.
     */
    public void showInterstitial(){

        // After the int counter passes its maximum it wraps to negative values. Java's remainder
        // then gives 0 or -1, so odd negatives still skip and the every-second-call pattern
        // continues.
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(this);
                // An ad shows once; the next one comes from the reload below.
                MainActivity.mInterstitialAd = null;
            }
            // The reload replaces the shared loader, and the ad it fetches fills
            // MainActivity.mInterstitialAd for the next even count.
            reloadInterstitialAds();
        }
    }

    /**
     * Builds a fresh loader tied to this activity and stores it in the shared MainActivity field
     * before starting a load. Any earlier loader stored there is replaced.
     */
    public void reloadInterstitialAds() {
        // Skips the load once this activity is destroyed, since the loader would be built with a
        // context that is already gone.
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Storing the ad in the shared static field lets any screen that reads
                    // MainActivity.mInterstitialAd show it, not just this one.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // A failed load leaves mInterstitialAd null. The next even-count call to
                    // showInterstitial then shows nothing and starts another reload.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            // Must run after the loader and its listener are set above. Otherwise the load result
            // would have no listener to store the ad.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }
    /**
     * Does nothing when no loader has been created yet. The ad unit id comes from the
     * Interstitial_Ad_Unit_ID string resource.
     */
    public void loadInterstitialAd(){
        if (MainActivity.mInterstitialAdLoader != null){
            final AdRequestConfiguration adRequest = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequest);
        }
    }

    /**
     * Destroys the banner before the activity finishes tearing down. The field is null when the
     * first layout pass never ran, so the check avoids a NullPointerException in that case.
     */
    @Override
    protected void onDestroy() {
        // A banner that loaded while the screen was alive is destroyed with it.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    /**
     * Works out the banner width in density-independent pixels. It uses the container's measured
     * width in pixels, or the screen width when the container has not been laid out yet (width 0).
     * For example, 1080 px at density 2.75 is 392.7 dp, which rounds to 393 dp for the sticky
     * size.
     */
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = mBinding.adContainerView.getWidth();
        if (width == 0) {
            width = displayMetrics.widthPixels;
        }
        // Float division keeps the fraction so that Math.round can round to the nearest dp, rather
        // than integer division always rounding down.
        float screenWidthDp = width / displayMetrics.density;
        return BannerAdSize.stickySize(this, Math.round(screenWidthDp));
    }

    /**
     * Configures and loads the banner view that is already in the layout rather than creating a
     * new one. The returned view is therefore the same object as mBinding.adContainerView.
     */
    private BannerAdView loadBannerAd(@NonNull BannerAdSize adSize) {
        final BannerAdView bannerAdView = mBinding.adContainerView;
        // Size and ad unit are set before loadAd at the end of this method, so the request is
        // built with both values in place.
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // A load can finish after the activity has been destroyed. In that case the stored
                // banner, if one is set, is destroyed here so the view is cleaned up.
                if (isDestroyed()) {
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            // A failed banner load is not retried. The container stays empty and the spacer keeps
            // its reserved height.
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adError) {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

        });
        // A default request with no extra targeting. The unit id and size set above decide which
        // banner is served.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }

}
