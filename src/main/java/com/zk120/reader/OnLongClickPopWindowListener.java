package com.zk120.reader;

import com.zk120.reader.bean.LineBean;

public interface OnLongClickPopWindowListener {
    /**
     * startIndex is the selection's offset in its section; lineBean holds the selected characters,
     * with the selection's top and bottom in view coordinates.
     */
    void showPopWindow(int startIndex, float slideX, LineBean lineBean);

    void dismissPopWindow();
}
