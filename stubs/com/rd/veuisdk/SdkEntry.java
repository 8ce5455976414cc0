// Stand-in for the video editing SDK's entry point. The SDK renders video; that isn't rebuilt.
// This keeps what the app relies on: the custom folder, the drafts (a JSON file there), the
// answers the app's callback gives to the SDK's album and trim questions, and the app's login
// test (the cached session in MemoryCacheDouCe "user"). The key and secret are not checked.
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.model.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rd.lib.utils.FileUtils;
import com.rd.vecore.exception.InvalidArgumentException;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.callback.ISdkCallBack;
import com.rd.veuisdk.utils.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SdkEntry {

    private static final String TAG = "SdkEntry";

    public static final int ALBUM_PHOTO = 1;
    public static final int ALBUM_VIDEO = 2;

    interface AlbumListener {
        void onAlbum(ArrayList<String> paths);
    }

    interface TrimListener {
        void onTrim(int type);
    }

    private static volatile boolean sInitialized;
    private static volatile String sCustomPath;
    private static volatile ISdkCallBack sCallBack;
    private static boolean sDebugLog;
    private static AlbumListener sAlbumListener;
    private static TrimListener sTrimListener;

    public static void enableDebugLog(boolean enable) {
        sDebugLog = enable;
    }

    /**
     * Makes the custom folder (the app's files folder when customPath is empty) and keeps the
     * callback. False when the folder can't be made.
     */
    public static synchronized boolean initialize(Context context, String customPath, String appKey, String appSecret,
                                                  ISdkCallBack callBack) {
        File root = TextUtils.isEmpty(customPath) ? context.getFilesDir() : new File(customPath);
        if (!root.isDirectory() && !root.mkdirs()) {
            Log.e(TAG, "can't make " + root);
            return false;
        }
        sCustomPath = root.getPath();
        sCallBack = callBack;
        sInitialized = true;
        if (sDebugLog) {
            Log.d(TAG, "initialized in " + sCustomPath);
        }
        return true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static String getCustomPath() {
        return sCustomPath;
    }

    /**
     * True when a session is cached: MemoryCacheDouCe "user" holds a user with a userKey.
     */
    public static boolean isLogin(Context context) {
        Object user = MemoryCacheDouCe.getObject("user");
        if (!(user instanceof DetailUserInfo)) {
            return false;
        }
        UserInfo info = ((DetailUserInfo) user).getUserInfo();
        return info != null && !TextUtils.isEmpty(info.getUserKey());
    }

    // ---- album and trim questions, answered by the app ----

    /**
     * Asks the app's callback for a file from its album. False when there is no callback.
     */
    static boolean requestAlbum(Context context, int type, AlbumListener listener) {
        if (sCallBack == null) {
            return false;
        }
        sAlbumListener = listener;
        sCallBack.onGetAlbum(context, type);
        return true;
    }

    /**
     * The app's answer to onGetAlbum: the chosen files.
     */
    public static void onCustomizeAlbum(Context context, ArrayList<String> paths) {
        AlbumListener listener = sAlbumListener;
        sAlbumListener = null;
        if (listener != null) {
            listener.onAlbum(paths);
        }
    }

    /**
     * Asks the app's callback how to trim a video. False when there is no callback.
     */
    static boolean requestTrim(Context context, TrimListener listener) {
        if (sCallBack == null) {
            return false;
        }
        sTrimListener = listener;
        sCallBack.onGetVideoTrim(context);
        return true;
    }

    /**
     * The app's answer to onGetVideoTrim: 0 returns the trimmed video, 1 the trim times.
     */
    public static void videoTrim(Context context, int type) {
        TrimListener listener = sTrimListener;
        sTrimListener = null;
        if (listener != null) {
            listener.onTrim(type);
        }
    }

    static void onExported(Context context, String path) {
        if (sCallBack != null) {
            sCallBack.onExportFinished(context, path);
        }
    }

    // ---- drafts ----

    private static File draftFile() {
        return new File(PathUtils.getRdDraftPath(), "drafts.json");
    }

    private static List<DraftInfo> readDrafts() {
        String text = FileUtils.readTxtFile(draftFile().getPath());
        List<DraftInfo> list = TextUtils.isEmpty(text) ? null
                : new Gson().<List<DraftInfo>>fromJson(text, new TypeToken<List<DraftInfo>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static boolean writeDrafts(List<DraftInfo> list) {
        return FileUtils.writeText2File(new Gson().toJson(list), draftFile().getPath());
    }

    /**
     * The saved drafts, newest first.
     */
    public static synchronized List<IShortVideoInfo> getDraftList(Context context) {
        List<IShortVideoInfo> result = new ArrayList<>();
        List<DraftInfo> drafts = readDrafts();
        for (int i = drafts.size() - 1; i >= 0; i--) {
            result.add(drafts.get(i));
        }
        return result;
    }

    /**
     * Saves (draftId < 0: adds) a draft of the template with the chosen media. Returns its id, or
     * -1 when the list can't be written.
     */
    static synchronized int saveDraft(AETemplateInfo template, ArrayList<Uri> media, int draftId, String cover,
                                      int duration) {
        List<DraftInfo> drafts = readDrafts();
        DraftInfo draft = null;
        int maxId = 0;
        for (DraftInfo d : drafts) {
            maxId = Math.max(maxId, d.id);
            if (d.id == draftId) {
                draft = d;
            }
        }
        if (draft == null) {
            draft = new DraftInfo();
            draft.id = maxId + 1;
            drafts.add(draft);
        }
        draft.createTime = System.currentTimeMillis();
        draft.template = template;
        draft.media = new ArrayList<>();
        if (media != null) {
            for (Uri uri : media) {
                draft.media.add(uri.toString());
            }
        }
        draft.cover = cover;
        draft.duration = duration;
        return writeDrafts(drafts) ? draft.id : -1;
    }

    /**
     * Opens the draft in the SDK's preview screen, for a result with "edit_result". Throws when
     * the draft's template or one of its files is gone.
     */
    public static void onEditDraft(Context context, IShortVideoInfo info, int requestCode) throws InvalidArgumentException {
        DraftInfo draft = findDraft(info.getId());
        if (draft == null || draft.template == null || !FileUtils.isExist(draft.template.getDataPath())) {
            throw new InvalidArgumentException("draft " + info.getId() + ": template missing");
        }
        ArrayList<Uri> media = new ArrayList<>();
        for (String s : draft.media) {
            Uri uri = Uri.parse(s);
            if (!FileUtils.isExist(uri.getPath())) {
                throw new InvalidArgumentException("draft " + info.getId() + ": " + s + " missing");
            }
            media.add(uri);
        }
        Intent intent = AEPreviewActivity.newIntent(context, draft.template, media, draft.id);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private static synchronized DraftInfo findDraft(int id) {
        for (DraftInfo d : readDrafts()) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    /**
     * Removes the draft (and its cover when the SDK made it). False when it isn't there or the
     * list can't be written.
     */
    public static synchronized boolean deleteDraft(Context context, IShortVideoInfo info) {
        List<DraftInfo> drafts = readDrafts();
        for (DraftInfo d : drafts) {
            if (d.id == info.getId()) {
                drafts.remove(d);
                if (!writeDrafts(drafts)) {
                    return false;
                }
                if (d.cover != null && d.cover.startsWith(PathUtils.getRdDraftPath())) {
                    new File(d.cover).delete();
                }
                return true;
            }
        }
        return false;
    }
}
