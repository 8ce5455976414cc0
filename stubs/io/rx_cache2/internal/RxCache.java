// Stand-in for RxCache (io.rx_cache2.internal): implements provider interfaces whose answers are kept as files on disk.
package io.rx_cache2.internal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

/**
 * Each provider method is a record stored in {@code <cacheDirectory>/<methodName>}. A call takes the loader
 * Observable and an optional {@link EvictProvider} among its arguments, and returns {@code Observable<Reply<T>>}
 * or {@code Observable<T>}:
 * with EvictProvider(true) the record is dropped and the loader's value is stored and returned (Source.CLOUD);
 * otherwise a stored, unexpired record is returned (Source.PERSISTENCE), or, when there is none, the loader's value
 * is stored and returned. A method annotated with {@link LifeCache} keeps its record that long.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final Gson gson;

    private RxCache(Builder builder, File cacheDirectory, Gson gson) {
        this.cacheDirectory = cacheDirectory;
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    @SuppressWarnings("unchecked")
    private Observable<Object> call(Method method, Object[] args) {
        Observable<Object> loader = null;
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<Object>) arg;
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).toEvict();
            }
        }
        Type returned = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        final boolean asReply = returned instanceof ParameterizedType
                && ((ParameterizedType) returned).getRawType() == Reply.class;
        final Type dataType = asReply ? ((ParameterizedType) returned).getActualTypeArguments()[0] : returned;
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final File file = new File(cacheDirectory, method.getName());
        final Observable<Object> source = loader;
        final boolean toEvict = evict;

        return Observable.defer(() -> {
            if (toEvict) {
                delete(file);
            } else {
                JsonObject record = read(file);
                if (record != null && !expired(record)) {
                    return Observable.just(answer(gson.fromJson(record.get("data"), dataType), Source.PERSISTENCE, asReply));
                }
            }
            if (source == null) {
                return Observable.error(new IllegalStateException(method.getName() + " has no loader and no stored value"));
            }
            return source.map(data -> {
                write(file, data, dataType, lifeMillis);
                return answer(data, Source.CLOUD, asReply);
            });
        });
    }

    private static Object answer(Object data, Source source, boolean asReply) {
        return asReply ? new Reply<>(data, source) : data;
    }

    private static boolean expired(JsonObject record) {
        long expires = record.has("expires") ? record.get("expires").getAsLong() : 0;
        return expires != 0 && System.currentTimeMillis() > expires;
    }

    private synchronized JsonObject read(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement record = JsonParser.parseString(text);
        if (!record.isJsonObject() || !record.getAsJsonObject().has("data")
                || record.getAsJsonObject().get("data").isJsonNull()) {
            return null;
        }
        return record.getAsJsonObject();
    }

    private synchronized void write(File file, Object data, Type dataType, long lifeMillis) throws IOException {
        JsonObject record = new JsonObject();
        record.add("data", gson.toJsonTree(data, dataType));
        record.addProperty("expires", lifeMillis == 0 ? 0 : System.currentTimeMillis() + lifeMillis);
        if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
            throw new IOException("cannot create " + cacheDirectory);
        }
        Files.write(file.toPath(), gson.toJson(record).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void delete(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    public static final class Builder {
        /** Builds the cache that keeps its records as JSON files in the given directory, written with the given Gson. */
        public RxCache persistence(File cacheDirectory, Gson gson) {
            return new RxCache(this, cacheDirectory, gson);
        }
    }
}
