/*
 * Fills a UserActivity's widget fields from its layout and sends clicks on eight of those views to
 * the activity's single onViewClicked handler. unbind later undoes both steps. The constructor
 * looks up each view by id under a root view and casts it to the field's widget type. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. unbind may
 * run only once per binding: it clears the activity's fields first, then detaches every stored
 * listener.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvitor.cliped.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private UserActivity target;

    /**
     * References are kept only for views that get a click listener, so unbind can still reach them
     * after the activity's fields are nulled.
     */
    private View llListIconView;
    private View llListUserNameView;
    private View editUserNameView;
    private View btnCopyView;
    private View ivDeleteView;
    private View tvBindPhoneView;
    private View tvBindWxView;
    private View tvBindQqView;

    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        // The search root is the window's decor view, so the layout must already be set on the
        // window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists under source or the view is
        // not of the given class. The quoted text names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", QMUITopBar.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivUserIcon'", SimpleDraweeView.class);
        View view;
        // Clickable views are first fetched as a plain View and then cast, so the same object
        // fills the typed field and receives the listener.
        view = Utils.findRequiredView(source, R.id.ll_list_icon, "field 'llListIcon' and method 'onViewClicked'");
        target.llListIcon = Utils.castView(view, R.id.ll_list_icon, "field 'llListIcon'", LinearLayout.class);
        llListIconView = view;
        // A DebouncingOnClickListener collapses rapid repeated taps into a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same handler with the clicked view, so
                // onViewClicked has to tell the sources apart by the view's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_list_user_name, "field 'llListUserName' and method 'onViewClicked'");
        target.llListUserName = Utils.castView(view, R.id.ll_list_user_name, "field 'llListUserName'", LinearLayout.class);
        llListUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The EditText also gets a click listener, so a tap on it reaches onViewClicked in
        // addition to giving the field focus.
        view = Utils.findRequiredView(source, R.id.edit_user_name, "field 'editUserName' and method 'onViewClicked'");
        target.editUserName = Utils.castView(view, R.id.edit_user_name, "field 'editUserName'", EditText.class);
        editUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvUserId has no listener, so no view reference is stored for it and unbind only nulls
        // the field.
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", QMUIButton.class);
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_tv_bind_phone, "field 'tvBindPhone' and method 'onViewClicked'");
        target.tvBindPhone = Utils.castView(view, R.id.user_tv_bind_phone, "field 'tvBindPhone'", TextView.class);
        tvBindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_tv_bind_wx, "field 'tvBindWx' and method 'onViewClicked'");
        target.tvBindWx = Utils.castView(view, R.id.user_tv_bind_wx, "field 'tvBindWx'", TextView.class);
        tvBindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_tv_bind_qq, "field 'tvBindQq' and method 'onViewClicked'");
        target.tvBindQq = Utils.castView(view, R.id.user_tv_bind_qq, "field 'tvBindQq'", TextView.class);
        tvBindQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three text views are display-only; like tvUserId, unbind only nulls them.
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvQQName = Utils.findRequiredViewAsType(source, R.id.tv_user_qq, "field 'tvQQName'", TextView.class);
        target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_user_wx, "field 'tvWxName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserActivity target = this.target;
        // A null target means unbind already ran. Throwing here stops a second call from
        // dereferencing listener views that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as used up before any field or listener is
        // touched.
        this.target = null;

        // Nulling the activity's widget fields drops its references into the view tree. Code that
        // reads these fields after unbind will get null.
        target.topBar = null;
        target.ivUserIcon = null;
        target.llListIcon = null;
        target.llListUserName = null;
        target.editUserName = null;
        target.tvUserId = null;
        target.btnCopy = null;
        target.ivDelete = null;
        target.tvBindPhone = null;
        target.tvBindWx = null;
        target.tvBindQq = null;
        target.tvPhoneNum = null;
        target.tvQQName = null;
        target.tvWxName = null;

        // The anonymous listeners capture the final target parameter. Removing each one breaks the
        // path from the view back to the activity, and nulling the stored view releases this
        // binding's hold on it.
        llListIconView.setOnClickListener(null);
        llListIconView = null;
        llListUserNameView.setOnClickListener(null);
        llListUserNameView = null;
        editUserNameView.setOnClickListener(null);
        editUserNameView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvBindPhoneView.setOnClickListener(null);
        tvBindPhoneView = null;
        tvBindWxView.setOnClickListener(null);
        tvBindWxView = null;
        tvBindQqView.setOnClickListener(null);
        tvBindQqView = null;
    }
}
