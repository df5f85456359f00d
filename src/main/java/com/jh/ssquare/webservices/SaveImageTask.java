/*
 * Saves an image to the app's image storage directory and tells the user the outcome with a short
 * toast. doTask decodes the bitmap either from a network URL through the image loader or from a
 * local file through ImageFactory, both with Integer.MAX_VALUE bounds. It then writes the bitmap
 * with FileUtils.saveToSDCard. success shows the saved path and asks FileUtils to scan it, while
 * fail shows a failure message.
 */
package com.jh.ssquare.webservices;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.URLUtil;

import com.jh.app.util.BaseTask;
import com.jh.app.util.BaseToastV;
import com.jh.app.util.ImageFactory;
import com.jh.common.app.application.AppSystem;
import com.jh.common.image.ImageLoader;
import com.jh.exception.JHException;
import com.jh.ssquare.common.FileUtils;
import com.jh.ssquare.common.SquareConstants;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.io.File;

public class SaveImageTask extends BaseTask {
	private Context context;
	private String filepath;
	private String targetFile;

	public SaveImageTask(String filepath, Context context) {
		this.filepath = filepath;
		this.context = context;
	}

	@Override
	public void doTask() throws JHException {
		// URLUtil.isNetworkUrl is true for http and https URLs. Any other string is treated as a
		// local file path.
		if (URLUtil.isNetworkUrl(filepath)) {
			Bitmap bitmap = ImageLoader.getInstance(getContext()).getBitmap(
					filepath, Integer.MAX_VALUE, Integer.MAX_VALUE);
			targetFile = FileUtils.saveToSDCard(
					SquareConstants.STORAGE_PATH_IMG, bitmap, null);
		} else {
			File file = new File(filepath);
			Bitmap bitmap = ImageFactory.getFileBitmap(filepath,
					Integer.MAX_VALUE, Integer.MAX_VALUE, AppSystem
							.getInstance().getContext());
			targetFile = FileUtils.saveToSDCard(
					SquareConstants.STORAGE_PATH_IMG, bitmap, null);
		}
	}

	@Override
	public void fail(String errorMsg) {
		super.fail(errorMsg);
		showToast(context
				.getString(R.string.square_str_toast_save_img_fail));
	}

	@Override
	public void success() {
		// The success string is a format pattern, and targetFile fills its placeholder with the
		// path written by doTask.
		showToast(String.format(context
				.getString(R.string.square_str_toast_save_img), targetFile));
		FileUtils.scanImage(targetFile, context);
	}

	/**
	 * Short toast shown through the context given to the constructor.
	 */
	public void showToast(String msg) {
		BaseToastV.getInstance(context).showToastShort(msg);
	}
}
