/*
 * Holds one comment as six strings: a selected picture, the level text, the comment content and
 * its time, and a reply with its own time. Each field is stored and returned unchanged. Neither
 * time is parsed, and nothing checks that a reply time comes with a reply.
 */
package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetCommentMessageBean implements Serializable {
    private String photoSelected;
    private String evaluationLevelContent;
    private String expressEvaluationContent;
    /**
     * Times are plain text, so sorting or comparing them needs parsing first; string order matches
     * time order only when the format is fixed-width.
     */
    private String expressEvaluationTime;
    private String expressEvaluationReplay;
    private String expressReplayTime;

    public String getPhotoSelected() {
        return photoSelected;
    }

    public void setPhotoSelected(String photoSelected) {
        this.photoSelected = photoSelected;
    }

    public String getEvaluationLevelContent() {
        return evaluationLevelContent;
    }

    public void setEvaluationLevelContent(String evaluationLevelContent) {
        this.evaluationLevelContent = evaluationLevelContent;
    }

    public String getExpressEvaluationContent() {
        return expressEvaluationContent;
    }

    public void setExpressEvaluationContent(String expressEvaluationContent) {
        this.expressEvaluationContent = expressEvaluationContent;
    }

    public String getExpressEvaluationTime() {
        return expressEvaluationTime;
    }

    public void setExpressEvaluationTime(String expressEvaluationTime) {
        this.expressEvaluationTime = expressEvaluationTime;
    }

    public String getExpressEvaluationReplay() {
        return expressEvaluationReplay;
    }

    public void setExpressEvaluationReplay(String expressEvaluationReplay) {
        this.expressEvaluationReplay = expressEvaluationReplay;
    }

    public String getExpressReplayTime() {
        return expressReplayTime;
    }

    public void setExpressReplayTime(String expressReplayTime) {
        this.expressReplayTime = expressReplayTime;
    }
}
