/*
 * Builds a title bar by inflating a layout into this RelativeLayout and keeping references to its
 * left, center and right slots, each holding a TextView and an ImageView. The single show methods
 * make one slot view visible and fill it with a drawable resource or text, and the showTitle
 * overloads call them in fixed combinations chosen only by parameter types. Visibility is only
 * ever set to VISIBLE in this class, so repeated calls add parts but never take earlier ones away.
 * The getters and setters expose the found views so callers can style them directly.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zk120.aportal.R;

/**
 *
 * 标题栏，不同的样式组合
 */
public class TitlesView extends RelativeLayout {

    private TextView title_left;
    private ImageView image_left;

    private TextView title_center;
    private ImageView image_center;

    private TextView title_right;
    private ImageView image_right;
    private RelativeLayout title;


    /**
     * Root of the inflated layout, found by R.id.title. Every constructor sets it.
     */
    public RelativeLayout getTitle() {
        return title;
    }

    /**
     * Only replaces the field; the inflated root stays in the hierarchy, and the view passed in is
     * not added to this layout.
     */
    public void setTitle(RelativeLayout title) {
        this.title = title;
    }




    /**
     * This constructor inflates view_title and finds every child field, as the others do.
     */
    public TitlesView(Context context) {
        super(context);
        initView(context, null);
    }

    public TitlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitlesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children beneath this view, so each
     * findViewById below must run after the inflate or it would return null.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);

        // 找到所有控件
        title_left = findViewById(R.id.title_left);
        image_left = findViewById(R.id.image_left);

        title_center = findViewById(R.id.title_center);
        image_center = findViewById(R.id.image_center);

        title_right = findViewById(R.id.title_right);
        image_right = findViewById(R.id.image_right);
        title = findViewById(R.id.title);
    }


    // 分别显示左、中、右对应的图片和文字


    public void showleftImage(int img) {
        // img must be a drawable resource id, because setImageResource resolves it from resources.
        image_left.setVisibility(VISIBLE);
        image_left.setImageResource(img);
    }

    public void showLeftTitle(String string) {
        title_left.setVisibility(VISIBLE);
        title_left.setText(string);
    }

    public void showCenterImage(int img) {
        image_center.setVisibility(VISIBLE);
        image_center.setImageResource(img);
    }

    public void showCenterTitle(String string) {
        title_center.setVisibility(VISIBLE);
        title_center.setText(string);
    }

    public void showRightImage(int img) {
        image_right.setVisibility(VISIBLE);
        image_right.setImageResource(img);
    }


    public void showRightTitle(String string) {
        title_right.setVisibility(VISIBLE);
        title_right.setText(string);
    }


    // 左中
    public void showTitle(int l, String cen) {
        showleftImage(l);
        showCenterTitle(cen);
    }

    // 左中右图片
    public void showTitle(int l,int cen, int r) {
        showleftImage(l);
        showCenterImage(cen);
        showRightImage(r);
    }

    // 中右
    public void showTitle(String cen, String r) {
        showCenterTitle(cen);
        showRightTitle(r);
    }

    // 左中右
    public void showTitle(int l, String cen, int r) {
        showleftImage(l);
        showCenterTitle(cen);
        showRightImage(r);
    }

    // 左中右
    /**
     *
     * @param l 左标题
     * @param l_c 左标题颜色
     * @param cen 中标题
     * @param cen_c 中标题颜色
     * @param r 右标题
     * @param r_c 右标题颜色
     */
    public void showTitle(String l, String l_c,String cen, String
            cen_c,String r, String r_c) {
        showLeftTitle(l);
        showCenterTitle(cen);
        showRightTitle(r);
        // Colors are parsed only after all three texts are shown; Color.parseColor accepts forms
        // like "#FF0000" and throws IllegalArgumentException otherwise, so a bad cen_c leaves the
        // texts visible and only the left color applied.
        title_left.setTextColor(Color.parseColor(l_c));
        title_center.setTextColor(Color.parseColor(cen_c));
        title_right.setTextColor(Color.parseColor(r_c));
    }

    public void showTitle(int l, String cen, String r) {
        showleftImage(l);
        showCenterTitle(cen);
        showRightTitle(r);
    }

    public void showTitle(int l, int cen) {
        showleftImage(l);
        showCenterImage(cen);
    }



    public TextView getTitle_left() {
        return title_left;
    }

    /**
     * Each setter only swaps the stored reference; later show calls and getters act on the new
     * view, while the inflated one stays on screen untouched.
     */
    public void setTitle_left(TextView title_left) {
        this.title_left = title_left;
    }

    public TextView getTitle_center() {
        return title_center;
    }

    public void setTitle_center(TextView title_center) {
        this.title_center = title_center;
    }

    public TextView getTitle_right() {
        return title_right;
    }

    public void setTitle_right(TextView title_right) {
        this.title_right = title_right;
    }


    public ImageView getImage_left() {
        return image_left;
    }

    public void setImage_left(ImageView image_left) {
        this.image_left = image_left;
    }

    public ImageView getImage_center() {
        return image_center;
    }

    public void setImage_center(ImageView image_center) {
        this.image_center = image_center;
    }

    public ImageView getImage_right() {
        return image_right;
    }

    public void setImage_right(ImageView image_right) {
        this.image_right = image_right;
    }




}
