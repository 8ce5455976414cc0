/*
 * Shows a two-button layout for choosing the trim mode. onClick maps each button id to a return
 * code, passes it to SdkEntry.videoTrim and then finishes, so each choice opens the trim screen
 * once.
 */
package com.calvitor.cliped.mvp.ui.activity.rdsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.calvitor.cliped.R;
import com.rd.veuisdk.SdkEntry;

public class DialogActivity extends Activity {

    private final int RETURN_TRIM_VIDEO = 0;//跳到裁剪左右区间界面
    private final int RETURN_TRIM_TIME = 1;//跳到裁剪时间界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);

    }

    /**
     * Any id other than the two buttons does nothing and leaves the activity open.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnTrimVideo:
                SdkEntry.videoTrim(this,RETURN_TRIM_VIDEO);//裁剪左右区间
                finish();
                break;

            case R.id.btnTrimVideoTime:
                SdkEntry.videoTrim(this,RETURN_TRIM_TIME);//裁剪时间
                finish();
                break;
        }
    }
}
