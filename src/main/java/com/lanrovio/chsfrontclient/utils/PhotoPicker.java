package com.lanrovio.chsfrontclient.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.chsfrontclient.dialog.SelectPhtotoDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A photo a screen asks the user for through SelectPhtotoDialog: from the gallery, or from the
 * camera once its permission is granted; the photo chosen is copied into the cache for upload.
 * The screen hands its onRequestPermissionsResult and onActivityResult on to it.
 */
public final class PhotoPicker {

    public static final int REQUEST_ALBUM = 31;
    public static final int REQUEST_CAMERA = 32;

    private PhotoPicker() {
    }

    /** Shows the dialog with this title; the gallery or the camera answers to the activity */
    public static void ask(final Activity activity, String title) {
        SelectPhtotoDialog dialog = new SelectPhtotoDialog(activity, title, "");
        dialog.setOnOkClickLisenter(new SelectPhtotoDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
            }

            @Override
            public void takePhoto() {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                } else {
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                }
            }
        });
        dialog.show();
    }

    /** The camera opens once its permission is granted */
    public static void permitted(Activity activity, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    /** The photo picked or taken, copied into a cache file named after the prefix; null when there is none or it can't be read */
    public static File saved(Activity activity, int requestCode, int resultCode, Intent data, String prefix) {
        if (resultCode != Activity.RESULT_OK || data == null) return null;
        File photo = new File(activity.getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                return null;
            }
        } catch (Exception e) {
            ToastUtil.show("图片读取失败");
            return null;
        }
        return photo;
    }
}
