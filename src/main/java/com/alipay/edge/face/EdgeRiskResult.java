/*
 * Holds the fields of a risk result with default values and writes five of them out as a JSON
 * string.
 */
package com.alipay.edge.face;

import org.json.JSONObject;

public class EdgeRiskResult {
    public int result = 0;          // result
    public int status = -1;         // status
    public String rdsResult = "";   // rds data
    public String sealedData = "";  // sealedData
    public String data = "";
    public int needSync = 0;       // needSync

    public EdgeRiskResult() {
    }

    /**
     * needSync is not written, and rdsResult goes under the key "rdsData".
     */
    public String toStringEx() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("result", this.result);
            ret.put("status", this.status);
            ret.put("rdsData", this.rdsResult);
            ret.put("sealedData", this.sealedData);
            ret.put("data", this.data);
        } catch (Exception e) {

        }
        // If a put throws, the exception is ignored and the JSON built up to that point is
        // returned.
        return ret.toString();
    }

}
