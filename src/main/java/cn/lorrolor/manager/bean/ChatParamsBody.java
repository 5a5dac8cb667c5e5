package cn.lorrolor.manager.bean;

/** What the app passes to Lorrolor.startChat. */
public class ChatParamsBody {
    /** The waiter group (template) to talk to. */
    public String templateId;
    public String goodsId;
    public String goodsDetailURL;
}
