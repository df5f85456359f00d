// Stand-in for the CompressHelper library (com.nanchen.compresshelper), which no registry serves:
// scales an image down to the maximum size and writes it in the format and quality asked for.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressHelper {
    private final Builder builder;

    private CompressHelper(Builder builder) {
        this.builder = builder;
    }

    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Only power-of-two subsampling happens here, while both halved sides stay at or above the
        // maximum: 4000×3000 under 720×960 stops at inSampleSize 2 and is written at 2000×1500,
        // unlike the library, which scales the picture to fit within the maximum and turns it by
        // its EXIF orientation.
        while (bounds.outWidth / (options.inSampleSize * 2) >= builder.maxWidth
                && bounds.outHeight / (options.inSampleSize * 2) >= builder.maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        File dir = new File(builder.destinationDirectoryPath);
        dir.mkdirs();
        File out = new File(dir, builder.fileName != null ? builder.fileName : file.getName());
        if (bitmap == null) {
            return file;
        }
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(builder.compressFormat, builder.quality, os);
        } catch (IOException e) {
            return file;
        }
        return out;
    }

    public static class Builder {
        private float maxWidth = 720;
        private float maxHeight = 960;
        private int quality = 80;
        private String fileName;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            destinationDirectoryPath = context.getCacheDir().getPath();
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
