/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns an unstarted Call whose JSON
 * answer Gson maps onto a BaseBean subtype: BaseDataBean when data is one object, BaseDataListBean
 * when it is an array, and plain BaseBean when only code and msg are read. Api.enqueue runs these
 * Calls.
 */
package com.xj.bankruptcy.api;

import com.xj.bankruptcy.bean.BaseBean;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.BaseDataListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's HTTP API. Each call posts its parameters as a JSON object; null values are left out.
 */
public interface ApiService {

    @POST("app/common/getCommonData")
    Call<BaseDataBean> getCommonData(@Body Map<String, Object> params);

    @POST("app/common/getSysCustomerService")
    Call<BaseDataBean> getSysCustomerService(@Body Map<String, Object> params);

    @POST("app/version/getAppUpdateInfo")
    Call<BaseDataBean> getAppUpdateInfo(@Body Map<String, Object> params);

    /**
     * The answer is typed BaseBean, so any data the server sends with it is not parsed.
     */
    @POST("app/install/putApplicationInfo")
    Call<BaseBean> putApplicationInfo(@Body Map<String, Object> params);

    /**
     * Posts to the feedback path putQuestionInfo, although the method is named getQuestionInfo.
     */
    @POST("app/feedback/putQuestionInfo")
    Call<BaseDataBean> getQuestionInfo(@Body Map<String, Object> params);

    @POST("user/register")
    Call<BaseDataBean> userRegistered(@Body Map<String, Object> params);

    @POST("user/login")
    Call<BaseDataBean> userLogin(@Body Map<String, Object> params);

    @POST("user/loginCheck")
    Call<BaseDataBean> userLoginCheck(@Body Map<String, Object> params);

    @POST("user/logout")
    Call<BaseDataBean> userLogout(@Body Map<String, Object> params);

    @POST("user/destroy")
    Call<BaseDataBean> userDestory(@Body Map<String, Object> params);

    /**
     * This is the only endpoint here whose data is a JSON array.
     */
    @POST("book/getChapterTree")
    Call<BaseDataListBean> getChapterTree(@Body Map<String, Object> params);

    @POST("book/getChapterContent")
    Call<BaseDataBean> getChapterContent(@Body Map<String, Object> params);

    @POST("book/getAdjacentChapterContent")
    Call<BaseDataBean> getAdjacentChapterContent(@Body Map<String, Object> params);

    @POST("book/getReadingRecord")
    Call<BaseDataBean> getReadingRecord(@Body Map<String, Object> params);

    @POST("book/addReadingRecord")
    Call<BaseDataBean> addReadingRecord(@Body Map<String, Object> params);
}
