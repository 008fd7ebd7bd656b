/*
 * Turns app actions into HTTP calls on several backend services, each reached through
 * HttpMethods.getInstance(baseUrl).movieService with a base URL taken from Constants. A typical
 * method either passes its arguments straight into the service call or packs them into a fastjson
 * JSONObject sent as an application/json RequestBody. It then pipes the resulting Observable of
 * CommonBean through HttpResultFunc, which unwraps the data field or throws ApiException when the
 * status code is not the success code. toSubscribe runs the request on the RxJava IO scheduler and
 * delivers onNext or onError to the caller's DisposableObserver on the Android main thread. Shared
 * inputs such as Constants.InterfaceVersion, Constants.IP, Constants.ADDRESS, LocationUtil
 * coordinates and Utils.getUserId() are read at the moment each call is made. uploadFile
 * compresses an image before uploading, while download and getIP skip the unwrapping step and hand
 * the raw ResponseBody to the observer.
 */
package com.zk120.aportal.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.zk120.aportal.bean.ATempBean;
import com.zk120.aportal.bean.AdBean;
import com.zk120.aportal.bean.AddressAreaBean;
import com.zk120.aportal.bean.AliPayBean;
import com.zk120.aportal.bean.AnAuthorBean;
import com.zk120.aportal.bean.AnCategoryBean;
import com.zk120.aportal.bean.AnCategoryListBean;
import com.zk120.aportal.bean.AnGroupBean;
import com.zk120.aportal.bean.ApkUpdateBean;
import com.zk120.aportal.bean.ArchiveBean;
import com.zk120.aportal.bean.ArchiveTreatmentRecordListBean;
import com.zk120.aportal.bean.ArticleContentBean;
import com.zk120.aportal.bean.ArticleListBean;
import com.zk120.aportal.bean.BaikeListBean;
import com.zk120.aportal.bean.BannerBean;
import com.zk120.aportal.bean.BencaoCategoryBean;
import com.zk120.aportal.bean.BencaoCategoryListBean;
import com.zk120.aportal.bean.BookAudioBean;
import com.zk120.aportal.bean.BookAuthorBean;
import com.zk120.aportal.bean.BookBean;
import com.zk120.aportal.bean.BookCategoryBean;
import com.zk120.aportal.bean.BookCategoryListBean;
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.bean.BookGroupBean;
import com.zk120.aportal.bean.BookGroupDetailListBean;
import com.zk120.aportal.bean.BookShelfListBean;
import com.zk120.aportal.bean.CategoryBean;
import com.zk120.aportal.bean.ChatListBean;
import com.zk120.aportal.bean.ChatMessageListBean;
import com.zk120.aportal.bean.ChatRefundDetailBean;
import com.zk120.aportal.bean.CircleCMBean;
import com.zk120.aportal.bean.CommentBean;
import com.zk120.aportal.bean.CommentReplyBean;
import com.zk120.aportal.bean.CommonBean;
import com.zk120.aportal.bean.ContactsListBean;
import com.zk120.aportal.bean.CouponListBean;
import com.zk120.aportal.bean.CourseBean;
import com.zk120.aportal.bean.CreatPrescriptinBean;
import com.zk120.aportal.bean.DeliveryAddressBean;
import com.zk120.aportal.bean.DepartmentBean;
import com.zk120.aportal.bean.DoctorDisturbBean;
import com.zk120.aportal.bean.DoctorListBean;
import com.zk120.aportal.bean.DoctorNoticeListBean;
import com.zk120.aportal.bean.DoctorServiceBean;
import com.zk120.aportal.bean.DoctorSignBean;
import com.zk120.aportal.bean.DrugCheckBean;
import com.zk120.aportal.bean.DrugSelectorBean;
import com.zk120.aportal.bean.DrugTypeBean;
import com.zk120.aportal.bean.DrugUsageBean;
import com.zk120.aportal.bean.ExtendTimeBean;
import com.zk120.aportal.bean.FangAuthorBean;
import com.zk120.aportal.bean.FangCategoryBean;
import com.zk120.aportal.bean.FilterBean;
import com.zk120.aportal.bean.GiftListBean;
import com.zk120.aportal.bean.HealthServiceBean;
import com.zk120.aportal.bean.HelpInfoBean;
import com.zk120.aportal.bean.HideMenuBean;
import com.zk120.aportal.bean.HistoryPrescriptListBean;
import com.zk120.aportal.bean.HomeDataListBean;
import com.zk120.aportal.bean.HomeMenuBean;
import com.zk120.aportal.bean.HotBookBean;
import com.zk120.aportal.bean.HotCityBean;
import com.zk120.aportal.bean.IdNameBean;
import com.zk120.aportal.bean.IncomeListBean;
import com.zk120.aportal.bean.IncomeTotalBean;
import com.zk120.aportal.bean.InstitutionBean;
import com.zk120.aportal.bean.InterestBean;
import com.zk120.aportal.bean.JdBookBean;
import com.zk120.aportal.bean.JingxueCategoryBean;
import com.zk120.aportal.bean.KeywordTipsBean;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.bean.MedicalHistoryDetailListBean;
import com.zk120.aportal.bean.MedicalHistoryListBean;
import com.zk120.aportal.bean.MeirizhenyanBean;
import com.zk120.aportal.bean.MingyiCategoryBean;
import com.zk120.aportal.bean.PageConfigBean;
import com.zk120.aportal.bean.PatientInfoBean;
import com.zk120.aportal.bean.PhoneAreaCodeBean;
import com.zk120.aportal.bean.PrescriptDataBean;
import com.zk120.aportal.bean.PrescriptionDetailBean;
import com.zk120.aportal.bean.PrescriptionListBean;
import com.zk120.aportal.bean.QuickReplyListBean;
import com.zk120.aportal.bean.RecommendBookBean;
import com.zk120.aportal.bean.RefundCheckBean;
import com.zk120.aportal.bean.RelationBean;
import com.zk120.aportal.bean.RtcTokenBean;
import com.zk120.aportal.bean.SearchBencaoBean;
import com.zk120.aportal.bean.SearchCardBean;
import com.zk120.aportal.bean.SearchFangjiBean;
import com.zk120.aportal.bean.SearchGujiBean;
import com.zk120.aportal.bean.SearchJingxueBean;
import com.zk120.aportal.bean.SearchMingyiBean;
import com.zk120.aportal.bean.SearchYianBean;
import com.zk120.aportal.bean.SheetListBean;
import com.zk120.aportal.bean.SingleStringBean;
import com.zk120.aportal.bean.SmsCodeBean;
import com.zk120.aportal.bean.SortBean;
import com.zk120.aportal.bean.SurveyBean;
import com.zk120.aportal.bean.SystemMessageListBean;
import com.zk120.aportal.bean.TagsBean;
import com.zk120.aportal.bean.TreatmentRecordListBean;
import com.zk120.aportal.bean.UserInfoBean;
import com.zk120.aportal.bean.WechatPayBean;
import com.zk120.aportal.bean.WithdrawalInfoBean;
import com.zk120.aportal.bean.WithdrawalStatisticsBean;
import com.zk120.aportal.bean.XieyiBean;
import com.zk120.aportal.bean.ZhishikuTopBean;
import com.zk120.aportal.http.reftrofit.ApiException;
import com.zk120.aportal.http.reftrofit.HttpMethods;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.reader.BookReaderBean;
import com.zk120.aportal.reader.QueryBaikeBean;
import com.zk120.aportal.utils.LocationUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.bean.BookNoteBean;
import com.zk120.reader.bean.BookmarkBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Has no instance fields, so every MarkLoader behaves the same no matter which instance a caller
 * gets; all request state lives in the method arguments, the Constants values and the observer
 * passed in.
 */
public class MarkLoader {

    /**
     * Static slot that getInstance reads; nothing in this class writes to it.
     */
    private static MarkLoader walletLoader;

    /**
     * Returns walletLoader when it holds an instance, and otherwise constructs a fresh MarkLoader
     * without storing it. Because the class keeps no state, a new instance works the same as a
     * shared one.
     */
    public static MarkLoader getInstance() {
        if (walletLoader == null) {
            return new MarkLoader();
        } else {
            return walletLoader;
        }
    }


    /**
     * Shared scheduling step for every request method except download and getIP. subscribeOn(io)
     * makes the network call and the HttpResultFunc mapping run off the main thread, where Android
     * forbids network I/O. observeOn(mainThread) means the observer's onNext and onError,
     * including any ApiException thrown by HttpResultFunc, arrive on the UI thread, so callers may
     * touch views directly. The observer is subscribed as given, so the caller keeps it and can
     * dispose it to drop a late result.
     */
    private <T> void toSubscribe(Observable<T> observable, DisposableObserver<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Requests an SMS verification code by sending a JSON body to the user service. A null
     * areaCode throws NullPointerException at the replace call, before any request is built.
     */
    public void getAuthCode(DisposableObserver<SmsCodeBean> subscriber, String phone, String areaCode, String type) {
        JSONObject obj = new JSONObject();
        obj.put("phone", phone);
        // Removes every plus sign, so a dialling prefix such as "+852" is sent as "852" and "852"
        // passes through unchanged.
        obj.put("area_code", areaCode.replace("+", ""));
        obj.put("type", type);
        // The platform is fixed in the body rather than taken from a parameter, so every code
        // request from this method identifies itself as the Android client.
        obj.put("platform", "android");
        // The body is the JSONObject's text, encoded by OkHttp with the given media type; the
        // service call below receives this body together with the interface version.
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        // The user service answers with a CommonBean envelope; HttpResultFunc turns it into a
        // SmsCodeBean or an error before the observer sees it.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .sendVerCode(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取验证码图片地址
    public void getCaptchaCode(DisposableObserver<SingleStringBean> subscriber) {
        // The literal "json" is forwarded as the second argument next to the interface version,
        // and the unwrapped data is a SingleStringBean.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getCaptchaCode(Constants.InterfaceVersion, "json")
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 验证手机号
     */
    public void verificationAuthCode(DisposableObserver<LoginBean> subscriber, String authCode, String captcha,
                                     String key, String phone, String areaCode, int identity) {
        RequestBody body = RequestBody.create(new JSONObject().toString(), MediaType.parse("application/json"));
        // Every value goes to the service as a separate call argument. The area code has its plus
        // signs stripped, and the client IP, LocationUtil's GIS value and Constants.ADDRESS are
        // read at call time. The phone number, captcha, key and identity are forwarded unchanged.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .verificationAuthCode(Constants.InterfaceVersion, authCode, captcha, key, phone, areaCode.replace("+", ""), "android", identity,
                        Constants.IP, LocationUtil.INSTANCE.getGis(), Constants.ADDRESS)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //重置密码
    public void resetPassword(DisposableObserver<Object> subscriber, String verificationToken, String phone, String resetToken, String phoneAreaCode, String account) {
        RequestBody body = RequestBody.create(new JSONObject().toString(), MediaType.parse("application/json"));
        // Only phoneAreaCode is altered before sending, with every '+' removed; the verification
        // token, reset token, phone and account go out exactly as passed.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .resetPassword(Constants.InterfaceVersion, verificationToken, phone, resetToken, phoneAreaCode.replace("+", ""), account)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(DisposableObserver<LoginBean> subscriber, String openId, String nickname, String avatar,
                           String token, String account, String type) {
        RequestBody body = RequestBody.create(new JSONObject().toString(), MediaType.parse("application/json"));
        // Sends the third-party identity fields together with the current client IP, GIS location
        // and address, the same trio that verificationAuthCode and refreshAccessToken attach. The
        // result is unwrapped into a LoginBean.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .thirdLogin(Constants.InterfaceVersion, openId, nickname, avatar, token, account, type,
                        Constants.IP, LocationUtil.INSTANCE.getGis(), Constants.ADDRESS)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 绑定第三方登录
     */
    public void bingThirdLogin(DisposableObserver<LoginBean> subscriber, long userId, String openId, String nickname, String avatar,
                               String token, String account, String type) {
        RequestBody body = RequestBody.create(new JSONObject().toString(), MediaType.parse("application/json"));
        // Links a third-party account to an existing user id; unlike thirdLogin, no IP or location
        // data is attached to this call.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .bingThirdLogin(Constants.InterfaceVersion, userId, openId, nickname, avatar, token, account, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Detaches the third-party account identified by openId from userId on the user service and
     * unwraps the reply as a LoginBean.
     */
    public void unbindThirdLogin(DisposableObserver<LoginBean> subscriber, long userId, String openId) {
        RequestBody body = RequestBody.create(new JSONObject().toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .unbindThirdLogin(Constants.InterfaceVersion, userId, openId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(DisposableObserver<LoginBean> subscriber, String phone, String authCode, String openId, String nickname, String avatar,
                          String token, String type, int identity, String account) {
        RequestBody body = RequestBody.create(new JSONObject().toString(), MediaType.parse("application/json"));
        // The plus-stripping is applied to the token argument here; phone, authCode and the other
        // identity fields are forwarded unchanged in the order the service method declares.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .bindPhone(Constants.InterfaceVersion, phone, authCode, openId, nickname, avatar, token.replace("+", ""), type, identity, account)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 注册新用户
     */
    public void registerNewUser(DisposableObserver<UserInfoBean> subscriber, String mobile) {
        // Builds a body holding only the mobile number; this call passes no interface version,
        // unlike most user-service calls in this class.
        JSONObject obj = new JSONObject();
        obj.put("mobile", mobile);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .registerNewUser(body)
                .map(new HttpResultFunc<>()), subscriber);
    }


    /**
     * Takes no user id or token arguments and no interface version; the unwrapped data is a
     * Boolean.
     */
    public void loginOut(DisposableObserver<Boolean> subscriber) {
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .loginOut()
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * The access token is the first service argument here, ahead of the interface version, which
     * is the order most token-carrying calls in this class use.
     */
    public void getUserinfo(DisposableObserver<UserInfoBean> subscriber, String accessToken, long userId) {
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getUserinfo(accessToken, Constants.InterfaceVersion, userId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Exchanges the refresh token for a new LoginBean and attaches the client IP, GIS location and
     * address read at call time.
     */
    public void refreshAccessToken(DisposableObserver<LoginBean> subscriber, String accessToken, long userId, String refreshToken) {
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .refreshAccessToken(accessToken, Constants.InterfaceVersion, userId, refreshToken, Constants.IP, LocationUtil.INSTANCE.getGis(),
                        Constants.ADDRESS)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(DisposableObserver<UserInfoBean> subscriber, String accessToken, long userId, String nickname, String avatarPath) {
        // Sends the new nickname and avatar path as plain arguments; what counts as an avatar path
        // is decided by the caller, for example a path returned from an earlier uploadFile.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .updateUserInfo(accessToken, Constants.InterfaceVersion, userId, nickname, avatarPath)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 修改绑定手机号，第1步：验证旧手机号
     */
    public void verificationPhone(DisposableObserver<UserInfoBean> subscriber, String accessToken, String phone, String authCode) {
        // The plus-stripping is applied to authCode, not to the phone number.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .verificationPhone(accessToken, Constants.InterfaceVersion, phone, authCode.replace("+", ""))
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 修改绑定手机号，第2步：绑定新手机号
     */
    public void updatePhone(DisposableObserver<UserInfoBean> subscriber, String accessToken, long userId, String phone, String authCode, String token) {
        // Call this after verificationPhone: it passes the token the earlier step produced
        // together with the new phone number and code. The code again has its '+' characters
        // removed.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .updatePhone(accessToken, Constants.InterfaceVersion, userId, phone, authCode.replace("+", ""), token)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 修改绑定手机号，2.1获取新手机号验证码
     */
    public void verificationPhoneSms(DisposableObserver<SmsCodeBean> subscriber, String phone, String authCode, String type, String verificationToken) {
        // Requests a code for the new number, passing the verificationToken from the old-number
        // check alongside the type string; authCode is stripped of '+' characters.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .verificationPhoneSms(Constants.InterfaceVersion, phone, authCode.replace("+", ""), type, verificationToken)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取收货地址列表
     */
    public void getDeliveryAddressList(DisposableObserver<DeliveryAddressBean> subscriber, String accessToken, long userId, int p, int row) {
        // Paging values p and row are forwarded untouched, so the page base and page size rules
        // are whatever the caller and the service agree on.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getDeliveryAddressList(accessToken, Constants.InterfaceVersion, userId, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 删除收货地址
     */
    public void deleteDeliveryAddress(DisposableObserver<Object> subscriber, String accessToken, long userId, String id) {
        // The address id is a String here, while updateDeliveryAddresses and getDeliveryAddress
        // take an int id.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .deleteDeliveryAddress(accessToken, Constants.InterfaceVersion, userId, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 新增收货地址
     */
    public void newDeliveryAddresses(DisposableObserver<Object> subscriber, String accessToken, long userId, String name, String phone, String province, String city, String addressDetail, int isDefault) {
        // Every address field is a separate argument; isDefault is an int flag forwarded as given.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .newDeliveryAddresses(accessToken, Constants.InterfaceVersion, userId, name, phone, province, city, addressDetail, isDefault)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 修改收货地址
     */
    public void updateDeliveryAddresses(DisposableObserver<Object> subscriber, String accessToken, long userId, int id, String name, String phone, String province, String city, String addressDetail, int isDefault) {
        // Same argument list as newDeliveryAddresses with the int address id inserted after
        // userId.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .updateDeliveryAddresses(accessToken, Constants.InterfaceVersion, userId, id, name, phone, province, city, addressDetail, isDefault)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取收货地址
     */
    public void getDeliveryAddress(DisposableObserver<DeliveryAddressBean.AddressesBean> subscriber, String accessToken, long userId, int addressId) {
        // Unwraps a single AddressesBean, the element type of the list held by
        // DeliveryAddressBean.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getDeliveryAddress(accessToken, Constants.InterfaceVersion, userId, addressId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取默认收货地址
     */
    public void getDefaultDeliveryAddress(DisposableObserver<DeliveryAddressBean.AddressesBean> subscriber, String accessToken, long userId) {
        // Needs no address id; the result has the same AddressesBean type as getDeliveryAddress.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getDefaultDeliveryAddress(accessToken, Constants.InterfaceVersion, userId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取关注的医生列表
     */
    public void getFocusedDoctorList(DisposableObserver<DoctorListBean> subscriber, String accessToken, long userId, int p, int row) {
        // Returns a paged DoctorListBean from the user service, paged by p and row.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getFocusedDoctorList(accessToken, Constants.InterfaceVersion, userId, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 关注医生
     */
    public void focusDoctor(DisposableObserver<Object> subscriber, String accessToken, long userId, int doctor) {
        // The doctor id is an int while the user id is a long; both go to the user service along
        // with the token.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .focusDoctor(accessToken, Constants.InterfaceVersion, userId, doctor)
                .map(new HttpResultFunc<>()), subscriber);
    }


    /**
     * 取消关注医生
     */
    public void disfocusDoctor(DisposableObserver<Object> subscriber, String accessToken, long userId, int doctor) {
        // Mirror of focusDoctor with the same arguments sent to the unfollow endpoint.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .disfocusDoctor(accessToken, Constants.InterfaceVersion, userId, doctor)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 查询文章是否关注过
     */
    public void isFollowArticle(DisposableObserver<SingleStringBean> subscriber, String accessToken, long userId, int articleId) {
        // The follow state comes back as a SingleStringBean, so callers read a string value rather
        // than a boolean.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .isFollowArticle(accessToken, Constants.InterfaceVersion, userId, articleId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取文章关注列表
     */
    public void getArticleFollowList(DisposableObserver<ArticleListBean> subscriber, String accessToken, long userId, int p, int row) {
        // Paged list of followed articles, unwrapped into ArticleListBean, the same type the
        // article service list calls use.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getArticleFollowList(accessToken, Constants.InterfaceVersion, userId, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 关注文章
     */
    public void followArticle(DisposableObserver<Object> subscriber, String accessToken, long userId, int articleId) {
        // Follows a single article identified by an int id.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .followArticle(accessToken, Constants.InterfaceVersion, userId, articleId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 取消关注文章，批量
     */
    public void disfollowArticle(DisposableObserver<Object> subscriber, String accessToken, long userId, String articleIds) {
        // Takes the ids as one String for the batch call; how several ids are joined in that
        // string is left to the caller.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .disfollowArticle(accessToken, Constants.InterfaceVersion, userId, articleIds)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取用户近期联系人列表
     */
    public void getContactsList(DisposableObserver<ContactsListBean> subscriber, long userId, int page, int pageSize, String where) {
        // Uses no access token; the where string is forwarded as a filter next to page and
        // pageSize.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getContactsList(Constants.InterfaceVersion, userId, page, pageSize, where)
                .map(new HttpResultFunc<>()), subscriber);
    }


    /**
     * 获取提现账户信息
     */
    public void getWithdrawalInfo(DisposableObserver<WithdrawalInfoBean> subscriber, String accessToken) {
        // Argument order differs from most token calls here: the interface version comes before
        // the access token.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .getWithdrawalInfo(Constants.InterfaceVersion, accessToken)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 设置提现账户信息
     */
    public void saveWithdrawalInfo(DisposableObserver<WithdrawalInfoBean> subscriber, String openId,
                                   String account, String nickname, String type) {
        // open_id and account are added only when non-empty, with TextUtils.isEmpty treating null
        // and "" the same; nickname and type are always put. For example, openId "" with account
        // "a1" yields a body with account, nickname and type but no open_id.
        JSONObject obj = new JSONObject();
        if (!TextUtils.isEmpty(openId)) {
            obj.put("open_id", openId);
        }
        if (!TextUtils.isEmpty(account)) {
            obj.put("account", account);
        }
        obj.put("nickname", nickname);
        obj.put("type", type);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .saveWithdrawalInfo(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 第三方登录解绑
     */
    public void unbindAccount(DisposableObserver<Object> subscriber, String type) {
        // Identifies the third-party binding to drop only by its type string; no user id is
        // passed.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .unbindAccount(Constants.InterfaceVersion, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    public void checkToken(DisposableObserver<Object> subscriber) {
        // The user id is taken from Utils.getUserId() at call time instead of from a parameter, so
        // the check reflects whichever user is stored when it runs.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .checkToken(Constants.InterfaceVersion, Utils.getUserId())
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 注销账户
     */
    public void logOffAccount(DisposableObserver<Object> subscriber) {
        // Sends only the interface version; which account is closed is not passed by this method.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .logOffAccount(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取小程序菜单隐藏
     */
    public void hideMenus(DisposableObserver<HideMenuBean> subscriber) {
        // Unwrapped result is a HideMenuBean from the user service.
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .hideMenus(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 设置患者备注
     */
    public void setPatientAlias(DisposableObserver<Object> subscriber, long patientId, String name) {
        // to_user_id carries the patient's long id and name carries the alias text, for example
        // patientId 15 and name "A" give {"to_user_id":15,"name":"A"}.
        JSONObject obj = new JSONObject();
        obj.put("to_user_id", patientId);
        obj.put("name", name);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.userSystemUrl).movieService
                .setPatientAlias(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取支持国际电话区号
    public void getPhoneAreaCodes(DisposableObserver<List<PhoneAreaCodeBean>> subscriber) {
        // From here on, calls go to the article service base URL until getDoctorList.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getPhoneAreaCodes(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取热门城市
    public void getHotCitys(DisposableObserver<List<HotCityBean>> subscriber) {
        // Unwraps a plain list of HotCityBean.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getHotCitys(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取行政区域列表
    public void getAddressAreaList(DisposableObserver<List<AddressAreaBean>> subscriber, int parentId) {
        // parentId selects which level of the administrative area tree is returned; callers drill
        // down by passing an area's id back in.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getAddressAreaList(Constants.InterfaceVersion, parentId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取协议
    public void getXieyiUrl(DisposableObserver<XieyiBean> subscriber, int type) {
        // The int type chooses which agreement document's URL is fetched.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getXieyiUrl(Constants.InterfaceVersion, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取APK更新
    public void getApkUpdateData(DisposableObserver<ApkUpdateBean> subscriber, int type) {
        // Besides the caller's type, two fixed ints, 1 and 2, are always sent after it.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getApkUpdateData(Constants.InterfaceVersion, type, 1, 2)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取小程序干货
    public void getRecomendArticle(DisposableObserver<ArticleListBean> subscriber, int p, int row) {
        // Paged recommended articles, paged by p and row.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getRecomendArticle(Constants.InterfaceVersion, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取文章分类列表
    public void getArticleCategory(DisposableObserver<List<CategoryBean>> subscriber) {
        // Returns the category list used to build the categorys filter for getArticleList.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getArticleCategory(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取文章列表
    public void getArticleList(DisposableObserver<ArticleListBean> subscriber, int page, int row, String categorys, String keyword) {
        // categorys and keyword are forwarded as given; null or empty values are passed through
        // untouched.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getArticleList(Constants.InterfaceVersion, page, row, categorys, keyword)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取文章详情数据
    public void getArticleDetail(DisposableObserver<ArticleContentBean> subscriber, int id) {
        // Fetches one article by its int id as an ArticleContentBean.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getArticleDetail(Constants.InterfaceVersion, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新百科搜索
    public void baikeSearch(DisposableObserver<BaikeListBean> subscriber, int p, int row, String word) {
        // The search word goes last, after the paging values p and row.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .baikeSearch(Constants.InterfaceVersion, p, row, word)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取首页、健康页banner数据
    public void getBannerData(DisposableObserver<List<BannerBean>> subscriber, int position) {
        // position selects which page's banner set is returned.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getBannerData(Constants.InterfaceVersion, position)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取服务
    public void getHealthList(DisposableObserver<List<HealthServiceBean>> subscriber) {
        // Unwraps a list of HealthServiceBean whose ids can feed getHealthItemList.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getHealthList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取在线问诊服务
    public void getHealthItemList(DisposableObserver<List<HealthServiceBean.HealthItemBean>> subscriber, int parentId) {
        // parentId picks the service group whose HealthItemBean entries are returned.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getHealthItemList(Constants.InterfaceVersion, parentId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //在线健康评估小程序点击量统计
    public void healthAssessStatistics(DisposableObserver<Object> subscriber, int type) {
        // Fire-and-forget counter: the observer only learns success or failure, since the data
        // type is Object.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .healthAssessStatistics(Constants.InterfaceVersion, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取健康专区文章列表
    public void getHealthTopicArticleList(DisposableObserver<ArticleListBean> subscriber, int page, int row, int topicId) {
        // The service takes topicId before page and row, the reverse of this method's parameter
        // order, so keep the reordering when changing either signature.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getHealthTopicArticleList(Constants.InterfaceVersion, topicId, page, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //意见反馈
    public void commitFeedback(DisposableObserver<Object> subscriber, String phone, String content) {
        // Feedback goes as a JSON body with phone and content; neither is checked for emptiness
        // here.
        JSONObject obj = new JSONObject();
        obj.put("phone", phone);
        obj.put("content", content);
        RequestBody requestBody = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .commitFeedback(Constants.InterfaceVersion, requestBody)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取广告
    public void getAds(DisposableObserver<AdBean> subscriber) {
        // Unwraps an AdBean from the article service.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getAds(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取医生列表
    public void getDoctorList(DisposableObserver<DoctorListBean> subscriber, int p, int row, int did, String province, String city,
                              int title, int sort, String where) {
        // First call on the treatment service base URL. did, title and sort pass through
        // Utils.intToNull before sending, while province, city and where go unchanged.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDoctorList(Constants.InterfaceVersion, p, row, Utils.intToNull(did), province, city,
                        Utils.intToNull(title), Utils.intToNull(sort), where)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取推荐医生列表
    public void getRecommendDoctorList(DisposableObserver<List<DoctorListBean.DoctorBean>> subscriber) {
        // Takes no filter arguments and unwraps a list of DoctorBean.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getRecommendDoctorList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取医生详情
    public void getDoctorDetail(DisposableObserver<DoctorListBean.DoctorBean> subscriber, int type, long doctorId) {
        // A doctorId of -1 becomes null and any other value becomes its decimal text, so 42 is
        // sent as "42" and -1 sends no id value.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDoctorDetail(Constants.InterfaceVersion, type, doctorId == -1 ? null : doctorId + "")
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取档案库数量
    public void getArchiveCount(DisposableObserver<ArchiveBean> subscriber, String accessToken) {
        // Returns the archive count inside an ArchiveBean rather than a bare number.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getArchiveCount(accessToken, Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取我的家人列表
    public void getArchiveList(DisposableObserver<List<ArchiveBean>> subscriber, String accessToken) {
        // Lists the family member archives owned by the token's user.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getArchiveList(accessToken, Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //查看诊疗记录
    public void getTreatmentRecordsData(DisposableObserver<ArchiveTreatmentRecordListBean> subscriber, String accessToken, int archiveId) {
        // archiveId selects which archive's treatment records come back.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getTreatmentRecordsData(accessToken, Constants.InterfaceVersion, archiveId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Creates a family archive; birthday is a long and height and weight are Strings, all
     * forwarded as given with the caller's int type.
     */
    public void newArchive(DisposableObserver<Object> subscriber, String accessToken, String name, long birthday, int sex,
                           String phone, String height, String weight, int type, String anamnesis, String allergicHistory) {
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .newArchive(accessToken, Constants.InterfaceVersion, name, birthday, sex, phone, height, weight, type,
                        anamnesis, allergicHistory)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Same fields as newArchive plus the archive id after the token.
     */
    public void updateArchive(DisposableObserver<Object> subscriber, String accessToken, int id, String name, long birthday, int sex,
                              String phone, String height, String weight, int type, String anamnesis, String allergicHistory) {
        // Writes the birthday value to the error log on every call, before the request is made.
        Log.e("updateArchive", "updateArchive2: " + birthday);
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .updateArchive(accessToken, Constants.InterfaceVersion, id, name, birthday, sex, phone, height, weight, type,
                        anamnesis, allergicHistory)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * status is forwarded next to the archive id; its meaning is defined by the treatment service.
     */
    public void getArchiveDetail(DisposableObserver<ArchiveBean> subscriber, String accessToken, int id, int status) {
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getArchiveDetail(accessToken, Constants.InterfaceVersion, id, status)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //提交档案认证
    public void commitArchiveInfo(DisposableObserver<Object> subscriber, String accessToken, int archiveId, int idType) {
        // Sends the archive id and the int idType as plain arguments; there is no body.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .commitArchiveInfo(accessToken, Constants.InterfaceVersion, archiveId, idType)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //提交问诊健康信息
    public void commitDiseaseInfo(DisposableObserver<Object> subscriber, String accessToken, int archiveId,
                                  String description, String tongueBasePath, String furredTonguePath, String diagnosePath) {
        // Each of the four fields is put only when non-empty, so a call with all four empty sends
        // the body {} while archiveId still travels as a call argument.
        JSONObject obj = new JSONObject();
        if (!TextUtils.isEmpty(description)) {
            obj.put("description", description);
        }
        if (!TextUtils.isEmpty(tongueBasePath)) {
            obj.put("tongue_base_path", tongueBasePath);
        }
        if (!TextUtils.isEmpty(furredTonguePath)) {
            obj.put("furred_tongue_path", furredTonguePath);
        }
        if (!TextUtils.isEmpty(diagnosePath)) {
            obj.put("diagnose_path", diagnosePath);
        }
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .commitDiseaseInfo(accessToken, Constants.InterfaceVersion, archiveId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取患者信息
    public void getPatientInfo(DisposableObserver<PatientInfoBean> subscriber, String accessToken, int orderId) {
        // Looks up patient details by orderId rather than by archive or user id.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getPatientInfo(accessToken, Constants.InterfaceVersion, orderId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取医生认证信息
    public void getDoctorSignInfo(DisposableObserver<DoctorSignBean> subscriber, String accessToken) {
        // Reads the current doctor's sign-up record for the token's user.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDoctorSignInfo(accessToken, Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //保存医生认证资料数据
    public void saveDoctorSignInfo(DisposableObserver<DoctorListBean.DoctorBean> subscriber, String accessToken, String avatarPath,
                                   String area, String areaJson, String name, int sex, int titleId, int departmentId, String hospitalName,
                                   String idCardFrontImage, String idCardBackImage, String qualificationCertificateImage,
                                   String qualificationCertificateContent, String facultyAppointCertificateImage,
                                   String facultyAppointCertificateContent, String titleDoctorImage) {
        // Every field is put unconditionally, and several parameter names differ from their JSON
        // keys: hospitalName goes to "hospital", idCardFrontImage and idCardBackImage to
        // "id_front_path" and "id_back_path", the qualification pair to the doctor_certificate
        // keys and the faculty appointment pair to the doctor_practice_certificate keys.
        JSONObject obj = new JSONObject();
        obj.put("avatar_path", avatarPath);
        obj.put("name", name);
        obj.put("sex", sex);
        obj.put("title_id", titleId);
        obj.put("department_id", departmentId);
        obj.put("area", area);
        obj.put("area_json", areaJson);
        obj.put("hospital", hospitalName);
        obj.put("id_front_path", idCardFrontImage);
        obj.put("id_back_path", idCardBackImage);
        obj.put("doctor_certificate_photo_path", qualificationCertificateImage);
        obj.put("doctor_certificate_info_path", qualificationCertificateContent);
        obj.put("doctor_practice_certificate_photo_path", facultyAppointCertificateImage);
        obj.put("doctor_practice_certificate_info_path", facultyAppointCertificateContent);
        obj.put("title_certificate_path", titleDoctorImage);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .saveDoctorSignInfo(accessToken, Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //提交医生信息
    public void commitDoctorSignInfo(ProgressSubscriber<Object> subscriber, String accessToken, int id) {
        // Takes a ProgressSubscriber instead of a plain DisposableObserver. An id of -1 leaves
        // doctor_id out, giving the body {}; any other id, such as 8, gives {"doctor_id":8}.
        JSONObject obj = new JSONObject();
        if (id != -1) {
            obj.put("doctor_id", id);
        }
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .commitDoctorSignInfo(accessToken, Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //门诊-推荐科室
    public void getRecommendDepartmentList(DisposableObserver<List<DepartmentBean>> subscriber) {
        // Recommended department list from the treatment service, unwrapped as DepartmentBean.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getRecommendDepartmentList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }


    //门诊-科室列表
    public void getDepartmentList(DisposableObserver<List<DepartmentBean>> subscriber) {
        // Full department list, same element type as the recommended list.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDepartmentList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //门诊-推荐科室-辨证论证室
    public void getStudioDepartmentList(DisposableObserver<List<DepartmentBean>> subscriber) {
        // A third DepartmentBean list from its own endpoint.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getStudioDepartmentList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //门诊-科室
    public void getCommonDepartmentList(DisposableObserver<List<IdNameBean>> subscriber) {
        // Returns id and name pairs rather than DepartmentBean, from a separate endpoint.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getCommonDepartmentList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //门诊-科室-认证页(合作中西医)
    public void getCommonCertificateList(DisposableObserver<List<IdNameBean>> subscriber) {
        // Id and name pairs for the certification page, sharing IdNameBean with
        // getCommonDepartmentList.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getCommonCertificateList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //门诊-家人关系
    public void getRelationList(DisposableObserver<List<RelationBean>> subscriber) {
        // Relation options for family archives, unwrapped as RelationBean.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getRelationList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //门诊-排序条件
    public void getSortList(DisposableObserver<List<SortBean>> subscriber) {
        // Sort options whose values can be passed as the sort argument of getDoctorList.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getSortList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //门诊-筛选条件
    public void getFilterList(DisposableObserver<List<FilterBean>> subscriber) {
        // Filter options for the doctor list screens, unwrapped as FilterBean.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getFilterList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取开通的服务
    public void getDoctorServiceList(DisposableObserver<List<DoctorServiceBean>> subscriber, int doctorId) {
        // Lists the services a doctor has switched on, keyed by the int doctorId.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDoctorServiceList(Constants.InterfaceVersion, doctorId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //修改开通服务
    public void updateDoctorService(DisposableObserver<DoctorServiceBean> subscriber, int id, int type, int price, boolean isOpen) {
        // The boolean is sent as 1 or 0 under "enable", and price goes as the int passed. For
        // example type 2, price 300, open gives {"type":2,"price":300,"enable":1}.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put("price", price);
        obj.put("enable", isOpen ? 1 : 0);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .updateDoctorService(Constants.InterfaceVersion, id, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取坐诊免扰设置
    public void getDoctorDisturb(DisposableObserver<DoctorDisturbBean> subscriber, int doctorId) {
        // Reads the do-not-disturb settings for one doctor.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDoctorDisturb(Constants.InterfaceVersion, doctorId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //设置坐诊免扰
    public void setDoctorDisturb(DisposableObserver<DoctorDisturbBean> subscriber, int doctorId, int type, boolean enable,
                                 int startHour, int startMinute, int endHour, int endMinute) {
        // type travels as a call argument, not in the body. The hours and minutes are sent as
        // given without range checks, so start 22:30 to end 7:00 gives start_hour 22, start_minute
        // 30, end_hour 7, end_minute 0.
        JSONObject obj = new JSONObject();
        obj.put("enable", enable ? 1 : 0);
        obj.put("start_hour", startHour);
        obj.put("start_minute", startMinute);
        obj.put("end_hour", endHour);
        obj.put("end_minute", endMinute);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .setDoctorDisturb(Constants.InterfaceVersion, doctorId, type, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //设置医生其它信息，为null的项不提交
    public void setDoctorOtherInfo(DisposableObserver<Object> subscriber, int doctorId, String diseaseIds, String skill, String introduction,
                                   String visitInfo, int isEnableVisitInfo) {
        // Fields are skipped only when null, so an empty string is still sent for the text fields,
        // unlike the isEmpty checks used elsewhere here. isEnableVisitInfo uses -1 as its skip
        // value and otherwise goes under "auto_send_visit_sheet".
        JSONObject obj = new JSONObject();
        if (diseaseIds != null) {
            obj.put("disease_ids", diseaseIds);
        }
        if (skill != null) {
            obj.put("skill", skill);
        }
        if (introduction != null) {
            obj.put("introduction", introduction);
        }
        if (visitInfo != null) {
            obj.put("visit_info", visitInfo);
        }
        if (isEnableVisitInfo != -1) {
            obj.put("auto_send_visit_sheet", isEnableVisitInfo);
        }
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .setDoctorOtherInfo(Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //发布医生公告
    public void releaseDoctorNotice(DisposableObserver<Object> subscriber, int doctorId, String content) {
        // An empty or null content is left out, leaving the body as {}.
        JSONObject obj = new JSONObject();
        if (!TextUtils.isEmpty(content)) {
            obj.put("content", content);
        }
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .releaseDoctorNotice(Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取公告列表
    public void getDoctorNoticeList(DisposableObserver<DoctorNoticeListBean> subscriber, int doctorId, int page, int pageSize) {
        // Paged notices of one doctor, paged by page and pageSize.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDoctorNoticeList(Constants.InterfaceVersion, doctorId, page, pageSize)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取病历列表
    public void getMedicalHistoryList(DisposableObserver<MedicalHistoryListBean> subscriber, int doctorId, int page, int pageSize, String where) {
        // The where string narrows the doctor's medical history list and is forwarded as given.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getMedicalHistoryList(Constants.InterfaceVersion, doctorId, page, pageSize, where)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取医生的患者档案列表
    public void getDoctorArchiveList(DisposableObserver<List<ArchiveBean>> subscriber, String accessToken, int doctorId, int status) {
        // Needs both the access token and the doctor id; status is forwarded to filter the
        // archives.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getDoctorArchiveList(accessToken, Constants.InterfaceVersion, doctorId, status)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取病历详情列表
    public void getMedicalHistoryDetailList(DisposableObserver<MedicalHistoryDetailListBean> subscriber,
                                            String accessToken, int doctorId, int historyId, int page, int row) {
        // historyId picks the record whose detail entries are paged by page and row.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getMedicalHistoryDetailList(accessToken, Constants.InterfaceVersion, doctorId, historyId, page, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //删除病历
    public void deleteMedicalHistory(DisposableObserver<Object> subscriber, int doctorId, int id) {
        // Deletes by doctor and record id with no body and no access token.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .deleteMedicalHistory(Constants.InterfaceVersion, doctorId, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //医生新建患者档案
    public void newPatientArchive(DisposableObserver<ArchiveBean> subscriber, String accessToken, int doctorId, String name, long birthday,
                                  int gender, String phone, String height, String weight, String anamnesis, String allergicHistory) {
        // Every field is put unconditionally, and the gender parameter is sent under the key
        // "sex". The result is the created ArchiveBean.
        JSONObject obj = new JSONObject();
        obj.put("name", name);
        obj.put("birthday", birthday);
        obj.put("sex", gender);
        obj.put("phone", phone);
        obj.put("height", height);
        obj.put("weight", weight);
        obj.put("anamnesis", anamnesis);
        obj.put("allergic_history", allergicHistory);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .newPatientArchive(accessToken, Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //医生修改患者档案
    public void updatePatientArchive(DisposableObserver<Object> subscriber, String accessToken, int doctorId, int patientId,
                                     String name, long birthday, int gender, String phone, String height, String weight,
                                     String anamnesis, String allergicHistory) {
        // Builds the same body as newPatientArchive; patientId goes as a call argument after
        // doctorId, not in the body.
        JSONObject obj = new JSONObject();
        obj.put("name", name);
        obj.put("birthday", birthday);
        obj.put("sex", gender);
        obj.put("phone", phone);
        obj.put("height", height);
        obj.put("weight", weight);
        obj.put("anamnesis", anamnesis);
        obj.put("allergic_history", allergicHistory);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .updatePatientArchive(accessToken, Constants.InterfaceVersion, doctorId, patientId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取患者就诊单列表
    public void getPatientVisitList(DisposableObserver<SheetListBean> subscriber, int p, int row, int doctorId, String where) {
        // Paged visit sheets of a doctor, filtered by the where string.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getPatientVisitList(Constants.InterfaceVersion, p, row, doctorId, where)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取患者就诊单详情
    public void getPatientVisitDetail(DisposableObserver<SheetListBean.SheetBean> subscriber, int doctorId, int sheetId) {
        // Fetches one sheet by doctor and sheet id as a SheetBean.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getPatientVisitDetail(Constants.InterfaceVersion, doctorId, sheetId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //发送就诊单
    public void sendVisitSheet(DisposableObserver<SingleStringBean> subscriber,
                               String accessToken, int doctorId, long patientId, int archiveId) {
        // The patient's long id is sent under "user_id" next to "archive_id", and the doctor id
        // stays a call argument.
        JSONObject obj = new JSONObject();
        obj.put("user_id", patientId);
        obj.put("archive_id", archiveId);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .sendVisitSheet(accessToken, Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //常用语列表
    public void getQuickReplyList(DisposableObserver<QuickReplyListBean> subscriber, int doctorId, int p, int row, int type) {
        // type selects which group of quick replies is listed; paging uses p and row.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getQuickReplyList(Constants.InterfaceVersion, doctorId, p, row, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新增常用语
    public void newQuickReply(DisposableObserver<Object> subscriber, int doctorId, int type, String content) {
        // Body carries the reply type and text; the doctor id is a call argument.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put("content", content);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .newQuickReply(Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //保存常用语
    public void updateQuickReply(DisposableObserver<Object> subscriber, int doctorId, int id, int type, String content) {
        // Same body as newQuickReply with the reply id passed separately.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put("content", content);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .updateQuickReply(Constants.InterfaceVersion, doctorId, id, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //删除常用语
    public void deleteQuickReply(DisposableObserver<Object> subscriber, int doctorId, int id) {
        // Deletes a quick reply by doctor and reply id with no body.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .deleteQuickReply(Constants.InterfaceVersion, doctorId, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取医案详情
    public void getCourseDetail(DisposableObserver<CourseBean> subscriber, int doctorId, int id) {
        // Fetches one case record by doctor and record id.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getCourseDetail(Constants.InterfaceVersion, doctorId, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新病例
    public void newCourse(DisposableObserver<Object> subscriber, int doctorId, int archiveId, String name,
                          int sex, String age, long courseAt, String diseases, String symptomDescription,
                          String symptoms, String treatmentProject, String photos, String experience) {
        // archive_id, name, sex, age, course_at and diseases are always sent. The five text fields
        // after them are added only when non-empty, and the symptoms argument goes under the key
        // "symptons", the same spelling updateCourse uses.
        JSONObject obj = new JSONObject();
        obj.put("archive_id", archiveId);
        obj.put("name", name);
        obj.put("sex", sex);
        obj.put("age", age);
        obj.put("course_at", courseAt);
        obj.put("diseases", diseases);
        if (!TextUtils.isEmpty(symptomDescription)) {
            obj.put("symptom_description", symptomDescription);
        }
        if (!TextUtils.isEmpty(symptoms)) {
            obj.put("symptons", symptoms);
        }
        if (!TextUtils.isEmpty(treatmentProject)) {
            obj.put("treatment_project", treatmentProject);
        }
        if (!TextUtils.isEmpty(photos)) {
            obj.put("photos", photos);
        }
        if (!TextUtils.isEmpty(experience)) {
            obj.put("experience", experience);
        }
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .newCourse(Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //保存医案
    public void updateCourse(DisposableObserver<Object> subscriber, int doctorId, int id, int archiveId, String name,
                             int sex, String age, long courseAt, String diseases, String symptomDescription,
                             String symptoms, String treatmentProject, String photos, String experience) {
        // Builds exactly the body newCourse builds; only the record id, passed as a separate call
        // argument, tells the service which record to overwrite.
        JSONObject obj = new JSONObject();
        obj.put("archive_id", archiveId);
        obj.put("name", name);
        obj.put("sex", sex);
        obj.put("age", age);
        obj.put("course_at", courseAt);
        obj.put("diseases", diseases);
        if (!TextUtils.isEmpty(symptomDescription)) {
            obj.put("symptom_description", symptomDescription);
        }
        if (!TextUtils.isEmpty(symptoms)) {
            obj.put("symptons", symptoms);
        }
        if (!TextUtils.isEmpty(treatmentProject)) {
            obj.put("treatment_project", treatmentProject);
        }
        if (!TextUtils.isEmpty(photos)) {
            obj.put("photos", photos);
        }
        if (!TextUtils.isEmpty(experience)) {
            obj.put("experience", experience);
        }
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .updateCourse(Constants.InterfaceVersion, doctorId, id, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //删除医案
    public void deleteCourse(DisposableObserver<Object> subscriber, int doctorId, int id) {
        // Deletes a case record by doctor and record id with no body.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .deleteCourse(Constants.InterfaceVersion, doctorId, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //处方笺列表
    public void getPrescriptionList(DisposableObserver<PrescriptionListBean> subscriber, int doctorId, int p, int row, int status, String where) {
        // The service takes status before p and row, the reverse of this method's parameter order.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getPrescriptionList(Constants.InterfaceVersion, doctorId, status, p, row, where)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //处方详情
    public void getPrescriptionDetail(DisposableObserver<PrescriptionDetailBean> subscriber, int doctorId, int id) {
        // Fetches one prescription's detail by doctor and prescription id.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getPrescriptionDetail(Constants.InterfaceVersion, doctorId, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索病名列表
    public void searchDiseases(DisposableObserver<List<IdNameBean>> subscriber, String name) {
        // Name search for diseases, returning id and name pairs.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .searchDiseases(Constants.InterfaceVersion, name)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索症状列表
    public void searchSymptoms(DisposableObserver<List<IdNameBean>> subscriber, String name) {
        // Name search for symptoms, same IdNameBean result as searchDiseases.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .searchSymptoms(Constants.InterfaceVersion, name)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取患者名字
    public void getPatientNames(DisposableObserver<UserInfoBean> subscriber, int doctorId, long userId, long orderId) {
        // Resolves patient names from a doctor id, a user id and an order id, with the two latter
        // as longs.
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .getPatientNames(Constants.InterfaceVersion, doctorId, userId, orderId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Sends only the phone number in the body; doctorId and consultationId are call arguments.
     */
    public void endMsgPrescription(DisposableObserver<Object> subscriber, int doctorId, int consultationId, String phone) {
        JSONObject obj = new JSONObject();
        obj.put("phone", phone);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.treatmentSystemUrl).movieService
                .endMsgPrescription(Constants.InterfaceVersion, doctorId, consultationId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(DisposableObserver<CouponListBean> subscriber, String accessToken, long userId, String status, int p, int row) {
        // First call on the order service base URL; the coupon status filter is a String.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getCouponList(accessToken, Constants.InterfaceVersion, userId, status, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取治疗记录列表
     */
    public void getTreatmentRecordList(DisposableObserver<TreatmentRecordListBean> subscriber, String accessToken, long userId, int p, int row) {
        // Paged treatment orders of a user, paged by p and row.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getTreatmentRecordList(accessToken, Constants.InterfaceVersion, userId, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取治疗记录详情
     */
    public void getOrderQueryTreatment(DisposableObserver<TreatmentRecordListBean.TreatmentOrderBean> subscriber,
                                       String accessToken, long userId, int orderId) {
        // Returns one TreatmentOrderBean, the element type of getTreatmentRecordList.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getOrderQueryTreatment(accessToken, Constants.InterfaceVersion, userId, orderId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取获得礼物列表
     */
    public void getReceiveGiftList(DisposableObserver<GiftListBean> subscriber, long userId, int p, int row, int status) {
        // Paged received gifts filtered by an int status; no access token is passed.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getReceiveGiftList(Constants.InterfaceVersion, userId, p, row, status)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取钱包余额列表
     */
    public void getBillList(DisposableObserver<IncomeListBean> subscriber, int p, int row, int type) {
        // type selects which bill entries are paged.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getBillList(Constants.InterfaceVersion, p, row, type)
                .map(new HttpResultFunc<>()), subscriber);
    }


    //个人医生获取总收益
    public void getTotalIncome(DisposableObserver<IncomeTotalBean> subscriber, int doctorId) {
        // Totals for one doctor, unwrapped as IncomeTotalBean.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getTotalIncome(Constants.InterfaceVersion, doctorId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 提现
     */
    public void withdrawal(DisposableObserver<Object> subscriber, int type, long userId, String accessToken, String openId,
                           String format, String money, String realName, String bankName) {
        // The service takes openId before accessToken, the reverse of this method's parameter
        // order; money and format are Strings forwarded unchanged.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .withdrawal(Constants.InterfaceVersion, type, userId, openId, accessToken, format, money, realName, bankName)
                .map(new HttpResultFunc<>()), subscriber);
    }


    /**
     * 获取提现统计值
     */
    public void withdrawalStatistics(DisposableObserver<WithdrawalStatisticsBean> subscriber, int type) {
        // type selects which withdrawal statistics are returned.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .withdrawalStatistics(Constants.InterfaceVersion, type)
                .map(new HttpResultFunc<>()), subscriber);
    }


    //生成图文聊天订单
    public void getOrderId(DisposableObserver<TreatmentRecordListBean.TreatmentOrderBean> subscriber, String accessToken, long userId, String data) {
        // Sends data as a plain call argument; the payment methods below send data as a JSON body
        // instead.
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getOrderId(accessToken, Constants.InterfaceVersion, userId, data)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //微信支付
    public void getWechatOrderData(DisposableObserver<WechatPayBean> subscriber, String accessToken, long userId, String data) {
        // data is used verbatim as the JSON body, so the caller must pass valid JSON text; nothing
        // here parses or checks it.
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getWechatOrderData(accessToken, Constants.InterfaceVersion, userId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //支付宝
    public void getAliOrderData(DisposableObserver<AliPayBean> subscriber, String accessToken, long userId, String data) {
        // Same pattern as getWechatOrderData but unwrapped into AliPayBean.
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getAliOrderData(accessToken, Constants.InterfaceVersion, userId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //微信支付
    public void goWechatPay(DisposableObserver<WechatPayBean> subscriber, String accessToken, long userId, int orderId) {
        // Pays an existing order by id with a body fixed to pay_type "wx_app".
        JSONObject obj = new JSONObject();
        obj.put("pay_type", "wx_app");
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .goWechatPay(accessToken, Constants.InterfaceVersion, userId, orderId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //支付宝
    public void goAliPay(DisposableObserver<AliPayBean> subscriber, String accessToken, long userId, int orderId) {
        // Same as goWechatPay with pay_type "ali_app" and an AliPayBean result.
        JSONObject obj = new JSONObject();
        obj.put("pay_type", "ali_app");
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .goAliPay(accessToken, Constants.InterfaceVersion, userId, orderId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //微信支付
    public void getWechatH5Pay(DisposableObserver<WechatPayBean> subscriber, String accessToken, long userId, String data) {
        // Sends exactly the same request as getWechatOrderData through the same service method;
        // only the method name differs.
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getWechatOrderData(accessToken, Constants.InterfaceVersion, userId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //支付宝
    public void getAliH5Pay(DisposableObserver<AliPayBean> subscriber, String accessToken, long userId, String data) {
        // Sends exactly the same request as getAliOrderData through the same service method.
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.orderSystemUrl).movieService
                .getAliOrderData(accessToken, Constants.InterfaceVersion, userId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取最新一条消息
    public void getLastMessage(DisposableObserver<SystemMessageListBean.SystemMessageBean> subscriber, String accessToken, long userId) {
        // First call on the message service; userId is passed twice, in both user id slots of the
        // service method.
        toSubscribe(HttpMethods.getInstance(Constants.messageSystemUrl).movieService
                .getLastMessage(accessToken, Constants.InterfaceVersion, userId, userId)
                .map(new HttpResultFunc<>()), subscriber);
    }


    //获取系统消息
    public void getSystemMessageList (DisposableObserver<SystemMessageListBean> subscriber, String accessToken, long userId,
                                      int p, int row, int category, int readStatus) {
        // category and readStatus filter the paged system messages.
        toSubscribe(HttpMethods.getInstance(Constants.messageSystemUrl).movieService
                .getSystemMessageList(accessToken, Constants.InterfaceVersion, userId, p, row, category, readStatus)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //消息已读
    public void readNotify (DisposableObserver<Object> subscriber, long userId, long id) {
        // userId fills two slots of the service method, before and after the message id.
        toSubscribe(HttpMethods.getInstance(Constants.messageSystemUrl).movieService
                .readNotify(Constants.InterfaceVersion, userId, id, userId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //消息配置
    public void getMessageConfig (DisposableObserver<TagsBean> subscriber, long userId) {
        // Reads the user's message settings as a TagsBean.
        toSubscribe(HttpMethods.getInstance(Constants.messageSystemUrl).movieService
                .getMessageConfig(Constants.InterfaceVersion, userId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //配置消息设置
    public void setMessageConfig (DisposableObserver<Object> subscriber, long userId, String key, boolean enable) {
        // The caller picks the JSON key and the boolean becomes 1 or 0; for example key "k" with
        // enable false sends {"k":0,"platform_type":2}.
        JSONObject obj = new JSONObject();
        obj.put(key, enable ? 1 : 0);
        obj.put("platform_type", 2);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.messageSystemUrl).movieService
                .setMessageConfig(Constants.InterfaceVersion, userId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取处方厂家列表
    public void getProviderList(DisposableObserver<List<DrugTypeBean>> subscriber) {
        // First call on the prescription service; the literal "v2" is always sent after the
        // interface version.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getProviderList(Constants.InterfaceVersion,"v2")
                .map(new HttpResultFunc<>()), subscriber);
    }
    //批准文号医嘱
    public void getAdviceList(DisposableObserver<List<SingleStringBean>> subscriber) {
        // Unwraps a list of SingleStringBean from the prescription service.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getAdviceList(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取药品详列表
    public void getDrugs(DisposableObserver<DrugSelectorBean> subscriber, int page, int row, String where, int type) {
        // Paged drug search filtered by where and an int type.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getDrugs(Constants.InterfaceVersion, page, row, where, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //用法
    public void getDrugUsage(DisposableObserver<List<DrugUsageBean>> subscriber) {
        // Usage options, unwrapped as DrugUsageBean.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getDrugUsage(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }


    //药品校验
    public void checkDrug(DisposableObserver<DrugCheckBean> subscriber, int id, String content,
                          String ignore, int type, int prescriptionType) {
        // The id argument is sent as "provider_id"; content and ignore are Strings passed as
        // given, alongside both type values.
        JSONObject obj = new JSONObject();
        obj.put("provider_id", id);
        obj.put("content", content);
        obj.put("type", type);
        obj.put("ignore", ignore);
        obj.put("prescription_type", prescriptionType);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .checkDrug(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //批量校验药品
    public void checkDrugs(DisposableObserver<List<DrugSelectorBean.PrescriptionBean.ContentBean>> subscriber, String fkey_ids,
                           int disease, int packaging) {
        // Checks several drugs at once; fkey_ids is one String, with disease and packaging
        // forwarded as ints.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .checkDrugs(Constants.InterfaceVersion, fkey_ids, disease, packaging)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //添加自己常用的方子
    public void addUsedPrescription(DisposableObserver<DrugSelectorBean.SelfPrescriptionBean> subscriber, int doctorId, String name, String content) {
        // Saves a named prescription for a doctor; the body carries the name and content strings.
        JSONObject obj = new JSONObject();
        obj.put("name", name);
        obj.put("content", content);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .addUsedPrescription(Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //处方单新建
    public void creatPrescription(DisposableObserver<PrescriptionListBean.PrescriptionBean> subscriber, int doctorId, CreatPrescriptinBean prescription) {
        // Writes "v2" into the caller's bean before serialization, so the passed object keeps that
        // version after the call returns.
        prescription.setVersion("v2");
        // The whole bean is serialized with JSONObject.toJSONString, so its field names form the
        // body's keys.
        RequestBody body = RequestBody.create(JSONObject.toJSONString(prescription), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .creatPrescription(Constants.InterfaceVersion, doctorId, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //历史处方列表
    public void getHistoryPrescriptList(DisposableObserver<HistoryPrescriptListBean> subscriber, int id, long userId, int page, int row, String asTemporary) {
        // A userId above 0 becomes its decimal text and anything else becomes null, so 15 is sent
        // as "15" and 0 or -1 send no user value.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getHistoryPrescriptList(Constants.InterfaceVersion, id, userId > 0 ? (userId + "") : null, page, row, asTemporary)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取历史处方
    public void getHistoryPrescript(DisposableObserver<PrescriptDataBean> subscriber, int id) {
        // Fetches one past prescription by id.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getHistoryPrescript(Constants.InterfaceVersion, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Uses the same userId rule as getHistoryPrescriptList: values above 0 become text and the
     * rest become null.
     */
    public void getLastHistoryPrescript(DisposableObserver<PrescriptDataBean> subscriber, int id, long userId) {
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getLastHistoryPrescript(Constants.InterfaceVersion, id, userId > 0 ? (userId + "") : null)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取替换列表列表
    public void getReplaceDrugs(DisposableObserver<List<DrugSelectorBean.PrescriptionBean.ContentBean>> subscriber, int id, String name) {
        // Looks up drugs that can replace the named one for the given id.
        toSubscribe(HttpMethods.getInstance(Constants.prescriptSystemUrl).movieService
                .getReplaceDrugs(Constants.InterfaceVersion, id, name)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取问卷
    public void getSurveyDetail(DisposableObserver<SurveyBean> subscriber, long doctorId, int archiveId) {
        // Only call on the survey service; the doctor id is a long here although most doctor ids
        // in this class are ints.
        toSubscribe(HttpMethods.getInstance(Constants.surveySystemUrl).movieService
                .getSurveyDetail(Constants.InterfaceVersion, doctorId, archiveId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //聊天会话列表
    public void getChatMessageList(DisposableObserver<ChatMessageListBean> subscriber, String accessToken, int p, int row, int doctorId) {
        // First call on the chat service; paged by p and row for one doctor.
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .getChatMessageList(accessToken, Constants.InterfaceVersion, p, row, doctorId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //消息已读
    public void messageReaded(DisposableObserver<Object> subscriber, String messageIds) {
        // Marks messages read using one String of ids, joined however the caller prepares it.
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .messageReaded(Constants.InterfaceVersion, messageIds)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取聊天消息列表
    public void getChatMessage(DisposableObserver<ChatListBean> subscriber, String accessToken, int id, long consultationId, long msgId, int row) {
        // msgId passes through Utils.longToNull before sending; row sets how many messages are
        // requested.
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .getChatMessage(accessToken, Constants.InterfaceVersion, id, consultationId, Utils.longToNull(msgId), row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取RTCToken
    public void getRtcToken(DisposableObserver<RtcTokenBean> subscriber, long userId, String channelName) {
        // Requests a token for the given channel name and user.
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .getRtcToken(Constants.InterfaceVersion, userId, channelName)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Reads the survey state for a consultation at the given stage.
     */
    public void getSurveyStatus(DisposableObserver<SurveyBean> subscriber, int id, long consultationId, int stage) {
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .getSurveyStatus(Constants.InterfaceVersion, id, consultationId, stage)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Looks up the archive for the given id and user id through the chat service.
     */
    public void getArchiveId(DisposableObserver<ArchiveBean> subscriber, int id, long userId) {
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .getArchiveId(Constants.InterfaceVersion, id, userId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Checks refund eligibility for a consultation before refund is called.
     */
    public void checkRefund(DisposableObserver<RefundCheckBean> subscriber, int id, long consultationId) {
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .checkRefund(Constants.InterfaceVersion, id, consultationId)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Asks for a refund of a consultation; type is forwarded as given.
     */
    public void refund(DisposableObserver<RefundCheckBean> subscriber, int id, long consultationId, int type) {
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .refund(Constants.InterfaceVersion, id, consultationId, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * Takes the id as a String, unlike the int ids of checkRefund and refund.
     */
    public void refundDetail(DisposableObserver<ChatRefundDetailBean> subscriber, String id) {
        toSubscribe(HttpMethods.getInstance(Constants.chatSystemUrl).movieService
                .refundDetail(Constants.InterfaceVersion, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //上传图片
    public void uploadFile(DisposableObserver<Object> subscriber, String path, String workPath, String resourceName) {
        // The image is compressed before anything is sent. The output name is the current time in
        // milliseconds as text, and 70 is passed as the third argument. The request is only built
        // inside the listener, so nothing is sent until compression reports back.
        Utils.qualityCompress(path, System.currentTimeMillis() + "", 70, new Utils.ImageCompressListener() {
            // Runs once the compressed file exists; builds the multipart form and subscribes the
            // caller's observer to the upload.
            @Override
            public void onSuccess(File file) {
                // Prints the source path and whether the compressed file exists to standard
                // output.
                System.out.println("uploadFile:" + path + ":" + file.exists());
                // The compressed file becomes the body of the file part, typed
                // multipart/form-data.
                RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                // The form carries the caller's work_path and file_name, a fixed bucket and
                // storage endpoint, rewrite set to "1", and finally the file part named after the
                // compressed file.
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("work_path", workPath)
                        .addFormDataPart("bucket", "family-tcm")
                        .addFormDataPart("end_point", "oss-cn-hangzhou.aliyuncs.com")
                        .addFormDataPart("file_name", resourceName)
                        .addFormDataPart("rewrite", "1")
                        .addFormDataPart("file", file.getName(), body)
                        .build();
                // The upload goes to the upload service base URL and is unwrapped by
                // HttpResultFunc like the JSON calls.
                toSubscribe(HttpMethods.getInstance(Constants.uploadSystemUrl).movieService
                        .uploadFile(Constants.InterfaceVersion, multipartBody)
                        .map(new HttpResultFunc<>()), subscriber);
            }

            // A compression failure never reaches the network. The message is wrapped in an
            // Exception and sent through Observable.error, so the observer gets onError on the
            // main thread, the same path a failed upload takes.
            @Override
            public void onError(String e) {
                toSubscribe(Observable.<Object>error(new Exception(e)), subscriber);
            }
        });
    }

    //新知识库首页菜单
    public void getHomeMenu(DisposableObserver<List<HomeMenuBean>> subscriber) {
        // First call on the knowledge service base URL; unwraps a list of HomeMenuBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getHomeMenu(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取问题反馈
    public void getHelpInfo(DisposableObserver<HelpInfoBean> subscriber, String type) {
        // The type string selects which help content is returned.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getHelpInfo(Constants.InterfaceVersion, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新知识库首页最新上架书籍
    public void getHomeNewBook(DisposableObserver<List<BookBean>> subscriber) {
        // Unwraps a list of BookBean for the home screen.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getHomeNewBook(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新知识库首页推荐列表数据
    public void getHomeData(DisposableObserver<HomeDataListBean> subscriber, int p, int row, int type) {
        // Paged home feed, paged by p and row; type selects the feed.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getHomeData(Constants.InterfaceVersion, p, row, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新知识库书单列表
    public void getBookGroup(DisposableObserver<BookGroupBean> subscriber, int p, int row, int category) {
        // Paged book lists filtered by an int category.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookGroup(Constants.InterfaceVersion, p, row, category)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新知识库书单详情列表
    public void getBookGroupDetailList(DisposableObserver<BookGroupDetailListBean> subscriber, int id, int p, int row) {
        // Paged books inside one book list, paged by p and row.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookGroupDetailList(Constants.InterfaceVersion, id, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新知识库热门书籍
    public void getHotBooks(DisposableObserver<List<HotBookBean>> subscriber, int p, int row) {
        // Paged hot books, unwrapped as a list of HotBookBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getHotBooks(Constants.InterfaceVersion, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新知识库非版权书籍
    public void getJdBooks(DisposableObserver<JdBookBean> subscriber, int p, int row) {
        // Paged books unwrapped as JdBookBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getJdBooks(Constants.InterfaceVersion, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //新知识库书籍分类
    public void getBookCategories(DisposableObserver<List<BookCategoryBean>> subscriber, int type) {
        // Picks one of three endpoints by type, 1, 2 or 3. Any other value sends no request, so
        // the observer receives no callback at all.
        if (type == 1) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getYuwaiBookCategories(Constants.InterfaceVersion)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 2) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGujiBookCategories(Constants.InterfaceVersion)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 3) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGubenBookCategories(Constants.InterfaceVersion)
                    .map(new HttpResultFunc<>()), subscriber);
        }
    }

    //新知识库书籍作者列表
    public void getBookAuthors(DisposableObserver<BookAuthorBean> subscriber, int p, int row, int type) {
        // Same three-way dispatch on type with paging; other type values send nothing and the
        // observer never hears back.
        if (type == 1) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getYuwaiBookAuthors(Constants.InterfaceVersion, p, row)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 2) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGujiBookAuthors(Constants.InterfaceVersion, p, row)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 3) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGubenBookAuthors(Constants.InterfaceVersion, p, row)
                    .map(new HttpResultFunc<>()), subscriber);
        }
    }

    //新知识库书籍作者列表
    public void getBookAuthors(DisposableObserver<String> subscriber, int type) {
        // Overload without paging whose endpoints return the data field as a raw String. Types
        // outside 1 to 3 send no request.
        if (type == 1) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getYuwaiBookAuthors(Constants.InterfaceVersion)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 2) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGujiBookAuthors(Constants.InterfaceVersion)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 3) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGubenBookAuthors(Constants.InterfaceVersion)
                    .map(new HttpResultFunc<>()), subscriber);
        }
    }

    //新知识库书籍列表
    public void getBookLists(DisposableObserver<BookCategoryListBean> subscriber, int p, int row, int type, int category, int author, int sort, String where) {
        // Same three-way dispatch; category, author, sort and where go unchanged to whichever
        // endpoint type selects, and other types send nothing.
        if (type == 1) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getYuwaiBookLists(Constants.InterfaceVersion, p, row, category, author, sort, where)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 2) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGujiBookLists(Constants.InterfaceVersion, p, row, category, author, sort, where)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 3) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGubenBookLists(Constants.InterfaceVersion, p, row, category, author, sort, where)
                    .map(new HttpResultFunc<>()), subscriber);
        }
    }

    //新知识库书籍详情
    public void getBookDetail(DisposableObserver<BookDetailBean> subscriber, int type, int id) {
        // Fetches one book by id from the endpoint chosen by type 1, 2 or 3; other values send
        // nothing.
        if (type == 1) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getYuwaiBookDetail(Constants.InterfaceVersion, id)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 2) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGujiBookDetail(Constants.InterfaceVersion, id)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 3) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGubenBookDetail(Constants.InterfaceVersion, id)
                    .map(new HttpResultFunc<>()), subscriber);
        }
    }

    //获取目录
    public void getBookCatalog(DisposableObserver<List<BookDetailBean.CatalogBean>> subscriber, int type, String bid, String volumeId) {
        // Only types 1 and 3 are handled: type 1 sends bid and volumeId, type 3 sends bid alone,
        // and type 2 or any other value sends no request.
        if (type == 1) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getYuwaiBookCatalog(Constants.InterfaceVersion, bid, volumeId)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 3) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGubenBookCatalog(Constants.InterfaceVersion, bid)
                    .map(new HttpResultFunc<>()), subscriber);
        }
    }

    //获取文章/视频 医生荐书列表
    public void getRecommendBooks(DisposableObserver<List<RecommendBookBean>> subscriber, int type, int typeVal, int row) {
        // type and typeVal identify the content the recommendations belong to; row caps how many
        // are returned.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getRecommendBooks(Constants.InterfaceVersion, type, typeVal, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取评论
    public void getCommentData(DisposableObserver<CommentBean> subscriber, int type, int id, int p, int row, int category) {
        // The service takes id before type, the reverse of this method's parameter order; category
        // is forwarded last.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getCommentData(Constants.InterfaceVersion, id, type, p, row, category)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取回复评论
    public void getCommentReplyData(DisposableObserver<CommentReplyBean> subscriber, int id, int p, int row) {
        // Paged replies of one comment, paged by p and row.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getCommentReplyData(Constants.InterfaceVersion, id, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //发表评论
    public void releaseComment(DisposableObserver<CommentBean.CommentsBean> subscriber, int id, int type, String content) {
        // Adds the client IP and address from Constants to the body next to the comment type and
        // text; the target id is a call argument.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put("content", content);
        obj.put("ip", Constants.IP);
        obj.put("address", Constants.ADDRESS);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .releaseComment(Constants.InterfaceVersion, id, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //发表回复评论
    public void replyComment(DisposableObserver<CommentBean.CommentsBean.ReplyBean> subscriber, int id, int reply_id, String content) {
        // reply_id is included only when above 0, so 0 or a negative value sends a reply with just
        // content, ip and address.
        JSONObject obj = new JSONObject();
        if (reply_id > 0) {
            obj.put("reply_id", reply_id);
        }
        obj.put("content", content);
        obj.put("ip", Constants.IP);
        obj.put("address", Constants.ADDRESS);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .replyComment(Constants.InterfaceVersion, id, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //删除评论
    public void deleteComments(DisposableObserver<Object> subscriber, Object ids) {
        // ids is put as an Object, so fastjson writes whatever the caller passes: a list of ids
        // becomes a JSON array and a String stays a JSON string.
        JSONObject obj = new JSONObject();
        obj.put("comment_ids", ids);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .deleteComments(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //删除回复评论
    public void deleteReplyComments(DisposableObserver<Object> subscriber, int id) {
        // Deletes one reply by id with no body.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .deleteReplyComments(Constants.InterfaceVersion, id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取举报参数列表
    public void getReportCategory(DisposableObserver<String> subscriber) {
        // Returns the report categories as the raw data String.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getReportCategory(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //求助/举报/投诉
    public void report(DisposableObserver<Object> subscriber, int targetType, int targetId, String type, String content) {
        // target_type and target_id name what is reported; type is a String and content is free
        // text.
        JSONObject obj = new JSONObject();
        obj.put("target_type", targetType);
        obj.put("target_id", targetId);
        obj.put("type", type);
        obj.put("content", content);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .report(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库首页榜单以及点击率前十
    public void getZhishikuTopData(DisposableObserver<List<ZhishikuTopBean>> subscriber, int type, int p, int row, int sort) {
        // type and sort choose the ranking; paging uses p and row.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getZhishikuTopData(Constants.InterfaceVersion, type, p, row, sort)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取按摩部位
    public void getAnCategories(DisposableObserver<List<AnCategoryBean>> subscriber, int type) {
        // type selects which category set comes back.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getAnCategories(Constants.InterfaceVersion, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取按摩列表
    public void getAnLists(DisposableObserver<AnCategoryListBean> subscriber, String category, String author, String where, int p, int row) {
        // category and author are Strings here and go unchanged with the where filter and paging
        // values.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getAnLists(Constants.InterfaceVersion, category, author, where, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取按摩书单列表
    public void getAnGroup(DisposableObserver<AnGroupBean> subscriber, int p, int row) {
        // Paged lists, unwrapped as AnGroupBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getAnGroup(Constants.InterfaceVersion, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取按摩作者列表
    public void getAnAuthors(DisposableObserver<AnAuthorBean> subscriber) {
        // Typed author list, unwrapped as AnAuthorBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getAnAuthors(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取按摩作者列表
    public void getAnAuthors2(DisposableObserver<String> subscriber) {
        // Same kind of data as getAnAuthors but delivered as the raw data String for the caller to
        // parse.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getAnAuthors2(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取经方话题
    public void getFangAuthors(DisposableObserver<List<FangAuthorBean>> subscriber) {
        // Unwraps a list of FangAuthorBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getFangAuthors(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取经方话题2
    public void getFangAuthors2(DisposableObserver<String> subscriber) {
        // String-returning counterpart of getFangAuthors.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getFangAuthors2(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取经方话题3
    public void getJingFangCategories(DisposableObserver<List<FangCategoryBean.JingFangBean>> subscriber) {
        // Unwraps the nested JingFangBean list type.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getJingFangCategories(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取经方话题
    public void getFangCategories(DisposableObserver<List<FangCategoryBean>> subscriber) {
        // Unwraps a list of FangCategoryBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getFangCategories(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取本草分类
    public void getBencaoCategories(DisposableObserver<List<BencaoCategoryBean>> subscriber) {
        // Category ids from this list feed the category argument of getBencaoLists.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBencaoCategories(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取本草列表
    public void getBencaoLists(DisposableObserver<BencaoCategoryListBean> subscriber, int p, int row, int category) {
        // Paged entries of one category, paged by p and row.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBencaoLists(Constants.InterfaceVersion, p, row, category)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //精选经穴分类
    public void getJingxueCategories(DisposableObserver<List<JingxueCategoryBean>> subscriber) {
        // Unwraps a list of JingxueCategoryBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getJingxueCategories(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //名医分类
    public void getMingyiCategories(DisposableObserver<List<MingyiCategoryBean>> subscriber) {
        // Unwraps a list of MingyiCategoryBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getMingyiCategories(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取知识库机构信息
    public void getInstitutionInfo(DisposableObserver<InstitutionBean> subscriber) {
        // Unwraps an InstitutionBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getInstitutionInfo(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取书架
    public void getBookshelf(DisposableObserver<BookShelfListBean> subscriber, int p, int row) {
        // Paged shelf entries of the current user, paged by p and row.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookshelf(Constants.InterfaceVersion, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //添加收藏
    public void addCollect(DisposableObserver<SingleStringBean> subscriber, int id, String type) {
        // The id is sent as "server_id" with the type string; the reply is a SingleStringBean.
        JSONObject obj = new JSONObject();
        obj.put("server_id", id);
        obj.put("type", type);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .addCollect(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //取消收藏
    public void cancelCollect(DisposableObserver<Object> subscriber, Object ids) {
        // Like deleteComments, ids is written as-is under "collect_ids", so a list becomes a JSON
        // array.
        JSONObject obj = new JSONObject();
        obj.put("collect_ids", ids);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .cancelCollect(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //点赞书籍
    public void likeBook(DisposableObserver<Object> subscriber, int type, int id) {
        // Body is type and id; dislikeBook sends the same body to its own endpoint.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put("id", id);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .likeBook(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //取消点赞书籍
    public void dislikeBook(DisposableObserver<Object> subscriber, int type, int id) {
        // Same body shape as likeBook, sent to the undo endpoint.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put("id", id);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .dislikeBook(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取发现列表
    public void getCircleList(DisposableObserver<CircleCMBean> subscriber, String type, String topic_id, int p, int row) {
        // type and topic_id are Strings forwarded with paging values p and row.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getCircleList(Constants.InterfaceVersion, type, topic_id, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //点赞圈子动态
    public void likeCircle(DisposableObserver<Object> subscriber, int type, String key, int id) {
        // The caller names the id's key, so one method serves several target kinds; key "k" with
        // type 1 and id 7 sends {"type":1,"k":7}.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put(key, id);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .likeCircle(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //取消点赞圈子动态
    public void dislikeCircle(DisposableObserver<Object> subscriber, int type, String key, int id) {
        // Same caller-named key scheme as likeCircle, sent to the undo endpoint.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put(key, id);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .dislikeCircle(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //圈子模块获取身份列表
    public void getIdentity(DisposableObserver<List<String>> subscriber) {
        // Returns identities as plain strings.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getIdentity(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //圈子模块获取兴趣列表
    public void getInterest(DisposableObserver<List<InterestBean>> subscriber) {
        // Interests come back as InterestBean, whose values feed saveUserLabels.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getInterest(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //圈子模块,保存我的标签
    public void saveUserLabels(DisposableObserver<Object> subscriber, String identity, String user_label) {
        // Both values are Strings; how several labels are joined into user_label is left to the
        // caller.
        JSONObject obj = new JSONObject();
        obj.put("identity", identity);
        obj.put("user_label", user_label);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .saveUserLabels(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内获取古籍数据
    public void getGuJiBookData(DisposableObserver<BookReaderBean> subscriber, int type, int bookId, String detailId, String volumeId) {
        // Unlike the other type dispatchers, this one always sends a request: type 1 uses detailId
        // and volumeId, type 2 uses bookId, and every other value, 3 included, uses detailId
        // alone.
        if (type == 1) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getYuwaiGujiBookData(Constants.InterfaceVersion, detailId, volumeId)
                    .map(new HttpResultFunc<>()), subscriber);
        } else if (type == 2) {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGujiBookData(Constants.InterfaceVersion, bookId)
                    .map(new HttpResultFunc<>()), subscriber);
        } else {
            toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                    .getGubenGujiBookData(Constants.InterfaceVersion, detailId)
                    .map(new HttpResultFunc<>()), subscriber);
        }
    }

    //知识库内保存阅读记录
    public void saveReadRecord(DisposableObserver<Object> subscriber, int type, String book_id, String volume_id, String detail_id, int read_count, String title, int proportion) {
        // The body holds only platform_type; the book position, count, title and proportion travel
        // as call arguments.
        JSONObject obj = new JSONObject();
        obj.put("platform_type", 2);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .saveReadRecord(Constants.InterfaceVersion, type, book_id, volume_id, detail_id, read_count, title, proportion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内保存书签
    public void saveBookmark(DisposableObserver<BookmarkBean> subscriber, int book_type, int book_id, String volume_id, String detail_id, int read_count, int image_id, String title, String detail, int proportion) {
        // volume_id, detail_id and detail are added only when non-empty. read_count is added when
        // 0 or more, so -1 omits it, and image_id only when above 0, so 0 omits it. book_type,
        // book_id, title and proportion are always sent.
        JSONObject obj = new JSONObject();
        obj.put("book_type", book_type);
        obj.put("book_id", book_id);
        if (!TextUtils.isEmpty(volume_id)) {
            obj.put("volume_id", volume_id);
        }
        if (!TextUtils.isEmpty(detail_id)) {
            obj.put("detail_id", detail_id);
        }
        if (read_count >= 0) {
            obj.put("read_count", read_count);
        }
        if (image_id > 0) {
            obj.put("image_id", image_id);
        }
        obj.put("title", title);
        if (!TextUtils.isEmpty(detail)) {
            obj.put("detail", detail);
        }
        obj.put("proportion", proportion);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .saveBookmark(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内获取书签列表
    public void getBookmarks(DisposableObserver<BookmarkBean> subscriber, int type, int book_id, String volume_id, String detail_id, int p, int row) {
        // Paged bookmarks of one book position; volume_id and detail_id are forwarded even when
        // empty.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookmarks(Constants.InterfaceVersion, type, book_id, volume_id, detail_id, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内删除书签
    public void deleteBookmarks(DisposableObserver<Object> subscriber, Object ids) {
        // Deletes bookmarks by ids written as-is under "mark_ids".
        JSONObject obj = new JSONObject();
        obj.put("mark_ids", ids);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .deleteBookmarks(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内保存笔记
    public void saveBookNote(DisposableObserver<BookNoteBean.BookTagsBean> subscriber, int type, int book_id, String volume_id, String detail_id, int read_count, String notes, int image_id, String content, int is_public) {
        // Follows saveBookmark's rules: read_count goes in when 0 or more, image_id when above 0,
        // and volume_id, detail_id and notes when non-empty. content and is_public are always
        // sent, and the type argument goes under "book_type".
        JSONObject obj = new JSONObject();
        obj.put("book_type", type);
        obj.put("book_id", book_id);
        if (!TextUtils.isEmpty(volume_id)) {
            obj.put("volume_id", volume_id);
        }
        if (!TextUtils.isEmpty(detail_id)) {
            obj.put("detail_id", detail_id);
        }
        if (read_count >= 0) {
            obj.put("read_count", read_count);
        }
        if (!TextUtils.isEmpty(notes)) {
            obj.put("notes", notes);
        }
        if (image_id > 0) {
            obj.put("image_id", image_id);
        }
        obj.put("content", content);
        obj.put("is_public", is_public);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .saveBookNote(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内修改笔记
    public void updateBookNote(DisposableObserver<BookNoteBean.BookTagsBean> subscriber, int type, int book_id, String volume_id, String detail_id, String id, String content) {
        // Unlike saveBookNote, no read_count, notes or image fields are sent; the note's String id
        // and the new content are always put.
        JSONObject obj = new JSONObject();
        obj.put("book_type", type);
        obj.put("book_id", book_id);
        if (!TextUtils.isEmpty(volume_id)) {
            obj.put("volume_id", volume_id);
        }
        if (!TextUtils.isEmpty(detail_id)) {
            obj.put("detail_id", detail_id);
        }
        obj.put("id", id);
        obj.put("content", content);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .updateBookNote(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内获取笔记列表
    public void getBookNotes(DisposableObserver<BookNoteBean> subscriber, int type, int book_id, String volume_id, String detail_id, int p, int row) {
        // Paged notes of one book position, same argument shape as getBookmarks.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookNotes(Constants.InterfaceVersion, type, book_id, volume_id, detail_id, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内删除笔记
    public void deleteBookNotes(DisposableObserver<Object> subscriber, Object ids) {
        // Deletes notes by ids written as-is under "tag_ids".
        JSONObject obj = new JSONObject();
        obj.put("tag_ids", ids);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .deleteBookNotes(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内自动关联百科
    public void getBookBaikes(DisposableObserver<List<QueryBaikeBean>> subscriber, String where) {
        // The where text is matched against entries to find related ones, returned as a list of
        // QueryBaikeBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookBaikes(Constants.InterfaceVersion, where)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内百科查询
    public void getBookBaikeInfo(DisposableObserver<QueryBaikeBean> subscriber, String keyword, int type) {
        // keyword and type pick a single entry, returned as one QueryBaikeBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookBaikeInfo(Constants.InterfaceVersion, keyword, type)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //知识库内纠错反馈
    public void feedbackBook(DisposableObserver<Object> subscriber, int book_id, String volume_id, String detail_id, int type, String content, String node) {
        // The type argument goes under "book_type"; volume_id and detail_id are added only when
        // non-empty, while content and node are always sent.
        JSONObject obj = new JSONObject();
        obj.put("book_id", book_id);
        if (!TextUtils.isEmpty(volume_id)) {
            obj.put("volume_id", volume_id);
        }
        if (!TextUtils.isEmpty(detail_id)) {
            obj.put("detail_id", detail_id);
        }
        obj.put("book_type", type);
        obj.put("content", content);
        obj.put("node", node);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .feedbackBook(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取热搜
    public void hotSearch(DisposableObserver<List<SingleStringBean>> subscriber) {
        // Hot search terms as a list of SingleStringBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .hotSearch(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取热词
    public void keywordTipsSearch(DisposableObserver<KeywordTipsBean> subscriber) {
        // Unwraps a KeywordTipsBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .keywordTipsSearch(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取提示词
    public void searchTips(DisposableObserver<List<String>> subscriber, String where) {
        // Suggestions for the partial text in where, as plain strings.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchTips(Constants.InterfaceVersion, where)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取搜索关键词卡片
    public void searchCard(DisposableObserver<List<SearchCardBean>> subscriber, String where) {
        // Cards for the where text, as a list of SearchCardBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchCard(Constants.InterfaceVersion, where)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索古籍结果
    public void searchGujis(DisposableObserver<SearchGujiBean> subscriber, String keyword, int type, String category, int p, int row,int isTrans,int category_id) {
        // The six search methods from here share one argument shape, keyword, type, category, p,
        // row, isTrans and category_id, and differ only in endpoint and result type.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchGujis(Constants.InterfaceVersion, keyword, type, category, p, row,isTrans,category_id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索医案数据
    public void searchYians(DisposableObserver<SearchYianBean> subscriber, String keyword, int type, String category, int p, int row,int isTrans,int category_id) {
        // Same search arguments, unwrapped as SearchYianBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchYians(Constants.InterfaceVersion, keyword, type, category, p, row,isTrans,category_id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索经方
    public void searchFangjis(DisposableObserver<SearchFangjiBean> subscriber, String keyword, int type, String category, int p, int row,int isTrans,int category_id) {
        // Same search arguments, unwrapped as SearchFangjiBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchFangjis(Constants.InterfaceVersion, keyword, type, category, p, row,isTrans,category_id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索本草
    public void searchBencaos(DisposableObserver<SearchBencaoBean> subscriber, String keyword, int type, String category, int p, int row,int isTrans,int category_id) {
        // Same search arguments, unwrapped as SearchBencaoBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchBencaos(Constants.InterfaceVersion, keyword, type, category, p, row,isTrans,category_id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索精选经穴
    public void searchJingxues(DisposableObserver<SearchJingxueBean> subscriber, String keyword, int type, String category, int p, int row,int isTrans,int category_id) {
        // Same search arguments, unwrapped as SearchJingxueBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchJingxues(Constants.InterfaceVersion, keyword, type, category, p, row,isTrans,category_id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //搜索名医
    public void searchMingyis(DisposableObserver<SearchMingyiBean> subscriber, String keyword, int type, String category, int p, int row,int isTrans,int category_id) {
        // Same search arguments, unwrapped as SearchMingyiBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .searchMingyis(Constants.InterfaceVersion, keyword, type, category, p, row,isTrans,category_id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取延长时间
    public void getExtendTimes(DisposableObserver<ExtendTimeBean> subscriber) {
        // Unwraps an ExtendTimeBean from the knowledge service.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getExtendTimes(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取每日箴言
    public void getMeirizhenyanData(DisposableObserver<MeirizhenyanBean> subscriber) {
        // Unwraps a MeirizhenyanBean.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getMeirizhenyanData(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取书籍对应音频
    public void getBookAudio(DisposableObserver<BookAudioBean> subscriber, int book_id) {
        // Fetches the audio entry for one book id.
        toSubscribe(HttpMethods.getInstance(Constants.knowledgeSystemUrl).movieService
                .getBookAudio(Constants.InterfaceVersion, book_id)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取埋点字典
    public void getPageConfig(DisposableObserver<PageConfigBean> subscriber) {
        // First call on the statistics service; the page dictionary it returns supplies the page
        // ids used by commonDataUp.
        toSubscribe(HttpMethods.getInstance(Constants.dataStatisticsSystemUrl).movieService
                .getPageConfig(Constants.InterfaceVersion)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //通用数据上传
    public void commonDataUp(DisposableObserver<Object> subscriber, Context context, int page_id, int pre_page,
                             long stay_time, int detail_id) {
        // Gathers the page event plus a snapshot of user, location and device data at call time,
        // reading Utils, LocationUtil, DeviceConfig, Build and the network type for the given
        // Context. The pre_page parameter is sent under "pre_page_id".
        JSONObject obj = new JSONObject();
        obj.put("user_id", Utils.getUserId());
        obj.put("page_id", page_id);
        obj.put("pre_page_id", pre_page);
        obj.put("stay_time", stay_time);
        obj.put("platform_type", 2);
        obj.put("ip", Constants.IP);
        obj.put("lat", LocationUtil.INSTANCE.getLat());
        obj.put("lng", LocationUtil.INSTANCE.getLng());
        obj.put("address", Constants.ADDRESS);
        obj.put("app_version", DeviceConfig.getAppVersionName(context));
        obj.put("device_id", DeviceConfig.getDeviceId(context));
        // Manufacturer and model are joined with a colon, so a device reporting "Acme" and "X1"
        // sends "Acme:X1".
        obj.put("device_type", Build.MANUFACTURER + ":" + Build.MODEL);
        obj.put("system_type", "android");
        obj.put("system_version", Build.VERSION.RELEASE);
        // Uses the JVM's http.agent property as the user agent text.
        obj.put("ua", System.getProperty("http.agent"));
        obj.put("networking_type", Utils.checkNetWorkType(context));
        obj.put("detail_id", detail_id);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.dataStatisticsSystemUrl).movieService
                .commonDataUp(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //组件数据上传
    public void assemblyDataUp(DisposableObserver<Object> subscriber, int button_id, String extra, int detail_id) {
        // Lighter event than commonDataUp: it needs no Context, so no app version, device id,
        // device type or network type are sent, only user, button, extra, IP, coordinates and
        // platform fields.
        JSONObject obj = new JSONObject();
        obj.put("user_id", Utils.getUserId());
        obj.put("button_id", button_id);
        obj.put("extra", extra);
        obj.put("ip", Constants.IP);
        obj.put("lat", LocationUtil.INSTANCE.getLat());
        obj.put("lng", LocationUtil.INSTANCE.getLng());
        obj.put("system_type", "android");
        obj.put("platform_type", 2);
        obj.put("detail_id", detail_id);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.dataStatisticsSystemUrl).movieService
                .assemblyDataUp(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //广告数据上传
    public void adDataUp(DisposableObserver<Object> subscriber, Context context, String advert_id, int is_jump, String url) {
        // Carries the same device and location fields as commonDataUp, but with ad fields in place
        // of page fields.
        JSONObject obj = new JSONObject();
        // A user id of -1 leaves user_id out of the body entirely, so ad events can be reported
        // without a logged-in user.
        if (Utils.getUserId() != -1) {
            obj.put("user_id", Utils.getUserId());
        }
        obj.put("advert_id", advert_id);
        obj.put("is_jump", is_jump);
        obj.put("url", url);
        obj.put("platform_type", 2);
        obj.put("ip", Constants.IP);
        obj.put("lat", LocationUtil.INSTANCE.getLat());
        obj.put("lng", LocationUtil.INSTANCE.getLng());
        obj.put("address", Constants.ADDRESS);
        obj.put("app_version", DeviceConfig.getAppVersionName(context));
        obj.put("device_id", DeviceConfig.getDeviceId(context));
        obj.put("device_type", Build.MANUFACTURER + ":" + Build.MODEL);
        obj.put("system_type", "android");
        obj.put("system_version", Build.VERSION.RELEASE);
        obj.put("ua", System.getProperty("http.agent"));
        obj.put("networking_type", Utils.checkNetWorkType(context));
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.dataStatisticsSystemUrl).movieService
                .adDataUp(Constants.InterfaceVersion, body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //获取APP文章/视频作品列表
    public void getMoreIntroductionList(DisposableObserver<List<ATempBean>> subscriber, String orderBy, int p, int row) {
        // Back on the article service; this call sends no interface version, only orderBy and
        // paging values p and row.
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .getMoreIntroductionList(orderBy, p, row)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //删除APP文章/视频作品列表
    public void deleteMyArticle(DisposableObserver<Boolean> subscriber, String ids) {
        // ids is a single String placed under "ids"; the unwrapped result is a Boolean.
        JSONObject obj = new JSONObject();
        obj.put("ids", ids);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .deleteMyArticle(body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //上报
    public void pkReport(DisposableObserver<Object> subscriber, int type, String fkeyId) {
        // This key is camelCase "fkeyId", unlike the snake_case keys used elsewhere in this class.
        JSONObject obj = new JSONObject();
        obj.put("type", type);
        obj.put("fkeyId", fkeyId);
        RequestBody body = RequestBody.create(obj.toString(), MediaType.parse("application/json"));
        toSubscribe(HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .pkReport(body)
                .map(new HttpResultFunc<>()), subscriber);
    }

    //下载
    public void download(DisposableObserver<ResponseBody> subscriber, String url) {
        // Bypasses HttpResultFunc and toSubscribe, so the observer gets the raw ResponseBody. Both
        // subscription and observation stay on the IO scheduler, so reading the body stream in
        // onNext does not block the main thread; any UI update from that callback has to switch
        // threads itself.
        HttpMethods.getInstance(Constants.articleSystemUrl).movieService
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    //获取IP和地址
    public void getIP(DisposableObserver<ResponseBody> subscriber) {
        // Bypasses HttpResultFunc and uses its own fixed base URL with path "/"; the raw
        // ResponseBody arrives on the main thread.
        HttpMethods.getInstance("https://ip.example").movieService
                .getIP ("/")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unwraps the CommonBean envelope shared by the JSON endpoints and is used inside map(...) by
     * the request methods. Each method creates its own instance, which holds no state.
     */
    public static class HttpResultFunc<T> implements Function<CommonBean<T>, T> {
        @Override
        public T apply(CommonBean<T> httpResult) {
            // Calls equals on Constants.SUCCESS rather than on the status, so as long as SUCCESS
            // is non-null a missing status code counts as failure instead of throwing
            // NullPointerException.
            if (!Constants.SUCCESS.equals(httpResult.getStatus_code())) {
                // The two message fields are joined with no separator, and string concatenation
                // turns a null part into the text "null"; for example msg "Denied" with a null
                // message gives "Denied" followed by "null". Throwing inside map makes RxJava
                // route the ApiException to the observer's onError.
                throw new ApiException(httpResult.getStatus_code(), httpResult.getMsg() + httpResult.getMessage());
            }
            // On success only the data part reaches the observer. If data is null, RxJava 2's map
            // rejects the null value and the observer gets a NullPointerException in onError
            // instead of onNext.
            return httpResult.getData();
        }
    }
}
