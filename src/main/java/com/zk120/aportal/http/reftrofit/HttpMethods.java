/*
 * Builds Retrofit clients for the app's backend services, one per base URL, all sharing one OkHttp
 * disk cache and the same interceptor stack. getInstance maps each known base URL to a lazily
 * created singleton and builds a fresh instance for any other URL. On the way out,
 * HeaderInterceptor adds query parameters, common headers and an HW-SIGNATURE header. On the way
 * back, TokenInterceptor reads the response status code and either refreshes the access token and
 * retries, or sends the user to a login screen. The body-level logger runs as a network
 * interceptor, after the cache.
 */
package com.zk120.aportal.http.reftrofit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.vondear.rxtool.RxDataTool;
import com.zk120.aportal.MRApplication;
import com.zk120.aportal.activity.LoginActivity;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.activity.ReloginActivity;
import com.zk120.aportal.bean.CommonBean;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.HttpService;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.AppUtils;
import com.zk120.aportal.utils.LocationUtil;
import com.zk120.aportal.utils.LogUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 1、创建 OkHttpClient
 * 2、配置 Retrofit 中 的 请求开启和 结果装换器
 * 3、创建访问API 的请求接口
 */
public class HttpMethods {

    /**
     * Retrofit proxy of HttpService bound to this instance's base URL; callers reach every API
     * through it.
     */
    public HttpService movieService;

    /**
     * One disk cache shared by all instances, since the "mrCache" directory supports one cache.
     */
    private static Cache sharedCache;

    private HttpMethods(String BaseUrl) {
        //手动创建一个OkHttpClient并设置超时时间等配置

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File cacheDirectory = new File(MRApplication.getInstance().getApplicationContext().getExternalCacheDir(), "mrCache");
        Cache cache;
        // The class lock makes concurrent first constructions of different singletons create only
        // one Cache object for the 50 MiB directory.
        synchronized (HttpMethods.class) {
            if (sharedCache == null) {
                sharedCache = new Cache(cacheDirectory, 50 * 1024 * 1024);
            }
            cache = sharedCache;
        }
        // All three timeouts are 30 seconds, and OkHttp may retry on its own after a connection
        // failure.
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        builder.cache(cache);

        //日志拦截器
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // BODY level writes full request and response bodies to the log, so the Authorization
        // header value is masked there.
        logging.redactHeader("Authorization");
        //头参数拦截器
        builder.addInterceptor(new HeaderInterceptor());
        //token拦截器
        builder.addInterceptor(new TokenInterceptor());
        // Application interceptors run in the order added, HeaderInterceptor before
        // TokenInterceptor. The logger is a network interceptor, so it sees the request exactly as
        // sent and does not run for responses served from the cache.
        builder.addNetworkInterceptor(logging);
        // The flag is read only here, so a holder singleton built before the agreement is accepted
        // keeps the system resolver for as long as it exists.
        if (SpUtil.getBoolean(MRApplication.getInstance().getApplicationContext(), "is_agree_privacy_agreement", false)) {
            //设置阿里巴巴云的httpdns
            builder.dns(OkHttpDns.getInstance(MRApplication.getInstance().getApplicationContext()));
        }
        // RxJava2CallAdapterFactory lets HttpService methods return RxJava 2 types, while body
        // conversion goes through ResponseConvertFactory.
        movieService = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ResponseConvertFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BaseUrl)
                .build()
                .create(HttpService.class);
    }

    private static final int DEFAULT_TIMEOUT = 30;   //设置网络请求超时时长为30秒

    /**
     * Matches the argument by exact string equality against each service URL in Constants, and the
     * first match returns that service's holder singleton. Each holder is built on first use,
     * because its class is initialized lazily and only once. Any other URL, including a different
     * spelling of a known one, gets a new instance with its own Retrofit and OkHttpClient on every
     * call, though that instance still shares the disk cache.
     */
    public static HttpMethods getInstance(String BaseUrl) {
        if (Constants.userSystemUrl.equals(BaseUrl)) {//用户功能
            return SingletonHolderUserSystem.INSTANCE;
        }
        if (Constants.articleSystemUrl.equals(BaseUrl)) {//文章  文章列表、文章头条
            return SingletonHolderArticleSystem.INSTANCE;
        }
        if (Constants.treatmentSystemUrl.equals(BaseUrl)) {//问诊
            return SingletonHolderTreatmentSystem.INSTANCE;
        }
        if (Constants.orderSystemUrl.equals(BaseUrl)) {//订单
            return SingletonHolderOrderSystem.INSTANCE;
        }
        if (Constants.uploadSystemUrl.equals(BaseUrl)) {//图片上传
            return SingletonHolderUploadSystem.INSTANCE;
        }
        if (Constants.messageSystemUrl.equals(BaseUrl)) {//消息中心
            return SingletonHolderMessageSystem.INSTANCE;
        }
        if (Constants.prescriptSystemUrl.equals(BaseUrl)) {//处方
            return SingletonHolderPrescriptSystem.INSTANCE;
        }
        if (Constants.surveySystemUrl.equals(BaseUrl)) {//问卷调查
            return SingletonHolderSurveySystem.INSTANCE;
        }
        if (Constants.chatSystemUrl.equals(BaseUrl)) {//在线聊天
            return SingletonHolderChatSystem.INSTANCE;
        }
        if (Constants.knowledgeSystemUrl.equals(BaseUrl)) {//谱图知识
            return SingletonHolderKnowledgeSystem.INSTANCE;
        }
        if (Constants.dataStatisticsSystemUrl.equals(BaseUrl)) {//数据统计
            return SingletonHolderDataStatisticsSystem.INSTANCE;
        }
        return new HttpMethods(BaseUrl);
    }

    //用户功能
    private static class SingletonHolderUserSystem {
        /**
         * Each holder's client is created only when getInstance first reads its INSTANCE.
         */
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.userSystemUrl);
    }

    //文章、文章列表
    private static class SingletonHolderArticleSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.articleSystemUrl);
    }

    //问诊
    private static class SingletonHolderTreatmentSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.treatmentSystemUrl);
    }

    //订单
    private static class SingletonHolderOrderSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.orderSystemUrl);
    }

    //图片上传
    private static class SingletonHolderUploadSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.uploadSystemUrl);
    }

    //消息中心
    private static class SingletonHolderMessageSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.messageSystemUrl);
    }

    //处方
    private static class SingletonHolderPrescriptSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.prescriptSystemUrl);
    }

    //问卷调查
    private static class SingletonHolderSurveySystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.surveySystemUrl);
    }

    //聊天
    private static class SingletonHolderChatSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.chatSystemUrl);
    }

    /**
     * 谱图知识
     */
    private static class SingletonHolderKnowledgeSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.knowledgeSystemUrl);
    }

    private static class SingletonHolderDataStatisticsSystem {
        private static final HttpMethods INSTANCE =
                new HttpMethods(Constants.dataStatisticsSystemUrl);
    }

    private static class SingletonHolder {
        private static final HttpMethods INSTANCE = new HttpMethods(Constants.userSystemUrl);
    }

    /**
     * 日志拦截器
     */
    private static class HttpLogger implements HttpLoggingInterceptor.Logger {

        @Override
        public void log(String message) {
            // Lines that start with { and end with }, such as one-line JSON bodies, are logged at
            // error level; all other lines, including headers, are logged at debug level.
            if (message.startsWith("{") && message.endsWith("}")) {
                LogUtils.e("HttpLogInfo", message);
            } else {
                LogUtils.d("HttpLogInfo", message);
            }
        }
    }

    /**
     * 头部拦截器
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            // If the token lookup throws or returns an empty value, the token becomes empty. That
            // sends an empty Authorization header and selects the public signing branch below.
            String accessTolen = "";
            try {
                accessTolen = Utils.getAccessTolen();
                if (RxDataTool.isEmpty(accessTolen)) {
                    accessTolen = "";
                }
            } catch (Exception e) {
                accessTolen = "";
            }
            Request originalRequest = chain.request();
            Request.Builder builder1;
            HttpUrl url1;

            HttpUrl.Builder builder = originalRequest.url().newBuilder();
            // platform_type and timestamp are appended to every URL, so they are always among the
            // signed keys.
            builder.addQueryParameter("platform_type", "2");
            //添加通用获取参数（添加在url的后面）
            builder.addQueryParameter("timestamp", System.currentTimeMillis() + "");

            url1 = builder.build();

            // header() replaces any value the caller set for these names, and Content-Type is
            // declared JSON for every request, with or without a body.
            builder1 = originalRequest.newBuilder()
                    .url(url1)
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .header("version", Constants.version)
                    .header("device", Constants.imei)
                    .header("udid", Constants.udid)
                    .header("platform", "android")
                    .header("platform_type", "2")
                    .header("Authorization", accessTolen)
                    .method(originalRequest.method(), originalRequest.body());
            // 接口签名
            try {
                // Query parameters go in first and body fields after them, so a body field with
                // the same name as a query key overwrites it in the signed map.
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                Set<String> qs = url1.queryParameterNames();
                Iterator<String> qsIt = qs.iterator();
                String q;
                while (qsIt.hasNext()) {
                    q = qsIt.next();
                    jsonObject.put(q, url1.queryParameter(q));
                }
                RequestBody requestBody = originalRequest.body();
                if (requestBody != null) {
                    // The body is written into a buffer to read its text, using the charset from
                    // its content type or UTF-8 when none is given.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(Charset.forName("UTF-8"));
                    }
                    String params = buffer.readString(charset);

                    // A body that does not parse as a JSON object makes this step throw, so the
                    // catch below sends the request unsigned and with its original body.
                    jsonObject.putAll(com.alibaba.fastjson.JSONObject.parseObject(params));

                    // For POST and PUT, the body is replaced by the merged map, so the server
                    // receives platform_type and timestamp in the body as well as in the URL.
                    if ("POST".equals(originalRequest.method()) || "PUT".equals(originalRequest.method())) {
                        builder1.method(originalRequest.method(), RequestBody.create(jsonObject.toString(), MediaType.parse("application/json")));
                    }

                }
                // Keys are sorted and joined as "&k=v", and substring(1) drops the leading "&".
                // For example, {timestamp, a:1, platform_type:2} becomes
                // "a=1&platform_type=2&timestamp=...". The string is never empty, because two
                // query keys are always present.
                List<String> keys = new ArrayList<>(jsonObject.keySet());
                Collections.sort(keys);
                StringBuilder sb = new StringBuilder();
                for (String key : keys) {
                    sb.append("&").append(key).append("=").append(jsonObject.getString(key));
                }
                String signatureStr;
                // An empty token marks a public call, which is signed with fixed key and IV
                // values.
                if (TextUtils.isEmpty(accessTolen)) {//如果是公共接口
                    signatureStr = Utils.base64Encrypt(sb.substring(1), "YOUR_PUBLIC_KEY", "YOUR_PUBLIC_IV");
                } else {
                    // 由时间戳的数字位从token中取字符，生成key和iv
                    String timestamp = url1.queryParameter("timestamp");
                    // With a 13-digit millisecond timestamp, the first 8 and last 8 digits overlap
                    // by three. Each digit is used as an index from 0 to 9 into the token. For
                    // example, 1234567890123 gives keyNum 1234567867890123 and ivNum
                    // 6789012312345678. With a token starting abcdefghij, that yields key
                    // bcdefghighijabcd and IV ghijabcdbcdefghi. The token must have at least 10
                    // characters once "Bearer " is removed, or charAt throws and the request goes
                    // out unsigned.
                    String postfix = timestamp.substring(timestamp.length() - 8);
                    String keyNum = timestamp.substring(0, 8) + postfix;
                    String ivNum = postfix + timestamp.substring(0, 8);
                    String keyStr = accessTolen.replace("Bearer ", "");
                    StringBuilder key = new StringBuilder();
                    for (char anIvNum : keyNum.toCharArray()) {
                        key.append(keyStr.charAt(Character.getNumericValue(anIvNum)));
                    }

                    StringBuilder iv = new StringBuilder();
                    for (char anKeyNum : ivNum.toCharArray()) {
                        iv.append(keyStr.charAt(Integer.parseInt(String.valueOf(anKeyNum))));
                    }
                    signatureStr = Utils.base64Encrypt(sb.substring(1), iv.toString(), key.toString());
                }
                // The header value is capped at 4096 characters, and an empty result adds no
                // HW-SIGNATURE header.
                if (signatureStr.length() > 4096) {
                    signatureStr = signatureStr.substring(0, 4096);
                }

                if (!TextUtils.isEmpty(signatureStr)) {
                    builder1.header("HW-SIGNATURE", signatureStr);
                }

            } catch (Exception x) {
                // Any failure while signing is only printed; the request still proceeds with the
                // URL and headers set above, but without the signature.
                x.printStackTrace();
            }
            return chain.proceed(builder1.build());
        }
    }

    /**
     * token 自动刷新拦截器类
     */
    public static class TokenInterceptor implements Interceptor {
        private static final String TAG = "TokenInterceptor";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // This request has already passed HeaderInterceptor, so it carries the added query
            // parameters and the signature.
            Response response = chain.proceed(request);

            // 1 means refresh and retry, 2 opens ReloginActivity, 3 logs out, 4 opens the login
            // screen when no login info is stored, and 0 passes the response through.
            int tag = getTokenStute(response);
            //说明需要进行token刷新
            if (tag == 1) {
                Log.d(TAG, "自动刷新Token,然后重新请求数据");
                // Closing the first response releases its connection before the retry.
                response.close();
                String newToken;
                // The class-level lock serializes refreshes across all HttpMethods instances. A
                // thread that waited here still runs its own refresh afterwards, using the refresh
                // token the first thread stored.
                synchronized (TokenInterceptor.class) {
                    newToken = getNewToken();
                }
                // The retry changes only Authorization and does not pass HeaderInterceptor again.
                // Its response is returned without checking the status code a second time.
                Log.e(TAG, "intercept:新的请求头 ");
                //使用新的Token，创建新的请求
                Request newRequest = chain.request().newBuilder()
                        .header("Authorization", newToken)
                        .build();
                //重新请求
                return chain.proceed(newRequest);
            } else if (tag == 2) {//提示重新登录界面
                Activity currentActivity;
                if (AppManager.getInstance().currentActivity().getClass() != MainActivity.class) {
                    AppManager.getInstance().finishActivity();
                }
                currentActivity = AppManager.getInstance().currentActivity();
                ReloginActivity.startActivity(currentActivity);
            } else if (tag == 3) {//跳转到登录界面
                // The activity is captured before finishAllActivity, so it can still serve as the
                // context for the toast and the Intent.
                Activity currentActivity = AppManager.getInstance().currentActivity();
                Utils.showToast(currentActivity, "登录已失效，请重新登录");
                AppUtils.loginOut(currentActivity);
                AppManager.getInstance().finishAllActivity();
                Intent intent = new Intent(currentActivity, LoginActivity.class);
                currentActivity.startActivity(intent);
            } else if (tag == 4) {
                // With no stored login info, there is nothing to clear, so the login screen is
                // simply opened.
                Activity currentActivity = AppManager.getInstance().currentActivity();
                Intent intent = new Intent(currentActivity, LoginActivity.class);
                currentActivity.startActivity(intent);
            }

            // For tags 0, 2, 3 and 4 the original response is returned. Its body is still unread,
            // thanks to the buffer clone in getTokenStute.
            return response;
        }


        /**
         * Reads the whole body into OkHttp's buffer and parses a clone, so the body's bytes stay
         * available to the converter downstream. When Constants.userLoginInfo is set, status
         * 10000, 10002 and 10003 return 1, 2 and 3. Without it, 10000 returns 4 and the other two
         * return 0. Any other code, or a body that is not a JSON object, returns 0.
         */
        private int getTokenStute(Response response) throws IOException {
            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE); //request the entire body.

            Buffer buffer = source.buffer();
            Charset UTF8;
            UTF8 = Charset.forName("UTF-8");
            String bodyString = buffer.clone().readString(UTF8);
            //判断响应码是否登录过期,如果过期再次请求新的token
            try {
                if ("10000".equals(new JSONObject(bodyString).optString("status_code"))) {
                    return Constants.userLoginInfo != null ? 1 : 4;
                } else if ("10002".equals(new JSONObject(bodyString).optString("status_code"))) {
                    return Constants.userLoginInfo != null ? 2 : 0;
                } else if ("10003".equals(new JSONObject(bodyString).optString("status_code"))) {
                    return Constants.userLoginInfo != null ? 3 : 0;
                } else {
                    return 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * 同步请求方式，获取最新的Token
         */
        private synchronized String getNewToken() throws IOException {
            // 通过 Retrofit 同步请求接口进行access_token的刷新
            String newToken = "";
            LoginBean loginBean;

            // The caller holds the TokenInterceptor class lock, so refreshes are serialized across
            // all HttpMethods instances.
            loginBean = Constants.userLoginInfo;

            if (loginBean == null || TextUtils.isEmpty(loginBean.getRefresh_token())) {
                // With no refresh token, the retry is sent with an empty Authorization value.
                return "";
            }
            // A blocking execute() on the user-system client, run on the thread of the intercepted
            // call; the refresh request passes through the same HeaderInterceptor and
            // TokenInterceptor.
            Call<CommonBean<LoginBean>> task = HttpMethods.getInstance(Constants.userSystemUrl).movieService.refreshAccessTokenCall(loginBean.getAccessToken(), Constants.InterfaceVersion, loginBean.getUser_id(),
                    loginBean.getRefresh_token(), Constants.IP, LocationUtil.INSTANCE.getGis(), Constants.ADDRESS);//同步请求
            // body() is null for a non-2xx HTTP response, which leaves newToken empty.
            CommonBean<LoginBean> response = task.execute().body();
            // Only a success status with a non-empty access token updates the login info. Both
            // tokens are replaced on the shared Constants.userLoginInfo object itself and then
            // persisted.
            if (response != null && response.getStatus_code().equals(Constants.SUCCESS) && !TextUtils.isEmpty(response.getData().getAccess_token())) {
                loginBean.setAccess_token(response.getData().getAccess_token());
                loginBean.setRefresh_token(response.getData().getRefresh_token());
                AppUtils.refreLoginInfo(MRApplication.getInstance(), loginBean);//自动刷新后更新本地保存的登录信息
                Log.e(TAG, "intercept:刷新后的token： ");
                newToken = loginBean.getAccessToken();
            }
            return newToken;
        }
    }
}
