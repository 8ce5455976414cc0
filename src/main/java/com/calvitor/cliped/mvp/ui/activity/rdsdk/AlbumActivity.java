/*
 * Bridges the editing SDK and the system picker. onCreate at once launches an ACTION_PICK for the
 * data URI the activity was started with. onActivityResult turns the chosen item into a list of
 * file paths and hands it to SdkEntry.onCustomizeAlbum. finish runs after every result, so a
 * cancelled pick or a foreign request code closes the activity with nothing passed on.
 */
package com.calvitor.cliped.mvp.ui.activity.rdsdk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.rd.veuisdk.SdkEntry;

import java.util.ArrayList;

public class AlbumActivity extends Activity {

    /**
     * Tags the single request this activity makes; a result with any other request code is
     * ignored.
     */
    private final int REQUESTCODE_FOR_SYSTEM_ALBUM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_PICK, getIntent().getData());
        startActivityForResult(intent, REQUESTCODE_FOR_SYSTEM_ALBUM);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_FOR_SYSTEM_ALBUM) {
                if (data != null) {
                    // The list holds at most one path. It still reaches the SDK, possibly empty,
                    // when the media store lookup finds nothing.
                    ArrayList<String> paths = new ArrayList<>();

                    Uri uri = data.getData();
                    // File URIs already carry a path. Other URIs are resolved through the media
                    // store DATA column, taking the first row only; no cursor, no row or no such
                    // column hands on no path.
                    if ("file".equals(uri.getScheme()))
                        paths.add(uri.getPath());
                    else {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor actualImageCursor = getContentResolver().query(uri, proj, null, null, null);
                        if (actualImageCursor != null) {
                            if (actualImageCursor.moveToFirst() && actualImageCursor.getColumnIndex(proj[0]) != -1) {
                                String imgPath = actualImageCursor.getString(actualImageCursor.getColumnIndex(proj[0]));
                                paths.add(imgPath);
                            }
                            // The cursor is closed whether or not a row and column were found.
                            actualImageCursor.close();
                        }
                    }

                    //在这个回调函数中接回到选择的图片的路径paths，去进行编辑相关操作
                    SdkEntry.onCustomizeAlbum(this, paths);
                }
            }
        }
        finish();
    }
}
