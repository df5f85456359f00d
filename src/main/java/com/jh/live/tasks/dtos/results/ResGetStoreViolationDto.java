/*
 * Carries the violations found in a store's video as a success flag and a list of wrappers, each
 * holding a list of pictures. Each picture has a URL, a name and a list of marked areas. An area's
 * Left, Top, Width and Height are measured in the picture's first size, InitWidth by InitHeight,
 * so to draw it at another size scale by displayed width over InitWidth and displayed height over
 * InitHeight. For example, Left 100 with InitWidth 400 shown 1000 pixels wide lands at 100 * 1000
 * / 400 = 250.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A store's violations that the video analysis found: per entry its pictures, each with the marked
 * areas (position and size in the picture as first measured) and their texts.
 */
public class ResGetStoreViolationDto {
    private boolean IsSuccess;
    private List<ViolationWrapper> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<ViolationWrapper> getContent() {
        return Content;
    }

    public static class ViolationWrapper {
        private List<ViolationPic> StoreDetail;

        public List<ViolationPic> getStoreDetail() {
            return StoreDetail;
        }
    }

    public static class ViolationPic {
        private String EleUrl;
        private String EleName;
        private List<PicParams> PicData;

        public String getEleUrl() {
            return EleUrl;
        }

        public String getEleName() {
            return EleName;
        }

        public List<PicParams> getPicData() {
            return PicData;
        }
    }

    public static class PicParams {
        private String AttrTxt;
        /**
         * InitHeight and InitWidth read as 0 when the answer leaves them out, so any ratio divided
         * by them needs a guard for zero.
         */
        private float InitHeight;
        private float InitWidth;
        private float Height;
        private float Width;
        private float Left;
        private float Top;

        public String getAttrTxt() {
            return AttrTxt;
        }

        public float getInitHeight() {
            return InitHeight;
        }

        public float getInitWidth() {
            return InitWidth;
        }

        public float getHeight() {
            return Height;
        }

        public float getWidth() {
            return Width;
        }

        public float getLeft() {
            return Left;
        }

        public float getTop() {
            return Top;
        }
    }
}
