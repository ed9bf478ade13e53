/*
 * Builds the dialog in code as a vertical column of padded texts, with refuse and agree side by
 * side in a row; it cannot be cancelled by back or outside taps.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (not served): the first-launch consent dialog. Agree and
 * refuse close it and tell the callback; the two links only tell the callback.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        page.setPadding(pad, pad, pad, pad);
        addText(page, "温馨提示", 20, Color.BLACK);
        addText(page, "请您阅读并同意《用户协议》和《隐私政策》后开始使用。", 15, Color.DKGRAY);
        addText(page, "《用户协议》", 15, Color.BLUE).setOnClickListener(v -> callback.onXieyi());
        addText(page, "《隐私政策》", 15, Color.BLUE).setOnClickListener(v -> callback.onYinsi());
        LinearLayout buttons = new LinearLayout(context);
        page.addView(buttons);
        TextView no = addText(buttons, "不同意", 16, Color.DKGRAY);
        no.setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        TextView yes = addText(buttons, "同意", 16, 0xFFFF7A45);
        yes.setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        setContentView(page);
    }

    private TextView addText(LinearLayout parent, String text, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        parent.addView(view);
        return view;
    }
}
