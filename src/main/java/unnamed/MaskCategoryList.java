/*
 * Builds the fixed list of twelve mask groups for a frame of the given size. Each group holds one
 * four-corner polygon covering the whole frame. Every group after the first adds one MaskItem
 * naming a mask drawable, in the order butterfly, cloud, clover, leaf, left foot, diamond,
 * hexagon, heart, paw, circle, twitter. The add order sets each group's index in groups.
 */
package unnamed;

import android.graphics.PointF;

import com.briledor.photolabphotoeditor.R;

import java.util.ArrayList;

public class MaskCategoryList extends MaskCategory {
    /**
     * Each coordinate is width or height times 0 or 1. A 300x200 frame gives the corners (0,0),
     * (0,200), (300,200) and (300,0).
     */
    public MaskCategoryList(int width, int height) {
        // Assigns a fresh list to the inherited groups field. Groups are indexed from 0 in the
        // order they are added below.
        groups = new ArrayList<>();
        // The first group has the full frame and no mask.
        MaskGroup group = new MaskGroup(new ArrayList<PointF[]>() {{
            // Corners run top-left, bottom-left, bottom-right, top-right. The outer list could
            // hold several polygons, but here it holds one.
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        // Index 0.
        groups.add(group);
        MaskGroup group2 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        // Every MaskItem here passes 0 as its first argument and differs only in its drawable.
        group2.items.add(new MaskItem(0, R.drawable.mask_butterfly));
        // Index 1, butterfly.
        groups.add(group2);
        MaskGroup group3 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group3.items.add(new MaskItem(0, R.drawable.mask_cloud));
        // Index 2, cloud.
        groups.add(group3);
        MaskGroup group4 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group4.items.add(new MaskItem(0, R.drawable.mask_clover));
        // Index 3, clover.
        groups.add(group4);
        MaskGroup group5 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group5.items.add(new MaskItem(0, R.drawable.mask_leaf));
        // Index 4, leaf.
        groups.add(group5);
        MaskGroup group6 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group6.items.add(new MaskItem(0, R.drawable.mask_left_foot));
        // Index 5, left foot.
        groups.add(group6);
        MaskGroup group7 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group7.items.add(new MaskItem(0, R.drawable.mask_diamond));
        // Index 6, diamond.
        groups.add(group7);
        MaskGroup group8 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group8.items.add(new MaskItem(0, R.drawable.mask_hexagon));
        // Index 7, hexagon.
        groups.add(group8);
        MaskGroup group9 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group9.items.add(new MaskItem(0, R.drawable.mask_heart));
        // Index 8, heart.
        groups.add(group9);
        MaskGroup group10 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group10.items.add(new MaskItem(0, R.drawable.mask_paw));
        // Index 9, paw.
        groups.add(group10);
        MaskGroup group11 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group11.items.add(new MaskItem(0, R.drawable.mask_circle));
        // Index 10, circle.
        groups.add(group11);
        MaskGroup group12 = new MaskGroup(new ArrayList<PointF[]>() {{
            add(new PointF[]{new PointF(width * 0, height * 0), new PointF(width * 0, height * 1), new PointF(width * 1, height * 1), new PointF(width * 1, height * 0)});
        }});
        group12.items.add(new MaskItem(0, R.drawable.mask_twitter));
        // Index 11, the last of twelve groups.
        groups.add(group12);
    }
}
