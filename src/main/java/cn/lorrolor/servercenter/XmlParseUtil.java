/*
 * Reads XML into flat key-value forms. pullFromXMLToMap and pullFromXMLToJSON share the same
 * pull-parser walk: they store every start tag's attributes and each non-blank text under the most
 * recent tag name, and differ only in returning a HashMap or a JSONObject. parseXml uses a DOM
 * parser to collect flashserver entries into a name-to-url JSONObject. parsePlatFormXml only
 * extracts the platformid text into the static GlobalUtilFactory.platformId. All four methods
 * catch and print exceptions instead of throwing them.
 */
package cn.lorrolor.servercenter;

import android.util.Log;
import android.util.Xml;

import cn.lorrolor.utils.base.GlobalUtilFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;

/**
 * xml解析类
 */
public class XmlParseUtil {

    private final static String TAG = "XmlParseUtil";

    /**
     * Accepts an InputStream or an XML string; any other type, like null, returns null. The result
     * is flat, so nesting is lost and a repeated tag or attribute name keeps only its last value.
     * For example, <r id="1"><v>a</v><v>b</v></r> yields {id=1, v=b}.
     */
    public static Map<String, String> pullFromXMLToMap(Object object) {
        if (object == null) {
            Log.w(TAG, "pullFromXMLToMap failed! object is null!");
            return null;
        }

        // Stays null until START_DOCUMENT is seen. A failure before that returns null, while a
        // later failure returns the entries gathered so far.
        Map<String, String> map = null;
        InputStream inputStream = null;

        try {
            if (object instanceof InputStream) {
                // A caller's stream is used directly and is closed in the finally block, so the
                // caller cannot read it again afterwards.
                inputStream = (InputStream) object;
            } else if (object instanceof String) {
                String xmlstr = (String) object;
                // Bare ampersands are escaped only when no "&amp;" appears anywhere. For example,
                // "a&b" becomes "a&amp;b", while a string already containing "&amp;" passes
                // unchanged.
                if (!xmlstr.contains("&amp;")) { // 坐席回复中含有&符号则做处理
                    xmlstr = xmlstr.replace("&", "&amp;");
                }
                inputStream = new ByteArrayInputStream(xmlstr.getBytes());
            } else {
                Log.w(TAG, "pullFromXMLToMap failed! object type must be InputStream or String!");
                return null;
            }

            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(inputStream, "utf-8");
            int eventType = pullParser.getEventType();
            String name = null;
            String text;

            // Each pass handles the current event, then next() advances; END_TAG and other event
            // types fall through the switch untouched.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        map = new HashMap<String, String>();
                        break;
                    case XmlPullParser.START_TAG:
                        // 起始节点
                        name = pullParser.getName();

                        // 解析属性
                        for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                            // Trimmed attribute names share one key space with element names, so
                            // an attribute and an element of the same name overwrite each other in
                            // document order.
                            map.put(pullParser.getAttributeName(i).trim(), pullParser.getAttributeValue(i).trim());
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // 文本,标签之间的元素
                        text = pullParser.getText();
                        // Whitespace-only text, such as indentation, is skipped so it does not
                        // overwrite a value. Text is keyed by the latest start tag, so in
                        // <a><b>x</b>y</a> the trailing y is also stored under b.
                        if (text != null && text.trim().length() != 0) {
                            // Undoes one more escape level: a source "&amp;amp;" decodes to
                            // "&amp;" and is stored as "&".
                            text = text.replace("&amp;", "&"); // 坐席回复中含有&符号则做处理
                            map.put(name.trim(), text.trim());
                        }
                        break;
                }

                // 转入下一个节点解析
                eventType = pullParser.next();
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Runs on success and failure alike, so the stream is closed whichever way parsing
            // ends.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return map;
    }

    /**
     * Same walk and the same null, type and ampersand rules as pullFromXMLToMap, but the result is
     * a JSONObject. Every value is a string, and put overwrites a repeated key with its later
     * value.
     */
    public static JSONObject pullFromXMLToJSON(Object object) {
        if (object == null) {
            Log.w(TAG, "pullFromXMLToMap failed! object is null!");
            return null;
        }

        // Null until START_DOCUMENT, as in the map variant, so an early failure returns null.
        JSONObject map = null;
        InputStream inputStream = null;

        try {
            if (object instanceof InputStream) {
                inputStream = (InputStream) object;
            } else if (object instanceof String) {
                String xmlstr = (String) object;
                if (!xmlstr.contains("&amp;")) { // 坐席回复中含有&符号则做处理
                    xmlstr = xmlstr.replace("&", "&amp;");
                }
                inputStream = new ByteArrayInputStream(xmlstr.getBytes());
            } else {
                Log.w(TAG, "pullFromXMLToMap failed! object type must be InputStream or String!");
                return null;
            }

            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(inputStream, "utf-8");
            int eventType = pullParser.getEventType();
            String name = null;
            String text;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        map = new JSONObject();
                        break;
                    case XmlPullParser.START_TAG:
                        // 起始节点
                        name = pullParser.getName();

                        // 解析属性
                        for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                            map.put(pullParser.getAttributeName(i).trim(), pullParser.getAttributeValue(i).trim());
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // 文本,标签之间的元素
                        text = pullParser.getText();
                        if (text != null && text.trim().length() != 0) {
                            text = text.replace("&amp;", "&"); // 坐席回复中含有&符号则做处理
                            map.put(name.trim(), text.trim());
                        }
                        break;
                }

                // 转入下一个节点解析
                eventType = pullParser.next();
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return map;
    }

    /**
     * Maps each flashserver element's first name text to its first url text. A use child acts as a
     * filter: only the exact text "true" admits the entry, under the key name plus "@@". Without a
     * use child the plain name is the key. For example
     * <flashserver><name>a</name><url>u</url><use>true</use></flashserver> gives {"a@@":"u"},
     * while use "false" or "TRUE" drops the entry.
     */
    public static JSONObject parseXml(InputStream serverAddressStream) {
        try {
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory
                    .newInstance();
            // 禁止DOCTYPE声明，防止外部实体注入
            try {
                builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
                // 解析器不支持该特性
            }

            DocumentBuilder builder = builderFactory.newDocumentBuilder();

            Document document = builder
                    .parse(serverAddressStream);
            // 获得根标签
            Element rootElement = document.getDocumentElement();
            Log.i("test", "根标签：" + rootElement.getNodeName());
            // 获得所有flashserver节点
            NodeList flashservers = rootElement.getElementsByTagName("flashserver");
            JSONObject addressJson = new JSONObject();
            for (int i = 0; i < flashservers.getLength(); i++) {
                // 获得flashserver节点
                Element e = (Element) flashservers.item(i);
                e.getAttribute("id");

                // If a flashserver lacks a name or url child, item(0) is null and the next call
                // throws, which discards the whole result and returns null.
                Element dog_name = (Element) e.getElementsByTagName("name").item(0);
                String name = dog_name.getTextContent();

                Element dog_url = (Element) e.getElementsByTagName("url").item(0);
                String url = dog_url.getTextContent();

                Element useElement = (Element) e.getElementsByTagName("use").item(0);
                if (useElement != null) {
                    String use = useElement.getTextContent();
                    if (use != null && use.equals("true")) {
                        addressJson.put(name + "@@", url);
                    }
                } else {
                    addressJson.put(name, url);
                }
            }
            return addressJson;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null means the stream could not be parsed or an entry was malformed; entries collected
        // before the failure are not returned.
        return null;
    }

    /**
     * Scans the stream only for platformid elements and stores their text in the static
     * GlobalUtilFactory.platformId. With several such elements the last one wins; with none, the
     * field keeps its earlier value. The method returns nothing and does not close the stream.
     */
    public static void parsePlatFormXml(InputStream serverAddressStream) {
        try {
            String text;

            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(serverAddressStream, "utf-8");
            int eventType = pullParser.getEventType();
            String name = null;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // 起始节点
                        name = pullParser.getName();
                        if("platformid".equals(name)){
                            // nextText reads the element's text and leaves the parser on the
                            // matching end tag, so the next() call below moves past it and the
                            // text is not reported again as a TEXT event.
                            GlobalUtilFactory.platformId = pullParser.nextText();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // 文本,标签之间的元素
                        text = pullParser.getText();
                        if (text != null && text.trim().length() != 0) {
                            text = text.replace("&amp;", "&");
                        }
                        break;
                }

                // 转入下一个节点解析
                eventType = pullParser.next();
            }
        } catch (Exception e) {
            // On a parse error platformId keeps whatever value it held when the failure occurred.
            e.printStackTrace();
        }
    }

}
