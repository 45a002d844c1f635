/*
 * The home screen. ButterKnife binds its fields when the layout is set, before initWidget runs.
 * initWidget builds two pages: a Wi-Fi fragment whose three module clicks launch function screens
 * through ActivityLauncher, and the novels fragment. It places both in a FragmentPagerAdapter and
 * links the tab layout to the pager, so tab titles come from getPageTitle.
 */
package com.vallelia.cleaner;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.b.common.util.FeatureSwitch;
import com.cc.base.BaseActivity;
import com.cc.widget.CustomViewPager;
import com.express.gratify.wifimaster.assistant.R;
import com.google.android.material.tabs.TabLayout;
import com.mf.mainfunctions.modules.apkmanager.ApkManagerActivity;
import com.mf.mainfunctions.modules.boost.PhoneBoostActivity;
import com.mf.mainfunctions.modules.cpucooler.CpuCoolerActivity;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;
import com.mf.mainfunctions.modules.novel.fragment.NovelMLFragment;
import com.mf.mainfunctions.modules.wxjunkclean.WxJunkCleanActivity;
import com.wl.wifilib.module.main.SXWifiFragment;

import dl.helper.ActivityLauncher;

/** The home: the Wi-Fi tab and the Novels tab over a view pager. */
public class AbsHomeActivity extends BaseActivity {
    /**
     * Filled by ButterKnife inside setContentView, which the base onCreate calls before
     * initWidget, so these fields are non-null there.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_home)
    CustomViewPager vpHome;
    @BindView(R.id.fl_ad)
    FrameLayout flAdWrapper;
    @BindView(R.id.tv_earn_pop)
    TextView tvPop;
    @BindView(R.id.home_ad_container)
    ViewGroup interAdContainer;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_home;
    }

    @Override
    protected void initWidget() {
        SXWifiFragment wifiFragment = new SXWifiFragment();
        wifiFragment.setOnModuleClickListener(new SXWifiFragment.OnModuleClickListener() {
            @Override
            public void onLeftModuleClick(android.view.View view) {
                ActivityLauncher.launch(JunkCleanActivity.class, AbsHomeActivity.this);
            }

            @Override
            public void onMiddleModuleClick(android.view.View view) {
                // Picks by a feature switch whose name comes from StringDecryptor;
                // FeatureSwitch.isEnabled returns true for any name, so this opens
                // WxJunkCleanActivity.
                ActivityLauncher.launch(FeatureSwitch.isEnabled(StringDecryptor.decrypt(""))
                        ? WxJunkCleanActivity.class : PhoneBoostActivity.class, AbsHomeActivity.this);
            }

            @Override
            public void onRightModuleClick(android.view.View view, boolean show) {
                // show comes from the Wi-Fi fragment: true opens the APK manager, false opens the
                // CPU cooler.
                ActivityLauncher.launch(show ? ApkManagerActivity.class : CpuCoolerActivity.class, AbsHomeActivity.this);
            }
        });
        // Page order must match the titles array: index 0 is Wi-Fi, index 1 is novels.
        Fragment[] pages = {wifiFragment, NovelMLFragment.getInstance(this)};
        int[] titles = {R.string.tab_wifi, R.string.free_novel};
        // The adapter hands out these same instances; the fragment manager keeps pages it has
        // already added, so getItem is called only for a page it lacks.
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        // Creates one tab per adapter page with text from getPageTitle, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(vpHome);
    }
}
