/*
 * Shows an image full screen in a crop canvas and saves either the selected crop or the whole
 * image; the image's file path arrives in the cropUrl intent extra. initData decodes the file, has
 * PicUtils correct its rotation into a new path, and decodes that path again. As a result, the
 * canvas and the whole-image save both use the corrected bitmap. Each button and the back key
 * finish the activity with no exit animation.
 */
package com.jh.zxing.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jh.fragment.JHBaseActivity;
import com.jh.zxing.utils.PicUtils;
import com.jh.zxing.view.QRCropCanvas;
import com.pelmedor.commonlib.qrcodecomponent.R;

/**展示二维码截图的页面
 */
public class QRcodeCropActivity extends JHBaseActivity implements View.OnClickListener{

	private QRCropCanvas canvas = null;
	private Context mContext;
	private Bitmap mBitmap;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.activity_qr_crop);
		mContext = this;
		initView();
		initData();
	}

	private void initView() {
		this.findViewById(R.id.bt_screen_all).setOnClickListener(this);
		this.findViewById(R.id.bt_confirm).setOnClickListener(this);
		this.findViewById(R.id.bt_exit).setOnClickListener(this);
	}

	private void initData() {
		String path = this.getIntent().getStringExtra("cropUrl");
		//二维码的原始大图
		mBitmap = PicUtils.zipBitmapFromImagePath(path,0,0);
		String rotatedPath = PicUtils.amendRotatePhoto(path,mBitmap,this,true);
		mBitmap= PicUtils.zipBitmapFromImagePath(rotatedPath,0,0);

		canvas = (QRCropCanvas) this.findViewById(R.id.myCanvas);
		canvas.setVisibility(View.VISIBLE);
		canvas.setDrawable(mBitmap, 300, 300);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bt_confirm) {
			// getCropImage is called twice: once for the file to save, and again for the rotation
			// step on that saved path.
			String saveurl = PicUtils.savePhotoToSD(canvas.getCropImage(),
					"", this,false);
			Bitmap cropBitmap = canvas.getCropImage();
			saveurl = PicUtils.amendRotatePhoto(saveurl,cropBitmap,this,true);
			Log.e("liming","onClick: "+saveurl);
			finish();
			// Passing 0 for both animations right after finish closes the screen without a
			// transition.
			overridePendingTransition(0,0);
		} else if (id == R.id.bt_screen_all) {
			String saveall = PicUtils.savePhotoToSD(mBitmap,
					"", this,false);
			saveall = PicUtils.amendRotatePhoto(saveall,mBitmap,this,true);
			Log.e("liming","onClick: "+saveall);
			finish();
			overridePendingTransition(0,0);
		} else if (id == R.id.bt_exit) {
			finish();
			overridePendingTransition(0,0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, not the repeats sent while the key is held.
		// Returning true stops the default back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(0,0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
