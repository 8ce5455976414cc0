// Stand-in for MVPArms (com.jess.arms): the app-wide image loader the presenters are given; no caller loads through it.
package com.jess.arms.http.imageloader;

public final class ImageLoader {

    public ImageLoader() {
    }
}
