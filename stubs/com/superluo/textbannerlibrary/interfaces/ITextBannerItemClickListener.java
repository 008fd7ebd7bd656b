// Stand-in for TextBannerView (superluo, not served by any registry here): the item click callback this app sets.
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
