/*
 * Turns a rich-text JSON string into a flat JSONArray of items that each carry text, textSize,
 * textStyles, richType and data. Input with a "blocks" array maps each block to one item, and
 * entityMap supplies image sources and link URLs. Any other input becomes a single size-14 item
 * styled over its whole text. Empty input, an empty blocks array or a parse error yields null.
 */
package cn.lorrolor.richtext;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class RichTextBean {

  public JSONArray parseRichText(String richText) {
    if (TextUtils.isEmpty(richText)) {
      return null;
    }
    try {
      JSONObject parsed = parseJsonObject(richText);
      // parsed is null when the string is not a JSON object.
      if (parsed == null || !parsed.has("blocks")) {
        JSONArray jsoa = new JSONArray();
        JSONObject jso = new JSONObject();
        // This is a raw substring test; e.g. {"message":"hi"} becomes text "hi" with style length
        // 2, and a missing key gives "".
        if (parsed != null && richText.contains("message")) {
          Log.i("sysmsg", richText);
          JSONObject jsonObject = new JSONObject(richText);
          richText = jsonObject.optString("message", "");
          jso.put("text", richText);
        } else {
          jso.put("text", richText);
        }
        JSONArray textStyles = new JSONArray();
        JSONObject style = new JSONObject();
        style.put("offset", 0);
        // The length is taken after any message replacement, so the style spans the whole
        // displayed text.
        style.put("length", richText.length());
        textStyles.put(style);
        jso.put("textSize", 14);
        // textStyles is stored as the string form of an array, the same form the blocks path uses.
        jso.put("textStyles", textStyles.toString());
        jsoa.put(jso);
        return jsoa;
      }
      JSONObject jso = new JSONObject(richText);
      JSONArray blocks = jso.getJSONArray("blocks");

      // A non-array blocks value throws in getJSONArray and is caught below, which returns null.
      if (blocks.length() == 0) {
        return null;
      }

      JSONArray returnjsoa = new JSONArray();

      int jsoalength = blocks.length();
      for (int i = 0; i < jsoalength; i++) {
        JSONObject item = new JSONObject();
        JSONObject block = blocks.getJSONObject(i);

        String text = block.optString("text");
        String type = block.optString("type");
        int textSize;
        JSONArray inlineStyleRanges = null;
        String richType = "";
        String data = "";

        // unstyled maps to 14, header-one to header-six step from 22 down to 12, and any other
        // type to 14.
        if ("unstyled".equals(type)) {
          textSize = 14;
        } else if ("header-one".equals(type)) {
          textSize = 22;
        } else if ("header-two".equals(type)) {
          textSize = 20;
        } else if ("header-three".equals(type)) {
          textSize = 18;
        } else if ("header-four".equals(type)) {
          textSize = 16;
        } else if ("header-five".equals(type)) {
          textSize = 14;
        } else if ("header-six".equals(type)) {
          textSize = 12;
        } else {//unordered-list-item和 ordered-list-item我们无法解析，这里暂且默认值为14
          textSize = 14;
        }
        if (block.has("inlineStyleRanges")) {
          inlineStyleRanges = block.getJSONArray("inlineStyleRanges");
        }
        if (block.has("entityRanges")) {
          try {
            JSONArray entityRanges = block.getJSONArray("entityRanges");
            if (entityRanges.length() != 0) {
              // Only the first entity range is used, and its numeric key is looked up in entityMap
              // as a string key, e.g. 0 becomes "0".
              JSONObject entityRangesItem = entityRanges.getJSONObject(0);
              int key = entityRangesItem.optInt("key");

              JSONObject jsoEntityMap = jso.getJSONObject("entityMap");
              JSONObject keyItem = jsoEntityMap.getJSONObject(key + "");
              richType = keyItem.optString("type");
              if ("image".equals(richType)) {
                JSONObject jsoData = keyItem.getJSONObject("data");
                data = jsoData.optString("src");
              } else if ("link".equals(richType)) {
                JSONObject jsoData = keyItem.getJSONObject("data");
                data = jsoData.optString("url");
              }
            }
          } catch (Exception e) {
            // The failure is caught per block, so the item is still added with whatever richType
            // and data were set before it.
            e.printStackTrace();
          }
        }

        item.put("text", text);
        item.put("textSize", textSize);
        // Blocks without inlineStyleRanges get no textStyles key at all.
        if (inlineStyleRanges != null) {
          item.put("textStyles", inlineStyleRanges.toString());
        }
        // Blocks without an entity keep richType and data as empty strings.
        item.put("richType", richType);
        item.put("data", data);
        returnjsoa.put(item);
      }
      return returnjsoa;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns null for anything that is not a JSON object, including a JSON array.
   */
  private static JSONObject parseJsonObject(String s) {
    try {
      return new JSONObject(s);
    } catch (Exception e) {
      return null;
    }
  }

}
