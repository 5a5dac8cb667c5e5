/*
 * Highlights every occurrence of a keyword inside a text by coloring the matches in a
 * SpannableString. The keyword is first escaped by escapeExprSpecialWord, so it is matched
 * literally even though it is compiled as a regular expression.
 */
package com.lanrovio.chsfrontclient.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.lanrovio.baselib.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {

    /**
     * 关键字搜索高亮显示
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {

        SpannableString spannableString = new SpannableString(text);//找到特殊的编译 进行正则匹配 拿到下表再进行着色处理
        keyword = KeywordUtil.escapeExprSpecialWord(keyword);//需要匹配的特殊字符进行转义处理
        // Both sides are escaped so the check compares like with like, for example text "xa.b" and
        // keyword "a.b" become "xa\.b" and "a\.b". An empty keyword passes this check but is then
        // skipped below, leaving the text uncolored.
        if (escapeExprSpecialWord(text).contains(keyword)) {
            if (!TextUtils.isEmpty(keyword)) {//高亮显示
                try {
                    // The escaped keyword matches the original unescaped text literally, so "a\.b"
                    // colors only "a.b", at positions 1 to 4 of "xa.b".
                    Pattern pattern = Pattern.compile(keyword);//需要匹配的关键字
                    Matcher matcher = pattern.matcher(spannableString);
                    while (matcher.find()) {//matcher.find();依次匹配，匹配到结果返回true
                        // 获取匹配到关键字在字符串中的索引位置
                        int start = matcher.start();
                        int end = matcher.end();
                        // 将文本匹配的字符串着色
                        spannableString.setSpan(new ForegroundColorSpan(color),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
            }
        } else {//未搜索到关键字，返回普通字符
            return spannableString;
        }
        return spannableString;
    }

    /**
     * 对正则表达式中的特殊字符进行转义
     */
    public static String escapeExprSpecialWord(String keyword) {

        if (!TextUtils.isEmpty(keyword)) {
            // The backslash is escaped first so that the backslashes added for the later
            // characters are not escaped a second time; "(a)" becomes "\(a\)".
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

}
