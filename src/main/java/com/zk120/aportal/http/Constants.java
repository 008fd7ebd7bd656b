/*
 * Holds shared preference keys, backend base addresses and process-wide mutable state as static
 * fields. Several initializers call MRApplication.getInstance() and read stored preferences when
 * the class first loads, so that instance must exist before any member here is touched. Static
 * fields and the static block run in source order, so each value derived from isTest or from
 * stored data is fixed once per process at that moment.
 */
package com.zk120.aportal.http;

import com.zk120.aportal.MRApplication;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.utils.SharedPreferUtils;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;

/**
 * Mixes final constants with non-final statics (TAG, isDev, isRtc, imei, IP, userLoginInfo and
 * others) that any code can reassign at runtime and that all callers then share.
 */
public class Constants {
    public static String TAG = "Params";

    public static final String HISTORY_SEARCH_LIST = "history_search_list";//历史搜索的关键词
    public static final String HISTORY_SEARCH_ZHISHIKU_LIST = "history_search_zhishiku_list";//历史搜索的关键词

    public static final String READER_GUJI = "reader_guji";
    public static final String READER_OPERATE_TIPS_VISIBLE = "reader_operate_tips_visible";

    public static final String ONLINE_PRESCRIPT_DATE = "online_prescript_date";

    /**
     * Mutable process-wide switches; their values here are only start values.
     */
    public static boolean isDev = false;
    public static boolean isDiagnose = true;

    public static String user_avatar;

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static boolean isTest;

    // 读取测试开关，但固定使用正式环境
    static {
        SpUtil.getBoolean(MRApplication.getInstance(), "isTest", true);
        // The block runs before the address fields below. So when webUrl2 and regimenUrl test
        // isTest, it is already false and both take their second branch.
        isTest = false;
    }

    // 网络请求 - 获取url地址
    // 用户系统
    public static final String userSystemUrl = "https://gaea.backend.example";
    // 文章系统
    public static final String articleSystemUrl = "https://hemera.backend.example";
    // 疗程系统
    public static final String treatmentSystemUrl = "https://iapetus.backend.example";
    // 订单系统
    public static final String orderSystemUrl = "https://pontus.backend.example";
    // 上传系统
    public static final String uploadSystemUrl = "https://api.ss.staging.example";
    // 消息系统
    public static final String messageSystemUrl = "https://tartarus.backend.example";
    // 聊天系统
    public static final String chatSystemUrl = "https://tethys.backend.example";
    // 处方系统
    public static final String prescriptSystemUrl = "https://doris.backend.example";
    // 问卷系统
    public static final String surveySystemUrl = "https://hera.backend.example";
    // 处方系统 WebSocket
    public static final String wsSystemUrl = "wss://inquiry.backend.example";
    // 知识库系统
    public static final String knowledgeSystemUrl = "https://api.knowledge.example";
    //数据统计系统
    public static final String dataStatisticsSystemUrl = "https://bi.backend.example";
    //h5数据
    public static final String webUrl = "https://kane.backend.example";
    //h5数据
    public static final String webUrl2 = SpUtil.getString(MRApplication.getInstance(), "test_h5_url", isTest ? "http://proxy.staging.example:50290" : "https://m.knowledge.example");

    //AI 处方系统
    public static final String aiPrescriptUrl = "https://ds.md.backend.example";

    //标准处方解析系统
    public static final String constitutionUrl = "https://syrinx.backend.example";

    //标准处方系统
    public static final String regimenUrl = isTest ? "http://proxy.staging.example:50219/" : "https://siv.backend.example";

    //知识学院
    public static final String zhikuxueyuanUrl = "https://YOUR_XIAOE_APP_ID.h5.xiaoeknow.com";

    // 语音存储路径
    public static final String LOCAL_CHAT_VOICE_PATH = MRApplication.getInstance().getExternalFilesDir(null) + "/recorder_audios";

    /**
     * The suffix is part of the stored key, so changing it makes a flag saved under the old string
     * unreachable and the check reads as not yet done.
     */
    public static final String IS_APP_FIRST_OPEN = "is_app_first_open_602492";

    /**
     * The doctor id is read once at class load and baked into this final key. If a different
     * doctor signs in later in the same process, the key still carries the id read first.
     */
    public static final String IS_DOCTOR_SIGN = "is_doctor_sign_" + Utils.getDoctorId(MRApplication.getInstance());

    public static final String IS_AGREE_PRIVACY_AGREEMENT = "is_agree_privacy_agreement";
    // 上次夜间模式开启状态
    public static final String IS_NIGHT_MODE = "is_night_mode";
    // 软键盘高度
    public static final String KEYBOARD_HEIGHT = "keyboard_height";
    /**
     * Read once at class load, so it reflects the installed app version for the life of the
     * process.
     */
    public static String version = Utils.getAppVersionName(MRApplication.getInstance());
    public static String InterfaceVersion = "v1";

    public static boolean isRtc = false;

    // 接口请求 图片
    public static final String NETWORK_PATH_USER_AVATAR = "user/avatar";
    public static final String NETWORK_PATH_USER_CERTIFICATE = "user/certificate";
    public static final String NETWORK_PATH_USER_DISEASE = "user/disease";
    public static final String NETWORK_PATH_USER_COURSE = "user/course";
    // 接口请求 聊天图片语音
    public static final String NETWORK_PATH_USER_CHAT_IMG = "user/chat/img";
    public static final String NETWORK_PATH_USER_CHAT_VOICE = "user/chat/voice";

    public static String webBaseUrl = "https://www.portal.example/";
    /**
     * Response codes are compared as strings, so "200" here must match the text the server
     * returns, not the number.
     */
    public static String SUCCESS = "200";
    public static String NoData = "WARN_00001";
    public static String WARN = "warn";
    public static String ERROR = "error";

    public static final String USER_IP = "user_ip";
    public static final String USER_ADDRESS = "user_address";

    /**
     * Start as empty strings rather than null, so callers that build requests from them get an
     * empty value until something assigns them.
     */
    public static String imei = "";
    public static String udid = "";
    /**
     * IP and ADDRESS are copied from stored preferences once at class load; a later save under
     * USER_IP or USER_ADDRESS is not seen here unless these fields are also reassigned.
     */
    public static String IP = SpUtil.getString(MRApplication.getInstance(), USER_IP, "");
    /**
     * With nothing stored, the default is a JSON object with country, province, city and district
     * all empty. Code that parses it always gets those four keys.
     */
    public static String ADDRESS = SpUtil.getString(MRApplication.getInstance(), USER_ADDRESS, "{\"country\": \"\",\"province\": \"\",\"city\": \"\",\"district\":\"\"}");

    public static final String USER_DOCTOR_AVATAR = "user_doctor_avatar";
    public static final String USER_DOCTOR_ID = "user_doctor_id";
    public static final String USER_DOCTOR_NAME = "user_doctor_name";
    public static final String USER_DOCTOR_PHONE = "user_doctor_phone";
    public static final String LAST_TWO_GET_CODE_TIME = "last_two_get_code_time";
    public static final String USER_DOCTOR_AREA = "user_doctor_area";
    public static final String USER_LOGIN_INFO = "user_login_info";
    public static final String HOMEPAGE_DATA_CACHE = "homepage_data_cache";
    public static final String WTHDRAWAL_TYPE_IS_WECHAT = "wthdrawal_type_is_wechat";

    /**
     * Loaded from stored preferences under USER_LOGIN_INFO when the class first loads; it changes
     * afterwards only when some code assigns this field.
     */
    public static LoginBean userLoginInfo = (LoginBean) SharedPreferUtils.getBean(MRApplication.getInstance(), Constants.USER_LOGIN_INFO);
}
