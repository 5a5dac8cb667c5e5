/*
 * Formats and masks account strings for display. It classifies phone numbers by region with
 * regular expressions, masks e-mail and phone digits with asterisks, joins a country code to a
 * number, groups digits with spaces and drops a name's first character. hideAccount(account, type)
 * first narrows which accounts get masked for one type. hideAccount(account) then sends anything
 * containing '@' to hideMail and everything else to hideMobileNumber. hideMobileNumber tries the
 * mainland, Hong Kong, Macau, Taiwan and generic code-number patterns in that order, and returns
 * the input unchanged when none match.
 */
package com.alipay.user.mobile.util;

import android.text.TextUtils;

public class StringUtil {

    /**
     * 隐藏账号, 淘宝账号只隐藏邮箱和纯数字账号
     *
     * @param type 账户类型, 暂时只在隐藏淘宝的时候用
     */
    public static String hideAccount(String account, String type) {
        // For this one type, only e-mail addresses and all-digit accounts are masked, and other
        // accounts come back unchanged. Any other type, including null, masks every account.
        if ("taobao".equals(type)) {
            if (account.contains("@") || account.matches("\\d{1,}")) {
                return hideAccount(account);
            } else {
                return account;
            }
        } else {
            return hideAccount(account);
        }

    }

    /**
     * 是否是中国大陆手机号码
     */
    public static boolean isPhone(String account) {
        if(!TextUtils.isEmpty(account)){
            // Matches 1 followed by ten digits, optionally preceded by 86. A leading + or any
            // spaces make it fail.
            return account.matches("^(86){0,1}1\\d{10}$");
        }
        
        return false;
    }
    
    /**
     * 返回该手机号的所属区域
     */
    public static String getCountryName(String phone){
        // Checks run in the order mainland, Hong Kong, Macau, Taiwan. The codes 852, 853 and 886
        // must be followed by a hyphen and may be preceded by 00. Unlike isPhone, there is no
        // empty check, so phone must be non-null.
        String countryName = "海外";
        if (phone.matches("^(86){0,1}1\\d{10}$")) {
            countryName = "中国大陆";
        } else if (phone.matches("^(00){0,1}(852-){1}0{0,1}(?:\\d{8}|\\d{9}|\\d{13})$")) {
            countryName = "香港";
        } else if (phone.matches("^(00){0,1}(853-){1}6\\d{7}$")) {
            countryName = "澳门";
        } else if (phone.matches("^(00){0,1}(886-){1}0{0,1}[6,7,9](?:\\d{7}|\\d{8}|\\d{10})$")) {
            countryName = "台湾";
        } else {
            countryName = "海外";
        }
        return countryName;
    }
    
    /**
     * 拼装phoneAccount,说明如下：
     * (1)若ICODE为空，直接返回手机号，无须添加86；
     * (2)若ICODE以+86或86开头，直接返回手机号；
     * (3)否则拼装为ICODE-phoneNumber，并去掉+
     * 
     * @return 
     *         电话帐号
     */
    public static String getPhoneAccount(String iCode, String phoneNumer) {
        // Example: iCode +852 and number 12345678 give 852-12345678. The replace removes every '+'
        // in the joined string, not only the one in the prefix.
        if (TextUtils.isEmpty(iCode)) {
            // (1)内地帐号直接返回手机号, 不需要添加86
            return phoneNumer;
        } else if ((!TextUtils.isEmpty(iCode) && iCode.startsWith("+86")) || (iCode.startsWith("86"))) {
            // (2)如果是内地电话，去掉86
            return phoneNumer;
        } else {
            // (3)其他国家或地区
            return (iCode + "-" + phoneNumer).replace("+", "");
        }
    }

    /**
     * Null or empty input yields an empty string rather than reaching the masking helpers.
     */
    public static String hideAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        // 规则一： 邮箱格式
        if (account.contains("@")) {
            return hideMail(account);
        } else { // 规则八,规则九， 手机号码
            return hideMobileNumber(account);
        }
    }

    /**
     * Macau is matched inline with the same pattern that getCountryName uses. When no pattern
     * matches, result keeps the original account.
     */
    public static String hideMobileNumber(String account) {
        String result = account;

        if (isChina(account)) { // 规则二， 中国大陆
            result = hidePhone(account);
        } else if (isHongKong(account)) { // 香港
            result = hideHongkongOrMacou(account);
        } else if (account.matches("^(00){0,1}(853-){1}6\\d{7}$")) { // 澳门
            result = hideHongkongOrMacou(account);
        } else if (isTaiwan(account)) { // 台湾
            result = hideTaiwan(account);
        } else if (isOversea(account)) { // 其他国家
            result = hideOversea(account);
        }

        return result;
    }

    public static boolean isMobile(String account) {
        
        return isChina(account) || isHongKong(account) || isTaiwan(account) || isOversea(account);
    }

    public static boolean isChina(String account) {
        return account.matches("^(86){0,1}1\\d{10}$");
    }

    public static boolean isHongKong(String account) {
        // Matches 852- then an optional 0, then 8, 9 or 13 digits.
        return account.matches("^(00){0,1}(852-){1}0{0,1}(?:\\d{8}|\\d{9}|\\d{13})$");
    }

    public static boolean isTaiwan(String account) {
        // Matches 886- then an optional 0, then one character from the class [6,7,9], then 7, 8 or
        // 10 digits.
        return account.matches("^(00){0,1}(886-){1}0{0,1}[6,7,9](?:\\d{7}|\\d{8}|\\d{10})$");
    }

    public static boolean isOversea(String account) {
        // Returns true when a hyphen sits strictly inside the string and the first two
        // hyphen-separated pieces are all digits. For example, 44-7911 passes. Pieces after the
        // second are not checked.
        int index = account.indexOf('-');

        if (index > 0 && index < account.length() - 1) {
            String[] infoArray = account.split("-");

            if (infoArray[0].matches("\\d{1,}") && infoArray[1].matches("\\d{1,}")) {
                return true;
            }
        }

        return false;
    }

    public static String hideMail(String account) {

        int index = account.indexOf('@');

        String beforeString = account.substring(0, index);

        String hehindString = account.substring(index, account.length());

        if (beforeString.length() >= 3) {

            return beforeString.substring(0, 3) + "***" + hehindString;

        } else {
            return beforeString + "***" + hehindString;
        }
    }

    // 规则二， 中国大陆
    public static String hidePhone(String account) {
        // Keeps the first three and last two characters with six asterisks between them. With an
        // 86 prefix, the kept head is 86 plus one digit, as in 8613812345678 becoming 861******78.
        // The input needs at least three characters.
        String beforeString = account.substring(0, 3);
        String hehindString = account.substring(account.length() - 2, account.length());
        return beforeString + "******" + hehindString;
    }

    // 规则三、六， 香港澳门
    public static String hideHongkongOrMacou(String account) {
        // With a hyphen, keeps the code, the hyphen and the next two characters, then four
        // asterisks, then the last two characters. For example, 852-12345678 becomes 852-12****78.
        // Without a hyphen, it keeps the first two characters. However long the replaced span is,
        // it always becomes exactly four asterisks.
        StringBuilder sb = new StringBuilder(account);

        int index = account.indexOf('-');
        if (index > 0) { // 包含 -
            sb.replace(index + 3, account.length() - 2, "****");
        } else {
            sb.replace(2, account.length() - 2, "****");
        }

        return sb.toString();
    }

    // 规则四、七, 台湾
    public static String hideTaiwan(String account) {
        // Works like the Hong Kong and Macau masking but keeps the last three characters. For
        // example, 886-912345678 becomes 886-91****678.
        StringBuilder sb = new StringBuilder(account);

        int index = account.indexOf('-');
        if (index > 0) { // 包含 -
            sb.replace(index + 3, account.length() - 3, "****");
        } else {
            sb.replace(2, account.length() - 3, "****");
        }

        return sb.toString();
    }

    // 规则十， 国外
    public static String hideOversea(String account) {
        // The part after the hyphen is split into three spans. The kept head is length/3 rounded
        // up, the kept tail is length/3 rounded down, and the middle becomes asterisks. Example
        // 44-1234567: length 7 gives head 3, tail 2 and two stars, so the result is 44-123**67.
        // Input that does not split into exactly two pieces is returned unchanged.
        int index = account.indexOf('-');

        if (index > 0 && index < account.length() - 1) {
            String[] infoArray = account.split("-");

            if (2 != infoArray.length) {
                return account;
            }

            int head = infoArray[1].length() / 3;
            int end = head;

            if (infoArray[1].length() % 3 != 0) {
                head = head + 1;
            }

            int replayCount = infoArray[1].length() - head - end;

            StringBuilder builder = new StringBuilder(account.length());
            builder.append(infoArray[0]);
            builder.append('-');
            builder.append(infoArray[1].substring(0, head));

            for (int i = 0; i < replayCount; i++) {
                builder.append('*');
            }

            builder.append(infoArray[1].substring(head + replayCount));

            return builder.toString();
        }

        return account;
    }
    
    /**
     * 字符串(号码,卡号等)从末尾起每 position 位增加空格
     */
    public static String displayWithComma(String str, int position) {
        // Reverses the string so that groups are counted from the end. It appends full groups of
        // position characters, each followed by a space, then the remainder as the last group, and
        // reverses the result back. Example: 1234567 with position 3 reverses to 7654321, groups
        // as 765 432 1 and ends as 1 234 567. The second loop runs once, for the final and
        // possibly shorter group.
        StringBuilder sbOrigin = new StringBuilder(str).reverse();
        StringBuilder str2 = new StringBuilder();
        int size = 0;
        if (str.length() % position == 0) {
            size = str.length() / position;
        } else {
            size = str.length() / position + 1;
        }
        for (int i = 0; i < size - 1; i++) {
            str2.append(sbOrigin.subSequence(i * position, (i * position + position)));
            str2.append(" ");
        }
        for (int i = size - 1; i < size; i++) {
            str2.append(sbOrigin.subSequence(i * position, (str.length())));
        }
        return str2.reverse().toString();
    }
    
    /**
     * Drops the first character and keeps the rest, so a three-character name keeps its last two.
     * Names of length 0 or 1 come back unchanged.
     */
    public static String hideName(String name){
        int nameLength = name.length();
        if (nameLength > 1) {
            return name.substring(1, nameLength);
        }
        return name;
    }
}
