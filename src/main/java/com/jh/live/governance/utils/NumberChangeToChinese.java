/*
 * Converts a non-negative int into a Chinese numeral string by splitting it into four-digit groups
 * from the lowest up, spelling each group with sectionTOChinese and adding a group unit, using the
 * tables in Tool. Zero returns a fixed character at once; a negative number skips the loop and
 * yields an empty string.
 */
package com.jh.live.governance.utils;

public class NumberChangeToChinese {
    public String sectionTOChinese(int section, String chineseSection) {
        String chnStr = "";
        int unitPos = 0;
        boolean zero = true;
        // Reads digits from least significant up, with unitPos indexing the unit inside the group;
        // zero starts true so the group's trailing zeros add nothing. Example 1020: the first 0 is
        // skipped, 2 takes unit index 1, the next 0 adds one zero character because a nonzero
        // digit came before it, and 1 takes unit index 3.
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    // 连续的零只补一个，末尾的零不补
                    chineseSection = Tool.chnNumChar[v] + chineseSection;
                }
            } else {
                zero = false;// 至少有一个数字不是0
                chnStr = Tool.chnNumChar[v] + Tool.chnUnitChar[unitPos];
                chineseSection = chnStr + chineseSection;
            }
            unitPos++;
            section = section / 10;
        }
        return chineseSection;
    }

    public String numberToChinese(int num) {
        int unitPos = 0;
        String all = "", chineseNum = "";

        boolean needZero = false;
        if (num == 0) {
            return "零";
        }

        while (num > 0) {
            // Each pass takes the lowest four remaining digits, and unitPos picks that group's
            // unit from chnUnitSection.
            int section = num % 10000;
            if (needZero) {
                all = Tool.chnNumChar[0] + all;
            }

            String numStr = "";
            numStr = sectionTOChinese(section, chineseNum);

            String sectionStr = "";
            if (section != 0) {
                sectionStr += Tool.chnUnitSection[unitPos];
            } else {
                sectionStr = Tool.chnUnitSection[0] + sectionStr;
            }
            numStr = numStr + sectionStr;
            all = numStr + all;
            // A nonzero group below 1000 has no thousands digit, so on the next pass a zero is
            // prepended before the higher group's text is added. Example 10005: group 5 sets
            // needZero, then group 1 is written with that zero between it and the 5.
            needZero =  section < 1000 && section > 0;
            num = num / 10000;
            unitPos++;
        }
        return all;
    }

    public static NumberChangeToChinese getInstance() {
        return new NumberChangeToChinese();
    }
}
