/*
 * Base class that exposes an API service of type S, built by the subclass. getNormalRetrofit
 * builds one OkHttpClient with body-level logging, a header interceptor, a connection pool and
 * fixed timeouts. It then builds a Retrofit on that client with Gson conversion and RxJava 3 call
 * adapters, pointed at serverUrl(). The client is also handed to the HeaderAgent singleton and
 * exposed through getHttpClient, which returns null until getNormalRetrofit has run.
 */
package app.net;

import com.renlaren.net.interceptor.HeaderInterceptor;
import com.renlaren.net.interceptor.HttpLoggerInterceptor;
import com.renlaren.net.utils.HeaderAgent;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitServiceProvider<S> {
    private static final int DEFAULT_TIMEOUT_CONNECT = 30;
    private static final int DEFAULT_TIMEOUT_READ = 100;
    private static final int DEFAULT_TIMEOUT_WRITE = 60;
    public S retrofitService;
    private Retrofit normalRetrofit;
    private Retrofit pathRetrofit;
    private OkHttpClient httpClient;

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * createRetrofitService runs inside this constructor, before the subclass's field
     * initializers, so an implementation cannot rely on its own fields being set yet.
     */
    public RetrofitServiceProvider() {
        retrofitService = createRetrofitService();
    }

    public abstract S createRetrofitService();

    public Retrofit getNormalRetrofit() {
        // Built only on the first call. Later calls return the cached instance, so serverUrl and
        // the interceptor setup are read only once.
        if (normalRetrofit == null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggerInterceptor());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Certificates and host names are checked by the platform defaults.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new HeaderInterceptor());
            // Keeps up to 32 idle connections, each for 5 minutes.
            builder.connectionPool(new ConnectionPool(32, 5, TimeUnit.MINUTES));
            builder.connectTimeout(DEFAULT_TIMEOUT_CONNECT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT_WRITE, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_READ, TimeUnit.SECONDS);

            httpClient = builder.build();
            normalRetrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(httpClient)
                    .build();
            HeaderAgent.Companion.getInstance().setHttpClient(httpClient);
        }
        return normalRetrofit;
    }

    public String serverUrl() {
        // Overriding this method, or setting the system property before the first
        // getNormalRetrofit call, changes the base URL.
        return System.getProperty("anyloop.api.url", "https://api.service.example");
    }
}
