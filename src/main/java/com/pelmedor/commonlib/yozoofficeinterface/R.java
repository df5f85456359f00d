package com.pelmedor.commonlib.yozoofficeinterface;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}
        public static final int activity_horizontal_margin = 2131165292;
        public static final int activity_vertical_margin = 2131165296;
    }

    public static final class id {
        private id() {}
        public static final int action_settings = 2131296460;
    }

    public static final class menu {
        private menu() {}
        public static final int main = 2131558404;
    }

    public static final class string {
        private string() {}
        public static final int action_settings = 2131820678;
        public static final int app_name = 2131820784;
        public static final int hello_world = 2131821891;
    }

}
