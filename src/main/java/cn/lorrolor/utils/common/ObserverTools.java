package cn.lorrolor.utils.common;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/** Named channels that chat views observe; each setMsg hands {what, value} to the observers. */
public class ObserverTools extends Observable {
    private static final Map<String, ObserverTools> CHANNELS = new HashMap<>();

    public static synchronized ObserverTools getInstance(String name) {
        ObserverTools tools = CHANNELS.get(name);
        if (tools == null) {
            tools = new ObserverTools();
            CHANNELS.put(name, tools);
        }
        return tools;
    }

    public void setMsg(int what, Object value) {
        setChanged();
        notifyObservers(new Object[]{what, value});
    }
}
