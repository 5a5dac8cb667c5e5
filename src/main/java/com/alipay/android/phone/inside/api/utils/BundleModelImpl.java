/*
 * Gives implementing models a reflective toBundle that copies the fields of the runtime class and
 * of each superclass below Object into a Bundle. Each field, private or static included, is stored
 * as a string keyed by field name. Null fields are skipped, and any reflection failure yields null
 * instead of a bundle.
 */
package com.alipay.android.phone.inside.api.utils;

import android.os.Bundle;

import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import java.lang.reflect.Field;

public class BundleModelImpl implements IBundleModel {
    /**
     * convert object to {@link Bundle}
     * 
     * @return bundle
     */
    @Override
    public Bundle toBundle() {
        try {
            Bundle bundle = new Bundle();

            Class cls = this.getClass();
            // Walks from the runtime class upward and stops after the class whose superclass is
            // Object. Because superclass fields are written later, a superclass field with the
            // same name as a subclass field overwrites the subclass value in the bundle.
            while (true) {
                Field[] fields = cls.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    Field f = fields[i];
                    f.setAccessible(true);

                    Object val = f.get(this);

                    String sClassName = f.getType().toString();
                    // Every field is traced, including null ones that are skipped below.
                    LoggerFactory.getTraceLogger().debug("BundleModelImpl",
                        sClassName + ":" + f.getName() + ":" + val);

                    if (null == val) {
                        continue;
                    }

                    // Values go through String.valueOf, so an int field count holding 5 is stored
                    // as the string "5" under key "count".
                    bundle.putString(f.getName(), String.valueOf(val));
                }

                cls = cls.getSuperclass();
                if (cls == Object.class) {
                    break;
                }
            }

            return bundle;
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().print(
                BaseModel.class.getName(), e);
            // Any failure returns null rather than a partly filled bundle, so callers must handle
            // null.
            return null;
        }
    }

}
