/*
 * Describes one evaluation level with an int id, a text, two picture strings and a select flag. It
 * also carries the labels for that level as a list of GetEvalutionCommentLabelBean. The level and
 * each label keep their own select flag, and setting one changes none of the others.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class EvalutionCommentBean implements Serializable {
    private int evaluationLevelId;
    private String evaluationLevelContent;
    /**
     * photoSelected and photoNormal are two separate pictures; this class does not choose between
     * them by the select flag.
     */
    private String photoSelected;
    private String photoNormal;
    private boolean select;
    /**
     * The label list is returned as the same object, not a copy, and is null until set.
     */
    private List<GetEvalutionCommentLabelBean> voList;

    public int getEvaluationLevelId() {
        return evaluationLevelId;
    }

    public void setEvaluationLevelId(int evaluationLevelId) {
        this.evaluationLevelId = evaluationLevelId;
    }

    public String getEvaluationLevelContent() {
        return evaluationLevelContent;
    }

    public void setEvaluationLevelContent(String evaluationLevelContent) {
        this.evaluationLevelContent = evaluationLevelContent;
    }

    public String getPhotoSelected() {
        return photoSelected;
    }

    public void setPhotoSelected(String photoSelected) {
        this.photoSelected = photoSelected;
    }

    public String getPhotoNormal() {
        return photoNormal;
    }

    public void setPhotoNormal(String photoNormal) {
        this.photoNormal = photoNormal;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<GetEvalutionCommentLabelBean> getVoList() {
        return voList;
    }

    public void setVoList(List<GetEvalutionCommentLabelBean> voList) {
        this.voList = voList;
    }
}
