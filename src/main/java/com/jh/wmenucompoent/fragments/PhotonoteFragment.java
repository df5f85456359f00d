/*
 * Shows one note attachment as either a zoomable picture or a playing video, chosen by the boolean
 * given to newInstance. newInstance stores the URL and flag as arguments. onCreateView inflates
 * the layout and finds both views, and onViewCreated, which runs after it, reads the arguments,
 * hides one view and fills the other. For pictures, an http URL is mapped to a cache file under
 * perantloacalUrl, downloaded there if missing, then decoded from disk. A tap on either view
 * reports back to the hosting NotePreviewActivity.
 */
package com.jh.wmenucompoent.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jh.common.app.application.AppSystem;
import com.jh.common.download.DownloadService;
import com.jh.common.image.ImageLoader;
import com.jh.jhpicture.imagealbum.view.ZoomImageView;
import com.jh.wmenucompoent.signrecords.activity.NotePreviewActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PhotonoteFragment extends Fragment {
    private ZoomImageView mPhotoView;
    private String url;
    private boolean type;
    private VideoView video_note;
    /**
     * Cache folder for downloaded pictures, built from the application context when the fragment
     * is constructed.
     */
    String perantloacalUrl = AppSystem.getInstance().getContext().getCacheDir() + "/.jhDownloadMap/";

    public static PhotonoteFragment newInstance(String url, boolean mIsPicture) {
        PhotonoteFragment fragment = new PhotonoteFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("type", mIsPicture);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is non-null only when the fragment was given arguments, as newInstance
        // does, and these keys must match the ones written there.
        url = getArguments().getString("url");
        type = getArguments().getBoolean("type");
        if (type) {
            mPhotoView.setVisibility(View.VISIBLE);
            video_note.setVisibility(View.GONE);
            // The loader gets the original URL. The bitmap decoded below is then also set on the
            // same view.
            ImageLoader.load(getActivity(),mPhotoView,url,0);
            Log.i("onViewCreated: ", "aaaa:" + url);
            // Only URLs starting with http are remapped to a cache path. Anything else is treated
            // as a local file path and opened directly.
            if (url.startsWith("http")){
                url = startMapIcon(url);
            }
            Log.i("onViewCreated: ", "bbbb:" + url);
            // openImage returns null when the file is missing or cannot be decoded, and that null
            // is passed on to the view.
            Bitmap mBitmapFromInternet = openImage(url);
            mPhotoView.setSourceImageBitmap(mBitmapFromInternet, getActivity());
        } else {
            mPhotoView.setVisibility(View.GONE);
            video_note.setVisibility(View.VISIBLE);
            Log.i("onViewCreated: ", "1111:" + url);
            video_note.setVideoPath(url);
            MediaController mediaController = new MediaController(getActivity());
            video_note.setMediaController(mediaController);
            video_note.start();
        }
        // Both listeners cast the host activity, so this fragment must be shown inside
        // NotePreviewActivity or a tap throws ClassCastException.
        video_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NotePreviewActivity) getActivity()).setresulData(true);
            }
        });
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NotePreviewActivity) getActivity()).setresulData(true);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photonote, container, false);
        mPhotoView = view.findViewById(R.id.photoview);
        video_note = view.findViewById(R.id.video_note);
        return view;
    }

    /**
     * Reads the whole file through a buffered stream. Any open or read error is printed and null
     * is returned.
     */
    public Bitmap openImage(String filePath) {
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(filePath));
            Bitmap bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String startMapIcon(String url) {
        // Empty or non-http input gives an empty path. onViewCreated only calls this for http
        // URLs.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) { // 判断url是否是http
            return "";
        }
        String loacalFilePath = getLoacalPath(url);
        File f = new File(loacalFilePath);
        // A file already at the cache path is reused without downloading again.
        if (f.exists()) { // 已经下载到本地
            return loacalFilePath;
        } else {
            DownloadService.getInstance().syncAdvanceTask(url, loacalFilePath);
        }
        // The cache path is returned after the download request either way, so the caller opens
        // whatever is at that path at that moment.
        return loacalFilePath;
    }

    /**
     * The text after the last '/' is kept, prefixed with a hash of the whole URL, so URLs ending
     * in the same file name get separate cache files. For example, ".../a/x.jpg" maps to
     * perantloacalUrl + hash + "_x.jpg".
     */
    private String getLoacalPath(String url) {
        String[] strs = url.split("/");
        String pictureName = strs[strs.length - 1];
        return perantloacalUrl + Integer.toHexString(url.hashCode()) + "_" + pictureName;
    }

}
