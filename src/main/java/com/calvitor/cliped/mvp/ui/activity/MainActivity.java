/*
 * Runs the app's home screen. initView builds the bottom tab bar and the pager of the tabs' pages.
 * initData asks the presenter for an update check, push registration and tags, and loads server
 * styling for the tabs. The presenter answers through showUpdateDialog, which calls startConfig
 * when no update is offered, and through showAdWindow. Event-bus subscribers carry later changes
 * back in. updateTabs redraws the whole bar from the pager's current item and each tab's skin, and
 * every path that moves the pager or changes a tab calls it.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.di.component.DaggerMainComponent;
import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.model.BottomTabBarModel;
import com.calvitor.cliped.mvp.model.api.service.CommonService;
import com.calvitor.cliped.mvp.model.entity.AdListMode;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.UpdateBean;
import com.calvitor.cliped.mvp.presenter.MainPresenter;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.calvitor.cliped.mvp.ui.fragment.ClassifyFragment;
import com.calvitor.cliped.mvp.ui.fragment.StickingPointFragment;
import com.calvitor.cliped.mvp.ui.fragment.TempleteSubFragment;
import com.calvitor.cliped.mvp.ui.fragment.ToolFragment;
import com.calvitor.cliped.mvp.ui.fragment.UpdateDialogFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The home screen: a pager of the home pages (feed, all templates, tag tabs, tools) under a search bar,
 * with a bottom tab bar whose last tab opens the personal centre. On entry it checks for an update;
 * once no update dialog is in the way (or it is dismissed) it fetches the home pop-up ad, the splash
 * ad and starts the video SDK.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * One bottom tab. A tab without a page opens the personal centre. setting/tabBars may restyle
     * a tab with the same tabId (title and icons).
     */
    private static final class HomeTab {
        /**
         * Server id matched against getTabId in loadTabBars. It is not the position in the bar:
         * the last tab has id 2.
         */
        final int tabId;
        /**
         * Not final, because a skin with a non-empty tab title replaces it.
         */
        String title;
        final int icon;
        final int iconOn;
        /**
         * Null for the tab that opens MineActivity instead of a page. updateTabs never marks such
         * a tab as selected.
         */
        final Fragment page;
        /**
         * Null until loadTabBars finds an entry with this tabId. After that, its icon URLs take
         * the place of the built-in drawables wherever they are non-empty.
         */
        BottomTabBarModel skin;
        /**
         * Inflated in initView's second loop; updateTabs reads it for every tab.
         */
        View view;

        HomeTab(int tabId, String title, int icon, int iconOn, Fragment page) {
            this.tabId = tabId;
            this.title = title;
            this.icon = icon;
            this.iconOn = iconOn;
            this.page = page;
        }
    }

    /**
     * Bar order. pages keeps the same order minus tabs without a page, so a page's pager index is
     * its index in pages, not in tabs.
     */
    private final List<HomeTab> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private ViewPager mPager;
    private LinearLayout mTabBar;
    private ClassifyFragment classifyFragment;
    /**
     * Makes initConfig run at most once per activity instance, even when a no-update answer and
     * the dialog-closed event both arrive.
     */
    private boolean configStarted = false;
    /**
     * Kept so showAdWindow can refuse a new ad while this one is still showing.
     */
    private Dialog adDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useQMUITopBar() {
        return false;
    }

    @Override
    protected void initView() {
        mPager = findViewById(R.id.main_vp_content);
        mTabBar = findViewById(R.id.main_lily_tabs);
        classifyFragment = ClassifyFragment.newInstance();
        TempleteSubFragment templeteSubFragment = TempleteSubFragment.newInstance(0, 1);
        templeteSubFragment.setParentViewPager(mPager);
        tabs.add(new HomeTab(1, "首页", R.drawable.tab_home, R.drawable.tab_home_on, StickingPointFragment.newInstance()));
        tabs.add(new HomeTab(3, "模板", R.drawable.tab_templete, R.drawable.tab_templete_on, templeteSubFragment));
        tabs.add(new HomeTab(4, "分类", R.drawable.tab_classify, R.drawable.tab_classify_on, classifyFragment));
        tabs.add(new HomeTab(5, "工具", R.drawable.tab_tool, R.drawable.tab_tool_on, ToolFragment.newInstance()));
        // This tab is last and has no page, so the bar gets five items but the pager gets only
        // four pages.
        tabs.add(new HomeTab(2, "我的", R.drawable.tab_mine, R.drawable.tab_mine_on, null));
        for (HomeTab tab : tabs) {
            if (tab.page != null) {
                pages.add(tab.page);
            }
        }
        // Keeps every other page alive: with four pages the limit is 3, so switching tabs does not
        // destroy page views.
        mPager.setOffscreenPageLimit(pages.size() - 1);
        // Serves the prebuilt fragments straight from the list by position. pages is not changed
        // after this, so each position keeps its fragment.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // A swipe changes the page without a tab click, so the bar must be redrawn here as well.
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        LayoutInflater inflater = LayoutInflater.from(this);
        for (HomeTab tab : tabs) {
            tab.view = inflater.inflate(R.layout.item_main_tab, mTabBar, false);
            // Each listener captures its own tab, so a click needs no index lookup.
            tab.view.setOnClickListener(v -> onTabClick(tab));
            mTabBar.addView(tab.view);
        }
        // First draw uses the built-in icons and titles, since no skin has arrived yet.
        updateTabs();
        findViewById(R.id.main_tv_search).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.main_iv_all_tags).setOnClickListener(v -> startActivity(new Intent(this, AllTagsActivity.class)));
        findViewById(R.id.main_tv_tag_all).setOnClickListener(v -> startActivity(new Intent(this, TagAllDataActivity.class)));
        // The pop-up ad waits for the newbie guide (prefs "NewbieGuide", label "guideAction", its
        // shown count); the home screen is where that guide is shown, so count it as shown here.
        SharedPreferences guide = getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        // Missing key counts from 0. Each initView call adds one, so a recreated activity counts
        // again.
        guide.edit().putInt("guideAction", guide.getInt("guideAction", 0) + 1).apply();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The answer arrives in showUpdateDialog and decides when the ads and SDK start.
        mPresenter.getUpdate();
        mPresenter.jPush();
        mPresenter.getAllTags();
        // Runs alongside the presenter calls, and the tabs keep their built-in look until it
        // answers.
        loadTabBars();
    }

    private void onTabClick(HomeTab tab) {
        if (tab.page == null) {
            startActivity(new Intent(this, MineActivity.class));
            return;
        }
        // Jumps without animation. onPageSelected fires only when the page really changes, so the
        // direct updateTabs call also covers a click on the tab already shown.
        mPager.setCurrentItem(pages.indexOf(tab.page), false);
        updateTabs();
    }

    /**
     * A tab counts as selected when it has a page at the pager's current index. The icon is the
     * skin URL for that state when non-empty, else the matching drawable. A skin missing one of
     * its two URLs therefore falls back only for that state.
     */
    private void updateTabs() {
        int current = mPager.getCurrentItem();
        for (HomeTab tab : tabs) {
            boolean selected = tab.page != null && pages.indexOf(tab.page) == current;
            SimpleDraweeView icon = tab.view.findViewById(R.id.main_tab_iv_icon);
            TextView title = tab.view.findViewById(R.id.main_tab_tv_title);
            String url = tab.skin == null ? null : selected ? tab.skin.getTabIconSelection() : tab.skin.getTabIconDefault();
            if (TextUtils.isEmpty(url)) {
                icon.setActualImageResource(selected ? tab.iconOn : tab.icon);
            } else {
                icon.setImageURI(url);
            }
            title.setText(tab.title);
            title.setTextColor(getResources().getColor(selected ? R.color.colorPrimary : R.color.text_color_999999));
        }
    }

    /**
     * setting/tabBars restyles the tabs it names (by tabId); failures keep the built-in tabs.
     */
    private void loadTabBars() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        appComponent.repositoryManager().obtainRetrofitService(CommonService.class).tabBarsHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<BottomTabBarModel>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onResult(List<BottomTabBarModel> list) {
                        // Models with an unknown tabId change nothing. If two models share an id,
                        // the later one in the list wins.
                        for (BottomTabBarModel model : list) {
                            for (HomeTab tab : tabs) {
                                if (tab.tabId == model.getTabId()) {
                                    tab.skin = model;
                                    if (!TextUtils.isEmpty(model.getTabTitle())) {
                                        tab.title = model.getTabTitle();
                                    }
                                }
                            }
                        }
                        // The request can outlive the screen, so a finishing activity is not
                        // redrawn.
                        if (!isFinishing()) {
                            updateTabs();
                        }
                    }

                    // Does not call super, so the shared rxErrorHandler is not reached either and
                    // the failure passes silently.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Home ad, splash-ad prefetch and SDK start, once per screen: right away when no update is
     * offered, else after the update dialog is dismissed ("homev_video_start").
     */
    private void startConfig() {
        if (!configStarted) {
            configStarted = true;
            mPresenter.initConfig();
        }
    }

    @Override
    public void showUpdateDialog(boolean show, UpdateBean update) {
        // true opens the update dialog; false means no update is offered, so the config starts at
        // once.
        if (show) {
            // isShow is static state on the dialog class, so repeated update answers do not stack
            // a second dialog.
            if (!UpdateDialogFragment.isShow) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("update_dialog_values", update);
                UpdateDialogFragment.newInstance(bundle).show(getSupportFragmentManager(), "update_dialog");
            }
        } else {
            startConfig();
        }
    }

    @Override
    public void showAdWindow(AdListMode adList) {
        // Nothing is shown on a closing screen or while the previous ad is still up. Otherwise a
        // new dialog replaces the stored reference.
        if (isFinishing() || (adDialog != null && adDialog.isShowing())) {
            return;
        }
        adDialog = new Dialog(this, R.style.Common_Dialog);
        adDialog.setContentView(R.layout.dialog_home_ad);
        adDialog.setCanceledOnTouchOutside(false);
        SimpleDraweeView image = adDialog.findViewById(R.id.home_ad_iv_img);
        image.setImageURI(adList.getResourceUrl());
        // The tap closes the dialog first, then navigates by the ad's jump type and its HTML and
        // Android URLs.
        image.setOnClickListener(v -> {
            adDialog.dismiss();
            CommonUtils.bannerTurn(this, adList.getJumpType(), adList.getHtmlUrl(), adList.getAndroidUrl());
        });
        // "No more" closes the dialog and passes the ad to the presenter's requestShieldAd.
        adDialog.findViewById(R.id.home_ad_tv_no_more).setOnClickListener(v -> {
            adDialog.dismiss();
            mPresenter.requestShieldAd(adList);
        });
        adDialog.findViewById(R.id.home_ad_iv_close).setOnClickListener(v -> adDialog.dismiss());
        adDialog.show();
    }

    /**
     * The Integer payload is ignored, and configStarted keeps this to one initConfig call.
     */
    @Subscriber(tag = "homev_video_start")
    private void onUpdateDialogClosed(Integer state) {
        startConfig();
    }

    /**
     * Both j_push and updateUser only rerun push registration; their payloads are ignored.
     */
    @Subscriber(tag = "j_push")
    private void onJPush(Boolean registered) {
        mPresenter.jPush();
    }

    @Subscriber(tag = "updateUser")
    private void onUpdateUser(Boolean updated) {
        mPresenter.jPush();
    }

    /**
     * After a login, logout or a change to the user's collections: settings, the "pretend" switch
     * and the home pages depend on the user, so reload them, each page through its own pull to refresh.
     */
    @Subscriber(tag = "refresh_home")
    private void onRefreshHome(Boolean refresh) {
        mPresenter.getAllTags();
        mPresenter.jPush();
        refreshPages(mPager);
    }

    /**
     * Depth-first walk from the pager. Every SmartRefreshLayout found starts its own auto refresh,
     * and the walk does not go inside it, so refresh layouts nested in one are not reached.
     */
    private static void refreshPages(View view) {
        if (view instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) view).autoRefresh();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                refreshPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Subscriber(tag = "show_main_fragment")
    private void onShowMainFragment(Bundle bundle) {
        // TabIndex is a pager index, not a bar index. A missing key gives 0, the first page.
        // Out-of-range values, e.g. 4 with four pages, are ignored, as is any event arriving
        // before initView has set mPager.
        int index = bundle.getInt("TabIndex", 0);
        if (mPager != null && index >= 0 && index < pages.size()) {
            mPager.setCurrentItem(index, false);
            updateTabs();
        }
    }

    /**
     * The user's saved tags (from the tag library) become the tag tabs.
     */
    @Subscriber(tag = "main_tab_update")
    private void onMainTabUpdate(List<TagBean> tags) {
        // Skipped while the classify page has no view, so tags sent then are not kept for later.
        if (classifyFragment != null && classifyFragment.getView() != null) {
            classifyFragment.setTagList(tags);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries edit_result opens the player. The path goes out
        // under the extra key 视频路径.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String path = data.getStringExtra("edit_result");
            if (path != null) {
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("视频路径", path);
                startActivity(intent);
            }
        }
    }

    @Override
    public MainActivity getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
