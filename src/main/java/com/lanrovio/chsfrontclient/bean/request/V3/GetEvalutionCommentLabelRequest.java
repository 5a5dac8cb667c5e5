/*
 * Wraps one evaluationLevel String; the setter stores it and the getter returns it unchanged, with
 * null until set.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class GetEvalutionCommentLabelRequest implements Serializable {
    private  String evaluationLevel;
    public String getEvaluationLevel() {
        return evaluationLevel;
    }

    public void setEvaluationLevel(String evaluationLevel) {
        this.evaluationLevel = evaluationLevel;
    }
}
