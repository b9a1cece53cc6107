package unnamed;

import com.briledor.photolabphotoeditor.R;

/** Attribute lists read with obtainStyledAttributes; an entry's index is its position here. */
public final class StyleableResources {
    /** Index 0: the colour the feedback containers lay over themselves while pressed. */
    public static final int[] SelectorOptions = {R.attr.selectorColor};
}
