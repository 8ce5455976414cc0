/*
 * Shows the drafts kept by SdkEntry in a two-column grid, lets the user reopen one in the editor
 * or delete it, and after an edit returns offers to delete that draft before playing the exported
 * video. initView builds the grid and wires taps, long presses and the delete icon. initData
 * reloads the whole list from SdkEntry.getDraftList, and it runs on every onResume and after every
 * deletion. A tap stores the draft in mCurrentDraft and starts editing with REQUEST_EDIT, and
 * onFragmentResult reads that field once the editor finishes. Every deletion the user starts
 * passes the onAlertDelete confirmation before onDeleteShortImp.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseFragment;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.di.component.DaggerDraftComponent;
import com.calvitor.cliped.mvp.contract.DraftContract;
import com.calvitor.cliped.mvp.presenter.DraftPresenter;
import com.calvitor.cliped.utils.SDKUtils;
import com.calvitor.cliped.widge.MineEmptyView;
import com.calvitor.cliped.widge.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.rd.lib.utils.FileUtils;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.IShortVideoInfo;
import com.rd.veuisdk.SdkEntry;

import java.util.ArrayList;
import java.util.List;

public class DraftFragment extends BaseFragment<DraftPresenter> implements DraftContract.View {
    /**
     * Built once in initView and shown by the adapter whenever it holds no drafts; initData
     * installs it again after clearing the data.
     */
    private MineEmptyView emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_bar)
    QMUITopBar topBar;

    /**
     * Stays null until initView runs, which is why initData returns early when it is still null.
     */
    private DraftAdapter mAdapter;

    public DraftFragment() {
    }

    public static DraftFragment newInstance(){
        return new DraftFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDraftComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns no view; this screen's layout is inflated in the initView overload that takes an
     * inflater.
     */
    @Override
    protected View onCreateView() {
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the caller; container only supplies layout
        // parameters.
        return inflater.inflate(R.layout.fragment_draft, container, false);
    }

    @Override
    protected boolean useQMUITopBar() {
        return true;
    }

    /**
     * Holds the draft sent to the editor so the result handler knows which draft to offer for
     * deletion. It is cleared when the editor rejects the draft or when the user answers the
     * dialog after an edit.
     */
    private IShortVideoInfo mCurrentDraft = null;

    @Override
    protected void initView() {

        TextView title = topBar.setTitle(R.string.save_draft);
        // Only the left padding changes, to 16dp; the other three sides keep their current values.
        title.setPadding(QMUIDisplayHelper.dp2px(getActivity(), 16), title.getPaddingTop(), title.getPaddingRight(), title.getPaddingBottom());
        title.setIncludeFontPadding(false);
        title.getPaint().setFakeBoldText(true);
        topBar.setBackgroundDividerEnabled(true);
        emptyView = new MineEmptyView(getContext());

        emptyView.getIvImg().setImageResource(R.mipmap.mine_empty_draft);
        // Two columns, so drafts fill in pairs: five drafts give two full rows and one half row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.Dp2Px(mContext, 12), true));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new DraftAdapter();
        mAdapter.setEmptyView(emptyView);
        // Opening goes through the SDK editor with REQUEST_EDIT, so the result comes back to
        // onFragmentResult. If the SDK rejects the draft, it is treated as broken: the user is
        // told, the draft is deleted, and mCurrentDraft is reset so that no later result is tied
        // to it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentDraft = mAdapter.get(position);
            try {
                SdkEntry.onEditDraft(getContext(), mCurrentDraft, REQUEST_EDIT);
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
                somethingNotExits(mCurrentDraft);
                mCurrentDraft = null;
            }
        });
        // A long press asks for the same confirmation as the delete icon. Returning true consumes
        // the press, so the item click does not also open the editor.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            IShortVideoInfo shortVideoInfo = mAdapter.get(position);
            onAlertDelete(R.string.draft_dialog_title, new IDialog() {
                @Override
                public void onDialogPos() {
                    onDeleteShortImp(shortVideoInfo, true);
                }

                @Override
                public void onDialogNeg() {
                }
            });
            return true;
        });
        // Child clicks reach here only for views registered in convert, which registers only
        // iv_delete; any other id is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IShortVideoInfo shortVideoInfo = mAdapter.get(position);
            switch (view.getId()) {
                case R.id.iv_delete:
                    onAlertDelete(R.string.draft_dialog_title, new IDialog() {
                        @Override
                        public void onDialogPos() {
                            onDeleteShortImp(shortVideoInfo, true);
                        }

                        @Override
                        public void onDialogNeg() {
                        }
                    });
                    break;
                default:
                    break;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Guards calls made before initView has created the adapter.
        if (null == mAdapter) return;
        List<IShortVideoInfo> mShortVideoInfoList = SdkEntry.getDraftList(getContext());
        // A non-empty result replaces the old rows in place: clearing and then adding three drafts
        // leaves exactly three cells. A null or empty result resets the data and shows the empty
        // view.
        if (mShortVideoInfoList != null && mShortVideoInfoList.size() > 0) {
            mAdapter.getData().clear();
            mAdapter.addData(mShortVideoInfoList);
        } else {
            mAdapter.setNewData(null);
            if (0 == mAdapter.getItemCount()) {
                mAdapter.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up drafts the editor saved or removed while this screen
        // was hidden.
        initData(null);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Request code sent with onEditDraft and matched in onFragmentResult; other request codes are
     * left to the base class.
     */
    public static final int REQUEST_EDIT = 500;

    /**
     * Binds each IShortVideoInfo to item_draft_layout. It starts from an empty list, so the empty
     * view applies until initData adds drafts.
     */
    class DraftAdapter extends BaseQuickAdapter<IShortVideoInfo, BaseViewHolder> {


        public DraftAdapter() {
            super(R.layout.item_draft_layout, new ArrayList<>());
        }


        @Override
        protected void convert(BaseViewHolder helper, IShortVideoInfo item) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.ivCover);
            // The cover is only loaded when its file still exists on disk; otherwise a reused
            // view drops the cover of the draft it showed before.
            if (FileUtils.isExist(item.getCover())) {
                SDKUtils.setCover(simpleDraweeView, item.getCover());
            } else {
                simpleDraweeView.setImageURI((String) null);
            }
            // The create time is formatted by SDKUtils.getDate and the duration fills the
            // duration_text format. Registering iv_delete here is what routes delete-icon taps to
            // the child click listener.
            helper.setText(R.id.tvCreateTime, SDKUtils.getDate(item.getCreateTime()))
                    .setText(R.id.tvDuration, getString(R.string.duration_text, item.getDuration()))
                    .addOnClickListener(R.id.iv_delete);
        }


        /**
         * Indexes the adapter's own data; a position outside it throws IndexOutOfBoundsException.
         */
        public IShortVideoInfo get(int position) {
            return getData().get(position);
        }

    }


    /**
     * Plays the video the editor exported.
     */
    private void onEditResult(String mediaPath) {
        SDKUtils.onPlayVideo(getContext(), mediaPath);
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_EDIT is handled, and data is read without a null check in
        // that case.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_EDIT) {
            // A draft gives no template to publish under: its video is played, not published.
            MemoryCacheDouCe.remove("upload_platform");
            final String mediaPath = data.getStringExtra("edit_result");
            // An empty or missing path means there is nothing to play, so nothing further happens.
            if (!TextUtils.isEmpty(mediaPath)) {
                //提示是否删除草稿
                if (mCurrentDraft != null) {
                    // Both answers clear mCurrentDraft and play the video. Confirming also deletes
                    // the draft without a toast, and it deletes before clearing because the
                    // deletion reads mCurrentDraft.
                    onAlertDelete(R.string.draft_dialog_title_release, new IDialog() {
                        @Override
                        public void onDialogPos() {
                            onDeleteShortImp(mCurrentDraft, false);
                            mCurrentDraft = null;
                            onEditResult(mediaPath);
                        }

                        @Override
                        public void onDialogNeg() {
                            mCurrentDraft = null;
                            onEditResult(mediaPath);
                        }
                    });
                } else {
                    // With no remembered draft, the exported path is only logged and shown as a
                    // message.
                    Log.d(TAG, "onActivityResult:" + mediaPath);
                    showMessage(mediaPath);
                }
            }
        }
    }

    /**
     * Deletes through SdkEntry.deleteDraft and optionally reports success or failure. It then
     * reloads the grid from storage, whether or not the delete succeeded, so the list never shows
     * a stale row.
     */
    final void onDeleteShortImp(IShortVideoInfo info, boolean showMsg) {
        boolean success = SdkEntry.deleteDraft(getContext(), info);
        if (showMsg)
            showMessage(getString(success ? R.string.delete_success : R.string.delete_failed));
        initData(null);
    }

    /**
     * Callbacks for the confirmation dialog: onDialogPos runs for the delete action and
     * onDialogNeg for cancel.
     */
    public interface IDialog {
        void onDialogPos();

        void onDialogNeg();
    }

    /**
     * The message is a string resource. The "取消" action dismisses the dialog and calls
     * onDialogNeg, and the "删除" action dismisses it and calls onDialogPos. A null iDialog just
     * dismisses.
     */
    private void onAlertDelete(int msg, final IDialog iDialog) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示")
                .setMessage(msg)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (iDialog != null) {
                            iDialog.onDialogNeg();
                        }
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    if (iDialog != null) {
                        iDialog.onDialogPos();
                    }
                })
                .create(R.style.DialogTheme2).show();
    }

    /**
     * Used when the editor refuses a draft. It shows its own message and then deletes with showMsg
     * false, so the user sees one message instead of two.
     */
    private void somethingNotExits(IShortVideoInfo info) {
        showMessage(getString(R.string.somethingNotExits));
        onDeleteShortImp(info, false);
    }
}
