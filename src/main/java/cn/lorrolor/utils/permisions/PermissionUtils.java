/*
 * Checks Android runtime permissions and whether the microphone and camera can actually be used.
 * Two methods collect the permissions not yet granted and ask the activity to request them, each
 * returning its own set of status codes. checkStorage sends the two storage permissions through
 * XNSDKUICore's setPermissions and shows a toast when the result is 50002. The audio and camera
 * checks do not query permissions; they try the hardware directly and release it afterwards.
 */
package cn.lorrolor.utils.permisions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.lorrolor.api.impl.XNSDKUICore;

import com.lorrolor.nttools.ToastUtils;
import com.lorrolor.xnchatui.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Used as the request code when checkStorage asks for storage permissions.
     */
    public static final int OPEN_CHAT = 1001;
    public static final int OPEN_CAMERA = 1007;   //相机
    public static final int OPEN_VIDEO = 1008;    //录像

    public static final int ALL_GRANTED = 0;      //已经获取了所有权限
    public static final int NEED_ASK = 1;         //部分未获取权限并且不是拒绝再问
    public static final int DENIED_NEVER_ASK = 2; //部分未获取权限并且是拒绝再问
    public static final int ERROR = 3;            //参数错误


    /**
     * Returns 50001 for null arguments or any exception, 50003 when every non-blank permission is
     * already granted, and 50002 after a request was sent; the user's answer arrives later through
     * the activity's permission callback with requestcode.
     */
    public static int checkPermissions(Activity activity, int requestcode, String... permissions) {
        try {
            if (activity == null || permissions == null) return 50001;
            List<String> permissionlist = new ArrayList<>();
            for (String permission : permissions) {
                if (null != permission && permission.trim().length() != 0) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionlist.add(permission);
                    }
                }
            }
            if (permissionlist.size() == 0) {
                return 50003;
            } else {

                // Only the missing permissions are requested, so already granted ones do not
                // prompt again.
                ActivityCompat.requestPermissions(activity, permissionlist.toArray(new String[0]), requestcode);
            }
            return 50002;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50001;
    }


    /**
     * Returns ERROR for a null activity or array, ALL_GRANTED when nothing non-empty is denied,
     * and otherwise sends a request with request code 13.
     */
    public static int checkPermission(Activity activity, String[] peimissions) {
        if (activity == null) return ERROR;
        if (peimissions == null) return ERROR;
        List<String> deniedPermissionList = new ArrayList<String>();
        for (String permission : peimissions) {
            if (!TextUtils.isEmpty(permission)) {
                int i = ContextCompat.checkSelfPermission(activity, permission);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission);
                }
            }

        }

        if (deniedPermissionList.size() > 0) {
            int x = 0;
            for (String permission : deniedPermissionList) {
                // The break ends the loop after its first pass, so one request is sent however
                // many are denied, and it passes the whole input array rather than only the denied
                // entries.
                ActivityCompat.requestPermissions(activity, peimissions, 13);
                break;
            }
            // x is left at 0 above, so any denial returns NEED_ASK here.
            if (x > 0) {
                return DENIED_NEVER_ASK;
            } else {
                return NEED_ASK;
            }
        }
        return ALL_GRANTED;
    }

    /**
     * Returns false when setPermissions reports 50002 and true for every other code.
     */
    public static boolean checkStorage(Activity context) {
        String[] peimissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        int j = XNSDKUICore.getInstance().setPermissions(context, OPEN_CHAT, peimissions);
        if (j == 50002) {
            // Below API 23 there is no runtime prompt, so the xn_toast_restoreauthority message is
            // always shown.
            if (Build.VERSION.SDK_INT < 23) {
                new ToastUtils().showToast(context,
                        context.getResources().getString(R.string.xn_toast_restoreauthority));
            } else {
                // The rationale check uses only the first permission; the toast shows when it is
                // false, for example before the first request or after the user chose not to be
                // asked again.
                boolean permissionflag = ActivityCompat.shouldShowRequestPermissionRationale(context, peimissions[0]);
                if (!permissionflag) {
                    new ToastUtils().showToast(context,
                            context.getResources().getString(R.string.xn_toast_restoreauthority));
                }

            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The audio probe records 44100 Hz stereo 16-bit PCM from the microphone.
     */
    private static final int sampleRateInHz = 44100;
    private static final int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    private static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private static final int audioSource = MediaRecorder.AudioSource.MIC;

    /**
     * 音频测试
     *
     * @return false 有权限 true no Perm 无权限
     */
    public static boolean checkAudioPermission(Context context) {
        boolean isRecordFail;
        int bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig,
                audioFormat);
        AudioRecord audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig,
                audioFormat, bufferSizeInBytes);
        try {
            // Starting fails with IllegalStateException if the recorder did not initialize; it is
            // caught so the state checks below decide the result.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Any state other than recording, including stopped, counts as a failure.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING
                && audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
            isRecordFail = true;
        } else if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
            isRecordFail = true;
        } else {

            byte[] bytes = new byte[1024];
            // One 1024-byte read confirms data really flows; a zero, negative or invalid-operation
            // result means failure.
            int readSize = audioRecord.read(bytes, 0, 1024);
            if (readSize == AudioRecord.ERROR_INVALID_OPERATION || readSize <= 0) {
                isRecordFail = true;
            } else {
                isRecordFail = false;
            }
        }
        // Stop and release run on every path so the microphone is not left held.
        try {
            audioRecord.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        audioRecord.release();
        // true means recording failed, the inverse of a usual success flag.
        return isRecordFail;
    }

    /**
     * Returns true only if the camera opens and accepts its own parameters back; any exception
     * gives false.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }

        // The camera is released even when the parameter step threw, since open may already have
        // succeeded.
        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }

}
