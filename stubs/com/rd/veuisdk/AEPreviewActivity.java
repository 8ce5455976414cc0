// Stand-in for the video editing SDK's template preview/export screen. The SDK's renderer isn't
// rebuilt, so the export makes no new picture: it writes the output file from the chosen media
// (the first chosen video, else the template package's own video) and returns its path under
// "edit_result". "Save draft" keeps the template and media in the SDK's draft list.
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitor.cliped.R;
import com.rd.lib.utils.FileUtils;
import com.rd.veuisdk.ae.model.AETemplateInfo;
import com.rd.veuisdk.utils.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AEPreviewActivity extends Activity {

    public static final String EDIT_RESULT = "edit_result";
    private static final String EXTRA_INFO = "ae_info";
    private static final String EXTRA_MEDIA = "ae_media";
    private static final String EXTRA_DRAFT = "ae_draft_id";
    private static final List<String> VIDEO_EXT = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "m4v", "avi", "ts");

    private AETemplateInfo info;
    private ArrayList<Uri> media;
    private int draftId;

    /**
     * Opens the screen for a result. media may be null (a template that takes none); flag has no
     * use here (callers pass false).
     */
    public static void gotoAEPreview(Context context, AETemplateInfo info, ArrayList<Uri> media, boolean flag, int requestCode) {
        ((Activity) context).startActivityForResult(newIntent(context, info, media, -1), requestCode);
    }

    static Intent newIntent(Context context, AETemplateInfo info, ArrayList<Uri> media, int draftId) {
        Intent intent = new Intent(context, AEPreviewActivity.class);
        intent.putExtra(EXTRA_INFO, info);
        intent.putParcelableArrayListExtra(EXTRA_MEDIA, media == null ? new ArrayList<>() : media);
        intent.putExtra(EXTRA_DRAFT, draftId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rd_ae_preview);
        info = getIntent().getParcelableExtra(EXTRA_INFO);
        media = getIntent().getParcelableArrayListExtra(EXTRA_MEDIA);
        draftId = getIntent().getIntExtra(EXTRA_DRAFT, -1);
        if (info == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.rd_preview_info)).setText(getString(R.string.rd_preview_info, info.getName(), media.size()));
        findViewById(R.id.rd_preview_export).setOnClickListener(v -> export());
        findViewById(R.id.rd_preview_draft).setOnClickListener(v -> saveDraft());
    }

    private static boolean isVideo(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXT.contains(path.substring(dot + 1).toLowerCase());
    }

    /**
     * The file the export is written from, or null when there is none.
     */
    private String source() {
        for (Uri uri : media) {
            if (isVideo(uri.getPath()) && FileUtils.isExist(uri.getPath())) {
                return uri.getPath();
            }
        }
        return FileUtils.isExist(info.getVideo()) ? info.getVideo() : null;
    }

    private void export() {
        String src = source();
        if (src == null) {
            Toast.makeText(this, R.string.rd_no_video, Toast.LENGTH_SHORT).show();
            return;
        }
        File out = new File(PathUtils.getRdVideoPath(), "ae_" + System.currentTimeMillis() + src.substring(src.lastIndexOf('.')));
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            out.delete();
            Toast.makeText(this, getString(R.string.rd_export_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
            return;
        }
        SdkEntry.onExported(this, out.getPath());
        setResult(RESULT_OK, new Intent().putExtra(EDIT_RESULT, out.getPath()));
        finish();
    }

    private void saveDraft() {
        String cover = "";
        for (Uri uri : media) {
            if (!isVideo(uri.getPath()) && FileUtils.isExist(uri.getPath())) {
                cover = uri.getPath();
                break;
            }
        }
        int duration = 0;
        String src = source();
        if (src != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(src);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
                Bitmap frame = cover.isEmpty() ? retriever.getFrameAtTime() : null;
                if (frame != null) {
                    File file = new File(PathUtils.getRdDraftPath(), "cover_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream os = new FileOutputStream(file)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
                        cover = file.getPath();
                    }
                }
            } catch (RuntimeException | IOException e) {
                // no duration or cover for this file
            }
        }
        if (SdkEntry.saveDraft(info, media, draftId, cover, duration) < 0) {
            Toast.makeText(this, getString(R.string.rd_export_failed, ""), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.rd_draft_saved, Toast.LENGTH_SHORT).show();
        finish();
    }
}
