package cn.lorrolor.api.inf.inner;

/** Listener for the chat window's default "+" items; the chat UI holds it. */
public interface OnDefaultPlusFunctionClickListener {
}
