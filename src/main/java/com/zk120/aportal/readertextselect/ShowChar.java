package com.zk120.aportal.readertextselect;

/**
 * A char of a broken line with its measured width.
 */
public class ShowChar {
    public char chardata;
    public float charWidth = 0;
}
