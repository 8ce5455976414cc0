/*
 * Base for MVP activities. It inflates the layout a subclass returns from initView(Bundle), binds
 * views with ButterKnife and styles the status bar, then calls initView() and initData once after
 * the first layout pass. It exposes a BehaviorSubject for lifecycle events and a lazily built
 * per-activity cache to the framework, and tracks running and resumed flags. In onDestroy it
 * unbinds views and destroys the injected presenter.
 */
package com.calvitor.cliped.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.calvitor.cliped.R;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {
    /**
     * True between onResume and onPause.
     */
    private boolean isResume;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Returned by provideLifecycleSubject for lifecycle-bound subscriptions; a BehaviorSubject
     * replays the latest event to new subscribers.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    /**
     * Injected by the subclass's component and may be null when none is provided, which is why
     * onDestroy null-checks it.
     */
    @Inject
    @Nullable
    public P mPresenter;
    /**
     * Set true after content setup succeeds and on every resume, false in onDestroy; it stays
     * false if onCreate fails and finishes.
     */
    protected boolean isRunning = false;

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built once from the app component's cache factory with the ACTIVITY_CACHE type;
        // synchronized so concurrent first calls share one instance.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory()
                    .build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    public boolean isResume() {
        return isResume;
    }

    @Override
    @NonNull
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Subclasses return true to make the status bar translucent and, when useQMUITopBar also
     * holds, to have the top bar padded beneath it.
     */
    protected boolean useTranslucent(){
        return false;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        //兼容布局适配
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        // Falls back to default inflation when ThirdViewUtil has no replacement view for this tag.
        if (null == view) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useTranslucent()) {
            QMUIStatusBarHelper.translucent(this);
        }
        // Applied to every activity, whether or not it is translucent.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        View contentView = null;

        try {
            int layoutResID = initView(savedInstanceState);
            // A layout ID of 0 means the subclass set up its own content or none, so nothing is
            // inflated or bound and contentView stays null.
            if (layoutResID != 0) {
                contentView = View.inflate(this, layoutResID, null);
                setContentView(contentView);
                //绑定到butterknife
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            // The activity finishes on any failure. InflateException is rethrown; other exceptions
            // are printed, and the rest of onCreate is skipped.
            finish();
            if (e instanceof InflateException) {
                throw e;
            }
            e.printStackTrace();
            return;
        }
        isRunning = true;

       // Reached only after setup succeeded. For example, a 144 px top bar under a 72 px status
       // bar becomes 216 px tall with 72 px top padding, so its content sits below the translucent
       // status bar.
       if (useTranslucent() && useQMUITopBar()) {
           // 兼容带TopBar的沉浸式状态栏
           ViewGroup rootContentLayout = findViewById(android.R.id.content);
           View androidContentView = rootContentLayout.getChildAt(0);
           if (androidContentView != null) {
               QMUITopBar topBar = androidContentView.findViewById(R.id.top_bar);
               if (topBar != null) {
                   //修改头部导航栏
                   int topBarHeight = QMUIResHelper.getAttrDimen(this, R.attr.qmui_topbar_height) + QMUIStatusBarHelper.getStatusbarHeight(this);
                   ViewGroup.LayoutParams layoutParams = topBar.getLayoutParams();
                   layoutParams.height = topBarHeight;
                   topBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
                   if (!TextUtils.isEmpty(topBar.getTitle())) {
                       // Setting the title again returns its TextView, which also gets the status
                       // bar height as top padding.
                       TextView title = topBar.setTitle((String) topBar.getTitle());
                       title.setPadding(title.getPaddingLeft(), QMUIStatusBarHelper.getStatusbarHeight(this), title.getPaddingRight(), title.getPaddingBottom());
                   }
               }
           }
       }

        View finalContentView = contentView;
        // Without inflated content, initView and initData run at once. Otherwise they wait for the
        // first global layout so view sizes are measured, and the listener removes itself so they
        // run only once.
        if (finalContentView == null) {
            initView();
            initData(savedInstanceState);
        } else {
            finalContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    finalContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    initView();
                    initData(savedInstanceState);
                }
            });
        }
    }

    protected abstract void initView();

    protected boolean useQMUITopBar() {
        return true;
    }

    /**
     * 每次获取资源时重置为默认配置
     */
    @Override
    public Resources getResources() {
        // Every call resets the configuration to defaults, so for example a user font scale other
        // than 1 is ignored and text sizes stay fixed.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected void onToast(@StringRes int stringRes) {
        // Resolves the string resource and hands the text to onToast(String).
        onToast(getString(stringRes));
    }

    protected void onToast(String msg) {


    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        isResume = true;
        // Only debuggable builds log the launch intent's action and each extra key with its value.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Intent launchIntent = getIntent();
            if (launchIntent != null) {
                String action = launchIntent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    Timber.e("Intent Action :" + action);
                }

                Bundle bundle = launchIntent.getExtras();
                if (bundle != null) {
                    Set<String> keys = bundle.keySet();
                    for (String key : keys) {
                        Timber.e("Intent Parameter Key：" + key + " Value: " + bundle.get(key));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        // Unbinder.EMPTY is never unbound; the field is cleared either way.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null)
            mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    @Override
    protected void onPause() {
        // The flag is cleared before super.onPause runs.
        isResume = false;
        super.onPause();
    }

}
