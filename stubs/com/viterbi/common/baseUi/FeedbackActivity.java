package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

/**
 * Stand-in for the maker's feedback screen, whose server can't be had here: an empty text is
 * refused, a filled one is thanked and the screen closes. Nothing is sent anywhere.
 */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setId(android.R.id.edit);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(4);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            if (input.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
            } else {
                ToastUtils.showShort("感谢您的反馈");
                finish();
            }
        });
        page.addView(input);
        page.addView(submit);
        setContentView(page);
    }
}
