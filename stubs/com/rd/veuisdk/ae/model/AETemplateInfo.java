// Stand-in for the video editing SDK's template description. Its fields are what the app's API
// sends for a template (read with Gson) and what AETemplateUtils.parseAE reads from a package;
// dataPath and zipFile say where the package is on disk once it has been downloaded and parsed.
package com.rd.veuisdk.ae.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AETemplateInfo implements Parcelable {

    private int templateId;
    private String name;
    /** Where the template package (a zip) is downloaded from. */
    private String url;
    private long updatetime;
    private String iconPath;
    private String videoUrl;
    private String userAudioUrl;
    private float coverAsp;
    private int width;
    private int height;
    private int picNum;
    private int textNum;
    private int videoNum;
    /** The package's own video file (set by parseAE), exported when no video is chosen. */
    private String video;
    private String zipFile;
    /** The folder the package was unpacked to; empty until it has been parsed. */
    private String dataPath;

    public AETemplateInfo() {
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUserAudioUrl() {
        return userAudioUrl;
    }

    public void setUserAudioUrl(String userAudioUrl) {
        this.userAudioUrl = userAudioUrl;
    }

    public float getCoverAsp() {
        return coverAsp;
    }

    /**
     * Width and height are kept only when positive.
     */
    public void setCoverAsp(float coverAsp, int width, int height) {
        this.coverAsp = coverAsp;
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPicNum() {
        return picNum;
    }

    public int getTextNum() {
        return textNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setMediaNum(int picNum, int textNum, int videoNum) {
        this.picNum = picNum;
        this.textNum = textNum;
        this.videoNum = videoNum;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setZipFile(String zipFile) {
        this.zipFile = zipFile;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(templateId);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeLong(updatetime);
        dest.writeString(iconPath);
        dest.writeString(videoUrl);
        dest.writeString(userAudioUrl);
        dest.writeFloat(coverAsp);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(picNum);
        dest.writeInt(textNum);
        dest.writeInt(videoNum);
        dest.writeString(video);
        dest.writeString(zipFile);
        dest.writeString(dataPath);
    }

    protected AETemplateInfo(Parcel in) {
        templateId = in.readInt();
        name = in.readString();
        url = in.readString();
        updatetime = in.readLong();
        iconPath = in.readString();
        videoUrl = in.readString();
        userAudioUrl = in.readString();
        coverAsp = in.readFloat();
        width = in.readInt();
        height = in.readInt();
        picNum = in.readInt();
        textNum = in.readInt();
        videoNum = in.readInt();
        video = in.readString();
        zipFile = in.readString();
        dataPath = in.readString();
    }

    public static final Creator<AETemplateInfo> CREATOR = new Creator<AETemplateInfo>() {
        @Override
        public AETemplateInfo createFromParcel(Parcel in) {
            return new AETemplateInfo(in);
        }

        @Override
        public AETemplateInfo[] newArray(int size) {
            return new AETemplateInfo[size];
        }
    };
}
