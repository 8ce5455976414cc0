// Stand-in for the video editing SDK's Fresco set-up: an image pipeline whose network images are
// fetched with OkHttp.
package com.rd.veuisdk.utils;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives Fresco's image pipeline a network fetcher that loads each image with one OkHttp call,
 * cancels that call when the pipeline cancels the request, and shares one lazily made client.
 */
public class MyOkHttpImagePipelineConfigFactory {

    private static OkHttpClient httpClient;

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient client) {
        return ImagePipelineConfig.newBuilder(context).setNetworkFetcher(new OkHttpFetcher(client));
    }

    private static class OkHttpFetcher extends BaseNetworkFetcher<FetchState> {

        private final OkHttpClient client;

        OkHttpFetcher(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public FetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext context) {
            return new FetchState(consumer, context);
        }

        @Override
        public void fetch(FetchState fetchState, NetworkFetcher.Callback callback) {
            final Call call = client.newCall(new Request.Builder().url(fetchState.getUri().toString()).get().build());
            fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
                @Override
                public void onCancellationRequested() {
                    call.cancel();
                }
            });
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    if (c.isCanceled()) {
                        callback.onCancellation();
                    } else {
                        callback.onFailure(e);
                    }
                }

                @Override
                public void onResponse(Call c, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            callback.onFailure(new IOException("HTTP " + response.code() + " for " + c.request().url()));
                            return;
                        }
                        long length = response.body().contentLength();
                        callback.onResponse(response.body().byteStream(), length < 0 ? -1 : (int) length);
                    } catch (Exception e) {
                        callback.onFailure(e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
