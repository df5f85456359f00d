package com.jh.precisecontrolcom.patrol.net.returnDto;

/**
 * The areas a store list can be filtered by.
 */
public class ReturnLocationDto {

    /**
     * An area: its name, and whether the filter has it checked.
     */
    public static class ReturnLocation {
        private String Name;
        private boolean check;

        public String getName() {
            return Name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
