/*
 * Holds string constants shared across the app: a set of short key strings, a pair of default
 * coordinates written as decimal text, and a fixed province/city/district tree of labels and
 * values. The tree holds one province, one city and ten districts, and every child's value code
 * starts with its parent's code. The class has no state and no methods; every member is a
 * compile-time constant, so Java copies the values into each class that reads them, and changing
 * one means rebuilding those readers.
 */
package com.lanrovio.chsfrontclient.constant;

/**
 * 类描述：关于String的常量
 */
public class StringConstant {
    /**
     * Each key below holds a different text value, so no two constants can be confused when
     * compared by value; keep new values distinct too.
     */
    public final static String SHOPCART_COUNT = "shopcarcount";
    public final static String SELECTCITY = "selectCity";
    public final static String SELECTADDRESS = "selectAddress";
    public final static String ISNOADDRESS = "isNoAddress";
    /**
     * Lon and Lat hold the full words "longitude" and "latitude", not their short names.
     */
    public final static String Lon = "longitude";
    public final static String Lat = "latitude";
    public final static String City = "city";
    public final static String Location = "location";
    public final static String ADCODE = "adcode";
    public final static String WXTOKEN = "wxtoken";
    public final static String SearchHistory = "searchHistory";
    /**
     * The default coordinates are Strings, not doubles, so a reader must parse them (for example
     * with Double.parseDouble) before doing any arithmetic; DefaultLat pairs with the Lat key and
     * DefaultLon with the Lon key.
     */
    public static final String DefaultLat = "30.19989060306093";
    public static final String DefaultLon = "120.1955931210147";
    /**
     * DEFAULTLOCATION is a key name, not a coordinate; the default coordinate values themselves
     * are DefaultLat and DefaultLon above.
     */
    public static final String DEFAULTLOCATION = "defaultLocation";
    /**
     * 获取首页默认的城市
     */
    public static final String DEFAULTCITY = "defaultCity";
    /**
     * 进入商家楼层后记录原本进入主页对应的location
     */
    public static final String EnterMainLocationCode = "enterMainLocationCode";
    /**
     * 出现状态码
     */
    public static final String ErrorCode = "errorCode";
    /**
     * 分类列表适配器滚动时的记录常量
     */
    public static final String HOMESCROLLVIEWCONTANCE = "homeScrollviewContance";
    /**
     * 记录是否是第一次更新会员弹框
     */
    public static final String ISFRISTUPDATEMEMBERDIALOG = "isFirstUpdateMemberDialog";
    /**
     * 记录特殊模块Id
     */
    public static final String SPECIALACTIONID = "specialActionId";
    /**
     * 记录大分类Id
     */
    public static final String BIGCATEGORYID = "bigCategoryId";
    /**
     * 是否同意个人信息告知书
     */
    public static final String AGREE_CONCEAL = "agreeConceal";
    //省市区数据
    public static final String countryData = "{\n" +
            "  data: [{\n" +
            "    \"label\": \"浙江省\",\n" +
            "    \"value\": \"33\",\n" +
            "    \"children\": [{\n" +
            "      \"label\": \"杭州市\",\n" +
            "      \"value\": \"330100\",\n" +
            "      \"children\": [{\n" +
            "          \"label\": \"富阳区\",\n" +
            "          \"value\": \"330183\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"滨江区\",\n" +
            "          \"value\": \"330108\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"萧山区\",\n" +
            "          \"value\": \"330109\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"下城区\",\n" +
            "          \"value\": \"330103\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"江干区\",\n" +
            "          \"value\": \"330104\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"拱墅区\",\n" +
            "          \"value\": \"330105\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"西湖区\",\n" +
            "          \"value\": \"330106\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"余杭区\",\n" +
            "          \"value\": \"330110\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"下沙经济开发区\",\n" +
            "          \"value\": \"330198\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"label\": \"上城区\",\n" +
            "          \"value\": \"330102\"\n" +
            "        }\n" +
            "      ]\n" +
            "    }]\n" +
            "  }]\n" +
            "}";
    /**
     * 支付宝数据
     */
    public static final String ALIPAY_STR = "alipayStr";
    /**
     * 选择城市编码
     */
    public static final String CITYCODE = "cityCode";
    /**
     * 省份编码
     */
    public static final String PROVINCECODE = "provinceCode";
}
