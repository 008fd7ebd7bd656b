package com.zk120.aportal.readertextselect;

import java.util.List;

/**
 * One line as TextBreakUtil.BreakText cuts it: the chars that fit, how many, and whether the line is full.
 */
public class BreakResult {
    public int ChartNums = 0;
    public boolean IsFullLine = false;
    public List<ShowChar> showChars = null;
}
