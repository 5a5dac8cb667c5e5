/*
 * encode walks the text by code point and writes each supplementary character as a lowercase hex
 * entity, copying every other char as it is. decode finds five-digit hex entities with ENTITY and
 * puts the characters back. Both return null for null input.
 */
package cn.lorrolor.uiview;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Phone emoji (characters beyond the BMP) travel as HTML hex entities, e.g. "&#x1f600;". */
public class NPhoneEmoji {
    private static final Pattern ENTITY = Pattern.compile("&#x([0-9a-fA-F]{5});");

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp)) {
                sb.append("&#x").append(Integer.toHexString(cp)).append(';');
            } else {
                sb.append((char) cp);
            }
            // This moves two chars past a surrogate pair, so its low half is never copied on its
            // own.
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = ENTITY.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, new String(Character.toChars(Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
