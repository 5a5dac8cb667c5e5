/*
 * Loads a speech-recognition kernel by reflection on the first successful kernal() call and caches
 * it in a static field. Each instance method forwards to that cached kernel and does nothing until
 * kernal() has loaded it.
 */
package cn.lorrolor.stt;

import android.content.Context;

import java.lang.reflect.Method;

public class SttProxy implements ISttPresenter {
	private static ISttPresenter sKernel; // 语音识别内核，通过反射加载

	private SttProxy() {

	}

	/**
	 * Synchronized, so concurrent first calls load the kernel only once. If loading fails for any
	 * reason, null is returned and sKernel stays null, so a later call tries again.
	 */
	public synchronized static ISttPresenter kernal() {
		if (null == sKernel) {
			try {
				final Class<?> voiceClass = Class.forName("cn.lorrolor.ntalkerchatstt.SttPresenterImpl");
				Method method = voiceClass.getMethod("getInstance");
				sKernel = (ISttPresenter) method.invoke(null);
			} catch (Throwable e) {
				return null;
			}
		}
		return sKernel;
	}

	@Override
	public void init(Context context, String key, ISttView callback) {
		if (null != sKernel) {
			sKernel.init(context, key, callback);
		}
	}
	
	@Override
	public void destroy(){
		if (null != sKernel) {
			sKernel.destroy();
		}
	}

	@Override
	public void setViewListener(ISttView callback) {
		if (null != sKernel) {
			sKernel.setViewListener(callback);
		}
	}

	@Override
	public void cancel() {
		if (null != sKernel) {
			sKernel.cancel();
		}
	}

	@Override
	public boolean isListening() {
		// Reports false while no kernel has been loaded.
		return null != sKernel
				&& sKernel.isListening();
	}

	@Override
	public void startListening() {
		if (null != sKernel) {
			sKernel.startListening();
		}

	}

	@Override
	public void stopListening() {
		if (null != sKernel) {
			sKernel.stopListening();
		}
	}

	@Override
	public void notifyNetInvalid(){
		if(null != sKernel){
			sKernel.notifyNetInvalid();
		}
	}

}
