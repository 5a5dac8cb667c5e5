package cn.lorrolor.settings;

import java.util.List;

/** One evaluation item with its options (lists are index-aligned, one entry per option). */
public class EvaluateInfo {
    public String evaluateTitle;
    public String itemTitle;
    public String itemId;
    public int rank;
    public String result;
    public int usealbe;
    public int optionType;
    public List<String> optionarr;
    public List<String> content;
    public List<String> optionId;
    public List<String> optionItemid;
    public List<Integer> isDefault;
    public List<Integer> itemUseable;
}
