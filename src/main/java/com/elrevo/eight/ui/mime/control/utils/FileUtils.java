/*
 * Recursive asset copier. An asset path that lists children is treated as a folder: it is created
 * at destPath and copied child by child, and any other path is streamed as one file. Asset paths
 * are joined with "/", destination paths with the platform separator.
 */
package com.elrevo.eight.ui.mime.control.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Copies the asset folder (or file) assetPath into destPath, folders included; an asset folder
     * that does not exist copies nothing.
     */
    public static void doCopy(Context context, String assetPath, String destPath) throws IOException {
        // An asset file and a missing path both list as empty, so both fall through to the
        // single-file branch below.
        String[] children = context.getAssets().list(assetPath);
        if (children != null && children.length > 0) {
            new File(destPath).mkdirs();
            for (String child : children) {
                doCopy(context, assetPath + "/" + child, destPath + File.separator + child);
            }
            return;
        }
        InputStream in;
        try {
            in = context.getAssets().open(assetPath);
        } catch (IOException missing) {
            // A missing asset returns here without writing, leaving destPath absent; callers can
            // detect that with exists().
            return;
        }
        // Both streams close on exit even when a read or write throws; bytes already written stay
        // in the destination file.
        try (InputStream input = in; OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
