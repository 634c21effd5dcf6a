/*
 * Builds every server endpoint by appending a path to a root address read from the system property
 * crm.api, falling back to a fixed default when the property is unset; image upload has its own
 * property, crm.upload, and its own default. The fields are static but not final and are assigned
 * once, in declaration order, when the class loads. HTTP is therefore read first, and each URL
 * after it keeps the value HTTP had at that moment; assigning HTTP later changes none of them. Two
 * entries hold only the bare root, and two end in a query key or a slash, ready for a value to be
 * appended.
 */
package com.crm.qpcrm.constant;

/**
 * 描述: 接口定义
 * <p>
 */
public class URLConstants {

    /**
     * 接口根地址
     */
    public static String HTTP = System.getProperty("crm.api", "https://crmapi.shop.example/");

    /**
     * 图片上传
     */
    public static String UPDATE_IMAGE = System.getProperty("crm.upload", "http://assets.shop.example/api/uploadimg");

    // =======================================================================
    // 模块常量
    // =======================================================================

    /**
     * 登录接口
     */
    public static String LOGIN_URL = HTTP + "user/login";

    /**
     * 任务接口
     */
    public static String TASK_URL = HTTP + "task";

    /**
     * 客户接口
     */
    public static String CUSTOMER_URL = HTTP + "customer";

    /**
     * 业绩接口
     */
    public static String BUSINESS_URL = HTTP + "order";

    /**
     * 我的接口
     */
    public static String PERSONAL_URL = "" + HTTP;

    /**
     * 区域接口地址
     */
    public static String REGION_URL = HTTP + "region";

    /**
     * 团队接口
     */
    public static String TEAM_URL = HTTP + "team";

    /**
     * 经销商接口
     */
    public static String SELLERS_URL = HTTP + "sellers";

    /**
     * 我的目标接口
     */
    public static String MY_TARGET_URL = HTTP + "targets";

    /**
     * 意见反馈接口
     */
    public static String FEEDBACK_URL = HTTP + "feedback";

    /**
     * 获取品牌接口
     */
    public static String BRANDS_URL = HTTP + "brands";

    /**
     * 获取品牌图标接口
     */
    public static String BRAND_REPORT_URL = HTTP + "brand/report";

    /**
     * 工作区域常用筛选接口
     */
    public static String FILTER_SELECT = HTTP + "screen";

    /**
     * app升级检测
     */
    public static String UPDATE_APP_URL = HTTP + "appversion";

    /**
     * 业绩任务团队列表
     */
    public static String TASK_TEAMS = HTTP + "teams";

    /**
     * 业绩任务团队详情
     */
    public static String TEAM_DETAILS = HTTP + "teams/details";

    /**
     * 我的业务员列表
     */
    public static String MY_SALEMEN_LIST = HTTP + "sellerlists";

    /**
     * 业务员详情
     */
    public static String SALEMEN_DETAIL = HTTP + "seller/details";

    /**
     * 我的客户列表
     */
    public static String CUSTOMER_LIST = HTTP + "userlists";

    /**
     * 客户详情
     */
    public static String CUSTOMER_DETAIL = HTTP + "user/details";

    /**
     * 跟访建议详情
     */
    public static String VISIT_SUGGEST_DETAIL = HTTP
            + "sellervisits/agent?userId=";

    /**
     * 切换品牌列表
     */
    public static String BRANCHS_LIST = HTTP + "branchs";

    /**
     * 代理商切换品牌
     */
    public static String BRANCHS_CHANGE = HTTP + "branch/";

    /**
     * 消息中心列表接口
     */
    public static String MESSAGE_CENTER_LIST = HTTP + "news";

    /**
     * 消息客户列表接口
     */
    public static String MESSAGE_CUSTOMER_LIST = HTTP + "news/customer";

    /**
     * 消息订单列表接口
     */
    public static String MESSAGE_ORDER_LIST = HTTP + "news/order";

    /**
     * Order detail endpoint, kept with the message list endpoints. Paths here are joined to the
     * root with no separator, so the root must end in a slash, as the default does; without it the
     * host and order/info would run together into one segment.
     */
    public static String MESSAGE_ORDER_DETAIL = HTTP + "order/info";

    /**
     * Customer detail endpoint, the counterpart of the order detail entry above; it differs from
     * CUSTOMER_DETAIL, which uses user/details.
     */
    public static String MESSAGE_CUSTOMER_DETAIL = HTTP + "customer/info";

    // =======================================================================
    // 我 相关报表
    // =======================================================================

    /**
     * 品牌商品榜及约购商品，专卖店爆款排行
     */
    public static String BAND_TOP_URL = "" + HTTP;

    /**
     * 销售报表 品牌品类爆款排行
     */
    public static String BAND_SINGLE_TOP_URL = HTTP + "user/goods";

    /**
     * 销售报表 品牌-品牌会员列表
     */
    public static String BAND_MEMBER_LIST_URL = HTTP + "brand/users";

    /**
     * 销售报表 品牌-品牌商品 页面数据
     */
    public static String BAND_GOOD_LIST = HTTP + "goods/info";

    /**
     * 今日新增会员
     */
    public static String TODAY_REGISTER_URL = HTTP + "user/register";

    /**
     * 今日交易会员
     */
    public static String TODAY_TRADE_URL = HTTP + "user/deal";

    /**
     * 今日下单会员
     */
    public static String TODAY_ORDER_URL = HTTP + "order/lists";

    /**
     * 团队订单列表
     */
    public static String TEAM_ORDER_LIST_URL = HTTP + "teams/orders";

    // =======================================================================
    // 我 相关采购 接口
    // =======================================================================

    /**
     * 品牌商采购单
     */
    public static String ALL_BAND_PURCHASE_LIST_URL = HTTP + "brandpurchaseorders";

    /**
     * 品牌商采购单详情
     */
    public static String SINGLE_BAND_PURCHASE_LIST_URL = HTTP + "brandpurchaseorders/show";

    /**
     * 代理商采购单
     */
    public static String PURCHASE_URL = HTTP + "purchaseorders";

    /**
     * 代理商采购单详情
     */
    public static String PURCHASE_DETAIL_URL = HTTP + "purchaseorders/show";

    // =======================================================================
    // 我的跟访 接口
    // =======================================================================

    /**
     * 我的跟访
     */
    public static String MY_VISIT_URL = HTTP + "sellervisit/visits";

    /**
     * 新建跟访
     */
    public static String CREATE_VISIT_URL = HTTP + "sellervisit/createvisit";

    /**
     * 跟访用户列表客户搜索列表
     */
    public static String VISIT_CUSTOMER_URL = HTTP
            + "sellervisit/customers";

    /**
     * 跟访用户列表操作人搜索列表
     */
    public static String VISIT_OPERATER_LIST_URL = HTTP
            + "sellervisit/sellers";

    /**
     * 跟访详情
     */
    public static String VISIT_DETAIL_URL = HTTP + "sellervisit/detail";

    /**
     * 提交跟访报告提交接口
     */
    public static String COMMIT_VISIT_REPORT_RECOND = HTTP
            + "sellervisit/createrecord";

    /**
     * 获取客户信息
     */
    public static String VISIT_CUSTOMER_DETAIL_URL = HTTP
            + "sellervisit/customerinfo";

    /**
     * 保存联系人信息
     */
    public static String CUSTOMER_CREATE_CONTACT_URL = HTTP
            + "sellervisit/createcontact";

    /**
     * 客户订单
     */
    public static String CUSTOMER_ORDER_URL = HTTP
            + "sellervisit/customerorders";

    /**
     * 客户跟访信息
     */
    public static String CUSTOMER_FOLLOW_INFO_URL = HTTP
            + "sellervisit/followinfo";

    /**
     * 经销商跟访建议
     */
    public static String SELLER_VISIT_SUGGEST_URL = HTTP
            + "visitsuggest/sellers";

    /**
     * 编辑客户资料上传经纬度
     */
    public static String EDIT_CUSTOMER_INFO_URL = HTTP
            + "sellervisit/location";

    // =======================================================================
    // 协议隐私 接口
    // =======================================================================
    /**
     * 判断该用户信息是否通过认证
     */
    public static String AGENT_VERIFY = HTTP + "verify";

    // =======================================================================
    // 删除用户 接口
    // =======================================================================
    public static String DEL_USER = HTTP + "user/delete";

}
