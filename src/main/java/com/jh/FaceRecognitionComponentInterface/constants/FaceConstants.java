package com.jh.FaceRecognitionComponentInterface.constants;

public class FaceConstants {
    /**
     * The face recognition component's name in the registry (assets/components.xml).
     */
    public static final String FACERECORD_COMPONENT_NAME = "FaceRecognition";
}
