package cn.lorrolor.conversation.send;

/** Query of the common-questions request. */
public class NFastQuestion {
    private final String siteid;
    private final String etype;

    public NFastQuestion(String siteid, String templateid, String etype) {
        this.siteid = siteid;
        this.etype = etype;
    }

    /** The query string; SettingsManager adds templateid itself. */
    public String getParam() {
        return "siteid=" + siteid + "&etype=" + etype;
    }
}
