package com.pelmedor.commonlib.setingpersonalinfocomponentinterface;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        static public final int app_name = 2131820784;

        static public final int hello_world = 2131821891;
        static public final int action_settings = 2131820678;
    }

    public static final class dimen {
        private dimen() {
        }

        static public final int activity_horizontal_margin = 2131165292;
    }

    public static final class id {
        private id() {
        }

        static public final int action_settings = 2131296460;
    }

    public static final class menu {
        private menu() {
        }

        static public final int main = 2131558404;
    }

}
