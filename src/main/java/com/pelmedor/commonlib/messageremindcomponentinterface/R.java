package com.pelmedor.commonlib.messageremindcomponentinterface;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165292;
        public static final int activity_vertical_margin = 2131165296;
        private dimen() {}
    }

    public static final class id {
        public static final int action_settings = 2131296460;
        private id() {}
    }

    public static final class menu {
        public static final int main = 2131558404;
        private menu() {}
    }

    public static final class string {
        public static final int action_settings = 2131820678;
        public static final int app_name = 2131820784;
        public static final int hello_world = 2131821891;
        private string() {}
    }
}
