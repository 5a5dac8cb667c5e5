/*
 * Prompts for a delivery address through a NoAddressDialog whose OK opens
 * SelectHomeAddress3Activity with type 2 under request code 21. The same dialog comes back on a
 * tap of ll_empty and on every result for request 21, so the prompt keeps returning until an
 * EventBus EventBean with REFRESHTAKELIST and code 2 arrives; that event opens MainActivity and
 * finishes this screen. The back key needs two presses within 2 seconds to shut down the whole
 * app.
 */
package com.lanrovio.chsfrontclient.ui.V3;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;
import com.lanrovio.baselib.utils.ActivityManager;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.dialog.NoAddressDialog;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoAddressActivity extends YCBaseActivity {

    @Override
    protected void setupActivityComponent() {

    }

    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private long exitTime;

    @Override
    protected void initView() {
        // Registering here is what lets event(...) below receive EventBean posts while this screen
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        /*你还没有设置收货地址*/
        final NoAddressDialog noAddressDialog = new NoAddressDialog(NoAddressActivity.this, "", "");
        // Touches outside the dialog do not dismiss it, so OK is the way forward from this dialog.
        noAddressDialog.setCanceledOnTouchOutside(false);
        noAddressDialog.setOnOkClickLisenter(new NoAddressDialog.OnOkClickLisenter() {
            @Override
            public void OnOK() {
                noAddressDialog.dismiss();
                Intent intent=new Intent(NoAddressActivity.this, SelectHomeAddress3Activity.class);
                intent.putExtra("type",2);
                // Request code 21 is the value onActivityResult checks before showing the prompt
                // again.
                startActivityForResult(intent, 21);
            }
        });
        noAddressDialog.show();
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // Only event REFRESHTAKELIST with code 2 moves on to the main screen. Any other event or code is
        // ignored and the screen stays.
        if (eventBean.getEvent() == EventConstant.REFRESHTAKELIST) {
            if (eventBean.getCode() == 2) {
                //完成选择小区
                startActivity(MainActivity.class);
                finish();
            }
        }
    }

    @OnClick({R.id.ll_empty})
    void onClickView(View view) {
        // A tap on ll_empty builds a fresh dialog with the same settings as initData, so the
        // prompt can be reopened after it was closed.
        switch (view.getId()) {
            case R.id.ll_empty:
                final NoAddressDialog noAddressDialog = new NoAddressDialog(NoAddressActivity.this, "", "");
                noAddressDialog.setCanceledOnTouchOutside(false);
                noAddressDialog.setOnOkClickLisenter(new NoAddressDialog.OnOkClickLisenter() {
                    @Override
                    public void OnOK() {
                        noAddressDialog.dismiss();
                        Intent intent=new Intent(NoAddressActivity.this, SelectHomeAddress3Activity.class);
                        intent.putExtra("type",2);
                        startActivityForResult(intent, 21);
                    }
                });
                noAddressDialog.show();
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_no_address;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data are ignored, so a cancelled return from the picker shows the
        // prompt again just as a completed one does.
        if (requestCode == 21) {
            final NoAddressDialog noAddressDialog = new NoAddressDialog(NoAddressActivity.this, "", "");
            noAddressDialog.setCanceledOnTouchOutside(false);
            noAddressDialog.setOnOkClickLisenter(new NoAddressDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    noAddressDialog.dismiss();
                    Intent intent=new Intent(NoAddressActivity.this, SelectHomeAddress3Activity.class);
                    intent.putExtra("type",2);
                    startActivityForResult(intent, 21);
                }
            });
            noAddressDialog.show();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: exitTime 0, press at 10000 ms gives 10000 > 2000, so the toast shows and
            // exitTime becomes 10000; a press at 11500 gives 1500, so the app exits. A gap of
            // exactly 2000 also exits.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), R.string.main_bak_tip, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Finishes this screen, closes the activities tracked by ActivityManager, then
                // ends the process with System.exit.
                finish();
                ActivityManager.getAppInstance().AppExit(this);
                System.exit(0);
            }
            // Consuming the back key keeps the base class from closing the screen on the first
            // press.
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
