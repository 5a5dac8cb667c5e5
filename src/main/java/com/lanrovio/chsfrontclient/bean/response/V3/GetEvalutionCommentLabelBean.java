/*
 * One label with an int id, a name and a select flag, used as the element type of
 * EvalutionCommentBean's voList. The select flag belongs to each label alone and defaults to
 * false.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetEvalutionCommentLabelBean implements Serializable {
    private int evaluationLabelId;
    private String evaluationLabelName;
    private boolean select;

    public int getEvaluationLabelId() {
        return evaluationLabelId;
    }

    public void setEvaluationLabelId(int evaluationLabelId) {
        this.evaluationLabelId = evaluationLabelId;
    }

    public String getEvaluationLabelName() {
        return evaluationLabelName;
    }

    public void setEvaluationLabelName(String evaluationLabelName) {
        this.evaluationLabelName = evaluationLabelName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
