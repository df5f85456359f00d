package com.pelmedor.filemanagernewinterface;

/**
 * 自动生成的R文件
 *
 */
public final class R {
    private R() {}
        
    public static final class drawable {
        public static final int ic_launcher = 0x7f080c5c;
        private drawable() {
        }
    }
    
    public static final class string {
        private string() {
        }
    
        public static final int action_settings = 0x7f110086;
        /** アプリケーション名称 */
        public static final int app_name = 0x7f1100f0;
        /** 「hello world」 */
        public static final int hello_world = 0x7f110543;
    }
    
    public static final class dimen {
        private dimen() {
        }
    
        /** 左右余白 */
        public static final int activity_horizontal_margin = 0x7f07006c;
        /** 上下余白 */
        public static final int activity_vertical_margin = 0x7f070070;
    }
    
}
