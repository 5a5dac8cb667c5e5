/*
 * Lets the user type a note of up to 50 characters and returns it to the calling screen as the
 * "note" extra on the Intent that launched this activity. initData reads the incoming note and
 * prefills the field. Every exit path reuses that same Intent as the result with RESULT_OK: submit
 * sends the typed text, while the back row and the hardware back key send an empty string.
 */
package com.lanrovio.chsfrontclient.ui;

import android.content.Intent;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.utils.MaxTextLengthFilter;

/**
 * 添加备注
 */
public class AddNoteActivity extends YCBaseActivity {

    @BindView(R.id.tv_commit)//提交
            TextView tv_commit;
    @BindView(R.id.tv_back)//返回
            TextView tv_back;


    @BindView(R.id.edit_note)//编辑备注
            EditText edit_note;

    /**
     * The launching Intent, kept so each exit path can reuse it as the result; it stays null until
     * initData runs.
     */
    private Intent intent;

    private String note ="";

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        tv_back.setText("备注");
        // MaxTextLengthFilter(50) caps the input at 50 characters.
        edit_note.setFilters(new InputFilter[]{new MaxTextLengthFilter(50)});
    }

    @Override
    protected void initData() {
        intent=getIntent();
        note = getIntent().getStringExtra("note");
        // An incoming note equal to 备注信息 is not copied into the field, so the field starts empty
        // in that case.
        if(!note.equals("备注信息")){
            edit_note.setText(note);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_addnote;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }


    @OnClick({R.id.ll_back, R.id.tv_commit})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                // Back still reports RESULT_OK, with an empty note, so the caller sees the same
                // result as a submit of an empty field.
                intent.putExtra("note", "");
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_commit://提交
                intent.putExtra("note",edit_note.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                intent.putExtra("note", "");
                setResult(RESULT_OK,intent);
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
