// Stand-in for the video editing SDK's template reader. A template package is a zip (or an
// unpacked folder) holding config.json:
//   {"name": "...", "width": 720, "height": 1280, "picNum": 1, "textNum": 0, "videoNum": 1,
//    "video": "bg.mp4"}        ("video", optional: a video file inside the package)
// A zip is unpacked into a folder beside it (its path without ".zip"), which becomes dataPath.
package com.rd.veuisdk.ae;

import com.rd.lib.utils.FileUtils;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AETemplateUtils {

    public static final String CONFIG = "config.json";

    public static AETemplateInfo parseAE(String path) throws JSONException, IOException {
        File src = new File(path);
        File dir;
        if (src.isDirectory()) {
            dir = src;
        } else if (src.isFile()) {
            String name = src.getName();
            dir = new File(src.getParentFile(), name.endsWith(".zip") ? name.substring(0, name.length() - 4) : name + "_data");
            unzip(src, dir);
        } else {
            throw new FileNotFoundException(path);
        }
        File config = new File(dir, CONFIG);
        if (!config.isFile()) {
            throw new FileNotFoundException(config.getPath());
        }
        JSONObject json = new JSONObject(FileUtils.readTxtFile(config.getPath()));
        AETemplateInfo info = new AETemplateInfo();
        info.setName(json.optString("name", null));
        info.setCoverAsp(json.optInt("height") > 0 ? json.optInt("width") / (float) json.optInt("height") : 0,
                json.optInt("width"), json.optInt("height"));
        info.setMediaNum(json.optInt("picNum"), json.optInt("textNum"), json.optInt("videoNum"));
        String video = json.optString("video", "");
        if (!video.isEmpty()) {
            info.setVideo(new File(dir, video).getPath());
        }
        info.setZipFile(src.isFile() ? src.getPath() : null);
        info.setDataPath(dir.getPath());
        return info;
    }

    private static void unzip(File zip, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
