/*
 * Declares the backend HTTP calls as a Retrofit interface, which Retrofit turns into a client at
 * runtime. On each method, the annotation fixes the verb and the path, and the parameters fill
 * path placeholders, query strings, an optional Authorization header or a prebuilt RequestBody.
 * Most paths begin with /api/{version}, so every such call needs the version string passed in.
 * Paths that start with a slash resolve against the host of the Retrofit base URL, not against any
 * path it carries. Most results arrive as RxJava 2 Observables of CommonBean<T>;
 * refreshAccessTokenCall returns a Call, and download and getIP return a raw ResponseBody.
 */
package com.zk120.aportal.http;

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
import com.zk120.aportal.reader.BookReaderBean;
import com.zk120.aportal.reader.QueryBaikeBean;
import com.zk120.reader.bean.BookNoteBean;
import com.zk120.reader.bean.BookmarkBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Http网络请求接口
 */
public interface HttpService {
    /**
     * 请求首页banner列表
     *
     * @param locationType banner位置
     * @return data.
     */
    @GET("/api/{version}/banners")
    Observable<CommonBean<List<BannerBean>>> getBannerData(@Path("version") String version,
                                                           @Query("location_type") int locationType);

    /**
     * 热门城市列表
     *
     * @return data.
     */
    @GET("/api/{version}/areas/hot")
    Observable<CommonBean<List<HotCityBean>>> getHotCitys(@Path("version") String version);

    /**
     * 文章列表
     *
     * @return data.
     */
    @GET("/api/{version}/articles")
    Observable<CommonBean<ArticleListBean>> getArticleList(@Path("version") String version, @Query("page") int page,
                                                           @Query("page_size") int pageSize, @Query("category_id") String categoryId,
                                                           @Query("keywords") String keywords);

    /**
     * 推荐文章
     *
     * @param page
     * @param pageSize
     * @return data.
     */
    @GET("/api/{version}/articles/recommend")
    Observable<CommonBean<ArticleListBean>> getRecomendArticle(@Path("version") String version, @Query("page") int page,
                                                               @Query("page_size") int pageSize);

    /**
     * 文章详情
     *
     * @return data.
     */
    @GET("/api/{version}/articles/{id}")
    Observable<CommonBean<ArticleContentBean>> getArticleDetail(@Path("version") String version, @Path("id") int id);

    /**
     * 文章分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/articles/categories")
    Observable<CommonBean<List<CategoryBean>>> getArticleCategory(@Path("version") String version);

    /**
     * 获取收藏标签列表
     *
     * @param type      书籍类型
     * @param bookId    图书ID
     * @param volId     卷ID或名称
     * @param detailId  目录ID或名称
     * @param page
     * @param pageSize
     * @return 收藏标签列表
     */
    @GET("/api/{version}/book_ku/tags")
    Observable<CommonBean<BookNoteBean>> getBookNotes(@Path("version") String version, @Query("book_type") int type,
                                                      @Query("book_id") int bookId, @Query("volume_id") String volId,
                                                      @Query("detail_id") String detailId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 获取收藏书签列表
     *
     * @param type      书籍类型
     * @param bookId    图书ID
     * @param volId     卷ID或名称
     * @param detailId  目录ID或名称
     * @param page
     * @param pageSize
     * @return 收藏书签列表
     */
    @GET("/api/{version}/book_ku/marks")
    Observable<CommonBean<BookmarkBean>> getBookmarks(@Path("version") String version, @Query("book_type") int type,
                                                      @Query("book_id") int bookId, @Query("volume_id") String volId,
                                                      @Query("detail_id") String detailId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 保存收藏标签
     *
     * @return 收藏的标签
     */
    @POST("/api/{version}/book_ku/tag")
    Observable<CommonBean<BookNoteBean.BookTagsBean>> saveBookNote(@Path("version") String version, @Body RequestBody body);

    /**
     * 更新收藏标签
     *
     * @return 修改后的标签
     */
    @PUT("/api/{version}/book_ku/tags")
    Observable<CommonBean<BookNoteBean.BookTagsBean>> updateBookNote(@Path("version") String version, @Body RequestBody body);

    /**
     * 删除收藏的标签
     *
     * @return
     */
    @HTTP(method = "DELETE", path = "/api/{version}/zk_ji/book/tag", hasBody = true)
    Observable<CommonBean<Object>> deleteBookNotes(@Path("version") String version, @Body RequestBody body);

    /**
     * 保存收藏书签
     *
     * @return 收藏的书签
     */
    @POST("/api/{version}/book_ku/mark")
    Observable<CommonBean<BookmarkBean>> saveBookmark(@Path("version") String version, @Body RequestBody body);

    /**
     * 删除收藏的书签
     *
     * @return
     */
    @HTTP(method = "DELETE", path = "/api/{version}/zk_ji/book/mark", hasBody = true)
    Observable<CommonBean<Object>> deleteBookmarks(@Path("version") String version, @Body RequestBody body);

    /**
     * 保存最近阅读的数据
     *
     * @param bookId    图书ID
     * @param volId     卷ID(目录)
     * @param  detailId   目录下一级ID
     * @param readIndex 最近阅读到的位置的position
     * @param bookType  阅读的图书类型
     * @param renwuId   图片ID
     * @param p         页数
     * @return
     */
    @POST("/api/{version}/user/record")
    Observable<CommonBean<Object>> saveReadRecord(@Path("version") String version,
                                                  @Query("book_id") int bookId, @Query("volume_id") String volId,
                                                  @Query("detail_id") String detailId, @Query("read_index") String readIndex,
                                                  @Query("type") int bookType, @Query("image_id") String renwuId, @Query("p") int p, @Body RequestBody body);

    /**
     * 推荐图书
     *
     * @return data.
     */
    @GET("/api/{version}/community/get_recommend_books")
    Observable<CommonBean<List<RecommendBookBean>>> getRecommendBooks(@Path("version") String version,
                                                                      @Query("page") int page, @Query("page_size") int pageSize, @Query("index") int index);

    /**
     * 取消喜欢图书
     *
     * @return data.
     */
    @PUT("/api/{version}/user/star")
    Observable<CommonBean<Object>> dislikeBook(@Path("version") String version,
                                               @Body RequestBody body);

    /**
     * 喜欢图书
     *
     * @return data.
     */
    @POST("/api/{version}/user/star")
    Observable<CommonBean<Object>> likeBook(@Path("version") String version,
                                            @Body RequestBody body);

    /**
     * 圈子取消点赞
     *
     * @return data.
     */
    @PUT("/api/{version}/community/star")
    Observable<CommonBean<Object>> dislikeCircle(@Path("version") String version,
                                                 @Body RequestBody body);

    /**
     * 圈子点赞
     *
     * @return data.
     */
    @POST("/api/{version}/community/star")
    Observable<CommonBean<Object>> likeCircle(@Path("version") String version,
                                              @Body RequestBody body);

    /**
     * 热门搜索
     *
     * @param version
     * @return
     */
    @GET("/api/{version}/hot_word")
    Observable<CommonBean<List<SingleStringBean>>> hotSearch(@Path("version") String version);

    /**
     * 科室列表
     *
     * @return data.
     */
    @GET("/api/{version}/departments")
    Observable<CommonBean<List<DepartmentBean>>> getDepartmentList(@Path("version") String version);

    /**
     * 科室可选列表
     *
     * @return data.
     */
    @GET("/api/{version}/studio/departments")
    Observable<CommonBean<List<DepartmentBean>>> getStudioDepartmentList(@Path("version") String version);

    /**
     * 通用科室列表
     *
     * @return data.
     */
    @GET("/api/{version}/common/departments")
    Observable<CommonBean<List<IdNameBean>>> getCommonDepartmentList(@Path("version") String version);

    /**
     * 职称列表
     *
     * @return data.
     */
    @GET("/api/{version}/common/titles")
    Observable<CommonBean<List<IdNameBean>>> getCommonCertificateList(@Path("version") String version);

    /**
     * 地区列表
     *
     * @param parentId 父id
     * @return data.
     */
    @GET("/api/{version}/areas/{id}")
    Observable<CommonBean<List<AddressAreaBean>>> getAddressAreaList(@Path("version") String version, @Path("id") int parentId);

    /**
     * 手机区号列表
     *
     * @return data.
     */
    @GET("/api/{version}/area_codes")
    Observable<CommonBean<List<PhoneAreaCodeBean>>> getPhoneAreaCodes(@Path("version") String version);

    /**
     * 登录
     *
     * @param phone           手机号
     * @param udid            手机唯一标识符
     * @param verificationCode 短信验证码
     * @param password        密码
     * @param areaCode        区号
     * @param terminal        终端类型
     * @param loginType       登录方式
     * @return data.
     */
    @POST("/api/{version}/users/login")
    Observable<CommonBean<LoginBean>> verificationAuthCode(@Path("version") String version, @Query("phone") String phone, @Query("udid") String udid, @Query("verification_code") String verificationCode, @Query("password") String password, @Query("area_code") String areaCode, @Query("terminal") String terminal, @Query("login_type") int loginType, @Query("ip") String ip, @Query("gis") String gis, @Query("address") String address);

    /**
     * 发送短信验证码
     *
     * @return data.
     */
    @POST("/api/{version}/sms_code")
    Observable<CommonBean<SmsCodeBean>> sendVerCode(@Path("version") String version, @Body RequestBody body);

    /**
     * 短信验证码是否正确
     *
     * @param phone            手机号
     * @param areaCode        区号
     * @param verificationCode 短信验证码
     * @param type 验证类型
     * @return data.
     */
    @POST("/api/{version}/sms_code/verify")
    Observable<CommonBean<SmsCodeBean>> verificationPhoneSms(@Path("version") String version, @Query("phone") String phone, @Query("area_code") String areaCode, @Query("verification_code") String verificationCode, @Query("type") String type);

    /**
     * 绑定手机号
     *
     * @param udid    手机唯一标识符
     * @param phone   手机号
     * @param smsCode 短信验证码
     * @return data.
     */
    @POST("/api/{version}/users/bind")
    Observable<CommonBean<LoginBean>> bindPhone(@Path("version") String version, @Query("udid") String udid, @Query("type") String type, @Query("unionid") String unionId, @Query("openid") String openId, @Query("phone") String phone, @Query("area_code") String areaCode, @Query("terminal") String terminal, @Query("need_verify") int needVerify, @Query("sms_code") String smsCode);

    /**
     * 修改手机号
     *
     * @param id               用户id
     * @param phone            新手机号
     * @param areaCode         区号
     * @param verificationCode 短信验证码
     * @return data.
     */
    @PUT("/api/{version}/users/phone/{user_id}")
    Observable<CommonBean<UserInfoBean>> updatePhone(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long id, @Query("phone") String phone, @Query("area_code") String areaCode, @Query("verification_code") String verificationCode);

    /**
     * 提交反馈信息
     *
     * @return
     */
    @POST("/api/{version}/suggestions")
    Observable<CommonBean<Object>> commitFeedback(@Path("version") String version, @Body RequestBody body);

    /**
     * 图书反馈
     *
     * @return data.
     */
    @POST("/api/{version}/feedback")
    Observable<CommonBean<Object>> feedbackBook(@Path("version") String version, @Body RequestBody body);

    /**
     * 获取协议地址
     *
     * @param type 协议类型
     * @return data.
     */
    @GET("/api/{version}/protocol")
    Observable<CommonBean<XieyiBean>> getXieyiUrl(@Path("version") String version, @Query("type") int type);

    /**
     * 服务设置
     *
     * @param doctorId
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/services")
    Observable<CommonBean<List<DoctorServiceBean>>> getDoctorServiceList(@Path("version") String version, @Path("doctor_id") int doctorId);

    /**
     * 更新服务设置
     *
     * @param doctorId
     * @return data.
     */
    @POST("/api/{version}/studio/doctors/{doctor_id}/services")
    Observable<CommonBean<DoctorServiceBean>> updateDoctorService(@Path("version") String version, @Path("doctor_id") int doctorId, @Body RequestBody body);

    /**
     * 搜索疾病
     *
     * @return data.
     */
    @GET("/api/{version}/studio/diseases")
    Observable<CommonBean<List<IdNameBean>>> searchDiseases(@Path("version") String version, @Query("keywords") String keywords);

    /**
     * 搜索症状
     *
     * @return data.
     */
    @GET("/api/{version}/studio/symptoms")
    Observable<CommonBean<List<IdNameBean>>> searchSymptoms(@Path("version") String version, @Query("keywords") String keywords);

    /**
     * 医生列表
     *
     * @return data.
     */
    @GET("/api/{version}/doctors")
    Observable<CommonBean<DoctorListBean>> getDoctorList(@Path("version") String version, @Query("page") int page,
                                                         @Query("page_size") int pageSize, @Query("sort_id") String sortId,
                                                         @Query("price_id") String priceId, @Query("title_id") String titleId,
                                                         @Query("department_id") String departmentId,
                                                         @Query("disease_id") String diseaseId, @Query("keywords") String keywords);

    /**
     * 排序选项列表
     *
     * @return data.
     */
    @GET("/api/{version}/common/sort")
    Observable<CommonBean<List<SortBean>>> getSortList(@Path("version") String version);

    /**
     * 筛选条件列表
     *
     * @return data.
     */
    @GET("/api/{version}/common/filter")
    Observable<CommonBean<List<FilterBean>>> getFilterList(@Path("version") String version);

    /**
     * 推荐医生
     *
     * @return data.
     */
    @GET("/api/{version}/doctors/recommend")
    Observable<CommonBean<List<DoctorListBean.DoctorBean>>> getRecommendDoctorList(@Path("version") String version);

    /**
     * 推荐科室
     *
     * @return data.
     */
    @GET("/api/{version}/departments/recommend")
    Observable<CommonBean<List<DepartmentBean>>> getRecommendDepartmentList(@Path("version") String version);

    /**
     * 医生详情
     *
     * @param version
     * @param id
     * @param userId
     * @return
     */
    @GET("/api/{version}/studio/doctors/{id}/info")
    Observable<CommonBean<DoctorListBean.DoctorBean>> getDoctorDetail(@Path("version") String version, @Path("id") int id, @Query("user_id") String userId);

    /**
     * 新建档案
     *
     * @return data.
     */
    @POST("/api/{version}/archives")
    Observable<CommonBean<Object>> newArchive(@Header("Authorization") String token, @Path("version") String version, @Query("name") String name, @Query("birthday") long birthday, @Query("sex") int sex, @Query("phone") String phone, @Query("height") String height, @Query("weight") String weight, @Query("relationship_id") int relationshipId, @Query("anamnesis") String anamnesis, @Query("allergic_history") String allergicHistory);

    /**
     * 修改档案信息
     *
     * @return data.
     */
    @PUT("/api/{version}/archives/{id}")
    Observable<CommonBean<Object>> updateArchive(@Header("Authorization") String token, @Path("version") String version, @Path("id") int archiveId, @Query("name") String name, @Query("birthday") long birthday, @Query("sex") int sex, @Query("phone") String phone, @Query("height") String height, @Query("weight") String weight, @Query("relationship_id") int relationshipId, @Query("anamnesis") String anamnesis, @Query("allergic_history") String allergicHistory);

    /**
     * 档案列表
     *
     * @return data.
     */
    @GET("/api/{version}/archives")
    Observable<CommonBean<List<ArchiveBean>>> getArchiveList(@Header("Authorization") String token, @Path("version") String version);

    /**
     * 档案数量
     *
     * @return data.
     */
    @GET("/api/{version}/archives/count")
    Observable<CommonBean<ArchiveBean>> getArchiveCount(@Header("Authorization") String token, @Path("version") String version);

    /**
     * 档案详情
     *
     * @return data.
     */
    @GET("/api/{version}/studio/archives/{id}")
    Observable<CommonBean<ArchiveBean>> getArchiveDetail(@Header("Authorization") String token, @Path("version") String version, @Path("id") int id, @Query("is_invariable") int isInvariable);

    /**
     * 档案处方列表
     *
     * @return data.
     */
    @GET("/api/{version}/archives/{archive_id}/diagnosis")
    Observable<CommonBean<ArchiveTreatmentRecordListBean>> getTreatmentRecordsData(@Header("Authorization") String token, @Path("version") String version, @Path("archive_id") int userId);

    /**
     * 修改用户信息
     *
     * @param userId
     * @return data.
     */
    @PUT("/api/{version}/users/{user_id}")
    Observable<CommonBean<UserInfoBean>> updateUserInfo(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("nickname") String nickname, @Query("avatar") String avatar);

    /**
     * 文件上传
     *
     * @return data.
     */
    @POST("/api/{version}/upload")
    Observable<CommonBean<Object>> uploadFile(@Path("version") String version, @Body RequestBody requestBody);

    /**
     * 通用数据上报
     *
     * @return data.
     */
    @POST("/api/{version}/common_data_up")
    Observable<CommonBean<Object>> commonDataUp(@Path("version") String version, @Body RequestBody requestBody);

    /**
     * 获取临时处方单信息
     *
     * @param id
     * @return data.
     */
    @GET("/api/{version}/drugs/temp_prescription_v2/{id}")
    Observable<CommonBean<PrescriptDataBean>> getHistoryPrescript(@Path("version") String version, @Path("id") int id);

    /**
     * 处方列表
     *
     * @param doctorId
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/diagnosis_prescriptions")
    Observable<CommonBean<PrescriptionListBean>> getPrescriptionList(@Path("version") String version, @Path("doctor_id") int doctorId, @Query("status") int status, @Query("page") int page, @Query("page_size") int pageSize, @Query("keywords") String keywords);

    /**
     * 获取最新处方信息
     *
     * @param version
     * @param doctorId
     * @param userId
     * @return
     */
    @GET("/api/{version}/drugs/temp_prescription_v2/last/{doctor_id}")
    Observable<CommonBean<PrescriptDataBean>> getLastHistoryPrescript(@Path("version") String version, @Path("doctor_id") int doctorId, @Query("user_id") String userId);

    /**
     * 接诊记录
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/inquiry_record")
    Observable<CommonBean<TreatmentRecordListBean>> getTreatmentRecordList(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 刷新token
     *
     * @param userId
     * @return data.
     */
    @PUT("/api/{version}/users/{user_id}/access_token")
    Observable<CommonBean<LoginBean>> refreshAccessToken(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("refresh_token") String refreshToken, @Query("ip") String ip, @Query("gis") String gis, @Query("address") String address);

    /**
     * Hits the same PUT endpoint as refreshAccessToken with the same header, path and query
     * parameters, but returns a Retrofit Call instead of an Observable. The caller can then run
     * the request with execute(), which blocks the current thread until the server answers, or
     * with enqueue() for a callback. A Call can be executed only once, so a retry must use
     * clone(). Retrofit leaves out the token header and any of refresh_token, ip, gis or address
     * whose value is null. The userId path value is a long and is always written into the URL, so
     * a value of 0 still yields a request to /users/0/access_token.
     */
    @PUT("/api/{version}/users/{user_id}/access_token")
    Call<CommonBean<LoginBean>> refreshAccessTokenCall(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("refresh_token") String refreshToken, @Query("ip") String ip, @Query("gis") String gis, @Query("address") String address);

    /**
     * 获取订单支付宝APP调用信息
     *
     * @param userId
     * @return data.
     */
    @POST("/api/{version}/users/{user_id}/order")
    Observable<CommonBean<AliPayBean>> getAliOrderData(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Body RequestBody body);

    /**
     * 获取订单微信APP调用信息
     *
     * @param userId
     * @return data.
     */
    @POST("/api/{version}/users/{user_id}/order")
    Observable<CommonBean<WechatPayBean>> getWechatOrderData(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Body RequestBody body);

    /**
     * 重新获取支付宝APP调用信息
     *
     * @param userId
     * @return data.
     */
    @POST("/api/{version}/users/{user_id}/re_order/{order_id}")
    Observable<CommonBean<AliPayBean>> goAliPay(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("order_id") int orderId, @Body RequestBody body);

    /**
     * 重新获取微信APP调用信息
     *
     * @param userId
     * @return data.
     */
    @POST("/api/{version}/users/{user_id}/re_order/{order_id}")
    Observable<CommonBean<WechatPayBean>> goWechatPay(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("order_id") int orderId, @Body RequestBody body);

    /**
     * 根据订单号获取订单
     *
     * @param userId
     * @param orderId
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/order")
    Observable<CommonBean<TreatmentRecordListBean.TreatmentOrderBean>> getOrderId(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("out_trade_no") String orderId);

    /**
     * 获取档案id
     *
     * @return
     */
    @GET("/api/{version}/doctors/archive")
    Observable<CommonBean<ArchiveBean>> getArchiveId(@Path("version") String version, @Query("doctor_id") int userId, @Query("user_id") long orderId);

    /**
     * 订单支付查询
     *
     * @param userId
     * @param orderId
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/orders/{order_id}")
    Observable<CommonBean<TreatmentRecordListBean.TreatmentOrderBean>> getOrderQueryTreatment(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("order_id") int orderId);

    /**
     * 收到的赠送记录
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/order/reward")
    Observable<CommonBean<GiftListBean>> getReceiveGiftList(@Path("version") String version, @Path("user_id") long userId, @Query("doctor_id") int page, @Query("page") int pageSize, @Query("page_size") int pageSize2);

    /**
     * 解绑第三方账号
     *
     * @return data.
     */
    @PUT("/api/{version}/users/{user_id}/un_bind")
    Observable<CommonBean<LoginBean>> unbindThirdLogin(@Path("version") String version, @Path("user_id") long userId, @Query("type") String type);

    /**
     * 第三方登录
     *
     * @return data.
     */
    @POST("/api/{version}/users/author_login")
    Observable<CommonBean<LoginBean>> thirdLogin(@Path("version") String version, @Query("udid") String udid, @Query("login_type") String loginType, @Query("unionid") String unionid, @Query("openid") String openid, @Query("nickname") String nickname, @Query("avatar") String avatar, @Query("ip") String ip, @Query("gis") String gis, @Query("address") String address);

    /**
     * 绑定第三方信息
     *
     * @return data.
     */
    @POST("/api/{version}/users/bind_three")
    Observable<CommonBean<LoginBean>> bingThirdLogin(@Path("version") String version, @Query("user_id") long id, @Query("udid") String udid, @Query("login_type") String loginType, @Query("unionid") String unionid, @Query("openid") String openid, @Query("nickname") String nickname, @Query("avatar") String avatar);

    /**
     * 消息已读
     *
     * @return data.
     */
    @GET("/api/{version}/msg/read/{msg_id}")
    Observable<CommonBean<Object>> messageReaded(@Path("version") String version, @Path("msg_id") String msgId);

    /**
     * 验证手机号
     *
     * @param phone
     * @return data.
     */
    @GET("/api/{version}/phone")
    Observable<CommonBean<UserInfoBean>> verificationPhone(@Header("Authorization") String token, @Path("version") String version, @Query("phone") String phone, @Query("area_code") String areaCode);

    /**
     * 获取用户信息
     *
     * @return data.
     */
    @GET("/api/{version}/users/{id}")
    Observable<CommonBean<UserInfoBean>> getUserinfo(@Header("Authorization") String token, @Path("version") String version, @Path("id") long id);

    /**
     * 校验token
     *
     * @return data.
     */
    @GET("/api/{version}/users/check_token/{user_id}")
    Observable<CommonBean<Object>> checkToken(@Path("version") String version, @Path("user_id") long userId);

    /**
     * 设置患者备注
     *
     * @return data.
     */
    @POST("/api/{version}/users/set_remark")
    Observable<CommonBean<Object>> setPatientAlias(@Path("version") String version, @Body RequestBody body);

    /**
     * 举报类型
     *
     * @return data.
     */
    @GET("/api/{version}/community/feedback_category")
    Observable<CommonBean<String>> getReportCategory(@Path("version") String version);

    /**
     * 圈子列表
     *
     * @return data.
     */
    @GET("/api/{version}/community/questions")
    Observable<CommonBean<CircleCMBean>> getCircleList(@Path("version") String version, @Query("type") String type, @Query("order_type") String orderType, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 发表评论
     *
     * @return data.
     */
    @POST("/api/{version}/comment/{target_id}")
    Observable<CommonBean<CommentBean.CommentsBean>> releaseComment(@Path("version") String version, @Path("target_id") int targetId, @Body RequestBody body);

    /**
     * 回复评论
     *
     * @return data.
     */
    @POST("/api/{version}/community/reply/{comment_id}")
    Observable<CommonBean<CommentBean.CommentsBean.ReplyBean>> replyComment(@Path("version") String version, @Path("comment_id") int targetId, @Body RequestBody body);

    /**
     * 获取评论列表
     *
     * @return data.
     */
    @GET("/api/{version}/comments/{target_id}")
    Observable<CommonBean<CommentBean>> getCommentData(@Path("version") String version, @Path("target_id") int targetId, @Query("type") int type, @Query("page") int page, @Query("page_size") int pageSize, @Query("order_type") int order_type);

    /**
     * 获取回复评论列表
     *
     * @return data.
     */
    @GET("/api/{version}/replys")
    Observable<CommonBean<CommentReplyBean>> getCommentReplyData(@Path("version") String version, @Query("comment_id") int commentId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 收藏文章/书籍
     *
     * @return data.
     */
    @POST("/api/{version}/collect")
    Observable<CommonBean<SingleStringBean>> addCollect(@Path("version") String version, @Body RequestBody body);

    /**
     * 取消收藏文章/书籍
     *
     * @return data.
     */
    @HTTP(method = "DELETE", path = "/api/{version}/collects", hasBody = true)
    Observable<CommonBean<Object>> cancelCollect(@Path("version") String version, @Body RequestBody body);

    /**
     * 获取收藏的文章、书籍列表
     *
     * @return data.
     */
    @GET("/api/{version}/v2_collect")
    Observable<CommonBean<BookShelfListBean>> getBookshelf(@Path("version") String version, @Query("page_size") int pageSize, @Query("last_id") int lastId);

    /**
     * 获取病历列表
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/medical_history")
    Observable<CommonBean<MedicalHistoryListBean>> getMedicalHistoryList(@Path("version") String version, @Path("doctor_id") int doctorId, @Query("page") int page, @Query("page_size") int pageSize, @Query("keywords") String keywords);

    /**
     * 获取病历详情
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/medical_history/{archive_id}")
    Observable<CommonBean<MedicalHistoryDetailListBean>> getMedicalHistoryDetailList(@Header("Authorization") String token, @Path("version") String version, @Path("doctor_id") int doctorId, @Path("archive_id") int archiveId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 注册新用户
     *
     * @return data.
     */
    @POST("/auth/register")
    Observable<CommonBean<UserInfoBean>> registerNewUser(@Body RequestBody body);

    /**
     * 获取患者用户信息
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/patients/{user_id}/info")
    Observable<CommonBean<UserInfoBean>> getPatientNames(@Path("version") String version, @Path("doctor_id") int doctorId, @Path("user_id") long userId, @Query("doctor_user_id") long doctorUserId);

    /**
     * 获取患者信息
     *
     * @return data.
     */
    @GET("/api/{version}/studio/patients/{patient_info_id}")
    Observable<CommonBean<PatientInfoBean>> getPatientInfo(@Header("Authorization") String token, @Path("version") String version, @Path("patient_info_id") int patientInfoId);

    /**
     * 查询医生认证信息
     *
     * @return data.
     */
    @GET("/api/{version}/studio/authentication_info")
    Observable<CommonBean<DoctorSignBean>> getDoctorSignInfo(@Header("Authorization") String token, @Path("version") String version);

    /**
     * 认证
     *
     * @return data.
     */
    @POST("/api/{version}/studio/authentication_info")
    Observable<CommonBean<DoctorListBean.DoctorBean>> saveDoctorSignInfo(@Header("Authorization") String token, @Path("version") String version, @Body RequestBody body);

    /**
     * 提交认证审核
     *
     * @return data.
     */
    @POST("/api/{version}/studio/audit")
    Observable<CommonBean<Object>> commitDoctorSignInfo(@Header("Authorization") String token, @Path("version") String version, @Body RequestBody body);

    /**
     * 收藏文章
     *
     * @return data.
     */
    @POST("/api/{version}/users/{user_id}/collection/{article_id}")
    Observable<CommonBean<Object>> followArticle(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("article_id") int articleId);

    @DELETE("/api/{version}/users/{user_id}/collection/{article_ids}")
    Observable<CommonBean<Object>> disfollowArticle(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("article_ids") String ids);

    /**
     * Reads the follow state of one article with GET on the same path that followArticle posts to
     * and disfollowArticle deletes from. The answer comes back as a SingleStringBean inside
     * CommonBean, and the caller must read that string to tell whether the article is collected,
     * because the method exposes no boolean. When the token is null, Retrofit sends no
     * Authorization header at all, so the server sees an anonymous request. It does not send an
     * empty header value.
     */
    @GET("/api/{version}/users/{user_id}/collection/{article_id}")
    Observable<CommonBean<SingleStringBean>> isFollowArticle(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("article_id") int articleId);

    /**
     * 获取收藏文章的列表
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/collections")
    Observable<CommonBean<ArticleListBean>> getArticleFollowList(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 关注医生
     *
     * @return data.
     */
    @POST("/api/{version}/users/{user_id}/follower/{doctor_id}")
    Observable<CommonBean<Object>> focusDoctor(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("doctor_id") int doctorId);

    /**
     * 取消关注医生
     *
     * @return data.
     */
    @DELETE("/api/{version}/users/{user_id}/follower/{doctor_id}")
    Observable<CommonBean<Object>> disfocusDoctor(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("doctor_id") int doctorId);

    /**
     * 关注的医生列表
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/followers")
    Observable<CommonBean<DoctorListBean>> getFocusedDoctorList(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 组件数据上报
     *
     * @return data.
     */
    @POST("/api/{version}/assembly_data_up")
    Observable<CommonBean<Object>> assemblyDataUp(@Path("version") String version, @Body RequestBody body);

    /**
     * 文件下载
     *
     * @return data.
     */
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

    /**
     * 获取IP
     *
     * @return data.
     */
    @GET
    Observable<ResponseBody> getIP(@Url String url);

    /**
     * 快捷回复
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/quick_replies")
    Observable<CommonBean<QuickReplyListBean>> getQuickReplyList(@Path("version") String version, @Path("doctor_id") int id, @Query("page") int page, @Query("page_size") int pageSize, @Query("type") int type);

    /**
     * 新建快捷回复
     *
     * @return data.
     */
    @POST("/api/{version}/studio/doctors/{doctor_id}/quick_replies")
    Observable<CommonBean<Object>> newQuickReply(@Path("version") String version, @Path("doctor_id") int id, @Body RequestBody body);

    /**
     * 修改快捷回复
     *
     * @return data.
     */
    @PUT("/api/{version}/studio/doctors/{doctor_id}/quick_replies/{reply_id}")
    Observable<CommonBean<Object>> updateQuickReply(@Path("version") String version, @Path("doctor_id") int id, @Path("reply_id") int replyId, @Body RequestBody body);

    /**
     * 删除快捷回复
     *
     * @return data.
     */
    @DELETE("/api/{version}/studio/doctors/{doctor_id}/quick_replies/{reply_id}")
    Observable<CommonBean<Object>> deleteQuickReply(@Path("version") String version, @Path("doctor_id") int doctorId, @Path("reply_id") int replyId);

    /**
     * 我的账单
     *
     * @return data.
     */
    @GET("/api/{version}/doctors/{doctor_id}/amount/detail")
    Observable<CommonBean<IncomeListBean>> getBillList(@Path("version") String version, @Path("doctor_id") int doctorId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 我的账单总计
     *
     * @return data.
     */
    @GET("/api/{version}/doctors/{doctor_id}/amount/count")
    Observable<CommonBean<IncomeTotalBean>> getTotalIncome(@Path("version") String version, @Path("doctor_id") int doctorId);

    /**
     * 删除评论
     *
     * @return data.
     */
    @HTTP(method = "DELETE", path = "/api/{version}/comments", hasBody = true)
    Observable<CommonBean<Object>> deleteComments(@Path("version") String version, @Body RequestBody body);

    /**
     * 删除回复的评论
     *
     * @return data.
     */
    @DELETE("/api/{version}/community/reply/{reply_id}")
    Observable<CommonBean<Object>> deleteReplyComments(@Path("version") String version, @Path("reply_id") int replyId);

    /**
     * 医生通讯录
     *
     * @return data.
     */
    @GET("/api/{version}/doctors/{doctor_id}/mail_list")
    Observable<CommonBean<ContactsListBean>> getContactsList(@Path("version") String version, @Path("doctor_id") long doctorId, @Query("page") int page, @Query("page_size") int pageSize, @Query("keyword") String keyword);

    /**
     * 修改医生信息
     *
     * @return data.
     */
    @PUT("/api/{version}/studio/doctors/{doctor_id}/info")
    Observable<CommonBean<Object>> setDoctorOtherInfo(@Path("version") String version, @Path("doctor_id") int orderId, @Body RequestBody body);

    /**
     * 获取消息配置
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/notify_config")
    Observable<CommonBean<TagsBean>> getMessageConfig(@Path("version") String version, @Path("user_id") long userId);

    /**
     * 修改消息配置
     *
     * @return data.
     */
    @PUT("/api/{version}/users/{user_id}/notify_config")
    Observable<CommonBean<Object>> setMessageConfig(@Path("version") String version, @Path("user_id") long userId, @Body RequestBody body);

    /**
     * 账号登出
     *
     * @return data.
     */
    @POST("/auth/logout")
    Observable<CommonBean<Boolean>> loginOut();

    /**
     * 申请退款
     *
     * @return data.
     */
    @POST("/api/{version}/doctors/order")
    Observable<CommonBean<RefundCheckBean>> refund(@Path("version") String version, @Query("doctor_id") int doctorId, @Query("user_id") long userId, @Query("consult_type") long consultType);

    /**
     * 退款详情
     *
     * @return data.
     */
    @GET("/api/{version}/msg/trade_end/info")
    Observable<CommonBean<ChatRefundDetailBean>> refundDetail(@Path("version") String version, @Query("msg_id") String msgId);

    /**
     * 检验是否可申请退款
     *
     * @return data.
     */
    @GET("/api/{version}/doctors/order")
    Observable<CommonBean<RefundCheckBean>> checkRefund(@Path("version") String version, @Query("doctor_id") int doctorId, @Query("user_id") long userId);

    /**
     * 忘记密码
     *
     * @param phone            手机号
     * @param smsCode          短信验证码
     * @param resetPassword   新密码
     * @param areaCode        区号
     * @return data.
     */
    @POST("/api/{version}/users/find_pwd")
    Observable<CommonBean<Object>> resetPassword(@Path("version") String version, @Query("phone") String phone, @Query("sms_code") String smsCode, @Query("reset_password") String resetPassword, @Query("area_code") String areaCode, @Query("captcha_code") String captchaCode);

    /**
     * 新建课程
     *
     * @return data.
     */
    @POST("/api/{version}/studio/doctors/{doctor_id}/courses")
    Observable<CommonBean<Object>> newCourse(@Path("version") String version, @Path("doctor_id") int orderId, @Body RequestBody body);

    /**
     * 删除课程
     *
     * @return data.
     */
    @DELETE("/api/{version}/studio/doctors/{doctor_id}/courses/{course_id}")
    Observable<CommonBean<Object>> deleteCourse(@Path("version") String version, @Path("doctor_id") int orderId, @Path("course_id") int courseId);

    /**
     * 获取课程详情
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/courses/{course_id}")
    Observable<CommonBean<CourseBean>> getCourseDetail(@Path("version") String version, @Path("doctor_id") int orderId, @Path("course_id") int courseId);

    /**
     * 修改课程
     *
     * @return data.
     */
    @PUT("/api/{version}/studio/doctors/{doctor_id}/courses/{course_id}")
    Observable<CommonBean<Object>> updateCourse(@Path("version") String version, @Path("doctor_id") int orderId, @Path("course_id") int courseId, @Body RequestBody body);

    /**
     * 获取地址列表
     *
     * @return data.
     */
    @GET("/api/{version}/users/{id}/addresses")
    Observable<CommonBean<DeliveryAddressBean>> getDeliveryAddressList(@Header("Authorization") String token, @Path("version") String version, @Path("id") long userId, @Query("page") int page, @Query("page_size") int size);

    /**
     * 获取默认地址
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/default_address")
    Observable<CommonBean<DeliveryAddressBean.AddressesBean>> getDefaultDeliveryAddress(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long pageId);

    /**
     * 获取地址
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/address/{address_id}")
    Observable<CommonBean<DeliveryAddressBean.AddressesBean>> getDeliveryAddress(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Path("address_id") int addressId);

    /**
     * 新建地址
     *
     * @return data.
     */
    @POST("/api/{version}/users/{id}/addresses")
    Observable<CommonBean<Object>> newDeliveryAddresses(@Header("Authorization") String token, @Path("version") String version, @Path("id") long id, @Query("phone") String phone, @Query("nickname") String nickname, @Query("area") String area, @Query("address") String address, @Query("tag_name") String tagName, @Query("is_default") int isDefault);

    /**
     * 修改地址
     *
     * @return data.
     */
    @PUT("/api/{version}/users/{id}/addresses/{address_id}")
    Observable<CommonBean<Object>> updateDeliveryAddresses(@Header("Authorization") String token, @Path("version") String version, @Path("id") long id, @Path("address_id") long addressId, @Query("phone") String phone, @Query("nickname") String nickname, @Query("area") String area, @Query("address") String address, @Query("tag_name") String tagName, @Query("is_default") int isDefault);

    /**
     * 删除地址
     *
     * @return data.
     */
    @DELETE("/api/{version}/users/{user_id}/addresses")
    Observable<CommonBean<Object>> deleteDeliveryAddress(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("address_ids") String addressIds);

    /**
     * 注销账号
     *
     * @return data.
     */
    @DELETE("/api/{version}/users/logout_user")
    Observable<CommonBean<Object>> logOffAccount(@Path("version") String version);

    /**
     * 关系列表
     *
     * @return data.
     */
    @GET("/api/{version}/relationships")
    Observable<CommonBean<List<RelationBean>>> getRelationList(@Path("version") String version);

    /**
     * 保存用户标签
     *
     * @return data.
     */
    @POST("/api/{version}/user/init_labels")
    Observable<CommonBean<Object>> saveUserLabels(@Path("version") String version, @Body RequestBody body);

    /**
     * 获取兴趣标签
     *
     * @return data.
     */
    @GET("/api/{version}/user/user_label")
    Observable<CommonBean<List<InterestBean>>> getInterest(@Path("version") String version);

    /**
     * 获取身份列表
     *
     * @return data.
     */
    @GET("/api/{version}/user/identity")
    Observable<CommonBean<List<String>>> getIdentity(@Path("version") String version);

    /**
     * 机构信息
     *
     * @return data.
     */
    @GET("/api/{version}/index/get_institution")
    Observable<CommonBean<InstitutionBean>> getInstitutionInfo(@Path("version") String version);

    /**
     * 京东图书列表
     *
     * @return data.
     */
    @GET("/api/{version}/book_ku/jd/book_list")
    Observable<CommonBean<JdBookBean>> getJdBooks(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 搜索关键词提示
     *
     * @return data.
     */
    @GET("/api/{version}/index/keyword_tips")
    Observable<CommonBean<KeywordTipsBean>> keywordTipsSearch(@Path("version") String version);

    /**
     * 搜索联想词
     *
     * @return data.
     */
    @GET("/api/{version}/index/search_tips")
    Observable<CommonBean<List<String>>> searchTips(@Path("version") String version, @Query("keyword") String keyword);

    /**
     * 获取rtcToken
     *
     * @return data.
     */
    @GET("/api/{version}/voice/token")
    Observable<CommonBean<RtcTokenBean>> getRtcToken(@Path("version") String version, @Query("user_id") long userId, @Query("channel_id") String channelId);

    /**
     * 历史处方列表
     *
     * @return data.
     */
    @GET("/api/{version}/drugs/temp_prescription_v2/list")
    Observable<CommonBean<HistoryPrescriptListBean>> getHistoryPrescriptList(@Path("version") String version, @Query("doctor_id") int doctor_id, @Query("user_id") String user_id, @Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    /**
     * 添加常用处方
     *
     * @return data.
     */
    @POST("/api/{version}/drugs/{doctor_id}/self_prescriptions")
    Observable<CommonBean<DrugSelectorBean.SelfPrescriptionBean>> addUsedPrescription(@Path("version") String version, @Path("doctor_id") int doctor_id, @Body RequestBody body);

    /**
     * 获取相关药品
     *
     * @return data.
     */
    @GET("/api/{version}/drugs/about")
    Observable<CommonBean<List<DrugSelectorBean.PrescriptionBean.ContentBean>>> getReplaceDrugs(@Path("version") String version, @Query("prescription_type_id") int prescription_type_id, @Query("name") String name);

    /**
     * 创建处方
     *
     * @return data.
     */
    @POST("/api/{version}/drugs/{doctor_id}/prescription")
    Observable<CommonBean<PrescriptionListBean.PrescriptionBean>> creatPrescription(@Path("version") String version, @Path("doctor_id") int doctorId, @Body RequestBody body);

    /**
     * 获取药品用法
     *
     * @return data.
     */
    @GET("/api/{version}/drugs/usage")
    Observable<CommonBean<List<DrugUsageBean>>> getDrugUsage(@Path("version") String version);

    /**
     * 获取药品供应商列表
     *
     * @return data.
     */
    @GET("/api/{version}/drugs/providers")
    Observable<CommonBean<List<DrugTypeBean>>> getProviderList(@Path("version") String version, @Query("version") String queryVersion);

    /**
     * 搜索当前服务商中药
     *
     * @return data.
     */
    @GET("/api/{version}/drugs/search")
    Observable<CommonBean<DrugSelectorBean>> getDrugs(@Path("version") String version, @Query("doctor_id") int doctor_id, @Query("provider_id") int provider_id, @Query("keyword") String keywords, @Query("prescription_type") int type);

    /**
     * 检验中药名称可用性
     *
     * @return data.
     */
    @GET("/api/{version}/drugs/check/name")
    Observable<CommonBean<List<DrugSelectorBean.PrescriptionBean.ContentBean>>> checkDrugs(@Path("version") String version, @Query("names") String keywords, @Query("provider_id") int provider_id, @Query("prescription_type") int type);

    /**
     * 检验药品
     *
     * @return data.
     */
    @POST("/api/{version}/drugs/check_drug")
    Observable<CommonBean<DrugCheckBean>> checkDrug(@Path("version") String version, @Body RequestBody body);

    /**
     * 发送处方短信
     *
     * @return data.
     */
    @POST("/api/{version}/studio/doctors/{doctor_id}/diagnosis_prescriptions/{diagnosis_prescription_id}/send_sms")
    Observable<CommonBean<Object>> endMsgPrescription(@Path("version") String version, @Path("doctor_id") int doctor_id, @Path("diagnosis_prescription_id") int diagnosis_prescription_id, @Body RequestBody body);

    /**
     * 删除病历
     *
     * @return data.
     */
    @DELETE("/api/{version}/studio/doctors/{doctor_id}/medical_history/{archive_id}")
    Observable<CommonBean<Object>> deleteMedicalHistory(@Path("version") String version, @Path("doctor_id") int orderId, @Path("archive_id") int archiveId);

    /**
     * 获取处方详情
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/diagnosis_prescriptions/{diagnosis_prescription_id}")
    Observable<CommonBean<PrescriptionDetailBean>> getPrescriptionDetail(@Path("version") String version, @Path("doctor_id") int orderId, @Path("diagnosis_prescription_id") int diagnosisPrescriptionId);

    /**
     * 发送接诊单
     *
     * @return data.
     */
    @POST("/api/{version}/studio/doctors/{doctor_id}/visit_sheets")
    Observable<CommonBean<SingleStringBean>> sendVisitSheet(@Header("Authorization") String token, @Path("version") String version, @Path("doctor_id") int orderId, @Body RequestBody requestBody);

    /**
     * 接诊单列表
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/visit_sheets")
    Observable<CommonBean<SheetListBean>> getPatientVisitList(@Path("version") String version, @Path("doctor_id") int doctorId, @Query("page") int page, @Query("page_size") int pageSize, @Query("keywords") String keywords);

    /**
     * 接诊单详情
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/visit_sheets/{visit_sheets_id}")
    Observable<CommonBean<SheetListBean.SheetBean>> getPatientVisitDetail(@Path("version") String version, @Path("doctor_id") int doctorId, @Path("visit_sheets_id") int visitSheetId);

    /**
     * 医生查看患者档案列表
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/archives/{archive_id}")
    Observable<CommonBean<List<ArchiveBean>>> getDoctorArchiveList(@Header("Authorization") String token, @Path("version") String version, @Path("doctor_id") int doctorId, @Path("archive_id") int archiveId);

    /**
     * 新建患者档案
     *
     * @return data.
     */
    @POST("/api/{version}/studio/doctors/{doctor_id}/archives")
    Observable<CommonBean<ArchiveBean>> newPatientArchive(@Header("Authorization") String token, @Path("version") String version, @Path("doctor_id") int id, @Body RequestBody body);

    /**
     * 更新患者档案
     *
     * @return data.
     */
    @PUT("/api/{version}/studio/doctors/{doctor_id}/archives/{archive_id}")
    Observable<CommonBean<Object>> updatePatientArchive(@Header("Authorization") String token, @Path("version") String version, @Path("doctor_id") int id, @Path("archive_id") int archive_id, @Body RequestBody body);

    /**
     * 获取医生免打扰设置
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/reset_time")
    Observable<CommonBean<DoctorDisturbBean>> getDoctorDisturb(@Path("version") String version, @Path("doctor_id") int id);

    /**
     * 设置医生免打扰
     *
     * @return data.
     */
    @PUT("/api/{version}/studio/doctors/{doctor_id}/reset_time/{reset_id}")
    Observable<CommonBean<DoctorDisturbBean>> setDoctorDisturb(@Path("version") String version, @Path("doctor_id") int id, @Path("reset_id") int reset_id, @Body RequestBody body);

    /**
     * 发布公告
     *
     * @return data.
     */
    @POST("/api/{version}/studio/doctors/{doctor_id}/announcements")
    Observable<CommonBean<Object>> releaseDoctorNotice(@Path("version") String version, @Path("doctor_id") int id, @Body RequestBody body);

    /**
     * 医生历史公告
     *
     * @return data.
     */
    @GET("/api/{version}/studio/doctors/{doctor_id}/announcements")
    Observable<CommonBean<DoctorNoticeListBean>> getDoctorNoticeList(@Path("version") String version, @Path("doctor_id") int id, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * 举报
     *
     * @return data.
     */
    @POST("/api/{version}/community/feedback")
    Observable<CommonBean<Object>> report(@Path("version") String version, @Body RequestBody body);

    /**
     * 获取用药指导
     *
     * @return data.
     */
    @GET("/api/{version}/drugs/advices")
    Observable<CommonBean<List<SingleStringBean>>> getAdviceList(@Path("version") String version);

    /**
     * 客服信息
     *
     * @return data.
     */
    @GET("/api/{version}/index/customer_info")
    Observable<CommonBean<HelpInfoBean>> getHelpInfo(@Path("version") String version, @Query("type") String type);

    /**
     * 版本更新
     *
     * @return data.
     */
    @GET("/api/{version}/versions")
    Observable<CommonBean<ApkUpdateBean>> getApkUpdateData(@Path("version") String version, @Query("channel") int channel, @Query("device") int device, @Query("dev_mode") int devMode);

    /**
     * 提现
     *
     * @return data.
     */
    @POST("/api/{version}/doctors/{doctor_id}/withdrawal")
    Observable<CommonBean<Object>> withdrawal(@Path("version") String version, @Path("doctor_id") int doctorId, @Query("user_id") long userId, @Query("platform") String platform, @Query("amount") String amount, @Query("account") String account, @Query("openid") String openid, @Query("nickname") String nickname, @Query("verification_code") String verificationCode);

    /**
     * 提现统计
     *
     * @return data.
     */
    @POST("/api/{version}/doctors/{doctor_id}/withdrawal/statistics")
    Observable<CommonBean<WithdrawalStatisticsBean>> withdrawalStatistics(@Path("version") String version, @Path("doctor_id") int doctorId);

    /**
     * 抓取文章信息
     *
     * @param relationId
     * @param pn         页数
     * @param size       每页数量
     * @return data.
     */
    @GET("/guide/news/{relationId}/guides/others")
    Observable<CommonBean<List<ATempBean>>> getMoreIntroductionList(@Path("relationId") String relationId, @Query("pn") int pn, @Query("ps") int size);

    /**
     * 删除文章
     *
     * @return data.
     */
    @POST("/home/")
    Observable<CommonBean<Boolean>> deleteMyArticle(@Body RequestBody body);

    /**
     * 知识库排行
     *
     * @return data.
     */
    @GET("/api/{version}/zsk/top")
    Observable<CommonBean<List<ZhishikuTopBean>>> getZhishikuTopData(@Path("version") String version, @Query("order_type") int orderType, @Query("type") int type, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 知识库分组
     *
     * @return data.
     */
    @GET("/api/{version}/zsk/get_group")
    Observable<CommonBean<AnGroupBean>> getAnGroup(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 本草分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/zsk_bc/categories")
    Observable<CommonBean<List<BencaoCategoryBean>>> getBencaoCategories(@Path("version") String version);

    /**
     * 本草列表
     *
     * @return data.
     */
    @GET("/api/{version}/zsk_bc/medicine_list")
    Observable<CommonBean<BencaoCategoryListBean>> getBencaoLists(@Path("version") String version, @Query("id") int id, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 方剂分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_fang/categories")
    Observable<CommonBean<List<FangCategoryBean>>> getFangCategories(@Path("version") String version);

    /**
     * 获取图形验证码
     *
     * @return data.
     */
    @GET("/api/{version}/get_captcha")
    Observable<CommonBean<SingleStringBean>> getCaptchaCode(@Path("version") String version, @Query("type") String type);

    /**
     * 保存提现账号
     *
     * @return data.
     */
    @POST("/api/{version}/users/withdrawal_info")
    Observable<CommonBean<WithdrawalInfoBean>> saveWithdrawalInfo(@Path("version") String version, @Body RequestBody body);

    /**
     * 解绑提现账号
     *
     * @return data.
     */
    @DELETE("/api/{version}/users/withdrawal_info/{id}")
    Observable<CommonBean<Object>> unbindAccount(@Path("version") String version, @Path("id") String id);

    /**
     * 获取提现账号
     *
     * @return data.
     */
    @GET("/api/{version}/users/withdrawal_info")
    Observable<CommonBean<WithdrawalInfoBean>> getWithdrawalInfo(@Path("version") String version, @Query("type") String type);

    /**
     * 广告数据上传
     *
     * @return data.
     */
    @POST("/api/{version}/advert_data_up")
    Observable<CommonBean<Object>> adDataUp(@Path("version") String version, @Body RequestBody body);

    /**
     * 广告
     *
     * @return data.
     */
    @GET("/api/{version}/ads")
    Observable<CommonBean<AdBean>> getAds(@Path("version") String version);

    /**
     * 举报
     *
     * @return data.
     */
    @POST("/moments/report")
    Observable<CommonBean<Object>> pkReport(@Body RequestBody body);

    /**
     * 获取图书音频
     *
     * @return data.
     */
    @GET("/api/{version}/book_ku/get_audio")
    Observable<CommonBean<BookAudioBean>> getBookAudio(@Path("version") String version, @Query("catalog_id") int catalogId);

    /**
     * 每日箴言
     *
     * @return data.
     */
    @GET("/api/{version}/zsk/zy_push_last")
    Observable<CommonBean<MeirizhenyanBean>> getMeirizhenyanData(@Path("version") String version);

    /**
     * 古籍分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_ji/categories")
    Observable<CommonBean<List<BookCategoryBean>>> getGujiBookCategories(@Path("version") String version);

    /**
     * 古籍书籍内容
     *
     * @return data.
     */
    @GET("/api/{version}/zk_ji/book/read/{book_id}")
    Observable<CommonBean<BookReaderBean>> getGujiBookData(@Path("version") String version, @Path("book_id") int bookId);

    /**
     * 古籍书籍详情
     *
     * @return data.
     */
    @GET("/api/{version}/zk_ji/book/info/{book_id}")
    Observable<CommonBean<BookDetailBean>> getGujiBookDetail(@Path("version") String version, @Path("book_id") int bookId);

    /**
     * 古籍书籍列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_ji/books")
    Observable<CommonBean<BookCategoryListBean>> getGujiBookLists(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize, @Query("category_id") int categoryId, @Query("level") int level, @Query("type") int type, @Query("author") String author);

    /**
     * 古籍作者
     *
     * @return data.
     */
    @GET("/api/{version}/zk_ji/book/doctor")
    Observable<CommonBean<String>> getGujiBookAuthors(@Path("version") String version);

    /**
     * Overloads the one-argument getGujiBookAuthors, and Java picks between them by argument
     * count. Passing only the version calls /zk_ji/book/doctor and yields a raw String payload.
     * Adding page and pageSize calls /zk_ji/doctor_page and yields a parsed BookAuthorBean. Both
     * ints are always sent because primitives cannot be null. For example, page 1 and pageSize 20
     * produce ?page=1&page_size=20, and page 0 is sent as page=0 instead of being dropped. The
     * Yuwai and Guben author pairs below repeat this overload pattern.
     */
    @GET("/api/{version}/zk_ji/doctor_page")
    Observable<CommonBean<BookAuthorBean>> getGujiBookAuthors(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 百科词条详情
     *
     * @return data.
     */
    @GET("/api/{version}/baike_info")
    Observable<CommonBean<QueryBaikeBean>> getBookBaikeInfo(@Path("version") String version, @Query("keyword") String keyword, @Query("dictionary_id") int dictionaryId);

    /**
     * 百科搜索
     *
     * @return data.
     */
    @GET("/api/{version}/baike")
    Observable<CommonBean<BaikeListBean>> baikeSearch(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize, @Query("keywords") String keywords);

    /**
     * 经穴分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/zsk_jx/categories")
    Observable<CommonBean<List<JingxueCategoryBean>>> getJingxueCategories(@Path("version") String version);

    /**
     * 经方分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_fang/lj_categories")
    Observable<CommonBean<List<FangCategoryBean.JingFangBean>>> getJingFangCategories(@Path("version") String version);

    /**
     * 名医分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/zsk_doctor/categories")
    Observable<CommonBean<List<MingyiCategoryBean>>> getMingyiCategories(@Path("version") String version);

    /**
     * 医案分类列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_an/departments")
    Observable<CommonBean<List<AnCategoryBean>>> getAnCategories(@Path("version") String version, @Query("sort") int sort);

    /**
     * 方剂作者列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_fang/get_doctors_list")
    Observable<CommonBean<List<FangAuthorBean>>> getFangAuthors(@Path("version") String version);

    /**
     * Fetches fang authors from /zk_fang/doctors as a bare String payload. getFangAuthors, by
     * contrast, reads /zk_fang/get_doctors_list and lets the converter build a
     * List<FangAuthorBean>. Callers of this variant must parse or split the string themselves, and
     * any change to the server's text format reaches them directly, with no bean to absorb it. The
     * method takes no paging or filter parameters, so each call asks for the whole author set at
     * once.
     */
    @GET("/api/{version}/zk_fang/doctors")
    Observable<CommonBean<String>> getFangAuthors2(@Path("version") String version);

    /**
     * 医案作者列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_an/get_doctors_list")
    Observable<CommonBean<AnAuthorBean>> getAnAuthors(@Path("version") String version);

    /**
     * Reads /zk_an/doctors as a raw String, alongside getAnAuthors, which reads
     * /zk_an/get_doctors_list into an AnAuthorBean. The two methods share no parameters beyond the
     * version, so which one a screen uses decides only the shape of the result, not which records
     * are requested. A caller using this variant is left to parse the returned text itself.
     */
    @GET("/api/{version}/zk_an/doctors")
    Observable<CommonBean<String>> getAnAuthors2(@Path("version") String version);

    /**
     * 医案列表
     *
     * @return data.
     */
    @GET("/api/{version}/zk_an/cases")
    Observable<CommonBean<AnCategoryListBean>> getAnLists(@Path("version") String version, @Query("type") String type, @Query("illness_name") String illness_name, @Query("doctor_name") String doctor_name, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 名医搜索
     *
     * @return data.
     */
    @GET("/api/{version}/zsk_doctor/search")
    Observable<CommonBean<SearchMingyiBean>> searchMingyis(@Path("version") String version, @Query("keyword") String keyword, @Query("type") int type, @Query("query") String query, @Query("extend") int extend, @Query("exact") int exact, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 医案搜索
     *
     * @return data.
     */
    @GET("/api/{version}/zk_an/search")
    Observable<CommonBean<SearchYianBean>> searchYians(@Path("version") String version, @Query("keyword") String keyword, @Query("type") int type, @Query("query") String query, @Query("extend") int extend, @Query("exact") int exact, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 经穴搜索
     *
     * @return data.
     */
    @GET("/api/{version}/zsk_jx/search")
    Observable<CommonBean<SearchJingxueBean>> searchJingxues(@Path("version") String version, @Query("keyword") String keyword, @Query("type") int type, @Query("query") String query, @Query("extend") int extend, @Query("exact") int exact, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 古籍搜索
     *
     * @return data.
     */
    @GET("/api/{version}/index/search_books")
    Observable<CommonBean<SearchGujiBean>> searchGujis(@Path("version") String version, @Query("keyword") String keyword, @Query("type") int type, @Query("query") String query, @Query("extend") int extend, @Query("exact") int exact, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 方剂搜索
     *
     * @return data.
     */
    @GET("/api/{version}/zk_fang/search")
    Observable<CommonBean<SearchFangjiBean>> searchFangjis(@Path("version") String version, @Query("keyword") String keyword, @Query("type") int type, @Query("query") String query, @Query("extend") int extend, @Query("exact") int exact, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 本草搜索
     *
     * @return data.
     */
    @GET("/api/{version}/zsk_bc/search")
    Observable<CommonBean<SearchBencaoBean>> searchBencaos(@Path("version") String version, @Query("keyword") String keyword, @Query("type") int type, @Query("query") String query, @Query("extend") int extend, @Query("exact") int exact, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 搜索卡片
     *
     * @return data.
     */
    @GET("/api/{version}/search_cards")
    Observable<CommonBean<List<SearchCardBean>>> searchCard(@Path("version") String version, @Query("keyword") String keyword);

    /**
     * 书单列表
     *
     * @return data.
     */
    @GET("/api/{version}/book_ku/get_book_group")
    Observable<CommonBean<BookGroupBean>> getBookGroup(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize, @Query("type") int type);

    /**
     * 书单图书列表
     *
     * @return data.
     */
    @GET("/api/{version}/book_ku/book_group/book_list")
    Observable<CommonBean<BookGroupDetailListBean>> getBookGroupDetailList(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize, @Query("books_group_id") int books_group_id);

    /**
     * 词条百科列表
     *
     * @return data.
     */
    @GET("/api/{version}/word_baike")
    Observable<CommonBean<List<QueryBaikeBean>>> getBookBaikes(@Path("version") String version, @Query("keyword") String keyword);

    /**
     * 消息列表
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/notify")
    Observable<CommonBean<SystemMessageListBean>> getSystemMessageList(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("type") int type, @Query("remind_type") int remindType, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 获取最后一条消息
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/last_notify")
    Observable<CommonBean<SystemMessageListBean.SystemMessageBean>> getLastMessage(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("user_id") long savedUserId);

    /**
     * 消息设为已读
     *
     * @return data.
     */
    @PUT("/api/{version}/users/{user_id}/notify/{notify_id}")
    Observable<CommonBean<Object>> readNotify(@Path("version") String version, @Path("user_id") long userId, @Path("notify_id") long notifyId, @Query("user_id") long savedUserId);

    /**
     * 获取页面配置
     *
     * @return data.
     */
    @GET("/api/{version}/page_config")
    Observable<CommonBean<PageConfigBean>> getPageConfig(@Path("version") String version);

    /**
     * 提交问诊档案
     *
     * @return data.
     */
    @POST("/api/{version}/diagnosis/{order_id}/archives/{archive_id}")
    Observable<CommonBean<Object>> commitArchiveInfo(@Header("Authorization") String token, @Path("version") String version, @Path("order_id") int orderId, @Path("archive_id") int archiveId);

    /**
     * 提交病情信息
     *
     * @return data.
     */
    @POST("/api/{version}/diagnosis/{order_id}/patient")
    Observable<CommonBean<Object>> commitDiseaseInfo(@Header("Authorization") String token, @Path("version") String version, @Path("order_id") int orderId, @Body RequestBody body);

    /**
     * @param version
     * @return
     */
    @GET("/api/{version}/index/get_app_menu")
    Observable<CommonBean<List<HomeMenuBean>>> getHomeMenu(@Path("version") String version);

    /**
     * 隐藏的菜单
     *
     * @return data.
     */
    @GET("/api/{version}/hide_menus")
    Observable<CommonBean<HideMenuBean>> hideMenus(@Path("version") String version);

    /**
     * @return
     */
    @GET("/api/{version}/index/card")
    Observable<CommonBean<HomeDataListBean>> getHomeData(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize, @Query("recmmend_page") int recmmend_page);

    /**
     * 首页新书推荐列表
     *
     * @return
     */
    @GET("/api/{version}/index/new_books")
    Observable<CommonBean<List<BookBean>>> getHomeNewBook(@Path("version") String version);

    /**
     * 获取延长次数
     *
     * @return data.
     */
    @GET("/api/{version}/user/get_extend_times")
    Observable<CommonBean<ExtendTimeBean>> getExtendTimes(@Path("version") String version);

    /**
     * 优惠券列表
     *
     * @return data.
     */
    @GET("/api/{version}/users/{user_id}/coupons")
    Observable<CommonBean<CouponListBean>> getCouponList(@Header("Authorization") String token, @Path("version") String version, @Path("user_id") long userId, @Query("type") String type, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 聊天消息
     *
     * @return data.
     */
    @GET("/api/{version}/doctors/{doctor_id}/messages")
    Observable<CommonBean<ChatListBean>> getChatMessage(@Header("Authorization") String token, @Path("version") String version, @Path("doctor_id") int doctorId, @Query("user_id") long userId, @Query("msg_id") String msgId, @Query("size") int size);

    /**
     * 会话列表
     *
     * @return data.
     */
    @GET("/api/{version}/doctors/{doctor_id}/chats")
    Observable<CommonBean<ChatMessageListBean>> getChatMessageList(@Header("Authorization") String token, @Path("version") String version, @Path("doctor_id") int doctorId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 健康项目列表
     *
     * @return data.
     */
    @GET("/api/{version}/health/{id}")
    Observable<CommonBean<List<HealthServiceBean.HealthItemBean>>> getHealthItemList(@Path("version") String version, @Path("id") int id);

    /**
     * 推荐健康服务
     *
     * @return data.
     */
    @GET("/api/{version}/health/recommend")
    Observable<CommonBean<List<HealthServiceBean>>> getHealthList(@Path("version") String version);

    /**
     * 健康专题文章列表
     *
     * @return data.
     */
    @GET("/api/{version}/health/topics/{term_id}")
    Observable<CommonBean<ArticleListBean>> getHealthTopicArticleList(@Path("version") String version, @Path("term_id") int termId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 健康评估统计
     *
     * @return data.
     */
    @POST("/api/{version}/health/{id}/statistics")
    Observable<CommonBean<Object>> healthAssessStatistics(@Path("version") String version, @Path("id") int id);

    /**
     * 问卷答案
     *
     * @return data.
     */
    @GET("/api/{version}/surveys/answer")
    Observable<CommonBean<SurveyBean>> getSurveyDetail(@Path("version") String version, @Query("user_id") long userId, @Query("survey_id") long surveyId);

    /**
     * 问卷状态
     *
     * @return data.
     */
    @GET("/api/{version}/users/survey/status")
    Observable<CommonBean<SurveyBean>> getSurveyStatus(@Path("version") String version, @Query("doctor_id") int doctorId, @Query("user_id") long userId, @Query("service_id") int serviceId);

    /**
     * Reads book content for the Yuwai collection. Unlike getGujiBookData, which keys on an int
     * book_id under /zk_ji, it keys on a String volume id placed in the path, with an optional
     * detail_id query. Retrofit throws IllegalArgumentException if volId is null, but omits
     * detail_id when detailId is null. For example, volId "12" with detailId null requests
     * /api/{version}/book/read/12 with no query string, while detailId "3" appends ?detail_id=3.
     * The response is parsed into the same BookReaderBean that the Guji reader uses.
     */
    @GET("/api/{version}/book/read/{volume_id}")
    Observable<CommonBean<BookReaderBean>> getYuwaiGujiBookData(@Path("version") String version, @Path("volume_id") String volId, @Query("detail_id") String detailId);

    /**
     * Lists Yuwai books from /books with the same parameter set as getGujiBookLists, so screens
     * can swap collections by switching methods. The page, page_size, category_id, level and type
     * values are primitives and always appear in the query, even when they are 0. Only author can
     * be dropped, which happens when it is null. For example, page 2, pageSize 10, categoryId 0,
     * level 1, type 0 and a null author produce ?page=2&page_size=10&category_id=0&level=1&type=0.
     * The server alone decides whether a 0 means no filter.
     */
    @GET("/api/{version}/books")
    Observable<CommonBean<BookCategoryListBean>> getYuwaiBookLists(@Path("version") String version, @Query("page") int page,
                                                                   @Query("page_size") int pageSize, @Query("category_id") int categoryId,
                                                                   @Query("level") int level, @Query("type") int type, @Query("author") String author);

    /**
     * Returns the Yuwai category tree as a List<BookCategoryBean>, the same element type that
     * getGujiBookCategories and getGubenBookCategories return. One adapter can therefore render
     * any of the three collections. The call takes no arguments beyond the version and has no
     * paging, so the whole list arrives in a single response.
     */
    @GET("/api/{version}/book/categories")
    Observable<CommonBean<List<BookCategoryBean>>> getYuwaiBookCategories(@Path("version") String version);

    /**
     * Is the unpaged Yuwai author call, which returns the /book/doctor payload as a plain String
     * that the caller must interpret. It shares its name with the paged overload that follows.
     * Java chooses this one only when the version is the sole argument.
     */
    @GET("/api/{version}/book/doctor")
    Observable<CommonBean<String>> getYuwaiBookAuthors(@Path("version") String version);

    /**
     * Is the paged overload of getYuwaiBookAuthors and reads /doctor_page into a BookAuthorBean.
     * Its path has no /book segment, unlike the other Yuwai endpoints, so it sits directly under
     * /api/{version}, next to routes such as /books. Page and page size are always sent; passing 1
     * and 30, for example, gives ?page=1&page_size=30.
     */
    @GET("/api/{version}/doctor_page")
    Observable<CommonBean<BookAuthorBean>> getYuwaiBookAuthors(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Fetches one Yuwai book's detail into BookDetailBean by its int id in the path. The
     * declaration mirrors getGujiBookDetail and getGubenBookDetail except for the path prefix, so
     * callers choose the collection by choosing the method. Any int is accepted, including 0 or a
     * negative value, and the server decides how to handle ids that do not exist.
     */
    @GET("/api/{version}/book/info/{book_id}")
    Observable<CommonBean<BookDetailBean>> getYuwaiBookDetail(@Path("version") String version, @Path("book_id") int bookId);
    /**
     * Returns the catalog under one Yuwai volume as a List<BookDetailBean.CatalogBean>. The volume
     * id is a String path value and must not be null, or Retrofit throws before sending. detail_id
     * is optional and is omitted when null, which makes this the only catalog call here that can
     * narrow to a sub-level; getGubenBookCatalog takes the volume alone. The same volId and
     * detailId pair is what getYuwaiGujiBookData uses to read content, so a caller can pass a
     * catalog entry's ids straight to the reader.
     */
    @GET("/api/{version}/book/catalog/{volume_id}")
    Observable<CommonBean<List<BookDetailBean.CatalogBean>>> getYuwaiBookCatalog(@Path("version") String version, @Path("volume_id") String volId, @Query("detail_id") String detailId);

    /**
     * Lists books of the Guben collection under the /wq prefix, with the same seven parameters as
     * getYuwaiBookLists and getGujiBookLists and the same BookCategoryListBean result. The int
     * parameters are always serialized and a null author is omitted, so a paging adapter written
     * for one list works here once only the method reference changes.
     */
    @GET("/api/{version}/wq/books")
    Observable<CommonBean<BookCategoryListBean>> getGubenBookLists(@Path("version") String version, @Query("page") int page,
                                                                   @Query("page_size") int pageSize, @Query("category_id") int categoryId,
                                                                   @Query("level") int level, @Query("type") int type, @Query("author") String author);

    /**
     * Loads the Guben category list from /wq/book/categories, returning the same
     * List<BookCategoryBean> element type as the Guji and Yuwai category calls. The call has no
     * paging and no filters.
     */
    @GET("/api/{version}/wq/book/categories")
    Observable<CommonBean<List<BookCategoryBean>>> getGubenBookCategories(@Path("version") String version);

    /**
     * Is the unpaged Guben author call, which returns the /wq/book/doctor payload as a raw String
     * for the caller to parse. It is resolved as a separate overload from the paged version below
     * by its single parameter.
     */
    @GET("/api/{version}/wq/book/doctor")
    Observable<CommonBean<String>> getGubenBookAuthors(@Path("version") String version);

    /**
     * Is the paged Guben author overload, reading /wq/doctor_page into a BookAuthorBean. Both ints
     * are always sent, so a caller that wants the first page must pass whatever page number the
     * server treats as first; the method supplies no default.
     */
    @GET("/api/{version}/wq/doctor_page")
    Observable<CommonBean<BookAuthorBean>> getGubenBookAuthors(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Fetches detail for one Guben book by int id under /wq/book/info, parsed into the same
     * BookDetailBean as the other two collections. It follows the Yuwai detail call directly, with
     * no separating blank line, but it is a separate method with its own annotation.
     */
    @GET("/api/{version}/wq/book/info/{book_id}")
    Observable<CommonBean<BookDetailBean>> getGubenBookDetail(@Path("version") String version, @Path("book_id") int bookId);
    @GET("/api/{version}/wq/book/catalog/{volume_id}")
    Observable<CommonBean<List<BookDetailBean.CatalogBean>>> getGubenBookCatalog(@Path("version") String version, @Path("volume_id") String volId);

    /**
     * Reads the content of a Guben volume into BookReaderBean from /wq/book/read/{volume_id}. Like
     * the Guben catalog call, it takes only the volume id, without detail_id, so a reader screen
     * that passes a detail id to the Yuwai reader has nothing to pass here. A null volId throws
     * before the request is built.
     */
    @GET("/api/{version}/wq/book/read/{volume_id}")
    Observable<CommonBean<BookReaderBean>> getGubenGujiBookData(@Path("version") String version, @Path("volume_id") String volId);

    /**
     * Returns a page of hot books from /book_ku/get_hot_book as a List<HotBookBean>. The list sits
     * directly inside CommonBean, with no wrapper bean, so the response carries no total count or
     * last-page flag. A caller paging through it can only infer the end, for example from a page
     * that returns fewer items than pageSize or an empty list. Page and pageSize are primitive
     * ints and are always included in the query.
     */
    @GET("/api/{version}/book_ku/get_hot_book")
    Observable<CommonBean<List<HotBookBean>>> getHotBooks(@Path("version") String version, @Query("page") int page, @Query("page_size") int pageSize);


}
