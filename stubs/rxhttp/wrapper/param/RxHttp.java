// Stand-in for RxHttp (no registry here serves RxHttp): builds an OkHttp request from a URL and its
// parameters and runs it on RxJava's IO scheduler. A relative URL is put after the base URL, which
// the system property api.baseUrl overrides.
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import meng.chong.ycwuy.entity.ApiConfig;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected RxHttp(String url) {
        this.url = url.startsWith("http://") || url.startsWith("https://") ? url
                : System.getProperty("api.baseUrl", ApiConfig.baseUrl) + url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * segmentPrint is ignored in this stub, unlike RxHttp, which uses it to print long logs in
     * pieces.
     */
    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public RxHttp add(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** A GET with the parameters in the query. */
    protected Request buildRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(builder.build()).build();
    }

    private Response execute() throws IOException {
        Request request = buildRequest();
        Response response = client.newCall(request).execute();
        if (debug) Log.d("RxHttp", request.method() + " " + request.url() + " -> " + response.code());
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + request.url());
        }
        return response;
    }

    /** Parses the JSON body into the class; a failed request is answered from the cache if it holds one. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            String key = RxHttpPlugins.cacheKey(url, params);
            String body;
            try (Response response = execute()) {
                body = response.body().string();
                RxHttpPlugins.writeCache(key, body);
            } catch (IOException e) {
                body = RxHttpPlugins.readCache(key);
                if (body == null) throw e;
            }
            return new Gson().fromJson(body, type);
        }).subscribeOn(Schedulers.io());
    }

    /** Writes the body to the path and emits the path. */
    public Observable<String> asDownload(String destPath) {
        return Observable.fromCallable(() -> {
            try (Response response = execute(); InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(destPath)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            return destPath;
        }).subscribeOn(Schedulers.io());
    }
}
