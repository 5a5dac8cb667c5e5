/*
 * Builds a comment submission from an orderId and a nested SenderComment. The SenderComment
 * carries an int evaluation level id, a list of Integer label ids and free text. It must be
 * created separately and attached with setSenderComment, and it stays null until then. Both
 * classes implement Serializable, so the nested object can be serialized along with the outer one.
 */
package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class SubmitCommentRequest implements Serializable {
    private String orderId;
    private SenderComment senderComment;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public SenderComment getSenderComment() {
        return senderComment;
    }

    public void setSenderComment(SenderComment senderComment) {
        this.senderComment = senderComment;
    }

    /**
     * Static nested class, so instances can be made without an outer SubmitCommentRequest.
     */
    public static class SenderComment implements Serializable{
        /**
         * This int defaults to 0 when unset, while evaluationLabels and expressEvaluationContent
         * default to null.
         */
        private int expressEvaluationLevelId;
        private List<Integer> evaluationLabels;
        private String expressEvaluationContent;

        public int getExpressEvaluationLevelId() {
            return expressEvaluationLevelId;
        }

        public void setExpressEvaluationLevelId(int expressEvaluationLevelId) {
            this.expressEvaluationLevelId = expressEvaluationLevelId;
        }

        public List<Integer> getEvaluationLabels() {
            return evaluationLabels;
        }

        public void setEvaluationLabels(List<Integer> evaluationLabels) {
            this.evaluationLabels = evaluationLabels;
        }

        public String getExpressEvaluationContent() {
            return expressEvaluationContent;
        }

        public void setExpressEvaluationContent(String expressEvaluationContent) {
            this.expressEvaluationContent = expressEvaluationContent;
        }
    }
}
