package cn.lorrolor.stt;

/** The screen that shows speech-to-text results. */
public interface ISttView {
}
