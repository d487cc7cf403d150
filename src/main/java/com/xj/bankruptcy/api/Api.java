/*
 * Builds one shared Retrofit client for ApiService and delivers call answers to presenters' views.
 * getService caches the service and rebuilds it only when the "api.url" property changes. The
 * models use getService to create each Call. enqueue takes such a Call plus a Result. It drops the
 * answer when the presenter has no view, turns an empty body or a checked exception into an error
 * tip, and lets runtime exceptions escape.
 */
package com.xj.bankruptcy.api;

import android.os.Handler;
import android.os.Looper;

import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API client. Its base URL is the system property "api.url", by default the app's API host.
 * Answers reach the presenter's view on the main thread; a failed call reaches showErrorTip.
 */
public class Api {
    /**
     * Retrofit needs a base URL ending in "/"; the relative paths in ApiService are appended after
     * it.
     */
    public static final String DEFAULT_URL = "http://api.bankruptcy-app.example/";

    /**
     * Holds the cached service, paired with the URL in serviceUrl that it was built for; both are
     * only touched inside the synchronized getService.
     */
    private static ApiService service;
    private static String serviceUrl;

    public interface Result<T> {
        void on(T body) throws Exception;
    }

    public static synchronized ApiService getService() {
        // The property is read again on every call, so a changed value applies from the next call
        // on.
        String url = System.getProperty("api.url", DEFAULT_URL);
        // On the first call, service is null and gets built. If "api.url" later names another
        // host, the URLs differ and a new service replaces the old one. Calls made earlier keep
        // their old host.
        if (service == null || !url.equals(serviceUrl)) {
            // Retrofit runs callbacks through this executor, so onResponse and onFailure run on
            // the main thread, where views may be touched.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }

    /**
     * Runs the call and hands its answer to result, unless the screen was destroyed meanwhile.
     */
    public static <T> void enqueue(Call<T> call, final BasePresenter<? extends BaseView, ?> presenter, final Result<T> result) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The view is read when the answer arrives, not when the call started; a null view
                // drops the answer with no tip.
                BaseView view = presenter.mView;
                if (view == null) {
                    return;
                }
                // Retrofit gives a null body for non-2xx statuses, so a 500 shows "服务器错误 500".
                if (response.body() == null) {
                    view.showErrorTip("服务器错误 " + response.code());
                    return;
                }
                try {
                    result.on(response.body());
                } catch (RuntimeException e) {
                    // Runtime exceptions from the Result propagate on the main thread. Checked
                    // ones, such as NameNotFoundException from an update check, become an error
                    // tip with their message.
                    throw e;
                } catch (Exception e) {
                    view.showErrorTip(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network and parse failures land here. With no view attached they are ignored.
                if (presenter.mView != null) {
                    presenter.mView.showErrorTip(t.getMessage());
                }
            }
        });
    }
}
