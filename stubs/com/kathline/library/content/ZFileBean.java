package com.kathline.library.content;

/**
 * Stand-in for the file manager library (not served): one file as its lists show it.
 */
public class ZFileBean {
    private String fileName;
    private String filePath;
    private String size;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSize() {
        return size;
    }
}
