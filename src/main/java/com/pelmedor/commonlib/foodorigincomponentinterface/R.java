package com.pelmedor.commonlib.foodorigincomponentinterface;

/**
 * Resource IDs of this module.
 */
public final class R {
    private R() {
        // this class is non-instantiable
    }

    public static final class dimen {
        private dimen() {
            // this class is non-instantiable
        }

        public static final int activity_horizontal_margin = 2131165292;
        public static final int activity_vertical_margin = 2131165296;

    }

    public static final class drawable {
        private drawable() {
            // this class is non-instantiable
        }

        public static final int ic_launcher = 2131233884;

    }

    public static final class id {
        private id() {
            // this class is non-instantiable
        }

        public static final int action_settings = 2131296460;

    }

    public static final class menu {
        private menu() {
            // this class is non-instantiable
        }

        public static final int main = 2131558404;

    }

    public static final class string {
        private string() {
            // this class is non-instantiable
        }

        public static final int action_settings = 2131820678;
        public static final int app_name = 2131820784;
        public static final int hello_world = 2131821891;

    }

}
