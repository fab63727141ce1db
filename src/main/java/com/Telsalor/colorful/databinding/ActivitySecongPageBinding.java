/*
 * Inflates the secong page layout with no parent and looks up each view with an id once. Callers
 * then reach the heading, grid, store and privacy links, spacer, banner frame and banner view
 * through final fields instead of repeated findViewById calls, and pass getRoot() to
 * setContentView.
 */
package com.Telsalor.colorful.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.colorful.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for res/layout/activity_secong_page.xml, written as the view binding generator
 * would write it: one field per view with an id.
 */
public final class ActivitySecongPageBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textMore1;

    @NonNull
    public final RecyclerView rcvMain;

    @NonNull
    public final TextView textGoMarketSecondPage;

    @NonNull
    public final TextView PrivacyClick;

    @NonNull
    public final Space SpaceAdsSecondPage;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final BannerAdView adContainerView;

    /**
     * Each lookup searches the whole inflated tree; an id absent from the layout leaves its field
     * null.
     */
    private ActivitySecongPageBinding(@NonNull FrameLayout rootView){
        this.rootView = rootView;
        this.textMore1 = rootView.findViewById(R.id.textMore1);
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.frame1 = rootView.findViewById(R.id.frame1);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    @NonNull
    public FrameLayout getRoot(){
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater){
        // With a null parent and attachToRoot false, the root's layout_width and layout_height are
        // not turned into layout params until setContentView attaches it; the root must be a
        // FrameLayout or the cast below throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_secong_page, null, false);
        return new ActivitySecongPageBinding((FrameLayout) root);
    }
}
