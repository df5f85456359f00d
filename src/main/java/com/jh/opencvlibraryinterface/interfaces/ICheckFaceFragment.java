package com.jh.opencvlibraryinterface.interfaces;

import androidx.fragment.app.Fragment;

/**
 * The face check fragment of the OpenCV component: shows the camera and takes the face picture.
 */
public abstract class ICheckFaceFragment extends Fragment {

    public abstract void setCallBack(FaceNetUrlCallback callback);

    /**
     * Releases the camera.
     */
    public abstract void recyclerSource();

    public abstract void destoryFragment();

    public abstract void takePhoto();
}
