/*
 * Static helpers for the square screens: saving bitmaps as timestamped JPEG files, copying files,
 * building thumbnail request URLs, converting bitmaps to and from Base64, formatting byte counts
 * for display, and attaching an empty-state view to list views. The compress path runs
 * compressBitmap, then saveToSDCard, then compressPic. compressPic decodes the saved file through
 * ImageFactory and saves the result again, so one call can leave two files in the thumbnail cache.
 * Several helpers take their context from AppSystem instead of a parameter. No method keeps state
 * between calls.
 */
package com.jh.ssquare.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore.Video;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.app.util.ImageFactory;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.app.util.AppView;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

public class FileUtils {
	/**
	 * Resolving this alias starts SquareConstants' static initialization, which reads
	 * AddressConfig and AppSystem.
	 */
	public static final String CCP_PATH = SquareConstants.STORAGE_PATH_CACHE;

	/**
	 * Uses the context held by AppSystem, so it can run where no Activity is at hand.
	 */
	private static void showToast(int strRes) {
		Context context = AppSystem.getInstance().getContext();
		Toast.makeText(context, context.getString(strRes), Toast.LENGTH_SHORT).show();
	}
	public static long getSDFreeSize() {
		StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getPath());
		// 获取单个数据块的大小（byte）
		long blockSize = sf.getBlockSize();
		// 获取空闲的数据块的数量
		long freeBlocks = sf.getAvailableBlocks();
		// Result is whole megabytes, truncated twice. For example, 3000 free blocks of 4096 bytes
		// is 12,288,000 bytes, which is 12000 KB and then 11 MB.
		return (freeBlocks * blockSize) / 1024 / 1024;
	}
	

	/**
	 * With no network path, the file gets a timestamp name with a ".jpg" extension in the
	 * thumbnail cache folder.
	 */
	public static String saveToSDCard(Bitmap bitmap) {

		return saveToSDCard(SquareConstants.STORAGE_PATH_CACHE_THUMBNAIL, bitmap, null);

	}

	public static String getImageThumbnail(String url, int width, int height) {
		String imageURL="";
		// Keeps everything after the marker, whose length is 16. If the marker is absent, indexOf
		// gives -1 and the substring starts at index 15.
		imageURL = url.substring(url.indexOf("GetFile?fileURL=") + 16);
		
		// Width and height are formatted with %s, so the int 270 becomes the text "270" in the
		// query.
		return AddressConfig.getInstance().getAddress("CCPFileServerAddress")+ String.format("/Pelmedor.JAP.BaseApp.FileServer.UI/FileManage/GetImageThumbnail?imgURL=%s&width=%s&height=%s", imageURL,width,height);
	}
	
	public static String getImageThumbnail(Context context, String url) {
				
		// Asks for a square a quarter of the screen width on each side. On a 1080-pixel-wide
		// screen both values are 270.
		return getImageThumbnail(url, com.jh.common.image.ImageLoader.getInstance(context).getScreenWidth()/4, com.jh.common.image.ImageLoader.getInstance(context).getScreenWidth()/4);
	}

	public static String saveToSDCard(String folder, Bitmap bitmap, String netPath) {

		return saveToSDCard(folder, bitmap, netPath, false);

	}

	/**
	 * The target path is folder, then the formatted current time, then netPath's extension. It is
	 * built before any write and returned even when storage is unmounted or writing fails. folder
	 * is concatenated directly, so it must end with a separator.
	 */
	public static String saveToSDCard(String folder, Bitmap bitmap, String netPath, boolean isThumbnail) {
		String save = "mounted";
		String storage = Environment.getExternalStorageState();
		// Without a network path, a timestamped ".jpg" name is made only so that its extension can
		// be taken below.
		if(TextUtils.isEmpty(netPath)){
			netPath = TimeUtils.formatTime(new Date()) + ".jpg";
		}
		// Takes the extension from the last dot onward. A netPath with no dot makes lastIndexOf
		// return -1, and substring then throws.
		String fileName = folder + TimeUtils.formatTime(new Date())+netPath.substring(netPath.lastIndexOf("."));
		// Writes only when external storage reports "mounted"; otherwise the user sees a toast and
		// the unwritten path is still returned.
		if (storage.equals(save)) {
			if(isThumbnail){
				// extractThumbnail gets the bitmap's own width and height here, so the saved image
				// keeps its dimensions.
				bitmap= ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth(), bitmap.getHeight());
			}
			File dir = new File(folder);

			if (!dir.exists())
				dir.mkdirs();

			try {
				File save_file = new File(fileName);
				// If the file already exists, createNewFile returns false and the stream below
				// overwrites it. Two saves with the same formatted time and extension therefore
				// share one path.
				save_file.createNewFile();
				FileOutputStream out = new FileOutputStream(save_file);
				// JPEG at quality 70 regardless of the source extension kept in the file name.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
				out.flush();
				out.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			showToast(R.string.square_str_toast_no_storage_hide);
		}

		return fileName;

	}

	/**
	 * Copies srcFile into folder under its base name, the text after the last '/'. Opening the
	 * source happens outside the try, so a missing source throws straight to the caller. Read and
	 * write errors also propagate. Returns the destination path.
	 */
	public static String saveToSDCard(String srcFile, String folder) throws Exception {

		String fileName = folder + srcFile.substring(srcFile.lastIndexOf("/") + 1);
		File dir = new File(fileName);
		BufferedInputStream is = new BufferedInputStream(new FileInputStream(srcFile));
		BufferedOutputStream out = null;
		try {
			out = new BufferedOutputStream(new FileOutputStream(dir));
			// A 5 MB buffer (1024 * 1024 * 5 = 5,242,880 bytes) is allocated on every call.
			byte[] buff = new byte[1024 * 1024 * 5];
			int count = 0;
			while ((count = is.read(buff)) != -1) {
				out.write(buff, 0, count);
			}
		} finally {
			try {
				// The nested finally closes the output even if closing the input throws.
				is.close();
			} finally {
				if (out != null) {
					out.close();
				}
			}
		}
		return fileName;

	}

	/**
	 * Returns true when the file is larger than size megabytes, and also when the file does not
	 * exist.
	 */
	public static boolean compareFileSize(String filePath, int size) {
		File file = new File(filePath);

		if (!file.exists()) {
			return true;
		}

		double mb = file.length();

		// For size 2 the bound is 2,097,152 bytes, so a 2,097,153-byte file gives true and an
		// exactly 2 MB file gives false.
		return mb > size * 1024 * 1024.0;
	}

	/**
	 * Returns the path of the re-encoded copy, or the first saved path if compressPic cannot
	 * decode it.
	 */
	public static String compressBitmap(Bitmap compressBytes) {
		String imagePath = saveToSDCard(SquareConstants.STORAGE_PATH_CACHE_THUMBNAIL, compressBytes, null);

		return FileUtils.compressPic(imagePath);
	}

	public static String compressPic(String imagePath) {
		// Default bounds are width 768 and length 1024.
		return compressPic(imagePath, 768, 1024);
	}

	public static String compressPic(String imagePath, int width, int length) {
		return compressPic(imagePath, width, length, false);
	}
	/**
	 * ImageFactory.getFileBitmap is passed length before width.
	 */
	public static String compressPic(String imagePath, int width, int length,boolean isThumbnail) {
		// 压缩
		Bitmap btp = ImageFactory.getFileBitmap(imagePath, length, width, AppSystem.getInstance().getContext());

		// When decoding yields null, the input path comes back unchanged.
		if (null == btp) {
			return imagePath;
		}
		// Passing imagePath as netPath makes the new file keep the source file's extension.
		return saveToSDCard(SquareConstants.STORAGE_PATH_CACHE_THUMBNAIL, btp, imagePath, isThumbnail);
	}
 
	/**
	 * 获取视频缩略图
	 * @param filePath 视频路径
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap getVideoThumbnail(String filePath, int width, int height) {
		// MICRO_KIND asks the platform for its smallest video frame thumbnail.
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, Video.Thumbnails.MICRO_KIND);
		// OPTIONS_RECYCLE_INPUT recycles the micro bitmap, so only the returned bitmap stays
		// usable.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		return bitmap;
	}
	 
	/*
	 * String转Bitmap
	 * 
	 * @param imgString
	 * 
	 * @return
	 */
	public static Bitmap string2Bitmap(String imgString) {

		Bitmap bitmap = null;
		try {
			byte[] bitmapArray;
			// Malformed Base64 throws IllegalArgumentException, which the catch turns into a null
			// result. decodeByteArray also returns null when the bytes are not an image.
			bitmapArray = Base64.decode(imgString, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
					bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/*
	 * Bitmap转String
	 * 
	 * @param bitmap
	 * 
	 * @return
	 */
	public static String bitmap2String(Bitmap bitmap) {

		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality 100 is ignored. Base64.DEFAULT wraps lines, and
		// string2Bitmap's DEFAULT decode accepts that output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
		byte[] bytes = bStream.toByteArray();
		return Base64.encodeToString(bytes, Base64.DEFAULT);
	}
	
	/**
	 * Returns a new ARGB_8888 bitmap with 6-pixel corner radius and leaves the input untouched.
	 */
	public static Bitmap getRoundCornerBitmap(Bitmap bitmap) {

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		Bitmap output = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;

		final Paint paint = new Paint();

		final Rect rect = new Rect(0, 0, width, height);

		final RectF rectF = new RectF(rect);

		final float roundPx = 6;

		paint.setColor(color);

		paint.setAntiAlias(true);

		// Clears to fully transparent so that pixels outside the rounded rectangle stay
		// see-through.
		canvas.drawARGB(0, 0, 0, 0);

		// This opaque rounded rectangle acts only as a mask; its grey never shows once SRC_IN is
		// applied.
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps source pixels only where the mask was drawn, cutting the corners off the
		// copied bitmap.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;

	}
	/**
	 * Copies with a 5 KB buffer (5120 bytes). Returns true once the loop and flush finish, or
	 * false when opening or copying throws. Both streams are closed in the finally block.
	 */
	public static boolean copyFile( File oldFile, File newFile ){
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try{
            in = new BufferedInputStream( new FileInputStream( oldFile ) );
            out = new BufferedOutputStream( new FileOutputStream( newFile ) );
            byte[] bb = new byte[1024 * 5];
            int len = 0;
            while( (len = in.read( bb )) != -1 ){
                out.write( bb, 0, len );
            }
            out.flush();
            return true;
        }catch ( FileNotFoundException e ){
            e.printStackTrace();
        }catch( IOException e ){
            e.printStackTrace();
        }finally{
            try{
                if( in != null ){
                    in.close();
                }
                if( out != null ){
                    out.close();
                }
            }catch ( IOException e ){
                e.printStackTrace();
            }
        }
        return false;
    } 

	public static final long SIZE_BT = 1024L;    //1024B = 1K
	public static final long SIZE_KB = 1048576L; //1024 * 1024 = 1MB
	public static final long SIZE_MB = 1073741824L; //1024 * 1024 * 1024 = 1GB
	/**
	 * SIZE_GB is 1024^4 bytes and SIZE_TB is 1024^5; each constant marks where the next unit
	 * starts.
	 */
	public static final long SIZE_GB = 1099511627776L;
	public static final long SIZE_TB = 1125899906842624L;
	/**
	 * Used as the BigDecimal scale in getFileLength.
	 */
	public static final int SACLE = 2;              //display 2 digits after radix point
	
	/**
	 * according to filePath calculate the size of a file, and return a file size by String and unit
	 * @param filePath
	 * @return
	 */
	public static String toFileSizeString(String filePath) {
		File fileInfo = new File(filePath);
		if (!fileInfo.exists()) {
			// A missing file reads the same as an empty one.
			return "0B";
		}
		long fileS = fileInfo.length();
		return getFileLength(fileS);
	}
	/**
	 * 根据文件大小字节数返回B,KB,MB,GB,TB单位
	 * @param fileS
	 * @return
	 */
	public static String getFileLength(long fileS) {
		String fileSizeString = "";
		// Below 1024 bytes the raw count is shown. Up to 1 MB the value is truncated to KB, so
		// 1536 gives "1KB"; up to 1 GB it is truncated to MB. Negative input falls to the final
		// branch.
		if(fileS >= 0 && fileS < SIZE_BT) {
			fileSizeString = fileS + "B";
		}else if(fileS >= SIZE_BT && fileS < SIZE_KB) {
			fileSizeString = fileS/SIZE_BT + "KB";
		}else if(fileS >= SIZE_KB && fileS < SIZE_MB) {
			fileSizeString = fileS/SIZE_KB + "MB";
		}else if(fileS >= SIZE_MB && fileS < SIZE_GB){
			// From 1 GB up, the value is rounded half-up to two decimals; 1,610,612,736 bytes
			// gives "1.50GB". The Double text, such as "1.610612736E9", is parsed by BigDecimal
			// and is exact up to 2^53.
			BigDecimal b1=new BigDecimal(Double.valueOf(fileS+"").toString());  
			BigDecimal b2=new BigDecimal(Double.valueOf(SIZE_MB+"").toString());   
			fileSizeString =b1.divide(b2,SACLE,BigDecimal.ROUND_HALF_UP).toString() + "GB";
		}else {
			BigDecimal b1=new BigDecimal(Double.valueOf(fileS+"").toString());  
			BigDecimal b2=new BigDecimal(Double.valueOf(SIZE_GB+"").toString());  
			fileSizeString =b1.divide(b2,SACLE,BigDecimal.ROUND_HALF_UP).toString() + "TB";
		}
		return fileSizeString;
	}

	/**
	 * 通知相册扫描图片
	 * @param imagePath 图片路径
	 */
	public static void scanImage(String imagePath, Context context) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		File file = new File(imagePath);
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);
		context.sendBroadcast(mediaScanIntent);
	}
	
	/**
	 * 判断sd卡是否已安装
	 * @return
	 */
	public static boolean hasSD(){
		boolean hasSD = false;
		// A read-only mount is a different state, so it counts as no card here.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			hasSD = true;
		}
		return hasSD;
	}
	
	public static void setNoDataView(Context context, AbsListView listView, View.OnClickListener onClick){
		// Falls back to the default "no data" string resource.
		setNoDataView(context, listView, context.getString(R.string.square_str_no_data), onClick);
	}
	
	/**
	 * 为listview设置没有数据的提示view，并设置该view的点击事件
	 * @param context
	 * @param listView
	 * @param noDataString
	 * @param onClick
	 */
	public static void setNoDataView(Context context, AbsListView listView, String noDataString, View.OnClickListener onClick){
		// Shows the icon by default.
		setNoDataView(context, listView, noDataString, true, onClick);
	}
	
	/**
	 * Inflates the empty-state layout, adds it to the list's parent and registers it as the empty
	 * view, so AbsListView swaps between list and hint as the adapter empties or fills. The list
	 * must already be attached to a ViewGroup parent, and every call adds one more view.
	 */
	public static void setNoDataView(Context context, AbsListView listView, String noDataString, boolean showIcon, View.OnClickListener onClick){
		
		RelativeLayout noDataBackground = (RelativeLayout)  View.inflate(context, R.layout.ss_view_no_data, null);
		noDataBackground.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		TextView noDataPrompt = (TextView)noDataBackground.findViewById(R.id.tv_no_data_hint);
		ImageView icon = (ImageView) noDataBackground.findViewById(R.id.iv_no_data_icon);
		if(!showIcon){
			icon.setVisibility(View.GONE);
		}
		
		// Only null falls back to the default text; an empty string is shown as is.
		if(noDataString == null){
			noDataString = context.getString(R.string.square_str_no_data);
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(noDataString);
		noDataPrompt.setText(builder);
		
		// A click listener is attached only when one is given.
		if(onClick != null){
			noDataBackground.setOnClickListener(onClick);
		}
		
		((ViewGroup)listView.getParent()).addView(noDataBackground);
		listView.setEmptyView(noDataBackground);
	}
	
	/**
	 * 按照包名打开app，如果未安装会抛出异常
	 * @param context
	 * @param packageName
	 * @throws android.content.pm.PackageManager.NameNotFoundException
	 */
	public static void startAppByPackageName(Context context, String packageName) throws PackageManager.NameNotFoundException{
		// The installed check turns a missing app into a checked NameNotFoundException before any
		// launch is tried.
		if(!AppView.hadInstall(context, packageName)){
			throw new PackageManager.NameNotFoundException();
		}else{
			AppView.startApp(context, packageName);
		}
	}
}
