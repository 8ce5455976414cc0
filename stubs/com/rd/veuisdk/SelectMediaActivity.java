// Stand-in for the video editing SDK's media picker for a template: it asks the app's callback
// for each photo, then each video (onGetAlbum), and for each video how to trim it
// (onGetVideoTrim; with no renderer the whole clip is kept either way). When every slot is
// filled it returns the files as Uris under "extra_media_list", photos first.
package com.rd.veuisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.calvitor.cliped.R;

import java.io.File;
import java.util.ArrayList;

public class SelectMediaActivity extends Activity {

    public static final String EXTRA_MEDIA_LIST = "extra_media_list";
    private static final String EXTRA_PIC_NUM = "pic_num";
    private static final String EXTRA_VIDEO_NUM = "video_num";

    private int picNum;
    private int videoNum;
    private final ArrayList<Uri> pictures = new ArrayList<>();
    private final ArrayList<Uri> videos = new ArrayList<>();

    /**
     * Opens the picker for a result. flag has no use here (callers pass false).
     */
    public static void onAEMedia(Context context, int picNum, int videoNum, int requestCode, boolean flag) {
        Intent intent = new Intent(context, SelectMediaActivity.class);
        intent.putExtra(EXTRA_PIC_NUM, picNum);
        intent.putExtra(EXTRA_VIDEO_NUM, videoNum);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rd_select_media);
        picNum = getIntent().getIntExtra(EXTRA_PIC_NUM, 0);
        videoNum = getIntent().getIntExtra(EXTRA_VIDEO_NUM, 0);
        findViewById(R.id.rd_select_add).setOnClickListener(v -> add());
        refresh();
    }

    private void refresh() {
        ((TextView) findViewById(R.id.rd_select_info)).setText(
                getString(R.string.rd_select_info, pictures.size(), picNum, videos.size(), videoNum));
    }

    private void add() {
        final boolean photo = pictures.size() < picNum;
        boolean asked = SdkEntry.requestAlbum(this, photo ? SdkEntry.ALBUM_PHOTO : SdkEntry.ALBUM_VIDEO, paths -> {
            if (paths == null || paths.isEmpty()) {
                return;
            }
            Uri uri = Uri.fromFile(new File(paths.get(0)));
            if (photo) {
                pictures.add(uri);
                refresh();
                checkDone();
            } else if (!SdkEntry.requestTrim(this, type -> {
                videos.add(uri);
                refresh();
                checkDone();
            })) {
                Toast.makeText(this, R.string.rd_no_album, Toast.LENGTH_SHORT).show();
            }
        });
        if (!asked) {
            Toast.makeText(this, R.string.rd_no_album, Toast.LENGTH_SHORT).show();
        }
    }

    private void checkDone() {
        if (pictures.size() < picNum || videos.size() < videoNum) {
            return;
        }
        ArrayList<Uri> all = new ArrayList<>(pictures);
        all.addAll(videos);
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_MEDIA_LIST, all));
        finish();
    }
}
