package com.jh.opencv.entity;

import android.content.Context;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.objdetect.CascadeClassifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Finds objects (such as frontal faces) in a gray frame with the cascade of a raw resource.
 */
public class ObjectDetector {
    private final CascadeClassifier classifier;
    private final int minNeighbors;
    private final float minRatio;
    private final float maxRatio;
    private final Scalar rectColor;

    /**
     * @param minRatio the smallest object's side is the frame's height / (4 x minRatio)
     * @param maxRatio the largest object's side is the frame's height x 2 / maxRatio
     */
    public ObjectDetector(Context context, int id, int minNeighbors, float minRatio, float maxRatio, Scalar rectColor) {
        this.minNeighbors = minNeighbors;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
        this.rectColor = rectColor;
        File cascade = new File(context.getCacheDir(), "cascade_" + id + ".xml");
        try (InputStream in = context.getResources().openRawResource(id);
             FileOutputStream out = new FileOutputStream(cascade)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot copy cascade resource " + id, e);
        }
        classifier = new CascadeClassifier(cascade.getAbsolutePath());
    }

    public Scalar getRectColor() {
        return rectColor;
    }

    public Rect[] detectObject(Mat gray) {
        int height = gray.rows();
        double max = Math.min(height, height * 2 / maxRatio);
        MatOfRect found = new MatOfRect();
        classifier.detectMultiScale(gray, found, 1.1, minNeighbors, 0,
                new Size(height / (4 * minRatio), height / (4 * minRatio)), new Size(max, max));
        Rect[] objects = found.toArray();
        found.release();
        return objects;
    }
}
