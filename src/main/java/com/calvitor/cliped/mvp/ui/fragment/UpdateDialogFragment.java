/*
 * Shows an update prompt for the UpdateBean passed in the arguments, and treats status 1 as the
 * forced case. In that case the cancel button is hidden, Back goes to the home screen instead of
 * closing, outside taps are ignored and the dialog stays open after the app market is opened.
 * Pressing OK hands a non-empty package link to DownloadApkDialog, or otherwise opens the app
 * market. Every dismiss and cancel ends in hide(), which stops a running download, deletes the
 * saved apk and posts an event. A second path, entered from a granted permission result, downloads
 * the apk on its own thread into external storage; installApp then opens the installer, using a
 * FileProvider URI from Android 7.0.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.doushi.cliped.update.DownloadApkDialog;
import com.jess.arms.integration.EventBusManager;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.mvp.model.entity.UpdateBean;
import com.calvitor.cliped.utils.GoToMarketUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.simple.eventbus.EventBus;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    private Activity mActivity;
    /**
     * Static, so it is shared by all instances: true from onCreate until onDestroyView.
     */
    public static boolean isShow = false;

    private UpdateBean mUpdateData;
    /**
     * Shown as a long toast when the permission result for request code 1 is not granted.
     */
    public final static String TIPS = "请授权访问存储空间权限，否则App无法更新";
    /* 下载包安装路径 */
    private String mSavePath;

    /**
     * Set by hide(); the download loop checks it after writing each chunk and stops there.
     */
    private boolean cancelUpdate = false;
    /**
     * Percentage written by the download thread and read by MyHandler when it relabels the OK
     * button.
     */
    private int progress;
    /**
     * DOWNLOAD is the message code that MyHandler turns into a progress label.
     */
    private final static int DOWNLOAD = 1;
    private final static int DOWNLOAD_FINISH = 2;

    /**
     * Holds the dialog through a WeakReference so a queued message does not keep a closed dialog
     * in memory; if the dialog has been collected, the message is dropped. For progress 42 the
     * button shows the progress prefix followed by "42%".
     */
    private static class MyHandler extends Handler {
        WeakReference<UpdateDialogFragment> mDialogFragment;

        MyHandler(UpdateDialogFragment dialogFragment) {
            mDialogFragment = new WeakReference<>(dialogFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            UpdateDialogFragment dialogFragment = mDialogFragment.get();
            if (dialogFragment != null) {
                if (msg.what == DOWNLOAD) {
                    dialogFragment.mUpdateOkButton.setText("更新进度："
                            .concat(String.valueOf(dialogFragment.progress))
                            .concat("%"));
                }
            }
        }
    }

    /**
     * Arguments are set only when args is non-null; onCreate expects them to hold the UpdateBean
     * under "update_dialog_values".
     */
    public static UpdateDialogFragment newInstance(Bundle args) {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        if (args != null) {
            dialog.setArguments(args);
        }
        return dialog;
    }

    private MyHandler mHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = true;
        mActivity = getActivity();
        mUpdateData = (UpdateBean) getArguments().getSerializable("update_dialog_values");
        // Registered here and unregistered in onDestroyView.
        EventBusManager.getInstance().register(this);
        // Created in onCreate; onDestroy clears its pending messages.
        mHandler = new MyHandler(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only status 0 lets a tap outside cancel the dialog.
        getDialog().setCanceledOnTouchOutside(mUpdateData.getUpdateStatus() == 0);
        // For status 1, Back opens the home screen and the key is consumed, so the dialog stays.
        // For any other status the key falls through to normal handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mUpdateData != null && mUpdateData.getUpdateStatus() == 1) {
                    startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
                    return true;
                }
            }
            return false;
        });
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The width is 85% of the screen width, so 1080 px gives 918 px; the height stays as laid
        // out.
        lp.width = (int) (dm.widthPixels * 0.85f);
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lib_update_app_dialog, container);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private TextView mContentTextView;
    private TextView mTitleTextView;
    private Button mUpdateOkButton;
    private LinearLayout mBottomLayout;
    private TextView mCancel;

    private void initView(View view) {
        mBottomLayout = view.findViewById(R.id.update_lily_bottom);
        mContentTextView = view.findViewById(R.id.tv_update_info);
        mTitleTextView = view.findViewById(R.id.tv_title);
        mUpdateOkButton = view.findViewById(R.id.btn_ok);
        mCancel = view.findViewById(R.id.tv_cancel);
        // 获取屏幕的宽高
        DisplayMetrics outMetrics = new DisplayMetrics();
        // onViewCreated runs before onStart, so this full-width layout is later replaced by
        // onStart's 85% width; the transparent background stays.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // 设置dialog显示的大小
        getDialog().getWindow().setLayout(outMetrics.widthPixels, getDialog().getWindow().getAttributes().height);
        // 把dialog的背景颜色设置成透明色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        // Runs from onActivityCreated, after initView has found the views. With no UpdateBean the
        // text stays unset and neither button gets a listener.
        if (mUpdateData != null) {
            mUpdateData.getVersionCode();
            // 显示更新的信息
            String updateMsg = mUpdateData.getUpdateMsg();
            mContentTextView.setText(updateMsg);
            // Status 1 hides cancel and gives the bottom row 20 dp of bottom padding; any other
            // status shows cancel with no bottom padding.
            if (mUpdateData.getUpdateStatus() == 1) {
                mCancel.setVisibility(View.GONE);
                mBottomLayout.setPadding(mBottomLayout.getPaddingLeft(), mBottomLayout.getPaddingTop(), mBottomLayout.getPaddingRight(), QMUIDisplayHelper.dp2px(mActivity, 20));
            } else {
                mCancel.setVisibility(View.VISIBLE);
                mBottomLayout.setPadding(mBottomLayout.getPaddingLeft(), mBottomLayout.getPaddingTop(), mBottomLayout.getPaddingRight(), 0);
            }
            initEvents();
        }
    }

    private void initEvents() {
        // 更新的点击事件
        mUpdateOkButton.setOnClickListener(this);
        // 取消更新
        mCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // With a package link, DownloadApkDialog takes over the download and this dialog
                // closes; the last argument is true for any status except 1.
                if (mUpdateData != null && !TextUtils.isEmpty(mUpdateData.getPackageLink())) {
                    DownloadApkDialog.go2Me(getActivity(), mUpdateData.getPackageLink(), mUpdateData.getUpdateStatus() != 1);
                    dismiss();
                } else {
                    //跳到应用市场下载更新
                    GoToMarketUtils.goToMarket(getContext(), App.getInstance().getPackageName());
                    // Without a link, the app market opens for this package, and the dialog closes
                    // only for status 0.
                    if (mUpdateData.getUpdateStatus() == 0) {
                        dismiss();
                    }
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. A grant starts downloadApk; a denial shows TIPS and
        // closes the dialog only when getNewStatus is 0.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadApk();
                } else {
                    Toast.makeText(getActivity(), TIPS, Toast.LENGTH_LONG).show();
                    if (mUpdateData.getNewStatus() == 0)
                        dismiss();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the shared flag and removes the EventBus registration made in onCreate.
        isShow = false;
        EventBusManager.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * Reached from both dismiss and onCancel. It stops any running download and deletes the apk
     * named from the version code; version "25" gives calvitor25.apk in mSavePath. It then posts
     * Integer 0 under the tag "homev_video_start" on the simple EventBus default instance.
     */
    private void hide() {
        cancelUpdate = true;
        deleteAPK(mSavePath,
                "calvitor".concat(mUpdateData.getVersionCode()).concat(".apk"));
        EventBus.getDefault().post(Integer.valueOf(0), "homev_video_start");
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first, then the cleanup in hide.
        super.dismiss();
        hide();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued progress messages so none arrive after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Replaces the fragment's own click handling on the OK button with installApp, so later taps
     * install instead of downloading.
     */
    private void showInstallBtn() {
        // 提示安装app
        mUpdateOkButton.setEnabled(true);
        mUpdateOkButton.setText("安装");
        mUpdateOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApp();
            }
        });
    }

    private void installApp() {
        File appFile = new File(mSavePath, "calvitor" + mUpdateData.getVersionCode() + ".apk");
        // Returns without feedback when the downloaded file is not at the expected path.
        if (!appFile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", appFile);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0, if the app may not request package installs, the user is sent
                // to settings and this call ends; installApp has to run again once permission is
                // given.
                if (!mActivity.getPackageManager().canRequestPackageInstalls()) {
                    Toast.makeText(mActivity, "没有安装权限，请检查是否允许安装！", Toast.LENGTH_SHORT).show();
                    startInstallPermissionSettingActivity();
                    return;
                }
            }
        } else {
            i.setDataAndType(Uri.parse("file://" + appFile.toString()), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The intent is started only if some activity can handle it; with no matching activity
        // nothing happens.
        if (mActivity.getPackageManager().queryIntentActivities(i, 0).size() > 0) {
            mActivity.startActivity(i);
        }
    }


    private void startInstallPermissionSettingActivity() {
        // Opens the unknown-sources setting for this app's package; setData sets the same package
        // URI the constructor already received.
        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.setData(packageURI);
        mActivity.startActivity(intent);
    }

    private void downloadApk() {
        // With the network available, the OK button and outside-tap cancel are turned off while
        // the thread downloads. Otherwise a short toast reports that no network is available and
        // nothing starts.
        if (CommonUtils.isNetworkAvailable(mActivity)) {
            mUpdateOkButton.setEnabled(false);
            getDialog().setCanceledOnTouchOutside(false);
            new downloadApkThread().start();
        } else {
            Toast.makeText(mActivity, "当前网络不可用", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 下载apk文件的线程
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            // Does nothing when external storage is not mounted. Otherwise it sets mSavePath here
            // to the download folder on external storage, which is the path hide and installApp
            // build on.
            try {
                // 判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    mSavePath = Environment.getExternalStorageDirectory() + "/download";
                    URL url = new URL(mUpdateData.getPackageLink());
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();
                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        // mkdir creates only the last directory level.
                        file.mkdir();
                    }
                    File apkFile = new File(mSavePath, "calvitor".concat(mUpdateData.getVersionCode()).concat(".apk"));
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // Reads in 1 KB chunks and stops at end of stream (read returns -1), or
                        // after any chunk written once cancelUpdate is set, which leaves a partial
                        // file.
                        int numread = is.read(buf);
                        // 读到流末尾就结束
                        if (numread < 0) {
                            break;
                        }
                        // progress is count divided by the content length, times 100, truncated:
                        // 512,000 of 2,048,000 bytes gives 25.
                        count += numread;
                        // 计算进度条的当前位置
                        progress = (int) (((float) count / length) * 100);

                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                // URL and I/O errors are printed to the stack trace and end the thread.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除指定路径下的文件
     *
     * @param path     路径
     * @param fileName 文件名
     */
    private void deleteAPK(String path, String fileName) {
        // Builds the file from path and name and hands it to delete.
        File file = new File(path, fileName);
        delete(file);
    }

    /**
     * Deletes a file, or deletes a directory after recursively deleting its contents. A missing
     * path is ignored, and the results of delete are not checked.
     */
    public void delete(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                if (files != null && files.length != 0) {
                    for (int i = 0; i < files.length; i++) {
                        delete(files[i]);
                    }
                    file.delete();
                } else {
                    file.delete();
                }
            }
        }
    }
}
