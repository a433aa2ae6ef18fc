/*
 * Central table of endpoint strings and backend service names, plus a version-check entry point.
 * Most addresses are built by concatenating earlier constants, so changing baseService moves
 * mainUrl, mainUrlH5 and everything derived from them. Entries that spell the host out literally
 * do not follow that change. Constants ending in '=', '?id=' or '?' are prefixes, and callers
 * append the value or query string. checkVersion either hands off to the update utility or
 * prepares version parameters locally.
 */
package com.garderio.beijing.http;

import android.app.Activity;
import android.content.Context;

import com.garderio.beijing.updata.CretinAutoUpdateUtils;
import com.zds.base.upDated.interfaces.ForceExitCallBack;
import com.zds.base.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    public static final String baseService = "http://203.0.113.10";
    public static final String CheckUpdata = "app.service.mobile.VersionService";//APP版本号
    /**
     * mainUrl is an alias of baseService, so both names resolve to the same string.
     */
    public static final String mainUrl = baseService;
    /**
     * Adds port 5500 and a trailing slash, so each H5 constant below only appends a path such as
     * 'H5/#/news'. The part after '#' is a fragment route, not a server path.
     */
    public static final String mainUrlH5 = mainUrl + ":5500/";

    /**
     * Servlet endpoints share the same port-5500 prefix as the H5 pages.
     */
    public static final String fileUploadServlet = mainUrlH5 + "bjld/servlet/fileUploadServlet";//图片上传
    public static final String mobileServlet = mainUrlH5 + "bjld/servlet/mobileServlet";
    public static final String zymobileServlet = mainUrlH5 + "bjld/servlet/kstk";
    /**
     * Not final, so any code can reassign it at runtime, and every reader sees the latest value.
     */
    public static String CCUSERID = "YOUR_CC_USER_ID";//CC USERID
    public static final String record_info = "http://api.csslcloud.net/api/v2/record/info?=";
    /**
     * Ends with the query key, so the equipment number must be appended directly after it.
     */
    public static final String QR = "http://203.0.113.10" + "/release_side_wx/?equipment_number=";
    public static final String fpgl = "http://203.0.113.10" + "/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=member.invoice";//发票与抬头管理

    public static final String yue = "http://203.0.113.10" + "/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=member";//余额
    public static final String zhuanxiang = "http://203.0.113.10" + "/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=creditshop.lists";//积分转现
    /**
     * These host-literal URLs end in a parameter name followed by '=', so the caller appends the
     * status or category id.
     */
    public static final String ordersUrl = "http://203.0.113.10" + "/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=groups.orders&status=";
    public static final String searchTypeId = "http://203.0.113.10" + "/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=goods&cate=";
    public static final String zcxy = "http://203.0.113.10" + "/app/index.php?i=1&c=entry&m=ewei_shopv2&do=mobile&r=qa.detail&id=13";
    public static final String meiqia = "http://203.0.113.10" + "/app/resource/css/meiqia/meiqia.html";
    public static final String yszc = "http://203.0.113.10" + "/yinsi.html";
    public static final String orderList = mainUrlH5 + "H5/#/orderList";
    public static final String order_details = mainUrlH5 + "H5/#/orderDetails?id=";

    public static final String management = mainUrlH5 + "H5/#/management";
    public static final String feedback = mainUrlH5 + "H5/#/feedback";
    public static final String problem = mainUrlH5 + "H5/#/problem";
    /**
     * Ends at 'type=', so the playback type is appended by the caller.
     */
    public static final String record_number = mainUrlH5 + "H5/#/record_number?type=";//回放


    public static final String news = mainUrlH5 + "H5/#/news";
    public static final String user_info = mainUrlH5 + "H5/#/user_info";
    public static final String about_us = mainUrlH5 + "H5/#/about_us";
    public static final String account_details = mainUrlH5 + "H5/#/account_details";
    public static final String edit_password = mainUrlH5 + "H5/#/edit_password";
    public static final String My_curriculum = mainUrlH5 + "H5/#/My_curriculum";
    public static final String Privacy = mainUrlH5 + "H5/#/Privacy";
    public static final String SLA = mainUrlH5 + "H5/#/SLA";
    public static final String search = mainUrlH5 + "H5/#/search";//搜索页
    public static final String information = mainUrlH5 + "H5/#/information?id=";
    public static final String circle = mainUrlH5 + "H5/#/circle?id=";//圈
    public static final String post_detail = mainUrlH5 + "H5/#/post_detail?id=";
    public static final String activity_detail = mainUrlH5 + "H5/#/activity_detail?id=";
    public static final String live_detail = mainUrlH5 + "H5/#/live_detail?id=";
    /**
     * Ends with '?', so the caller supplies the whole query string, including the first key.
     */
    public static final String library_test = mainUrlH5 + "H5/#/library_test?";//题库
    public static final String special_test = mainUrlH5 + "H5/#/special_test?";//专项
    public static final String real_test = mainUrlH5 + "H5/#/real_test?";//真题
    public static final String simulation_test = mainUrlH5 + "H5/#/simulation_test?";//模拟

    //服务加载
    public static String checkVersion = "app.service.mobile.VersionService";//APP版本号
    /**
     * From here on the values are dotted service identifiers, not URLs, and they are never joined
     * to a host here. The checkVersion field and CheckUpdata hold the same identifier. That field
     * is non-final and shares its name with the method below.
     */
    public static final String userInfoService = "wx.service.user.userInfoService";//获取用户信息
    public static final String CourseAndCateManageService = "mgr.service.quesbank.CourseAndCateManageService";//题库
    public static final String JtKcTagMaintainService = "mgr.service.jxjy.JtKcTagMaintainService";
    public static final String SingleCerti = "mgr.service.jxjy.SingleCerti";//证书进度
    public static final String JxjyXxjd = "mgr.service.jxjy.JxjyXxjd";//学习进度
    public static final String TaskService = "mgr.service.rw.TaskService";// 任务
    public static final String yzmService = "wx.yzm.yzmService";//短信验证码
    public static final String Sykj = "mgr.service.special.Sykj";
    public static final String Syzt = "mgr.service.special.Syzt";
    public static final String orderInforService = "order.service.orderinfor.orderInforService";
    public static final String payLogService = "pay.service.paylog.payLogService";
    public static final String wxPayService = "pay.service.wxpay.wxPayService";
    public static final String NewsService = "mgr.service.management.NewsService";//资讯
    public static final String PersonalCenterService = "mgr.service.management.PersonalCenterService";//个人中心
    public static final String TzxxService = "mgr.service.forum.TzxxService";
    public static final String SlideShowService = "mgr.service.management.SlideShowService";//幻灯片
    public static final String txService = "wx.service.txService";
    public static final String QuickExerciseService = "mgr.service.quesbank.QuickExerciseService";//快速练习
    public static final String SubscribeInfoService = "mgr.service.activity.SubscribeInfoService";
    public static final String XtsjService = "mgr.service.system.XtsjService";
    public static final String CourseMaintenanceService = "mgr.service.management.CourseMaintenanceService";
    public static final String HtService = "mgr.service.forum.HtService";
    public static final String ChapterInfoService = "mgr.service.management.ChapterInfoService";//章节
    public static final String KcAdvertisementService = "mgr.service.jxjy.KcAdvertisementService";//课程广告
    public static final String WjxxService = "mgr.service.questionnaire.WjxxService";
    public static final String ZyxxService = "mgr.service.questionnaire.ZyxxService";
    public static final String HdxxService = "mgr.service.activity.HdxxService";//活动
    public static final String JgbmService = "mgr.service.organization.JgbmService";
    public static final String loginService = "portal.login.loginService";//登录
    public static final String BjLiveService = "mgr.service.live.BjLiveService";
    public static final String XxtsService = "mgr.service.forum.XxtsService";
    public static final String IntegralService = "mgr.service.integral.IntegralService";//签到

    /**
     * With useUpdateUtils true, the update check is delegated to the CretinAutoUpdateUtils
     * instance for this context, which reports back through the ForceExitCallBack. Otherwise only
     * a local parameter map is prepared. context must be an Activity whenever the forced-exit path
     * can fire.
     */
    public static void checkVersion(Context context, boolean useUpdateUtils) {
        if (useUpdateUtils) {
            CretinAutoUpdateUtils.getInstance(context).check(new ForceExitCallBack() {
                // The cast throws ClassCastException if context is not an Activity, for example an
                // application context.
                @Override
                public void exit() {
                    // forced update declined: close the calling screen
                    ((Activity) context).finish();
                }

                // Cancelling and the version-availability report are both ignored, so the caller
                // gets no signal either way.
                @Override
                public void cancel() {
                }

                @Override
                public void isHaveVersion(boolean haveVersion) {
                }
            });
        } else {
            // Holds the current app version number under 'versions' and platform code 1 under
            // 'platform'.
            Map<String, Object> map = new HashMap<>();
            map.put("versions", SystemUtil.getAppVersionNumber());
            map.put("platform", 1);
        }
    }

}
