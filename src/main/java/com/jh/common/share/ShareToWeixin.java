/*
 * Sends shares to WeChat through its OpenSDK: web links, bitmaps, files, local images with
 * thumbnails, and mini programs. A single shared instance holds an IWXAPI only if the first
 * getInstance call supplied a non-empty app key. Without it, link and image shares fall back to
 * system share intents through ShareUtil. The AppName string selects the scene: the ShareImgUI
 * name means a friend chat and the ShareToTimeLineUI name means the timeline. Title and content
 * overrides and two title flags are stored on the instance and apply to every later link share
 * until they are changed.
 */
package com.jh.common.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.ImageFactory;
import com.jh.common.cache.FileCache;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.utils.JHScreenshotUtil;
import com.jh.net.JHFileNotFoundException;
import com.pelmedor.commonlib.publicshare.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <p>
 * 分享到微信的类
 *
 */
public class ShareToWeixin {

	/**
	 * Whichever getInstance overload runs first decides whether wxAPI exists. A later call with an
	 * app key still gets the earlier instance.
	 */
	private static ShareToWeixin weiXin = null;

	public static enum AppName {
		weiXin, PYQ
	};

	private Context context;

	private IWXAPI wxAPI = null;

	/**
	 * Overrides for friend shares (userTitle, userContent) and for timeline shares (groupTitle);
	 * an empty or null value means no override.
	 */
	private String userTitle;

	private String userContent;

	private String groupTitle;
	
	/*是否设置了内容和分享到朋友圈的标题相同*/
	private boolean IsShareContentToTitle=false;
	
	/*是否是内容+标题*/
	private boolean IsShareContentAndTitle=false;//内容+标题
	
	/**
	 * Returns the existing instance without updating its context; use setContext to change it.
	 */
	public static ShareToWeixin getInstance(Context context) {
		if (weiXin == null) {
			weiXin = new ShareToWeixin(context);
		}
		return weiXin;
	}

	public static ShareToWeixin getInstance(Context context, String appKey) {
		if (weiXin == null) {
			weiXin = new ShareToWeixin(context, appKey);
		}
		return weiXin;
	}

	/**
	 * An empty or null app key leaves wxAPI null, which sends later shares down the fallback
	 * paths.
	 */
	private ShareToWeixin(Context context, String appKey) {
		this.context = context;
		if (!TextUtils.isEmpty(appKey)) {
			// The third argument asks the SDK to check the app signature; registerApp must run
			// before any sendReq.
			wxAPI = WXAPIFactory.createWXAPI(context, appKey, true);
			wxAPI.registerApp(appKey);
		}
	}

	private ShareToWeixin(Context context) {
		this.context = context;
	}
	
	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 分享链接
	 * 
	 * @param AppName
	 * @param linkUrl
	 * @param Title
	 * @param content
	 * @param imageUrl
	 */
	public void doShareToWeiXin(String AppName, String linkUrl, String Title, String content, String imageUrl) {
		if (wxAPI != null) {

			// 0 and 1 match the SDK's session and timeline scene values; -1 marks an unrecognized
			// AppName.
			int scene = -1;
			if (AppName.equals("com.tencent.mm.ui.tools.ShareImgUI"))// 好友
			{
				scene = 0;// 设置分享给好友
				if (!TextUtils.isEmpty(userTitle))// 如果用户自定义了title标题
				{
					Title = userTitle;
				}
				if (!TextUtils.isEmpty(userContent))// 如果用户自定义了内容
				{
					content = userContent;
				}
			}
			/*PYQ*/
			else if (AppName.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
				scene = 1; // 设置分享到朋友圈
				if (!TextUtils.isEmpty(groupTitle)) // 用户设置了朋友圈标题
				{
					Title = groupTitle;// 设置自定义标题
				}
				
				// The rules apply in order. With groupTitle "G", content "C" and both flags on,
				// the title becomes "G", then "C", then "C  C".
				if (IsShareContentToTitle)
				{
					Title=content;
				}
				if (IsShareContentAndTitle)
				{
					Title=Title+"  "+content;
				}
				
			}
			// Any AppName other than the two recognized names shows the failure toast instead of
			// sending.
			if (scene != -1) {
				WXWebpageObject webpageObject = new WXWebpageObject();
				webpageObject.webpageUrl = linkUrl;
				WXMediaMessage msg = new WXMediaMessage(webpageObject);
				msg.title = Title;
				msg.description = content;
				Bitmap thumb = null;
				// The thumbnail comes from the cached image compressed to 120x160. If compression
				// fails, thumb stays null and the message goes out without thumbData.
				if (!TextUtils.isEmpty(imageUrl)&& ShareUtil.hasImageCache(imageUrl))
				{
					final FileCache fileCache = new FileCache();
					String curFileName = fileCache.getLocalFileAbsoluteName(imageUrl,
							FileCache.FileEnum.IMAGE);
					try {
						curFileName = ImageFactory.compressPicPath(120, 160, curFileName, context);
						thumb = ImageFactory.getFileBitmap(curFileName, 120, 160, context);
					} catch (JHFileNotFoundException e) {

					}
				}
				else // 没有图片，默认
				{
					// Without a cached image, the bundled share icon is used as the thumbnail.
					try {
						context.getPackageManager().getPackageInfo(
								context.getPackageName(), 0);
						thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.shareicon);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}

				}
				if (thumb != null) {
					msg.thumbData = ImageFactory.Bitmap2Bytes(thumb);
				}
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage");
				req.message = msg;
				req.scene = scene;
				// sendReq returns false when the request cannot be handed to WeChat; the user then
				// sees the failure toast.
				if (!wxAPI.sendReq(req)) {
					BaseToastV.getInstance(context).showToastLong("\u5206\u4eab\u5931\u8d25");
				}
			} else {
				BaseToastV.getInstance(context).showToastLong("\u5206\u4eab\u5931\u8d25");
			}
		} else {
			// Without an API, only the friend scene falls back to a system share intent; timeline
			// shares do nothing.
			if (AppName.equals("com.tencent.mm.ui.tools.ShareImgUI")) {
				ShareUtil.initShareIntent(context, "com.tencent.mm", Title, content);
			}
		}
	}
   
	/**
	 * 微信分享图片-筛选出朋友圈和微信
	 */
	public void doSharePicToWeiXin(String AppName,Bitmap bitmap) {
		// The caller's bitmap is recycled once the image object and the 150x150 thumbnail are
		// built from it, so callers must not use it afterwards.
		if (wxAPI != null) {
			WXImageObject imgObj = new WXImageObject(bitmap);
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imgObj;
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
			bitmap.recycle();
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("img");
			req.message = msg;

			// 朋友圈
			if (AppName.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
				// If AppName matches neither name, req.scene is left at its default.
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			} else if (AppName.equals("com.tencent.mm.ui.tools.ShareImgUI")) {
				req.scene = SendMessageToWX.Req.WXSceneSession;
			}

			req.openId = "";
			
			wxAPI.sendReq(req);
		} else {
			// Without an API, any AppName containing the WeChat package saves the bitmap to the
			// gallery and shares that file through a system intent.
			if (AppName.contains("com.tencent.mm")) {
				String fileName = JHScreenshotUtil.saveImageToGallery(bitmap,
						context);
				Uri uriToImage = Uri.fromFile(new File(fileName));
				ShareUtil.shareImg(context, uriToImage);
			}
		}	
	}
	
	/**
	 * 微信分享文件-筛选出朋友圈和微信
	 * @param AppName
	 * @param filePath 文件绝对路径
	 */
	public void doShareFileToWeiXin(String AppName,String filePath){
		if(wxAPI!=null){
			WXFileObject fileObject = new WXFileObject();
			// Caps the file at 1024 * 1024 * 100 = 104,857,600 bytes.
			fileObject.setContentLengthLimit(1024 * 1024 * 100);
			fileObject.setFilePath(filePath);
			
			WXMediaMessage message = new WXMediaMessage();
			message.mediaObject = fileObject;
			//分享来源标题为文件名称
			String fileTitle="\u6587\u4ef6\u5206\u4eab";
			// The title is the part after the last slash: "/sdcard/a/report.pdf" gives
			// "report.pdf". Paths with no slash keep the default title.
			if(!TextUtils.isEmpty(filePath)&&filePath.contains("/")){
				fileTitle=filePath.substring(filePath.lastIndexOf("/")+1);
			}
			message.title = fileTitle;
			
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("file");
			req.message = message;
			
			if (AppName.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			} else if (AppName.equals("com.tencent.mm.ui.tools.ShareImgUI")) {
				req.scene = SendMessageToWX.Req.WXSceneSession;
			}
			wxAPI.sendReq(req);
		}else{
			if (AppName.contains("com.tencent.mm")) {
				//暂不处理文件分享
			}
		}
		
				
	}
	
	/**
	 * 分享本地图片，并带压缩后的缩略图
	 * 
	 * @param AppName
	 * @param linkUrl
	 * @param Title
	 * @param content
	 * @param imageUrl
	 * @param imagePath
	 */
	public void doSharePicToWeiXin(String AppName, String linkUrl,
			String Title, String content, String imageUrl, String imagePath) {
		// Uses the same scene and title rules as doShareToWeiXin, but the request sent carries an
		// image message decoded from imagePath with a compressed thumbnail.
		if (wxAPI != null) {

			int scene = -1;
			// 好友
			if (AppName.equals("com.tencent.mm.ui.tools.ShareImgUI")) {
				scene = 0;// 设置分享给好友
				if (!TextUtils.isEmpty(userTitle))// 如果用户自定义了title标题
				{
					Title = userTitle;
				}
				if (!TextUtils.isEmpty(userContent))// 如果用户自定义了内容
				{
					content = userContent;
				}
			}
			/*PYQ*/
			else if (AppName.equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")) {
				scene = 1; // 设置分享到朋友圈
				if (!TextUtils.isEmpty(groupTitle)) // 用户设置了朋友圈标题
				{
					Title = groupTitle;// 设置自定义标题
				}
				
				if (IsShareContentToTitle)
				{
					Title=content;
				}
				if (IsShareContentAndTitle)
				{
					Title=Title+"  "+content;
				}
				
			}
			if (scene != -1) {
				WXWebpageObject webpageObject = new WXWebpageObject();
				// 链接
				webpageObject.webpageUrl = linkUrl;
				// 标题
				WXMediaMessage msg = new WXMediaMessage(webpageObject);
				msg.title = Title;// 微信title.
				// 描述
				msg.description = content;
				// 微信处理图片数据.
				Bitmap thumb = null;
				// Compresses imagePath to 120x160 for the thumbnail; if compression fails, thumb
				// stays null.
				String fileName = imagePath;
				try {
					fileName = ImageFactory.compressPicPath(120, 160, fileName,
							context);
					// 读取压缩后的本地图片
					thumb = ImageFactory.getFileBitmap(fileName, 120, 160,
							context);
				} catch (JHFileNotFoundException e) {

				}
				// A missing or undecodable file makes decodeFile return null; that shows the
				// failure toast and returns without sending.
				Bitmap bmp = BitmapFactory.decodeFile(imagePath);
				if (bmp == null) {
					BaseToastV.getInstance(context).showToastLong("\u5206\u4eab\u5931\u8d25");
					return;
				}
				WXImageObject imgObj = new WXImageObject(bmp);
				WXMediaMessage msg2 = new WXMediaMessage();
				msg2.mediaObject = imgObj;
				// Recycled only after WXImageObject has been built from it.
				bmp.recycle();
				msg2.thumbData = ImageFactory.Bitmap2Bytes(thumb);// 微信本地压缩图片分享

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("img");
				req.message = msg2;
				req.scene = scene;
				req.transaction = buildTransaction("webpage");
				req.scene = scene;
				if (!wxAPI.sendReq(req)) {
					BaseToastV.getInstance(context).showToastLong("\u5206\u4eab\u5931\u8d25");
				}
			} else {
				BaseToastV.getInstance(context).showToastLong("\u5206\u4eab\u5931\u8d25");
			}
		}

		else {
			if (AppName.equals("com.tencent.mm.ui.tools.ShareImgUI")) {
				ShareUtil.initShareIntent(context, "com.tencent.mm", Title, content);
			}
		}
	}

	
	/**
	 * Joins the type and the current time in milliseconds, e.g. "file" at 12345 ms gives
	 * "file12345"; a null type gives only the milliseconds.
	 */
	private static String buildTransaction(final String type) {
	    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
	            + System.currentTimeMillis();
	}

	
	/**
	 * Stored on the shared instance; it stays in effect for all later timeline link shares until
	 * it is reset.
	 */
	public void setContentToTitle(boolean content) {
		this.IsShareContentToTitle=content;
	}
	
	/*内容+标题*/
	public void setContentAndTitle(boolean IsShareContentAndTitle)
	{
		this.IsShareContentAndTitle=IsShareContentAndTitle;
	}

	/**
	 * 自定义微信展示的标题和内容
	 * 
	 * @param weixinTitle
	 * @param weixinContent
	 * @param groupTitle
	 */
	public void setWXTitleAndContent(String weixinTitle,String weixinContent,String groupTitle) {
		// Null or empty arguments clear the matching override, because the share methods test each
		// value with TextUtils.isEmpty.
		this.userTitle=weixinTitle;
		this.userContent=weixinContent;
		this.groupTitle=groupTitle;
	}
	

	/**
	 * 分享小程序
	 * @param userName 小程序原始id
	 * @param path 小程序页面路径
	 * @param webPageUrl 网页链接
	 * @param title 标题
	 * @param description 描述信息
	 * @param imageUrl 缩略图地址
	 * @param extra 未使用
	 * @param miniprogramType 小程序类型：0 正式版，1 体验版，2 审核中
	 */
	public void shareMiniProgram(String userName,String path,String webPageUrl, String title,  String description, String imageUrl,String extra,int miniprogramType) {
		// For a logged-in user with id "u1", "pages/index" becomes
		// "pages/index?scene=u1&shareUserId=u1" and "pages/a?x=1" gains
		// "&scene=u1&shareUserId=u1". path must not be null here.
		if (ILoginService.getIntance().isUserLogin()){
			//登录了的用户追加用户参数
			if (!path.contains("?")){
				path=path+"?scene="+ILoginService.getIntance().getLoginUserId()+"&shareUserId="+
						ILoginService.getIntance().getLoginUserId();
			}else {
				path=path+"&scene="+ILoginService.getIntance().getLoginUserId()+"&shareUserId="+
						ILoginService.getIntance().getLoginUserId();
			}

		}
		// The final copy lets the background Runnable capture the adjusted path.
		final String finalPath = path;
		if (wxAPI != null) {
			Log.e("share","\u5206\u4eab----");
			// Runs on a new thread because getHtmlByteArray downloads the thumbnail, and Android
			// does not allow network calls on the main thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					final String url = webPageUrl;
					// 创建一个WXMiniProgramObject对象，并用从分享方获取到的url构造这个对象
					WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
					// The fallback web page URL gets the same scene and shareUserId parameters as
					// the mini program path; webPageUrl must not be null.
					if(ILoginService.getIntance().isUserLogin()){
						if (!url.contains("?")){
							miniProgramObj.webpageUrl =url+"?scene="+ILoginService.getIntance().getLoginUserId()+"&shareUserId="+
									ILoginService.getIntance().getLoginUserId();
						}else {
							miniProgramObj.webpageUrl =url+"&scene="+ILoginService.getIntance().getLoginUserId()+"&shareUserId="+
									ILoginService.getIntance().getLoginUserId();
						}

					}else {
						miniProgramObj.webpageUrl = url;
					}
					// 小程序类型参数，其他值按0正式版处理    0 正式版 1 体验版 2 审核中
					int type=0;
					switch (miniprogramType){
						case 0:
							type=WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
							break;
						case 1:
							type=WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
							break;
						case 2:
							type=WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
							break;
					}
					miniProgramObj.miniprogramType  = type;
					miniProgramObj.userName = userName;      // 小程序原始id
					miniProgramObj.path = finalPath;            //小程序页面路径

					// 创建一个WXMediaMessage对象，并把刚才设置了url的WXMiniProgramObject对象传给this
					WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
					msg.title = title;
					msg.description = description;

					// This is null when the download fails or the server does not answer 200, and
					// the message is then sent without a thumbnail.
					msg.thumbData = getHtmlByteArray(imageUrl);

					final SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = buildTransaction("miniProgram");
					req.message = msg;

					//分享给好友
					req.scene = SendMessageToWX.Req.WXSceneSession;
					//调用api接口，发送数据到微信
					wxAPI.sendReq(req);
					Log.e("share","\u5206\u4eab\u7ed3\u675f");
				}
			}).start();

		}
	}


	/**
	 * Performs an HTTP GET and opens the response stream only on status 200. For any other status
	 * the stream stays null, so inputStreamToByte returns null.
	 */
	private static byte[] getHtmlByteArray(final String url) {
		URL htmlUrl = null;
		InputStream inStream = null;
		HttpURLConnection conn = null;
		try {
			htmlUrl = new URL(url);
			conn = (HttpURLConnection) htmlUrl.openConnection();
			int code = conn.getResponseCode();
			if (code == 200) {
				inStream = conn.getInputStream();
			}
			// The bytes are read while this return runs, before the finally block closes the
			// stream and disconnects.
			return inputStreamToByte(inStream);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		// Reached only after an exception thrown before the stream was assigned, so inStream is
		// null here and this returns null.
		return inputStreamToByte(inStream);
	}

	/**
	 * Reads one byte at a time until the end of the stream. Any exception, including a null
	 * stream, prints a trace and returns null; the input stream itself is not closed here.
	 */
	public static byte[] inputStreamToByte(InputStream is) {
		try{
			ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
			int ch;
			while ((ch = is.read()) != -1) {
				bytestream.write(ch);
			}
			byte imgdata[] = bytestream.toByteArray();
			bytestream.close();
			return imgdata;
		}catch (Exception e){
			e.printStackTrace();
		}

		return null;
	}
}
