/*
 * Maps the RecyclerView styleable attribute array to named index constants: each int below is a
 * position in that array, so reading a typed attribute set built from the array at that index
 * gives the matching attribute.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * The index constants depend on each entry's position, so reordering or inserting entries
     * shifts every later index; index 3, for example, is the fourth entry.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903499, 2130903730, 2130903770, 2130903776};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
