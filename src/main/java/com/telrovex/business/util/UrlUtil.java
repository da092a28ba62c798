/*
 * Builds the request addresses the app sends to its back end, with one static getter per endpoint,
 * plus a fixed print string and the tcp address returned by mqtt(). Each getter formats a base
 * address and an endpoint path through a format string read from a string resource. It then passes
 * the result to handleUrl, which inserts the fixed API version after a module segment it
 * recognizes. The base decides the module: getBasicUrl already ends in the store segment, while
 * getAppBasicUrl leaves the module to the first part of the path. Nothing is reassigned after
 * class initialization, so each getter returns the same string on every call.
 */
package com.telrovex.business.util;

import com.telrovex.business.R;
import com.telrovex.business.common.MyApplication;

/**
 * Every member is static and the class keeps no per-instance data.
 */
public class UrlUtil {
    /**
     * This is read once, when the class is first initialized, so MyApplication must already hold a
     * context before any getter runs, and the text is never re-read afterwards. It must take two
     * arguments in order, base then path. String.format ignores surplus arguments and throws
     * MissingFormatArgumentException if the format asks for more than it is given.
     */
    private static String mStringFormat = MyApplication.getContext().getString(R.string.url);

    /**
     * This base ends with "app/store/", so handleUrl versions every call built on it at the store
     * segment, even when the path starts with another name such as "order/" or "goods/". That
     * holds as long as the formatted text keeps the base as written, followed by the path.
     */
    private static String getBasicUrl() {
        return "https://api.merchant-platform.example/app/store/";
    }

    /**
     * This base carries no module, so the path's first segment supplies one: "notice/..." lands
     * under "app/notice/", "small/..." under "app/small/", and "store/..." under "app/store/".
     */
    private static String getAppBasicUrl() {
        return "https://api.merchant-platform.example/app/";
    }

    /**
     * This returns the same value as getAppBasicUrl(), but it is public and returned raw, without
     * the version segment handleUrl adds.
     */
    public static String getUnversionedAppBasicUrl() {
        return "https://api.merchant-platform.example/app/";
    }

    private static String getForumBasicUrl() {
        return "https://forum.merchant-platform.example/api/";
    }

    /**
     * This is returned as is, with no version, because handleUrl only recognizes segments under
     * "app/" and this base uses "html/".
     */
    public static String getHtmlBasicUrl() {
        return "https://api.merchant-platform.example/html/";
    }

    public static String getBasicPrint() {
        return "printerProd";
    }

    /**
     * This bypasses both the format resource and handleUrl; the text is a tcp scheme with host and
     * port.
     */
    public static String mqtt() {
        return "tcp://203.0.113.10:1883";
    }

    /**
     * This is inserted right after each recognized module segment, and the trailing slash keeps it
     * apart from the rest of the path: "app/order/x" becomes "app/order/v340/x". Changing this
     * constant retargets every versioned endpoint at once.
     */
    private static final String version = "v340/";

    /**
     * 处理路由：在模块路径后插入接口版本号，未匹配任何模块时返回空串
     */
    private static String handleUrl(String str) {
        // This stays empty unless one of the checks below matches, so text holding no recognized
        // segment comes back as an empty string, not unchanged. A null argument throws
        // NullPointerException at the first indexOf.
        String str2 = "";
        // Every check tests the original str and replaces into a fresh copy of it, so when several
        // segments are present only the last matching check in this list survives. Text holding
        // both "app/consumer/" and "app/store/" keeps just the store version, with consumer left
        // bare. String.replace also rewrites every occurrence of the matched segment, not only the
        // first.
        if (str.indexOf("app/consumer/") != -1) {
            str2 = str.replace("app/consumer/", "app/consumer/" + version);
        }

        if (str.indexOf("app/order/") != -1) {
            str2 = str.replace("app/order/", "app/order/" + version);
        }

        if (str.indexOf("app/small/") != -1) {
            str2 = str.replace("app/small/", "app/small/" + version);
        }

        // Every getBasicUrl-based getter ends up here. When the format joins base and path
        // directly, ".../app/store/" plus "user/loginUsePwd" becomes
        // ".../app/store/v340/user/loginUsePwd".
        if (str.indexOf("app/store/") != -1) {
            str2 = str.replace("app/store/", "app/store/" + version);
        }

        if (str.indexOf("app/goods/") != -1) {
            str2 = str.replace("app/goods/", "app/goods/" + version);
        }

        if (str.indexOf("app/notice/") != -1) {
            str2 = str.replace("app/notice/", "app/notice/" + version);
        }

        if (str.indexOf("app/news/") != -1) {
            str2 = str.replace("app/news/", "app/news/" + version);
        }

        if (str.indexOf("app/statistical/") != -1) {
            str2 = str.replace("app/statistical/", "app/statistical/" + version);
        }

        if (str.indexOf("app/auxiliary/") != -1) {
            str2 = str.replace("app/auxiliary/", "app/auxiliary/" + version);
        }

        if (str.indexOf("app/takeout/") != -1) {
            str2 = str.replace("app/takeout/", "app/takeout/" + version);
        }

        if (str.indexOf("app/payment/") != -1) {
            str2 = str.replace("app/payment/", "app/payment/" + version);
        }

        // The result is either the empty string or the input with one module's segment versioned.
        return str2;
    }


    /**
     * 登录
     */
    public static String getLoginUsePwdURL() {
        // The path begins with "user/", but the versioned module is still store, taken from
        // getBasicUrl, because "app/user/" is not a segment handleUrl checks.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/loginUsePwd"));
    }

    /**
     * 获取用户信息
     */
    public static String getUserinfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/getUserInfoByUserId"));
    }


    /**
     * 修改用户头像
     */
    public static String getUpdateUserHeadImgURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/updateUserHeadImg"));
    }

    /**
     * 修改用户信息
     */
    public static String getModifyUserInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/modifyUserInfoByUserId"));

    }

    /**
     * 获取用户地址
     */
    public static String getUserAddressURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/getUserAddressByUserId"));
    }

    /**
     * 获取用户发布商品条数等信息
     */
    public static String getStroreInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "/user/getStroreInfoByUserId"));
    }

    /**
     * 修改登录密码
     */
    public static String getModifyUserLoginPassWordURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/modifyUserLoginPassWord"));
    }

    /**
     * 忘记登录密码
     */
    public static String getForgetPasswordURL() {
        // With getAppBasicUrl() the module comes from the path. "consumer/..." yields
        // "app/consumer/", which becomes "app/consumer/v340/modificationAccountPassword".
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/modificationAccountPassword"));
    }

    /**
     * 换绑、绑定信息查询
     */
    public static String getReturnPhoneNumber() {
        // This uses the same consumer routing as the password-recovery address above, on the app
        // base, so it is versioned under the consumer segment.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/returnPhoneNumber"));
    }

    /**
     * 修改支付密码
     */
    public static String getModifyUserPayPwdURL() {
        // This is a user path on the store base, so the version follows "app/store/" as it does
        // for the other "user/" getters.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/modifyUserPayPwdByUserId"));
    }

    /**
     * 上传商铺相册图片
     */
    public static String getUploadShoppingImgURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/uploadShoppingImg"));
    }

    /**
     * 添加商铺相册信息
     */
    public static String getAddShoppingPhotoInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/addShoppingPhotoInfo"));
    }

    /**
     * 获取手机验证码
     */
    public static String getIphoneToCodeURL() {
        // The path starts with "notice/" on the app base, so it is versioned under notice. The
        // same "sms/byIphoneToCode" tail under "store/" in getByIphoneToCode is versioned under
        // store instead, which gives a different address.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "notice/sms/byIphoneToCode"));
    }

    /**
     * 检验获取手机验证码
     */
    public static String getCheckCodeURL() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "notice/sms/checkIphoneCode"));
    }

    /**
     * 获取手机验证码（第三版）
     */
    public static String byIphoneToCodeThree() {
        // Only the last path part differs from the verification-code getter above, so both share
        // the notice routing.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "notice/sms/byIphoneToCodeThree"));
    }

    /**
     * 查询订单信息
     */
    public static String getQueryOrderInfoURL() {
        // The path starts with "order/", but the text holds "app/store/order/", not "app/order/".
        // The order check therefore misses and the store check applies.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/queryOrderInfoByUserId"));
    }

    /**
     * 订单退单管理
     */
    public static String getOrderInfoURL() {
        // This formats the same base and path as getRevokePage, so both return one string; editing
        // the path in one does not update the other.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "returnOrder/revokePage"));

    }

    /**
     * 商家获取全部订单條數/新
     */
    public static String getOrdersNumberURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/getOrdersNumberFour"));
    }

    /**
     * 修改自提码取餐状态
     */
    public static String getModifyOrderFlagURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/modifyOrderFlag"));
    }

    /**
     * 修改订单状态
     */
    public static String getModifyOrderStateURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/modifyOrderStateInfo"));
    }

    /**
     * 商家拒绝订单
     */
    public static String getModifyOrderStateURL2() {
        // This differs from getModifyOrderStateURL only in the path, and both are versioned under
        // store.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/refuseToOrder"));
    }

    /**
     * 查询营销扣除积分和售卖赠送积分和套餐使用金额
     */
    public static String getQueryMarketingNumberURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/queryMarketingNumber"));
    }

    /**
     * 获取对帐列表
     */
    public static String queryBusinessBillListByStoreId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/queryBusinessBillListByStoreId"));
    }

    /**
     * 商家发布商品信息
     */
    public static String getQueryGoodsInfoURL() {
        // This is identical to queryGoodsInfoByUserId below: same base, same path, same output.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/queryGoodsInfoByUserId"));
    }

    /**
     * 商家发布商品信息--不同状态下条数
     */
    public static String getGoodsNumberURL() {
        // Like the other "goods/" getters on the store base, this is versioned under store, not
        // goods. The goods check only fires for text that holds "app/goods/".
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/getGoodsNumberFour"));
    }

    /**
     * 商家发布商品状态修改--下架删除
     */
    public static String getModifyGoodsFlagURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/modifyGoodsFlag"));
    }

    /**
     * 商品售卖状态修改
     */
    public static String getModifyGoodsIsSaleURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/modifyGoodsIsSale"));
    }

    /**
     * 新增商品轮播图
     */
    public static String getAddGoodsPhotoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/addGoodsBannerPhoto"));
    }

    /**
     * 新增商品主图
     */
    public static String getAddGoodsIndexPhotoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/addTheProductMasterDiagram"));
    }

    /**
     * 新增商品信息
     */
    public static String getAddGoodsInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/addGoodsInfo"));
    }

    /**
     * 根据发布商品状态返回对应数据
     */
    public static String queryGoodsInfoByUserId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/queryGoodsInfoByUserId"));
    }

    /**
     * 查询发布商品详情信息
     */
    public static String getGoodsInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/getGoodsInfoByGoodsId"));

    }

    /**
     * 编辑商品信息
     */
    public static String getModifyGoodsInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/modifyGoodsInfo"));

    }

    /**
     * 申请提现记录信息
     */
    public static String getAddWithRecordInfoURL() {
        // The "withrecord" path has no check of its own in handleUrl; the result is still
        // versioned because the store base supplies "app/store/".
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "withrecord/addWithRecordInfo"));
    }

    /**
     * 查询申请提现记录信息
     */
    public static String getQueryWithRecordInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "withrecord/queryWithRecordInfoByUserId"));
    }

    /**
     * 查询银行卡信息
     */
    public static String getQueryBankInfoURL() {
        // Bank paths likewise take their version from the store segment in the base.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "bank/queryBankInfoByUserId"));
    }

    /**
     * 获取默认银行卡
     */
    public static String getDefaultBankInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "bank/getDefaultBankInfoByUserId"));
    }

    /**
     * 添加银行卡照片
     */
    public static String getAddCardPhotoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "bank/addCardPhoto"));
    }

    /**
     * 添加银行卡开户行照片
     */
    public static String getAddBankPhotoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "bank/addBankPhoto"));
    }

    /**
     * 添加银行卡信息
     */
    public static String getAddBankInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "bank/addBankInfo"));
    }

    /**
     * 修改绑定银行卡信息
     */
    public static String getModifyBankInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "bank/modifyBankInfo"));
    }

    /**
     * 获取提现银行卡信息
     */
    public static String getBankCardInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "bank/getBankInfoByBankId"));
    }

    /**
     * 刷新用户token
     */
    public static String getTokenInfoURL() {
        // Unlike the other getters, this skips handleUrl, so the address has no version segment.
        // Passing it through would give an empty string, because "app/token/" is not among the
        // checked segments and the app base adds no module.
        return String.format(mStringFormat, getAppBasicUrl(), "token/getTokenInfo");
    }

    /**
     * 获取版本信息
     */
    public static String getUpdateVersionInfoURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "android/getUpdateVersionInfo"));
    }

    /**
     * 商家推广码
     */
    public static String getQrCodeURL() {
        // Share paths are versioned under store through the base.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "share/myPromoteQrCode"));
    }


    /**
     * 查询消息
     */
    public static String getQeruySMSURL() {
        // This and the next two message getters share the notice routing and differ only in the
        // last path part.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "notice/sms/qeruySMS"));
    }

    /**
     * 查询消息总数
     */
    public static String getQeruySMSCountURL() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "notice/sms/qeruySMSCount"));
    }

    /**
     * 读取信息
     */
    public static String getExtendSMSURL() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "notice/sms/extendSMS"));
    }

    /**
     * 充值活动列表
     */
    public static String getRechargeDiscountURL() {
        // Consumer paths on the app base are versioned under the consumer segment. A consumer path
        // put on getBasicUrl would be versioned under store instead.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/getRechargeDiscount"));
    }

    /**
     * 活动商家列表
     */
    public static String getStoreRecommendMoney() {
        // This uses the store base, unlike the neighbouring recharge getters, which use the app
        // base and the consumer segment.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/getStoreRecommendMoney"));
    }

    /**
     * 用户充值
     */
    public static String getRechargeURL() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/rechargeUserIntegral"));
    }

    /**
     * 获取支付二维码地址
     */
    public static String getStorePayQrCodeURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "share/getStorePayQrCode"));
    }

    /**
     * 修改门店是否可充值
     */
    public static String getModifyStoreURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/modifyStoreIsRecharge"));
    }

    /**
     * 查询商家充值必要条件
     */
    public static String getQueryStorePayInfoURL() {
        // This is versioned under the small segment. getStorePayInfo formats the same base and
        // path and returns the same string.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "small/pay/queryStorePayInfoByStoreId"));
    }

    /**
     * 查询充值记录
     */
    public static String getQueryRechargeInfoURL() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/queryRechargeInfoByUserId"));
    }

    /**
     * 判断用户是否绑定手机号码
     */
    public static String getUserBindInfoURL() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/getUserBindInfo"));
    }


    /**
     * 结束授权绑定
     */
    public static String getAuthBindURL() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/wechatAuthLoginAfter"));
    }

    /**
     * 是否打印
     */
    public static String getIsPrintURL() {
        // This gives the same output as queryShoppingStoreInfo further down.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/queryShoppingStoreInfo"));
    }

    /**
     * 打印接口
     */
    public static String getPrintURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/feiEPrintOrder"));
    }

    /**
     * This is built like the other "user/" getters: the store base, so the version follows the
     * store segment.
     */
    public static String getCode() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/forAuthorization"));
    }

    /**
     * 去打印-设置
     */
    public static String getSetIsPrintURL() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/addShoppingStoreInfo"));
    }

    /**
     * 获取配送的骑手信息
     */
    public static String getRunerMsg() {
        return handleUrl(String.format(mStringFormat, getForumBasicUrl(), "runer/getRunnerByOrderNumber/"));
    }

    /**
     * 获取商家可用余额和可用订单列表
     */
    public static String getWithdrawableOrderList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/queryWithdrawableOrderListByUserId"));
    }

    /**
     * 绑定支付宝
     */
    public static String getbBindAiPay() {
        // The bind and unbind paths below both sit under "user/" on the store base and share the
        // store versioning.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/alipayAuthBind"));
    }

    /**
     * 解绑支付宝
     */
    public static String getbUnBindAiPay() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/alipayAuthUnbind"));
    }

    /**
     * 提现
     */
    public static String getwithRecord() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "withrecord/businessWithdraw"));
    }


    /**
     * 提现记录
     */
    public static String getwithRecordLog() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "withrecord/queryAlipayWithdrawRecordByUserId"));
    }


    /**
     * 查询账单详情
     */
    public static String getBillDetail() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/getBillDetailsByBillId"));
    }

    /**
     * 查询商家支付信息
     */
    public static String getStorePayInfo() {
        // This returns the same string as getQueryStorePayInfoURL.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "small/pay/queryStorePayInfoByStoreId"));
    }

    /**
     * 获取分类列表信息
     */
    public static String getGoodsDepotList() {
        // Goods-depot paths take the store version from the base, like the other "goods/" getters.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/queryGoodsDepotListByTypeId"));
    }


    /**
     * 添加分组
     */
    public static String addGoodsDepotInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/addGoodsDepotInfo"));
    }

    /**
     * 更新分组
     */
    public static String modifyGoodsDepotInfo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/modifyGoodsDepotInfo"));
    }

    /**
     * 设置配送信息
     */
    public static String modifyBasicsSettingsInfoByUserId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/modifyBasicsSettingsInfoByUserId"));
    }

    /**
     * 获取配送信息
     */
    public static String getBasicsSettingsInfoByUserId() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/getBasicsSettingsInfoByUserId"));
    }

    /**
     * 设置配送信息
     */
    public static String newmodifyBasicsSettingsInfoByUserId() {
        // This formats the same base and path as modifyBasicsSettingsInfoByUserId above, so both
        // return one address.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/modifyBasicsSettingsInfoByUserId"));
    }

    /**
     * 查询店铺设置
     */
    public static String getStoreSetting() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/getShopSettingsInfoByUserId"));
    }


    /**
     * 查询店铺服务区域
     */
    public static String getArea() {
        // The small module comes from the path on the app base, so this is versioned under the
        // small segment.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "small/area/getShoppingArea"));
    }

    /**
     * 店铺设置(更新修改)
     */
    public static String modifysStore() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/modifyShopSettingsInfoByUserId"));
    }

    /**
     * This shares its base and path with feiEBindingDevice, so both return one address.
     */
    public static String bindPrint() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/feiEBindingDevice"));
    }

    /**
     * 撤销-退单-等
     */
    public static String getCanelOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "returnOrder/revokeBusinessOrder"));
    }

    /**
     * This returns the same string as getOrderInfoURL.
     */
    public static String getRevokePage() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "returnOrder/revokePage"));
    }

    /**
     * Return-order paths have no check of their own and take the store version through the base.
     */
    public static String examineReturnOrder() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "returnOrder/examineReturnOrder"));
    }

    /**
     * 获取余额明细
     */
    public static String getBalanceLogInfoPage() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/queryBalanceLogInfoPage"));
    }

    /**
     * 我的资产--交易明细
     */
    public static String getMyNotYetAssets() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/queryMyNotYetAssets"));
    }

    /**
     * 我的资产--待入账
     */
    public static String getAddMyNotYetAssets() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/queryIncomeTypeMyAssets"));
    }

    /**
     * 我的资产--已扣除
     */
    public static String getSubMyNotYetAssets() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/queryExpenditureTypeMyAssets"));
    }

    /**
     * 我的资产--总计
     */
    public static String getMyAssetsSum() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/queryMyAssetsSum"));
    }

    /**
     * 店铺---添加商品类型
     */
    public static String addGoodsType() {
        // The storeBusinessGoods paths ride on the store base, so they are versioned after
        // "app/store/", not after a segment of their own.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/addeBusinessGoodsType"));
    }

    /**
     * 店铺---查询商品类型
     */
    public static String getGoodsType() {
        // This returns the same string as getstoreBusinessGoodsType.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/getstoreBusinessGoodsType"));
    }

    /**
     * 修改店铺商品类型
     */
    public static String upDataGoodsType() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/updateBusinessGoodsType"));
    }

    /**
     * 删除商家商品类型
     */
    public static String delectGoodsType() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/delBusinessGoodsType"));
    }

    /**
     * 根据商家获取商品类型
     */
    public static String getCommodityType() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/getCommodityType"));
    }

    /**
     * 查询商品数量
     */
    public static String getBusinessGoodsNumber() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/getBusinessGoodsNumber"));
    }

    /**
     * 查询商家下商品类型
     */
    public static String getstoreBusinessGoodsType() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/getstoreBusinessGoodsType"));
    }

    /**
     * 上传商品 展示商品类型
     */
    public static String getBusinessGoodsLists() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/getBusinessGoodsLists"));
    }

    /**
     * 设置是否推荐
     */
    public static String updateRecommend() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "storeBusinessGoods/updateRecommend"));
    }

    /**
     * 优惠券 获取AES密钥
     */
    public static String queryAESKey() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "store/coupon/queryAESKey"));
    }

    /**
     * 查询店铺优惠券列表
     */
    public static String getStoreCouponList() {
        // Coupon paths have no dedicated check; the store base supplies the versioned segment.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "coupon/getStoreCouponList"));
    }

    /**
     * 修改优惠券名字/商品/金额/状态
     */
    public static String updateCouponStatus() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "coupon/updateCouponStatus"));
    }

    /**
     * 增加优惠券
     */
    public static String addStoreCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "coupon/addStoreCoupon"));
    }

    /**
     * 优惠券详情
     */
    public static String getStoreCouponDetails() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "coupon/getStoreCouponDetails"));
    }

    /**
     * 删除优惠券
     */
    public static String deleteStoreCoupon() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "coupon/deleteStoreCoupon"));
    }


    /**
     * 扫码接口
     */
    public static String queryGoodsByBarCode() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "goods/queryGoodsByBarCode"));
    }

    /**
     * 获取外卖列表
     */
    public static String getForeignOrderList() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/getForeignOrderList"));
    }

    /**
     * 获取外卖详情
     */

    public static String getForeignOrderByNo() {
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/getForeignOrderByNo"));
    }

    /**
     * 下单至外卖平台
     */
    public static String addForeignOrderToRunning() {

        // This uses the "foreignOrder/" path on the store base. newAddForeignOrderToRunning
        // formats "store/foreignOrder/addForeignOrderToRunning" on the app base, which yields the
        // same text when the format joins base and path directly.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "foreignOrder/addForeignOrderToRunning"));
    }

    /**
     * 下单至外卖平台 第二版
     */
    public static String addForeignOrderToRunningTwo() {
        // This second form uses an "order/" path instead and is still versioned under store.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "order/addForeignOrderToRunningTwo"));
    }

    /**
     * 得到短信验证码
     */
    public static String getByIphoneToCode() {
        // The app base with a "store/" path makes handleUrl find "app/store/" and version there,
        // unlike the notice-based code getters.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/sms/byIphoneToCode"));
    }

    /**
     * 更换手机号，修改密码 查询绑定状态
     */
    public static String queryBanancelogsByTypeAndUid() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "consumer/queryBanancelogsByTypeAndUid"));
    }

    /**
     * 评价列表
     */
    public static String getEvaluateStoreOrderList() {
        // Evaluation paths start with "store/" on the app base, so they share the store versioning
        // of the getBasicUrl getters.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/evaluate/getEvaluateStoreOrderList"));
    }

    /**
     * 评价概况
     */
    public static String getEvaluateStoreOrderHead() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/evaluate/getEvaluateStoreOrderHead"));
    }

    /**
     * 投诉差评
     */
    public static String evaluateAppealStoreOrder() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/evaluate/evaluateAppealStoreOrder"));
    }

    /**
     * 是否打印
     */
    public static String queryShoppingStoreInfo() {
        // This returns the same string as getIsPrintURL.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/queryShoppingStoreInfo"));
    }

    /**
     * 绑定设备
     */
    public static String feiEBindingDevice() {
        // This returns the same string as bindPrint.
        return handleUrl(String.format(mStringFormat, getBasicUrl(), "user/feiEBindingDevice"));
    }

    /**
     * 数据统计
     */
    public static String getStoreData() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/storeBusinessGoods/getStoreData"));
    }

    /**
     * 获取小程序二维码
     */
    public static String getStoreAppletCode() {
        // The path's first segment gives the notice module, so this takes the notice version.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "notice/wechat/getStoreAppletCode"));
    }

    /**
     * 查询当前分类下所有的商品和二级分类/首页
     */
    public static String getBusinessGoodsListsByType() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/storeBusinessGoods/getBusinessGoodsListsByType"));
    }

    /**
     * 单张图片上传
     */
    public static String uploadImage2() {
        // This is an upload path under "small/", versioned under the small segment.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "small/uploadtool/uploadImage"));
    }
    /**
     * 店铺商家红包开关
     */
    public static String getStoreSetUpRedPackets() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/getStoreSetUpRedPackets"));
    }

    /**
     * 商家设置商家红包开关
     */
    public static String storeSetUpRedPackets() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/storeSetUpRedPackets"));
    }

    /**
     * 商家查询商家红包金额
     */
    public static String getShopRedPacketsMoney() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/getShopRedPacketsMoney"));
    }

    /**
     * 查询店铺减配送费配置
     */
    public static String getstoreReductionDeliveryMoney() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/getstoreReductionDeliveryMoney"));
    }
    /**
     * 设置店铺减配送费配置
     */
    public static String storeReductionDeliveryMoney() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/storeReductionDeliveryMoney"));
    }
    /**
     *外单撤单
     */
    public static String cancelExternalOrder() {
        // Takeout paths on the app base are versioned under the takeout segment, and aesEncryption
        // below shares that routing.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "takeout/cancelExternalOrder"));
    }
    /**
     *AES加密
     */
    public static String aesEncryption() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "takeout/aes/aesEncryption"));
    }

    /**
     *查询店铺满减配置
     */
    public static String getStoreFullReduceSet() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/marketing/getStoreFullReduceSet"));
    }

    /**
     *设置店铺满减配置
     */
    public static String storeFullReduceSet() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/marketing/storeFullReduceSet"));
    }
    /**
     *商品售罄
     */
    public static String modifyGoodsSellOut() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/goods/modifyGoodsSellOut"));
    }

    /**
     *解绑设备
     */
    public static String storeUntieDevice() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/storeUntieDevice"));
    }


    /**
     *查询提现手续费
     */
    public static String queryBusinessWithPoundage() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/withrule/queryBusinessWithPoundage"));
    }

    /**
     *获取店铺新客立减配置
     */
    public static String getStoreNewCustomerOrderReductionMoney() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/marketing/getStoreNewCustomerOrderReductionMoney"));
    }
    /**
     *修改店铺新客立减配置
     */
    public static String updateStoreNewCustomerOrderReductionMoney() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/marketing/updateStoreNewCustomerOrderReductionMoney"));
    }

    /**
     *获取店铺公告内容
     */
    public static String getShopNoticeData() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/getShopNoticeData"));
    }

    /**
     *修改店铺公告内容
     */
    public static String updateShopNotice() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/updateShopNotice"));
    }


    /**
     * 设置配送信息
     */
    public static String newModifyBasicsSettingsInfoByUserId() {
        // The app base plus "store/user/..." produces the same text as the store base plus
        // "user/...". So when the format joins them directly, this resolves to the same address as
        // modifyBasicsSettingsInfoByUserId.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/modifyBasicsSettingsInfoByUserId"));
    }

    /**
     * 获取配送信息
     */
    public static String newGetBasicsSettingsInfoByUserId() {
        // Likewise, this resolves to the same text as getBasicsSettingsInfoByUserId when the
        // format joins base and path directly.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/getBasicsSettingsInfoByUserId"));
    }

    /**
     * 店铺充值
     */
    public static String businessRechargePay() {
        // This and getCurrentTimeMillis are the only getters routed through the payment segment.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "payment/businessRechargePay/primordialPayment"));
    }


    /**
     * This is the app-base counterpart of addForeignOrderToRunning; both go through the store
     * segment.
     */
    public static String newAddForeignOrderToRunning() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/foreignOrder/addForeignOrderToRunning"));
    }

    /**
     * 获取非对称秘钥
     */
    public static String getRSAKey() {
        // The key getters differ by module: "store/order/" here and in getAESKey give store
        // versioning, while getSmallAESKey uses the small segment.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/order/queryRSAKey"));
    }

    /**
     * 获取凭小票对称秘钥
     */
    public static String getSmallAESKey() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "small/pay/queryAESKey"));
    }

    /**
     * 获取对称秘钥
     */
    public static String getAESKey() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/order/queryAESKey"));
    }

    /**
     * 获取时间戳
     */
    public static String getCurrentTimeMillis() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "payment/timeMillis/getCurrentTimeMillis"));
    }

    /**
     * 商家首页折线图数据
     */
    public static String getStoreBusinessLiveDataForToday() {
        // The businessData getters all go through "app/store/" and differ only in the final path
        // part.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/businessData/getStoreBusinessLiveDataForToday"));
    }

    /**
     * 今日数据和昨日数据
     */
    public static String getStoreBusinessTrendData() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/businessData/getStoreBusinessTrendData"));
    }

    /**
     * 近日流量
     */
    public static String getStoreBusinessTrafficData() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/businessData/getStoreBusinessTrafficData"));
    }

    /**
     * 近日服务
     */
    public static String getStoreBusinessServiceData() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/businessData/getStoreBusinessServiceData"));
    }

    /**
     * 商家订单复购率
     */
    public static String getBusinessGoodsbuyRecordCircle() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/businessData/getBusinessGoodsbuyRecordCircle"));
    }

    /**
     * 查询支付宝信息
     */
    public static String getAlipayInfoByUserId() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/user/getAlipayInfoByUserId"));
    }

    /**
     * 查询店铺是否有餐盒设置
     */
    public static String getCoverChargeBySid() {
        // The cover-charge query, delete, add and update getters share the store routing; only the
        // path's last part sets the action.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/covercharge/getCoverChargeBySid"));
    }

    /**
     * 删除店铺餐盒配置
     */
    public static String deleteCoverChargeById() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/covercharge/deleteCoverChargeById"));
    }

    /**
     * 新增店铺餐盒配置
     */
    public static String addCoverCharge() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/covercharge/addCoverCharge"));
    }

    /**
     * 更新店铺餐盒配置
     */
    public static String updateCoverCharge() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/covercharge/updateCoverCharge"));
    }

    /**
     * 营销活动配置
     */
    public static String goodsActivityConfiguration() {
        // The four goodsActivity getters follow the same pattern as the cover-charge group.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/goodsActivity/goodsActivityConfiguration"));
    }

    /**
     * 营销活动配置删除
     */
    public static String deleteGoodsActivityConfiguration() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/goodsActivity/deleteGoodsActivityConfiguration"));
    }

    /**
     * 营销活动修改
     */
    public static String updateGoodsActivityConfiguration() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/goodsActivity/updateGoodsActivityConfiguration"));
    }

    /**
     * 营销活动查询
     */
    public static String getGoodsActivityConfiguration() {
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/goodsActivity/getGoodsActivityConfiguration"));
    }

    /**
     * 回复评论
     */
    public static String storeReplyEvaluate() {
        // New endpoints follow the same shape: pick the base, format it with the path, then pass
        // the text through handleUrl. The exception is a path whose module segment handleUrl does
        // not check, as with the token address.
        return handleUrl(String.format(mStringFormat, getAppBasicUrl(), "store/evaluate/storeReplyEvaluate"));
    }
}
