/*
 * Downloads an ad image in the background and records where it can be found under local_img_url in
 * "sp_ad". As an IntentService, it runs onHandleIntent on a worker thread for each intent that
 * AdContentTask starts with network_img_url. The bitmap is fetched with GetImageInputStream and
 * saved through FileUtils.saveToSystemGallery. isImageFile then checks that the saved file decodes
 * before its path is stored; otherwise the remote URL is stored.
 */
package com.jh.admanagercomponent.server;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jh.admanagercomponent.utils.FileUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AdConfigServer extends IntentService {

    /**
     * Path returned by the gallery save; as a field it keeps its value between intents handled by
     * the same service instance.
     */
    private String localImg;

    public AdConfigServer() {
        super("AdConfigServer");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 判断本地文件是否为可解码的图片
     */
    public static boolean isImageFile(String sdcardFilePath){
        // 通过BitmapFactory.Options.outWidth是否为-1来判断是否为图片文件.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只允许读取图片大小
        BitmapFactory.decodeFile(sdcardFilePath, options);
        // With inJustDecodeBounds only the image header is read and no pixels are allocated; a
        // file that cannot be decoded leaves outWidth at -1.
        return options.outWidth != -1;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("network_img_url");
        // A missing or empty URL leaves local_img_url unchanged.
        if(url!=null&&url.length()>0){
            Bitmap bitmap = GetImageInputStream(url);//加载图片
            if (bitmap != null) {
                localImg = FileUtils.saveToSystemGallery(AppSystem.getInstance().getContext(),bitmap);
            }

            //保存到本地验证，如果保存失败，使用网络图片地址
            if(isImageFile(localImg)){
                //更新成本地图片地址
                SharedPreferencesUtils.init(AppSystem.getInstance().getContext(), "sp_ad").putString("local_img_url", localImg);

            }else{
                // Falls back to the remote URL so the ad can still be loaded from the network.
                SharedPreferencesUtils.init(AppSystem.getInstance().getContext(), "sp_ad").putString("local_img_url", url);
            }

        }

    }

    /**
     * Returns null on any exception or when the stream cannot be decoded; the 6000 ms timeout
     * applies to connecting only.
     */
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection=null;
        Bitmap bitmap=null;
        InputStream inStream=null;
        try{
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(6000); //设置超时
            connection.setDoInput(true);
            connection.setUseCaches(false);
            inStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inStream);
            inStream.close();
        }catch(Exception e){
            e.printStackTrace();
        }finally{
            // The finally block closes the stream and disconnects whether decoding succeeded or
            // threw.
            if(inStream!=null){
                try{
                    inStream.close();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            if(connection!=null){
                connection.disconnect();
            }
        }
        return bitmap;
    }
}
