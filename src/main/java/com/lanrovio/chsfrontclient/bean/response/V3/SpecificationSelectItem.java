/*
 * Holds one list of option strings, null until setOptions runs; the getter returns that same list.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class SpecificationSelectItem implements Serializable {
    private List<String> options;

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }
}
