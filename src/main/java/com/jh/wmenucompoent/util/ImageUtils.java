/*
 * Bitmap helpers for four jobs. They decode an image file at a reduced sample size and scale it,
 * re-encode a bitmap as JPEG at falling quality until it fits a size limit, Base64-encode a bitmap
 * as PNG, and fetch a video's first frame through the monitor-video component.
 * zipBitmapFromImagePath relies on calculateInSampleSize for its sampling factor.
 */
package com.jh.wmenucompoent.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.jh.component.getImpl.ImplerControl;
import com.jh.monitorvideointerface.interpackage.MonitorVideoInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 图片操作工具
 */
public class ImageUtils {

	/**
	 * 按照正常方法缩放图片
	 *
	 * @param path
	 *            ：对应图片的路径
	 * @param width
	 *            ：缩放后的宽度
	 * @param height
	 *            ：缩放后的高度
	 */
	public static Bitmap zipBitmapFromImagePath(String path, int width,
			int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first decode only fills options.outWidth and outHeight without allocating pixels,
		// so the sample size can be worked out before the real decode.
		options.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		int imageHeight = options.outHeight;
		int imageWidth = options.outWidth;
		int inSimpleSize = calculateInSampleSize(options);
		options.inSampleSize = inSimpleSize;
		options.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		Bitmap bit;
		if (height == 0 || width == 0) {
			// A zero width or height keeps the aspect ratio at the sampled size; e.g. a 1600x1200
			// image with sample size 3 is scaled to 533x400.
			bit = Bitmap.createScaledBitmap(bitmap, imageWidth / inSimpleSize,
					imageHeight / inSimpleSize, false);
		} else {
			bit = Bitmap.createScaledBitmap(bitmap, width, height, false);
		}
		// createScaledBitmap can return the same object when the size is unchanged, so the source
		// is recycled only when a new bitmap was made.
		if (bitmap != bit) {
			bitmap.recycle();
		}
		return bit;
	}

	/**
	 * 压缩图片
	 * 
	 * @param bitmap
	 * @param size
	 *            最大的大小不要超过此值，单位为KB
	 * @return
	 */
	public static Bitmap compressImage(Bitmap bitmap, int size) {
		int quality = 90;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// Size is compared in whole KB by integer division. Qualities 90, 80, ... down to 0 are
		// tried, after which quality is -10 and the loop stops even if the output is still too
		// large.
		while (baos.toByteArray().length / 1024 > size && quality >= 0) { // 压缩后图片仍大于size KB则继续压缩
			baos.reset(); // 重置baos即清空baos
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			quality -= 10;// 每次都减少10
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		// Decoding the JPEG bytes gives a bitmap with the same pixel size; only the compression
		// artifacts differ.
		return BitmapFactory.decodeStream(isBm, null, null);
	}

	/**
	 * 通过压缩采样倍数
	 * 
	 * @param options
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options) {
		// The factor is the shorter side divided by 400, with a minimum of 1. For example,
		// 1600x1200 gives 1200/400 = 3, while a 300-pixel short side gives 0, which falls back to
		// 1.
		int initialSize = 1;
		int size = (options.outHeight > options.outWidth) ? options.outWidth
				: options.outHeight;
		initialSize = size / 400;
		if (initialSize == 0) {
			initialSize = 1;
		}
		return initialSize;
	}

	/**
	 * 把图片bitmap由字符串表示
	 * 
	 * @param bitmap
	 * @return
	 */
	public static String convertIconToString(Bitmap bitmap)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		// Base64.DEFAULT inserts line breaks into long output.
		return Base64.encodeToString(b, Base64.DEFAULT);
	}

	public static Bitmap getFirstBp(String path) {
		Bitmap bp = null;
		MonitorVideoInterface obj = (MonitorVideoInterface) ImplerControl
				.getInstance().getImpl("MonitorVideoConstant",
						"MonitorVideoInterface", null);
		// Returns null when no MonitorVideoInterface implementation is registered under
		// MonitorVideoConstant.
		if (obj != null) {
			bp = obj.getVideoUtils().getVideoFirstBp(path);
		}
		return bp;
	}
}
