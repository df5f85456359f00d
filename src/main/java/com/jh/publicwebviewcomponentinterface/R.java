package com.jh.publicwebviewcomponentinterface;

public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int publicshareinterface_version = 0x7f100044;
    }

    public static final class menu {
        private menu() {
        }

        public static final int main = 0x7f0d0004;
    }

    public static final class id {
        private id() {
        }

        public static final int action_settings = 0x7f0900cc;
    }

    public static final class string {
        private string() {
        }

        public static final int action_settings = 0x7f110086;
        public static final int app_name = 0x7f1100f0;
        public static final int hello_world = 0x7f110543;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 0x7f07006c;
        public static final int activity_vertical_margin = 0x7f070070;
    }
}
