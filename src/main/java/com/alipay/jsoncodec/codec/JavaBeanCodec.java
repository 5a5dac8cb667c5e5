/*
 * Converts plain Java objects to and from JSON by reflection over declared fields, walking from
 * the object's own class up through each superclass to Object. serialize builds a key-sorted map
 * of field names to values that JSONSerializer has turned into simple values, omitting static
 * fields, the inner-class outer reference and null values. deserialize builds an instance with the
 * no-argument constructor and sets each field whose name appears in the JSONObject, converting the
 * JSON value to the field's declared generic type through JSONDeserializer.
 */
package com.alipay.jsoncodec.codec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.inside.JSONObject;

/**
 * 普通Java类json序列化和反序列化
 * <p/>
 * 反序列化时 属性的类型目前按照声明的类型来解析
 *
 */
public class JavaBeanCodec implements ObjectDeserializer, ObjectSerializer {


    public Object serialize(Object object) throws Exception {

        // TreeMap keeps the keys sorted by field name; when a subclass and a superclass both
        // declare a name, the superclass value is put later and replaces the subclass value.
        Map<String, Object> map = new TreeMap<String, Object>();

        Class<?> cls = object.getClass();
        Field[] fields = cls.getDeclaredFields();

        while (!cls.equals(Object.class)) {
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    Object value = parseField(field, object);
                    // Null field values leave no key, so the JSON has no entry for them.
                    if (value != null) {
                        map.put(field.getName(), value);
                    }
                }
            }
            cls = cls.getSuperclass();
            fields = cls.getDeclaredFields();
        }

        return map;
    }

    public Object deserialize(Object json, Type type) throws Exception {

        // Only an exact JSONObject is accepted; anything else yields null.
        boolean match = json.getClass().equals(JSONObject.class);
        if (!match) {
            return null;
        }
        JSONObject jsonObject = (JSONObject) json;

        Class<?> cls = (Class<?>) type;
        //用反射构造一个类的对象
        Object bean = cls.newInstance();

        // 处理父类的属性
        for (; !cls.equals(Object.class); cls = cls.getSuperclass()) {
            Field[] fields = cls.getDeclaredFields();
            if (fields == null || fields.length <= 0) {
                continue;
            }

            for (Field field : fields) {
                String fieldName = field.getName();
                Type fieldType = field.getGenericType();

                if (jsonObject.has(fieldName)) {
                    field.setAccessible(true);
                    // The generic type is used so that, for example, a List<String> field gets its
                    // elements converted as String.
                    Object value = JSONDeserializer.deserialize0(jsonObject.get(fieldName), fieldType);
                    field.set(bean, value);
                }
            }
        }

        return bean;
    }


    public boolean match(Class<?> type) {
        // Accepts every class, so it serves as the catch-all codec.
        return true;
    }

    private static Object parseField(Field field, Object obj) throws Exception {
        if (field == null || obj == null) {
            return null;
        }
        String fieldName = field.getName();
        // 跳过内部类指向外部类的引用
        if ("this$0".equals(fieldName)) {
            return null;
        }

        boolean accessFlag = field.isAccessible();
        field.setAccessible(true);
        Object o = field.get(obj);
        // A null value ends here, so serialize drops the field.
        if (null == o) {
            return null;
        }
        field.setAccessible(accessFlag);

        // The value is serialized recursively, so nested beans become nested maps.
        return JSONSerializer.serializeToSimpleObject(o);
    }


}
