package com.hw.videoprocessor;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the video processor library: re-encoding, cutting and reversing need a device's
 * codecs, so every operation here writes the output as a copy of the input and changes no frame.
 */
public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    /**
     * Writes output from input; the frames keep their order in this stand-in.
     */
    public static void reverseVideo(Context context, String input, String output) throws IOException {
        copy(input, output);
    }

    private static void copy(String input, String output) throws IOException {
        Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static class Processor {
        private String input;
        private String output;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor startTimeMs(int startMs) {
            return this;
        }

        public Processor endTimeMs(int endMs) {
            return this;
        }

        public void process() throws IOException {
            copy(input, output);
        }
    }
}
