package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the ffmpeg helper library's progress dialog (not served): a plain dialog, built
 * through its Builder.
 */
public class FFmepgProgressDialog extends Dialog {

    public FFmepgProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public FFmepgProgressDialog create() {
            return new FFmepgProgressDialog(context);
        }
    }
}
